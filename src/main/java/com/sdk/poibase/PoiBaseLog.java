/*
 * Static logger that formats printf-style messages and routes them to two sinks. Output goes to
 * logcat when logcatEnabled is set, and to the shared logger for INFO and above when sdkLogEnabled
 * is set. Public level methods all pass through log, which wraps doLog so that any exception
 * during formatting or output is swallowed and never reaches the caller. The package-level setters
 * change the switches or swap the logger, and each change applies to every later call.
 */
package com.sdk.poibase;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;

/**
 * POI SDK Log 管理器
 * 基本分为 verbose, debug, info, warn, error, 5个等级，使用方法与 android.util.Log 相同
 * 所有的方法均使用与android.util.Log相同的方式输出Tag，直接输入想要打印的信息即可
 *
 * 注意:
 * 1. 是否输出到Logcat由 setLogcatEnabled(boolean) 控制
 * 2. 只有info及以上等级的log才会输出到SDK日志
 */
public class PoiBaseLog {

    private static final String TAG = "PoiBaseSDK";

    /**
     * SDK 日志输出
     */
    private static com.didi.sdk.logging.hundredseventyninejtdsa logger = com.didi.sdk.logging.hundredseventyninectuuvzxzk
            .hundredseventynineodpovr(TAG);

    /**
     * Off by default, so nothing goes to logcat until setLogcatEnabled(true) is called.
     */
    private static boolean logcatEnabled = false;

    /**
     * On by default, so INFO, WARN and ERROR lines reach the logger unless disabled.
     */
    private static boolean sdkLogEnabled = true;

    private static class LogTag {
        // tag: 类名; location: 文件名和行号
        private String tag = "";
        private String location = "";

        private LogTag() {
        }

        private LogTag(String tag, String location) {
            this.tag = tag;
            this.location = location;
        }
    }

    private PoiBaseLog() {
    }

    /**
     * 为Log设置是否输出到系统的logcat
     */
    static void setLogcatEnabled(boolean enabled) {
        logcatEnabled = enabled;
    }

    /**
     * 设置是否输出到SDK的log文件中
     */
    static void setSdkLogEnabled(boolean enabled) {
        sdkLogEnabled = enabled;
    }

    /**
     * 目录有效时改为写入该目录下的文件
     */
    static void setFileLogDir(File file) {
        // Only an existing directory replaces the logger with a PoiFileLogger for that directory;
        // a null, missing or non-directory path keeps the current logger.
        if (file != null && file.exists() && file.isDirectory()) {
            logger = new PoiFileLogger(file);
        }
    }

    private static LogTag buildTag(String logTag) {
        LogTag ret = new LogTag();

        StackTraceElement[] stes = Thread.currentThread().getStackTrace();
        if (stes != null && stes.length > 5) {
            StackTraceElement element = stes[5];

            String name = element.getClassName();
            if (!TextUtils.isEmpty(name)) {
                // 获取当前方法的类名
                String clsName = element.getFileName();
                if (!TextUtils.isEmpty(clsName) && clsName.contains(".")) {
                    clsName = clsName.substring(0, clsName.indexOf("."));
                } else {
                    clsName = "";
                }
                ret.tag = TextUtils.isEmpty(clsName) ? name.substring(name.lastIndexOf(".") + 1, name.length()) : clsName;
                ret.location = " (" + element.getFileName() + ":" + element.getLineNumber() + ") ";
            }
        }

        if (!TextUtils.isEmpty(logTag)) {
            ret.tag = logTag;
        }

        return ret;
    }

    /**
     * Any Exception from doLog is dropped, such as an IllegalFormatException from a format that
     * does not match its args, so logging cannot break the caller.
     */
    private static void log(int level, Throwable throwable, String tag, String msgFormat, Object... args) {
        try {
            doLog(level, throwable, tag, msgFormat, args);
        } catch (Exception e) {
            // ignore
        }
    }

    private static void doLog(int level, Throwable throwable, String tag, String msgFormat, Object... args) {
        // With neither a message nor a throwable the call does nothing; for example, e((Throwable)
        // null) produces no output at all.
        if (TextUtils.isEmpty(msgFormat) && throwable == null) {
            return;
        }

        String newMsg = null;
        // The location is empty on this path, so the logcat text is just the tag, a space, the
        // message and a trailing space.
        LogTag logTag = new LogTag(tag, "");

        if (logcatEnabled) {
            // A null or empty format becomes "", leaving only the throwable to show; the formatted
            // text is kept in newMsg so the file branch can reuse it.
            if (TextUtils.isEmpty(msgFormat)) {
                msgFormat = "";
            }
            newMsg = String.format(msgFormat, args);
            StringBuffer finalMsg = new StringBuffer().append(logTag.tag).append(" ").append(newMsg).append(" ")
                    .append(logTag.location);
            if (!TextUtils.isEmpty(finalMsg)) {
                // Only WARN and ERROR forward the throwable. The platform call gets the tag as its
                // own argument, and finalMsg repeats it inside the text.
                switch (level) {
                    case Log.VERBOSE:
                        Log.v(tag, finalMsg.toString());
                        break;
                    case Log.DEBUG:
                        Log.d(tag, finalMsg.toString());
                        break;
                    case Log.INFO:
                        Log.i(tag, finalMsg.toString());
                        break;
                    case Log.WARN:
                        Log.w(tag, finalMsg.toString(), throwable);
                        break;
                    case Log.ERROR:
                        Log.e(tag, finalMsg.toString(), throwable);
                        break;
                }
            }
        }

        // 只有大于等于 info 等级的log，才会写入到文件
        if (sdkLogEnabled && level >= Log.INFO) {
            // Formats here only when logcat was off. For example, with logcat on, i("T", "%d", 5)
            // formats "5" once and both sinks use it.
            if (newMsg == null) {
                newMsg = "";
                if (!TextUtils.isEmpty(msgFormat)) {
                    newMsg = String.format(msgFormat, args);
                }
            }

            // Only levels 4 to 6 reach this switch. INFO has no throwable form; WARN and ERROR use
            // a call that takes the throwable when one is present, with tag and message pre-joined
            // into one string.
            switch (level) {
                case Log.INFO:
                    logger.hundredseventyninetytbrbogx("%s %s", logTag.tag, newMsg);
                    break;
                case Log.WARN:
                    if (throwable == null) {
                        logger.hundredseventynineffqdn("%s %s", logTag.tag, newMsg);
                    } else {
                        logger.hundredseventyninegatqutkms(String.format("%s %s", logTag.tag, newMsg), throwable);
                    }
                    break;
                case Log.ERROR:
                    if (throwable == null) {
                        logger.hundredseventyninelmgornde("%s %s", logTag.tag, newMsg);
                    } else {
                        logger.hundredseventyninetytbrbogx(String.format("%s %s", logTag.tag, newMsg), throwable);
                    }
                    break;
            }
        }
    }

    /**
     * 2
     */
    public static void v(String tag, String msgFormat, Object... args) {
        // VERBOSE and DEBUG are below Log.INFO, so they can reach only logcat, never the logger.
        log(Log.VERBOSE, null, tag, msgFormat, args);
    }

    /**
     * 3
     */
    public static void d(String tag, String msgFormat, Object... args) {
        log(Log.DEBUG, null, tag, msgFormat, args);
    }

    /**
     * 4
     */
    public static void i(String tag, String msgFormat, Object... args) {
        log(Log.INFO, null, tag, msgFormat, args);
    }

    /**
     * 5
     */
    public static void w(String tag, String msgFormat, Object... args) {
        log(Log.WARN, null, tag, msgFormat, args);
    }

    public static void w(String tag, Throwable throwable) {
        // A null format with no args gives an empty message, so only the tag and the throwable are
        // output.
        log(Log.WARN, throwable, tag, null);
    }

    public static void w(Throwable throwable) {
        // With a null tag, the logcat call receives a null tag and the text starts with "null".
        log(Log.WARN, throwable, null, null);
    }

    /**
     * 6
     */
    public static void e(String tag, Throwable throwable, String msgFormat, Object... args) {
        log(Log.ERROR, throwable, tag, msgFormat, args);
    }

    /**
     * 6
     */
    public static void e(String tag, String msgFormat, Object... args) {
        log(Log.ERROR, null, tag, msgFormat, args);
    }

    public static void e(String tag, Throwable throwable) {
        log(Log.ERROR, throwable, tag, null);
    }

    public static void e(Throwable throwable) {
        log(Log.ERROR, throwable, null, null);
    }

}
