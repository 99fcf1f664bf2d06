/*
 * Contract for picking a photo from a chooser, the camera or the library, bounded by the given
 * width, height and size, with results returned through the callback.
 */
package unnamed;

public interface PhotoPicker {
    void buildPickPhoto(ScanEvents.ScanCallback callback, int maxWidth, int maxHeight, int maxSize);

    String doPickPhotoFromCameraAction(ScanEvents.ScanCallback callback, int maxWidth, int maxHeight, int maxSize);

    void doPickPhotoFromPhotoLibraryAction(ScanEvents.ScanCallback callback, int maxWidth, int maxHeight, int maxSize);
}
