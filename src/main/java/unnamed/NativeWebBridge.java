package unnamed;

public class NativeWebBridge {
}
