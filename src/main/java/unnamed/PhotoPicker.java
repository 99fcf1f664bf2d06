package unnamed;

public interface PhotoPicker {
    void buildPickPhoto(JsSdkApi.ScanCallback callback, int x, int y, int compress);

    String doPickPhotoFromCameraAction(JsSdkApi.ScanCallback callback, int x, int y, int compress);

    void doPickPhotoFromPhotoLibraryAction(JsSdkApi.ScanCallback callback, int x, int y, int compress);
}
