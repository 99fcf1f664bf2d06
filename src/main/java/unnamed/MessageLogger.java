package unnamed;

import android.util.Log;

/**
 * Chained logger: verbose() .. error() open a LogEntry that collects a message, key/value params
 * and a throwable, and print() writes it to logcat under this logger's tag.
 */
public class MessageLogger {

    private String tag = "MessageLogger";
    /**
     * 0 prints nothing, 6 prints every entry; in between only entries whose priority is above
     * 6 - level (1 = errors only).
     */
    private int level = 6;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public LogEntry verbose() {
        return new LogEntry(this, Log.VERBOSE);
    }

    public LogEntry debug() {
        return new LogEntry(this, Log.DEBUG);
    }

    public LogEntry info() {
        return new LogEntry(this, Log.INFO);
    }

    public LogEntry warn() {
        return new LogEntry(this, Log.WARN);
    }

    public LogEntry error() {
        return new LogEntry(this, Log.ERROR);
    }

    void print(int priority, String text) {
        if (priority > 6 - level) {
            Log.println(priority, tag, text);
        }
    }
}
