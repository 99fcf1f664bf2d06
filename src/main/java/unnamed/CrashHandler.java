/*
 * Handles uncaught thread exceptions in a fixed order: log the stack trace, flag the database as
 * crashed when the failure points at it, show a message for version-downgrade errors, then pass
 * the exception to TinkerCrashManager. One instance is shared through the synchronized
 * getInstance.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.os.Looper;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance = null;

    private CrashHandler() {
    }

    public synchronized static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        String stackTrace = getStackTraceText(ex);

        Log.e("CrashHandler", getStackTraceText(ex));
        Logger.info(DateUtils.getCurrentTimeText() + "crash handle: " + stackTrace);
        try {
            // Any exception thrown while flagging the database is swallowed, so the later steps
            // still run.
            handleDatabaseError(thread, ex);
        } catch (Exception excp) {
            // 忽略处理数据库异常时出现的异常
        }
        // handleError returns true for any exception whose text is non-empty. The three-second
        // sleep then gives the posted runnable time to run before the crash is passed on.
        boolean isRestart = handleError(ex);
        if(isRestart){
            // 等待一段时间，等待异步任务完成
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that sleep cleared, so later code on this thread can
                // still see it.
                Thread.currentThread().interrupt();
                Logger.error("CrashHandler", ex);
            }
        }

        TinkerCrashManager.handleUncaughtException(thread, ex);

        if(ChannelUtil.isMiui()){
            Logger.setForceFlush(true);
            Logger.flush();
        }
    }

    private String getStackTraceText(Throwable exception) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        try {
            exception.printStackTrace(pw);
            return sw.toString();
        } finally {
            pw.close();
        }
    }

    private void handleDatabaseError(Thread thread, Throwable ex) {
        if(thread == null || ex == null) {
            return ;
        }

        boolean isDatabaseError =false;
        StackTraceElement[] elements =  ex.getStackTrace();
        for(StackTraceElement element : elements) {
            // A stack frame whose class is DatabaseHelper marks the error as database-related.
            // Failing that, the exception's own message and then its direct cause's message are
            // searched for no such table.
            if(StringUtils.equals(element.getClassName(), DatabaseHelper.class.getName())) {
                isDatabaseError = true;
                break;
            }
        }
        if(!isDatabaseError) {
            isDatabaseError = StringUtils.contains(ex.getMessage(), "no such table");
        }

        if(!isDatabaseError && ex.getCause() != null) {
            isDatabaseError = StringUtils.contains(ex.getCause().getMessage(), "no such table");
        }

        // 标记数据库已损坏
        if(ex.getCause() instanceof SQLiteDatabaseCorruptException
                  || isDatabaseError) {
            // The corrupt-database type check applies only to the direct cause. An
            // SQLiteDatabaseCorruptException thrown directly sets the flag only through the other
            // checks.
            AppPreferences.setDataBaseCrashed(true);
        }
    }

    private boolean handleError(Throwable exception) {
        if (exception == null || StringUtils.isEmpty(exception.toString())) {
            return false;
        }

        final String eMessage = exception.toString();
        RxUtils.postRunnable(new Runnable() {
            @Override
            public void run() {
                // Looper.prepare gives this thread a message queue, which Android needs before a
                // Toast can be shown from it. Looper.loop then keeps processing that queue.
                Looper.prepare();
                String errorMessage = "";
                boolean isVersionDownError = eMessage.contains("Can't downgrade database from version");
                boolean isVersionDownError2 = eMessage.contains("程序版本过低,请升级你的程序到最新版本.");
                if (isVersionDownError || isVersionDownError2) {
                    errorMessage = "程序版本过低,请升级你的程序到最新版本.";
                    Logger.error("CrashHandler", exception);
                    ToastUtil.showLongToast(errorMessage);
                } else if(eMessage.contains("Flurry SDK must be initialized before")){
                    Logger.error("CrashHandler", exception);
                }
                Looper.loop();
            }
        });
        return true;
    }
}
