/*
 * Checked exception with a fixed message, thrown when a card recognizer cannot be created.
 */
package unnamed;

public class RecognizerCreateException extends Exception {

    private static final long serialVersionUID = -5328131538799809770L;

    public RecognizerCreateException() {
        super("Recognizer Cannot Create Instanse");
    }
}
