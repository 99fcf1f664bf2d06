package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log: every call goes to logcat while logging is enabled, and, once file logging is
 * switched on, is also kept in a daily file under AppPaths.LOG_DIR (the folder that
 * LogUploader zips). File lines are buffered and written out when the buffer grows, on flush(),
 * on release(), or at once when force-flush is set or the app is terminating.
 */
public class Logger {

    private static final String DEFAULT_TAG = "MyMoneySms";

    /** Buffered file text is written out once it passes this many characters. */
    private static final int BUFFER_LIMIT = 8 * 1024;

    private static volatile boolean enabled = true;
    private static volatile boolean fileLogEnabled = false;
    private static volatile boolean forceFlush = false;
    private static volatile boolean terminating = false;

    private static final StringBuilder buffer = new StringBuilder();

    /** The object form, for callers that hold a logger (OkHttpManager, the Kotlin files). */
    public static final Instance logger = new Instance();

    public static Instance getInstance() {
        return logger;
    }

    public static class Instance {

        public void setDebug(boolean debug) {
            setEnabled(debug);
        }

        public void log(String tag, String msg) {
            Logger.log(tag, msg);
        }

        public void log(String tag, Throwable t) {
            Logger.error(tag, t);
        }

        public void info(String tag, String msg) {
            Logger.info(tag, msg);
        }

        public void error(String category, String module, String tag, Throwable t) {
            Logger.error(category, module, tag, t);
        }
    }

    // ---- switches ----

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void setFileLogEnabled(boolean on) {
        fileLogEnabled = on;
    }

    public static void setForceFlush(boolean on) {
        forceFlush = on;
    }

    /** While the app terminates every file line is written out at once. */
    public static void setTerminating(boolean on) {
        terminating = on;
        if (on) {
            flush();
        }
    }

    /** Writes out what is buffered and stops file logging. */
    public static void release() {
        flush();
        fileLogEnabled = false;
    }

    // ---- debug ----

    public static void debug(String msg) {
        println(Log.DEBUG, DEFAULT_TAG, msg, null);
    }

    public static void debug(String tag, String msg) {
        println(Log.DEBUG, tag, msg, null);
    }

    public static void debug(Throwable t) {
        println(Log.DEBUG, DEFAULT_TAG, null, t);
    }

    public static void debug(String tag, Throwable t) {
        println(Log.DEBUG, tag, null, t);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void debugWithTag(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logDebug(String msg) {
        debug(msg);
    }

    public static void logDebug(String tag, String msg) {
        debug(tag, msg);
    }

    // ---- log / print ----

    public static void log(String msg) {
        debug(msg);
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void log(Throwable t) {
        error(t);
    }

    public static void log(String tag, Throwable t) {
        error(tag, t);
    }

    /** Like error(category, module, tag, msg, t). */
    public static void log(String category, String module, String tag, String msg, Throwable t) {
        error(category, module, tag, msg, t);
    }

    public static void print(String msg) {
        debug(msg);
    }

    public static void print(String tag, String msg) {
        debug(tag, msg);
    }

    public static void print(Throwable t) {
        error(t);
    }

    public static void print(String tag, Throwable t) {
        error(tag, t);
    }

    public static void logMessage(String msg) {
        debug(msg);
    }

    public static void logMessage(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logTagged(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        debug(tag, msg);
    }

    // ---- info ----

    public static void info(String msg) {
        println(Log.INFO, DEFAULT_TAG, msg, null);
    }

    public static void info(String tag, String msg) {
        println(Log.INFO, tag, msg, null);
    }

    /** Count reports under the branch the build belongs to. */
    public static void info(String tag, BranchType branch, String msg) {
        println(Log.INFO, tag, "[" + branch + "] " + msg, null);
    }

    public static void i(String msg) {
        info(msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void logInfo(String tag, String msg) {
        info(tag, msg);
    }

    // ---- warn ----

    public static void warn(String msg) {
        println(Log.WARN, DEFAULT_TAG, msg, null);
    }

    public static void warn(String tag, String msg) {
        println(Log.WARN, tag, msg, null);
    }

    public static void w(String msg) {
        warn(msg);
    }

    public static void logWarning(String msg) {
        warn(msg);
    }

    // ---- error ----

    public static void error(String msg) {
        println(Log.ERROR, DEFAULT_TAG, msg, null);
    }

    public static void error(Throwable t) {
        println(Log.ERROR, DEFAULT_TAG, null, t);
    }

    public static void error(String tag, String msg) {
        println(Log.ERROR, tag, msg, null);
    }

    public static void error(String tag, Throwable t) {
        println(Log.ERROR, tag, null, t);
    }

    public static void error(String tag, String msg, Throwable t) {
        println(Log.ERROR, tag, msg, t);
    }

    public static void error(String tag, Throwable t, String msg) {
        println(Log.ERROR, tag, msg, t);
    }

    /**
     * An error filed under a business category and module, for example ("登录", "usercenter",
     * "MobileRegisterFragment", "发送验证码异常", e); the class name is the tag.
     */
    public static void error(String category, String module, String tag, String msg, Throwable t) {
        println(Log.ERROR, tag, "[" + category + "][" + module + "] " + msg, t);
    }

    public static void error(String category, String module, String tag, Throwable t) {
        println(Log.ERROR, tag, "[" + category + "][" + module + "]", t);
    }

    public static void error(String category, String module, String tag, String msg) {
        println(Log.ERROR, tag, "[" + category + "][" + module + "] " + msg, null);
    }

    public static void e(String msg) {
        error(msg);
    }

    public static void e(Throwable t) {
        error(t);
    }

    public static void e(String tag, Throwable t) {
        error(tag, t);
    }

    public static void e(String category, String module, String tag, Throwable t) {
        error(category, module, tag, t);
    }

    public static void e(String category, String module, String tag, String msg) {
        error(category, module, tag, msg);
    }

    public static void e(String category, String module, String tag, String msg, Throwable t) {
        error(category, module, tag, msg, t);
    }

    public static void errorWithTag(String tag, Throwable t) {
        error(tag, t);
    }

    public static void logError(String msg) {
        error(msg);
    }

    public static void logError(Throwable t) {
        error(t);
    }

    public static void logError(String tag, String msg) {
        error(tag, msg);
    }

    public static void logError(String tag, Throwable t) {
        error(tag, t);
    }

    public static void logError(String category, String module, String tag, Throwable t) {
        error(category, module, tag, t);
    }

    public static void logError(String category, String module, String tag, String msg, Throwable t) {
        error(category, module, tag, msg, t);
    }

    // ---- exceptions ----

    public static void exception(Throwable t) {
        error(t);
    }

    public static void exception(String tag, Throwable t) {
        error(tag, t);
    }

    public static void logException(Throwable t) {
        error(t);
    }

    public static void logException(String tag, Throwable t) {
        error(tag, t);
    }

    public static void logTaggedException(String tag, Throwable t) {
        error(tag, t);
    }

    public static void printException(Throwable t) {
        error(t);
    }

    public static void printStackTrace(Throwable t) {
        error(t);
    }

    public static String getStackTraceString(Throwable t) {
        return Log.getStackTraceString(t);
    }

    // ---- files ----

    /** Writes content as the whole of the file name under AppPaths.LOG_ROOT_PATH. */
    public static void writeToFile(String content, String name) {
        File file = new File(AppPaths.LOG_ROOT_PATH + name);
        write(file, content, false);
    }

    /** Writes the buffered file lines to today's log file. */
    public static void flush() {
        String text;
        synchronized (buffer) {
            if (buffer.length() == 0) {
                return;
            }
            text = buffer.toString();
            buffer.setLength(0);
        }
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        write(new File(AppPaths.LOG_DIR, day + ".log"), text, true);
    }

    private static void println(int priority, String tag, String msg, Throwable t) {
        if (tag == null) {
            tag = DEFAULT_TAG;
        }
        String text = msg == null ? "" : msg;
        if (t != null) {
            text = text.isEmpty() ? Log.getStackTraceString(t) : text + '\n' + Log.getStackTraceString(t);
        }
        if (enabled) {
            Log.println(priority, tag, text);
        }
        if (fileLogEnabled) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
            boolean full;
            synchronized (buffer) {
                buffer.append(time).append(' ').append(level(priority)).append('/').append(tag).append(": ")
                        .append(text).append('\n');
                full = buffer.length() >= BUFFER_LIMIT;
            }
            if (full || forceFlush || terminating) {
                flush();
            }
        }
    }

    private static char level(int priority) {
        switch (priority) {
            case Log.DEBUG:
                return 'D';
            case Log.INFO:
                return 'I';
            case Log.WARN:
                return 'W';
            case Log.ERROR:
                return 'E';
            default:
                return 'V';
        }
    }

    private static void write(File file, String text, boolean append) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(file, append), "UTF-8");
            writer.write(text);
        } catch (IOException e) {
            Log.w(DEFAULT_TAG, "log file write failed: " + file, e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
