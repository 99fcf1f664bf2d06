package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One entry of a MessageLogger. Each method has the short name a(..)/b() beside its long names:
 * a(key, value) = put = param, a(text) = msg = message, a(throwable) = throwable = exception,
 * b() = print. Nothing is written until print().
 */
public class LogEntry {

    private final MessageLogger logger;
    private final int priority;
    private final StringBuilder message = new StringBuilder();
    private final Map<String, Object> params = new LinkedHashMap<>();
    private Throwable throwable;

    LogEntry(MessageLogger logger, int priority) {
        this.logger = logger;
        this.priority = priority;
    }

    public LogEntry put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public LogEntry param(String key, Object value) {
        return put(key, value);
    }

    public LogEntry a(String key, Object value) {
        return put(key, value);
    }

    /**
     * A second message is appended on a new line.
     */
    public LogEntry msg(String text) {
        if (message.length() > 0) {
            message.append('\n');
        }
        message.append(text);
        return this;
    }

    public LogEntry message(String text) {
        return msg(text);
    }

    public LogEntry a(String text) {
        return msg(text);
    }

    public LogEntry throwable(Throwable t) {
        this.throwable = t;
        return this;
    }

    public LogEntry exception(Throwable t) {
        return throwable(t);
    }

    public LogEntry a(Throwable t) {
        return throwable(t);
    }

    public void print() {
        StringBuilder text = new StringBuilder(message);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(entry.getKey()).append(": ").append(entry.getValue());
        }
        if (throwable != null) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(Log.getStackTraceString(throwable));
        }
        logger.print(priority, text.toString());
    }

    public void b() {
        print();
    }
}
