package utils;

import app.strings.StringDecoder;

import android.util.Log;

public class ClassNameLogger {
    public static boolean enabled = true;

    public static Object logClass(Class clazz, String message) {

        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + clazz.getCanonicalName());
        return null;
    }


    public static String logObjectClass(Object obj) {

        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + obj.getClass().getCanonicalName());
        return "";
    }
}
