package unnamed;

public abstract class ApplyLoanWebBridge {
    public interface CameraCallback {
        void onCamerOpen();
    }
}
