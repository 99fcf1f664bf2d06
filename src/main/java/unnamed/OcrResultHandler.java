/*
 * Receives OCR answers: subclasses must handle the raw result, while onError does nothing unless
 * overridden.
 */
package unnamed;

public abstract class OcrResultHandler {

    public abstract void onRawResult(String result);

    public void onError(String errorMsg, int errorCode, String logId) {

    }
}
