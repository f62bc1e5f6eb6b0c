package utils;

import app.strings.StringDecoder;

import android.text.TextUtils;
import android.util.Base64;

import java.util.regex.Pattern;

public class ParseUtils {
    public static String padLeft(String s, int n, char pad) {
        if (s.length() >= n)
            return s;
        StringBuilder sb = new StringBuilder(n);
        for (int i = s.length(); i < n; i++)
            sb.append(pad);
        sb.append(s);
        return sb.toString();
    }

    public static byte[] base64Decode(String s) {
        return Base64.decode(s, 0);
    }

    public static int parseInt(String s) {
        return Integer.parseInt(s);
    }

    public static int[] parseIntArray(String value, String region) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String editDataRegion[] = value.split(region);
        int editData[] = new int[editDataRegion.length];
        for (int i = 0; i < editDataRegion.length; i++) {
            editData[i] = Integer.parseInt(editDataRegion[i]);
        }
        return editData;
    }


    public static int[] parseSeparatedIntArray(String value) {
        return parseIntArray(value, StringDecoder.decode("", ""));
    }

    public static String[] splitOrNull(String value, String region) {
        return TextUtils.isEmpty(value) ? null : value.split(region);
    }

    public static String stripPattern(String s) {
        return (s != null) ? Pattern.compile(StringDecoder.decode("", "")).matcher(s).replaceAll("") : "";
    }

    public static byte[] hexToBytes(String hexString) {
        String hex = hexString.replaceAll(StringDecoder.decode("", ""), "");
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }
}
