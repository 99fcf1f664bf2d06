package unnamed;

public class FileNameUtils {

    /**
     * Strip the extension name of a file name, e.g. abc.text to abc.
     */
    public static String stripExtension(String fileName) {
        String nameWithoutExtension = fileName;
        int indexOfDot = fileName.lastIndexOf('.');
        if (indexOfDot != -1) {
            nameWithoutExtension = fileName.substring(0, indexOfDot);
        }

        return nameWithoutExtension;
    }

    /**
     * Get the extension name of a file, e.g. abc.html, will return .html.
     */
    public static String getExtension(String fileName) {
        String extName = null;
        int indexOfDot = fileName.lastIndexOf('.');
        if (indexOfDot != -1) {
            extName = fileName.substring(indexOfDot);
        }

        return extName;
    }
}
