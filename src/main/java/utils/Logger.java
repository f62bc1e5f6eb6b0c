package utils;

import app.strings.StringDecoder;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

public class Logger {
    public static boolean verboseEnabled = false;
    public static boolean debugEnabled = false;
    public static boolean errorEnabled = false;
    public static boolean infoEnabled = false;
    public static boolean traceEnabled = false;
    public static boolean warnEnabled = false;
    public static boolean reportEnabled = false;
    public static boolean consoleLogEnabled = false;
    public static String logDirectory;

    public static Listener listener;

    public static String prefix = "";

    static {
        if (Environment.getExternalStorageState().equals(StringDecoder.decode("", ""))) {
            logDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + StringDecoder.decode("", "");
        }
        verboseEnabled = false;
        debugEnabled   = false;
        errorEnabled   = false;
        infoEnabled    = false;
        traceEnabled   = false;
        warnEnabled    = false;
        reportEnabled  = false;
        consoleLogEnabled = false;
    }

    public static void setAllEnabled(boolean enabled) {
        verboseEnabled = false;
        debugEnabled   = enabled;
        errorEnabled   = enabled;
        infoEnabled    = enabled;
        traceEnabled   = enabled;
        warnEnabled    = enabled;
        reportEnabled  = enabled;
        consoleLogEnabled = enabled;
    }

    public interface Listener {
        void debug(String tag, String message);
        void debug(String tag, String message, Throwable exception);
        void info(String tag, String message);
        void error(String tag, String message);
        void error(String tag, String message, Throwable exception);
        void warn(String tag, String message);
    }

    // 取调用栈中固定深度的栈帧
    public static StackTraceElement callerElement() {
        return Thread.currentThread().getStackTrace()[4];
    }

    public static String formatLocation(StackTraceElement lastStack) {
        String classFullName = lastStack.getClassName();
        String classSimpleName = classFullName.substring(classFullName.lastIndexOf(StringDecoder.decode("", "")) + 1);
        String result = String.format(StringDecoder.decode("", ""), classSimpleName, lastStack.getMethodName(), lastStack.getLineNumber());
        if (!TextUtils.isEmpty(prefix)) {
            result = prefix + StringDecoder.decode("", "") + result;
        }
        return result;
    }

    public static void debug(String message) {
        if (!debugEnabled) return;
        String location = formatLocation(callerElement());
        if (listener != null) listener.debug(location, message);
        else Log.d(location, message);
    }

    public static void debug(String message, Throwable exception) {
        if (!debugEnabled) return;
        String location = formatLocation(callerElement());
        if (listener != null) listener.debug(location, message, exception);
        else Log.d(location, message, exception);
    }

    public static void info(String message) {
        if (!infoEnabled) return;
        String location = formatLocation(callerElement());
        if (listener != null) listener.info(location, message);
        else Log.i(location, message);
    }

    public static void error(String message) {
        if (!errorEnabled) return;
        String location = formatLocation(callerElement());
        if (listener != null) listener.error(location, message);
        else Log.e(location, message);
    }

    public static void error(String message, Throwable exception) {
        if (!errorEnabled) return;
        String location = formatLocation(callerElement());
        if (listener != null) listener.error(location, message, exception);
        else Log.e(location, message, exception);
    }

    public static void warn(String message) {
        if (!warnEnabled) return;
        String location = formatLocation(callerElement());
        if (listener != null) listener.warn(location, message);
        else Log.w(location, message);
    }
}
