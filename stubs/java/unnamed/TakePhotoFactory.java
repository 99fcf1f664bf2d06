/*
 * Stand-in for the TakePhoto library (org.devio.takephoto), which no package registry here serves; the app imports it under these names.
 * of(listener).bind(takePhoto) gives the TakePhoto to use. The library wraps it so that calls
 * which need a permission ask for it first; none of the stand-in's calls needs one, so the
 * TakePhoto is handed back as it is.
 */
package unnamed;

public class TakePhotoFactory {

    private final InvokeListener listener;

    private TakePhotoFactory(InvokeListener listener) {
        this.listener = listener;
    }

    public static TakePhotoFactory of(InvokeListener listener) {
        return new TakePhotoFactory(listener);
    }

    public Object bind(TakePhoto takePhoto) {
        return takePhoto;
    }
}
