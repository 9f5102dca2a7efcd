/*
 * Logs a message tagged with the calling method, source file and line number, read from a fresh
 * stack trace. Each public level method (e, w, i, d, v) first asks isDebuggable, which returns
 * false, so each call returns before anything reaches android.util.Log. When logging does run,
 * getMethodName must fill the shared static fields before createLog reads them.
 */
package quaralix.esaipay.com.app.util;

import android.util.Log;

import java.util.Locale;

/**
 * 日志打印工具类
 *
 */
public class LogUtil {

    /**
     * These fields are shared by all calls and threads: getMethodName writes them and createLog
     * reads them, so each message depends on the write just before it.
     */
    private static String methodName, className;
    private static int lineNumber;

    /**
     * 生成格式化信息
     *
     * @param msg 信息
     * @return 带方法名、文件名、行号的信息
     */
    private static String createLog(String msg) {
        return String.format(Locale.CHINA, "%s(%s:%d)%s", new Object[]{methodName, className, Integer.valueOf(lineNumber), msg});
    }

    /**
     * 解析类名、方法名、行数
     *
     * @param throwable
     * @see Throwable
     */
    private static void getMethodName(Throwable throwable) {
        // Frame 0 is the public log method where the Throwable was created, so frame 1 is the code
        // that called it.
        className = throwable.getStackTrace()[1].getFileName();
        methodName = throwable.getStackTrace()[1].getMethodName();
        lineNumber = throwable.getStackTrace()[1].getLineNumber();
    }

    /**
     * 是否需要打印日志
     *
     * @return 始终为 false
     */
    public static boolean isDebuggable() {
        // Every public log method checks this first, so while it returns false none of them logs.
        return false;
    }

    /**
     * log error e 用于分析本质错误
     *
     * @param msg
     */
    public static void e(String msg) {
        if (!isDebuggable())
            return;
        getMethodName(new Throwable());
        Log.e(className, createLog(msg));
    }

    public static void e(Throwable tr) {
        if (!isDebuggable())
            return;
        getMethodName(new Throwable());
        // The throwable's full stack trace text becomes the message body.
        Log.e(className, createLog(Log.getStackTraceString(tr)));
    }

    /**
     * log error w 用于分析错误影响
     *
     * @param msg
     */
    public static void w(String msg) {
        if (!isDebuggable())
            return;
        getMethodName(new Throwable());
        Log.w(className, createLog(msg));
    }

    /**
     * log error i 用于分析程序状态或者运行过程
     *
     * @param msg
     */
    public static void i(String msg) {
        if (!isDebuggable())
            return;
        getMethodName(new Throwable());
        Log.i(className, createLog(msg));
    }

    /**
     * log error d 用于分析程序状态或者运行过程
     *
     * @param msg
     */
    public static void d(String msg) {
        if (!isDebuggable())
            return;
        getMethodName(new Throwable());
        Log.d(className, createLog(msg));
    }

    public static void v(String msg) {
        if (!isDebuggable())
            return;
        getMethodName(new Throwable());
        Log.v(className, createLog(msg));
    }
}
