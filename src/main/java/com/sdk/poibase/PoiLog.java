package com.sdk.poibase;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志管理器
 * 所有的方法均使用与android.util.Log相同的方式输出Tag，直接输入想要打印的信息即可
 *
 * 注意:
 * 1. 可调用{@link #setFileLogDir(File)}设置输出的文件夹路径
 * 2. 只有info及以上等级的log才会输出到文件
 */
public class PoiLog {

    private final static Handler handler = new Handler(Looper.getMainLooper());

    private static LogWriter writer;

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("#HH:mm:ss.SSS ", Locale.getDefault());

    static {
        // Runs once at class load. Changes to the debug flag or remote switch after that do not
        // reach PoiBaseLog.
        PoiBaseLog.setLogcatEnabled(PayloadCenter.isDebug);
        PoiBaseLog.setSdkLogEnabled(com.didichuxing.apollo.sdk.hundredseventynineodpovr_2
                .hundredseventynineodpovr("poibase_log_enable_switch").hundredseventyninenuzhg());
    }

    /**
     * 设置日志面板
     */
    public static void setLogWriter(LogWriter logWriter) {
        writer = logWriter;
    }

    /**
     * 设置日志文件夹
     */
    public static void setFileLogDir(File file) {
        PoiBaseLog.setFileLogDir(file);
    }

    /**
     * verbose
     *
     * @param tag tag
     * @param msg msg
     */
    public static void v(String tag, String msg) {
        v(tag, msg, false);
    }

    /**
     * verbose
     *
     * @param tag   tag
     * @param msg   msg
     * @param write 是否同时输出到日志面板
     */
    public static void v(String tag, String msg, boolean write) {
        PoiBaseLog.v(tag, "%s", msg);
        if (write) {
            writeToLogView(tag, msg);
        }
    }

    /**
     * debug
     *
     * @param tag Tag表示Log的标签，多个Log可以按标签过滤；msg表示Log的消息正文
     */
    public static void d(String tag, String msg) {
        d(tag, msg, false);
    }

    /**
     * debug
     *
     * @param tag   Tag表示Log的标签，多个Log可以按标签过滤
     * @param msg   Log的消息正文
     * @param write 是否同时输出到日志面板
     */
    public static void d(String tag, String msg, boolean write) {
        PoiBaseLog.d(tag, "%s", msg);
        if (write) {
            writeToLogView(tag, msg);
        }
    }

    /**
     * info，tag 后会追加 "maplog: "
     *
     * @param tag Tag表示Log的标签，多个Log可以按标签过滤；msg表示Log的消息正文
     */
    public static void i(String tag, String msg) {
        // Only this two-argument overload appends the suffix. Calling i(tag, msg, write) directly
        // keeps the tag unchanged.
        i(tag + "maplog: ", msg, false);
    }

    /**
     * info
     *
     * @param tag   Tag表示Log的标签，多个Log可以按标签过滤
     * @param msg   Log的消息正文
     * @param write 是否同时输出到日志面板
     */
    public static void i(String tag, String msg, boolean write) {
        PoiBaseLog.i(tag, "%s", msg);
        if (write) {
            writeToLogView(tag, msg);
        }
    }

    /**
     * warn
     *
     * @param tag Tag表示Log的标签，多个Log可以按标签过滤；msg表示Log的消息正文
     */
    public static void w(String tag, String msg) {
        w(tag, msg, false);
    }

    /**
     * warn
     *
     * @param tag   Tag表示Log的标签，多个Log可以按标签过滤
     * @param msg   Log的消息正文
     * @param write 是否同时输出到日志面板
     */
    public static void w(String tag, String msg, boolean write) {
        PoiBaseLog.w(tag, "%s", msg);
        if (write) {
            writeToLogView(tag, msg);
        }
    }

    /**
     * error
     *
     * @param tag Tag表示Log的标签，多个Log可以按标签过滤；msg表示Log的消息正文
     */
    public static void e(String tag, String msg) {
        e(tag, msg, false);
    }

    /**
     * error
     *
     * @param tag   Tag表示Log的标签，多个Log可以按标签过滤
     * @param msg   Log的消息正文
     * @param write 是否同时输出到日志面板
     */
    public static void e(String tag, String msg, boolean write) {
        PoiBaseLog.e(tag, "%s", msg);
        if (write) {
            writeToLogView(tag, msg);
        }
    }

    /**
     * error
     *
     * @param tag Tag表示Log的标签，多个Log可以按标签过滤
     * @param msg Log的消息正文
     * @param tr  异常信息
     */
    public static void e(String tag, String msg, Throwable tr) {
        e(tag, msg, tr, false);
    }

    /**
     * error
     *
     * @param tag   Tag表示Log的标签，多个Log可以按标签过滤
     * @param msg   Log的消息正文
     * @param tr    异常信息
     * @param write 是否同时输出到日志面板
     */
    public static void e(String tag, String msg, Throwable tr, boolean write) {
        // Argument order differs from this method. PoiBaseLog.e takes the throwable before the
        // message.
        PoiBaseLog.e(tag, tr, "%s", msg);
        if (write) {
            writeToLogView(tag, msg, tr);
        }
    }

    public static void writeToLogView(String tag, String msg) {
        writeToLogView(tag, msg, null);
    }

    public static void writeToLogView(final String tag, final String msg, final Throwable tr) {
        // Panel output works only in debug builds with a writer set. Otherwise the call returns
        // before doing any formatting work.
        if (!PayloadCenter.isDebug || writer == null) {
            return;
        }
        // The timestamp and stack trace are built on the calling thread, so they reflect the
        // moment of the call rather than when the main thread runs.
        final String time = dateFormat.format(new Date());
        final String content = "[" + tag + "] " + msg + "\n";
        final String trace = tr == null ? "" : "Throwable=" + Log.getStackTraceString(tr) + "\n";
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again on the main thread because the writer may have been cleared after
                // posting.
                if (writer != null) {
                    writer.write(time + content + trace);
                }
            }
        });
    }

    public interface LogWriter {
        public void write(CharSequence content);
    }
}
