/*
 * Wraps one shared MessageLogger, configured once in the static initializer with the "MPush" tag,
 * and hands out its entries by level; callers chain param, message or throwable calls and finish
 * with print.
 */
package com.beltezo.pushlibrary;

import unnamed.FormatSettings;
import unnamed.LogEntry;
import unnamed.MessageLogger;

/**
 * 输出信息
 */
public final class Message {

    private static final MessageLogger LOGGER = new MessageLogger();

    static {
        LOGGER.setTag("MPush");
        FormatSettings.getInstance().getConfigStore().setGsonEnabled(false);
    }

    /**
     * Throws so the holder cannot be instantiated, even by reflection.
     */
    private Message() {
        throw new RuntimeException("impermissible construction");
    }

    /**
     * 设置是否输出调试日志
     */
    public static void setDebug(boolean debug) {
        LOGGER.setLevel(debug ? 6 : 0);
    }

    public static LogEntry v() {
        return LOGGER.verbose();
    }

    public static LogEntry d() {
        return LOGGER.debug();
    }

    public static LogEntry i() {
        return LOGGER.info();
    }

    public static LogEntry w() {
        return LOGGER.warn();
    }

    public static LogEntry e() {
        return LOGGER.error();
    }
}
