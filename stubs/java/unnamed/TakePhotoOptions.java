/*
 * Stand-in for the TakePhoto library (org.devio.takephoto), which no package registry here serves; the app imports it under these names.
 * The take-photo options: whether to use the library's own gallery.
 */
package unnamed;

public class TakePhotoOptions {

    private boolean withOwnGallery;

    public static class TakePhotoOptionsBuilder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public TakePhotoOptionsBuilder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
