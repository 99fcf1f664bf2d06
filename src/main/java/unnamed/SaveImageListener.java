package unnamed;

/**
 * Implemented by a gallery screen that can save the picture at the given address to the album.
 */
public interface SaveImageListener {

    void saveImage(String photoUrl);
}
