package com.fenritra.cardniuborrowbase.util;

import unnamed.ConfigActionExtraProxy;
import unnamed.Logger;

/**
 * The loan module's log: messages go to the app's Logger; infoToSDCard hands the line to the host
 * app, which keeps it in its log file.
 */
public class CbDebugUtil {

    public static void debug(String msg) {
        Logger.debug(msg);
    }

    public static void debug(String tag, String msg) {
        Logger.debug(tag, msg);
    }

    public static void error(String msg) {
        Logger.error(msg);
    }

    public static void exception(Throwable t) {
        Logger.exception(t);
    }

    public static void exception(String tag, Throwable t) {
        Logger.exception(tag, t);
    }

    public static void infoToSDCard(String tag, String content) {
        Logger.info(tag, content);
        ConfigActionExtraProxy.getInstance().infoToSDCard(tag, content);
    }
}
