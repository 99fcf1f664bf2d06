package unnamed;

public interface PhotoPicker {
    void buildPickPhoto(ScanEvents.ScanCallback callback, int x, int y, int compress);

    String doPickPhotoFromCameraAction(ScanEvents.ScanCallback callback, int x, int y, int compress);

    void doPickPhotoFromPhotoLibraryAction(ScanEvents.ScanCallback callback, int x, int y, int compress);
}
