package utils;

import app.strings.StringDecoder;

import android.util.Log;

import java.security.MessageDigest;

public class DigestLoader {
    public static final String digestHex(byte[] key) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode("", ""));
            md.update(key);
            byte[] d = md.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < d.length; i++) {
                int v = d[i] & 0xff;
                if (v < 16) { sb.append(StringDecoder.decode("", "")); }
                sb.append(Integer.toHexString(v));
            }
            return sb.toString();
        } catch (Exception e) { }
        return null;
    }

    public static void loadNativeLibrary(String name) {
        try {
            System.loadLibrary(name);
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + name + StringDecoder.decode("", ""));
        }
        catch (Exception | UnsatisfiedLinkError e) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + name, e);
        }
    }
}
