/*
 * Wraps android.util.Log under one tag and drops messages below a settable threshold unless
 * verbose logging was enabled for that tag. Each method checks the VERBOSE flag first, then
 * compares the global level with its own priority.
 */
package com.amazonaws.ivs.broadcast;

import android.util.Log;

class Logging {
    static final String TAG = "AmazonIVS";

    /**
     * Read once when the class loads, so a later change to the tag's loggable property has no
     * effect. When true, every method logs regardless of logLevel.
     */
    private static final boolean VERBOSE = Log.isLoggable(TAG, Log.VERBOSE);

    /**
     * Only messages at this priority or higher pass. With the ERROR default only e() logs; after
     * setLogLevel(Log.INFO), i, w and e pass while d and v are dropped.
     */
    private static int logLevel = Log.ERROR;

    private Logging() {
    }

    public static boolean isVerbose() {
        return VERBOSE;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void d(String msg) {
        if (VERBOSE || logLevel <= Log.DEBUG) Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (VERBOSE || logLevel <= Log.ERROR) Log.e(TAG, msg);
    }

    public static void i(String msg) {
        if (VERBOSE || logLevel <= Log.INFO) Log.i(TAG, msg);
    }

    public static void v(String msg) {
        if (VERBOSE || logLevel <= Log.VERBOSE) Log.v(TAG, msg);
    }

    public static void w(String msg) {
        if (VERBOSE || logLevel <= Log.WARN) Log.w(TAG, msg);
    }

    public static void d(String msg, Throwable tr) {
        if (VERBOSE || logLevel <= Log.DEBUG) Log.d(TAG, msg, tr);
    }

    public static void e(String msg, Throwable tr) {
        if (VERBOSE || logLevel <= Log.ERROR) Log.e(TAG, msg, tr);
    }

    public static void i(String msg, Throwable tr) {
        if (VERBOSE || logLevel <= Log.INFO) Log.i(TAG, msg, tr);
    }

    public static void v(String msg, Throwable tr) {
        if (VERBOSE || logLevel <= Log.VERBOSE) Log.v(TAG, msg, tr);
    }

    public static void w(Throwable tr) {
        if (VERBOSE || logLevel <= Log.WARN) Log.w(TAG, tr);
    }

    public static void w(String msg, Throwable tr) {
        if (VERBOSE || logLevel <= Log.WARN) Log.w(TAG, msg, tr);
    }
}
