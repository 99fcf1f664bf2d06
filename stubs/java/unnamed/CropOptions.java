/*
 * Stand-in for the TakePhoto library (org.devio.takephoto), which no package registry here serves; the app imports it under these names.
 * The crop options: aspect ratio, output size and whether to crop with the library's own screen.
 */
package unnamed;

public class CropOptions {

    private int aspectX;
    private int aspectY;
    private int outputX;
    private int outputY;
    private boolean withOwnCrop;

    public static class CropOptionsBuilder {
        private final CropOptions options = new CropOptions();

        public CropOptionsBuilder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public CropOptionsBuilder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public CropOptionsBuilder setOutputX(int outputX) {
            options.outputX = outputX;
            return this;
        }

        public CropOptionsBuilder setOutputY(int outputY) {
            options.outputY = outputY;
            return this;
        }

        public CropOptionsBuilder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
