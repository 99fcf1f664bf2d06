/*
 * Bridges the messaging module's logger to the app's Logger and forwards only debug and error
 * output. The info, warning and verbose overloads have empty bodies, so those messages are
 * dropped.
 */
package unnamed;

import com.beltezo.messager.operation.MessagerLogger;

public class FenritraMessagerLogger implements MessagerLogger{

    @Override
    public void i(String content) {

    }

    @Override
    public void i(String tag, String content) {

    }

    @Override
    public void d(String content) {
        // Debug and error calls are passed through unchanged, with or without a tag.
        Logger.debug(content);
    }

    @Override
    public void d(String tag, String content) {
        Logger.debug(tag, content);
    }

    @Override
    public void w(String content) {

    }

    @Override
    public void w(String tag, String content) {

    }

    @Override
    public void v(String content) {

    }

    @Override
    public void v(String tag, String content) {

    }

    @Override
    public void e(String content) {
        Logger.error(content);
    }

    @Override
    public void e(String tag, String content) {
        Logger.error(tag, content);
    }

    @Override
    public void e(Throwable throwable) {
        Logger.error(throwable);
    }

    @Override
    public void e(String tag, Throwable throwable) {
        Logger.error(throwable);
    }
}
