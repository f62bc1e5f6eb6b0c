package app.pulse;

import app.strings.StringDecoder;

import android.util.Log;

import java.security.InvalidParameterException;
import java.util.Objects;

public class ArrayUtils {

    public static String toIntegerString(Integer[] arr) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arr.length; i++) {
            sb.append(arr[i] + StringDecoder.decode("", ""));
        }

        return sb.toString();
    }

    public static Integer[] bytesToIntegers(byte[] bytes) {
        Integer[] result = new Integer[bytes.length / 4];
        int idx = 0;
        for (int i = 0; i < bytes.length; i += 4) {
            result[idx++] =
                    (bytes[i + 3] & 0xff) << 24
                            | (bytes[i + 2] & 0xff) << 16
                            | (bytes[i + 1] & 0xff) << 8
                            | bytes[i] & 0xff
            ;
        }
        return result;
    }

    public static String toBitString(int v) {
        StringBuilder sb = new StringBuilder(8);
        for (int i = 7; i >= 0; i--) {
            sb.append((v >> i) & 1);
        }
        return sb.toString();
    }

    public static String toByteString(byte[] bytes) {
        return toByteString(bytes, 0, bytes.length);
    }

    public static String toByteString(byte[] bytes, int start, int size) {
        if (start >= bytes.length) {
            return "";
        }
        int iterateTo = start + size > bytes.length ? bytes.length - start: size;
        iterateTo += start;
        StringBuilder sb = new StringBuilder(String.format(StringDecoder.decode("", ""), bytes[start]));
        for (int i = start+ 1; i < iterateTo; i++) {
            sb.append(String.format(StringDecoder.decode("", ""), bytes[i]));
        }
        return sb.toString();
    }

    /**
     * Writes an integer value into an array at the specified start index. Unless bigEndian is set,
     * the least-significant byte of the integer is written at the lesser index; with bigEndian set,
     * the order of the bytes written into the array is reversed.
     *
     * @param bytes the array into which the int value will be written
     * @param startIdx the index of the array to write the int value to.
     * @param value the int value to write to the array.
     * @param bigEndian if true, reverses the order in which the bytes appear in the byte array.
     */
    public static void writeIntAt(byte[] bytes, int startIdx, int value, boolean bigEndian) {
        Objects.requireNonNull(bytes);
        if (startIdx > bytes.length - 4) {
            throw new InvalidParameterException(StringDecoder.decode("", ""));
        }
        for (int i = 0; i < 4; i++) {
            bytes[startIdx + i] = (byte)(value >> ((bigEndian ? 3 - i: i) << 3));
        }
    }

    public static byte[] integersToBytes(Integer[] seq) {
        byte[] result = new byte[seq.length * 4];
        for (int i = 0; i < seq.length; i++) {
            result[i * 4] = (byte) (seq[i] & 0xff);
            result[i* 4 + 1] = (byte) ((seq[i] >> 8) & 0xff);
            result[i* 4 + 2] = (byte) ((seq[i] >> 16) & 0xff);
            result[i* 4 + 3] = (byte) ((seq[i] >> 24) & 0xff);
        }
        return result;
    }

    public static Integer[] boxIntArray(int[] seq) {
        Integer[] result = new Integer[seq.length];
        for (int i = 0; i < seq.length; i++) {
            result[i] = seq[i];
        }
        return result;
    }

    public static int[] unboxIntArray(Integer[] seq) {
        int[] result = new int[seq.length];
        for (int i = 0; i < seq.length; i++) {
            result[i] = seq[i];
        }
        return result;
    }

    /**
     * Converts an int array to a byte array in a specified byte order.
     * @param seq the array which we are converting to bytes.
     * @param bigEndian the order in which each int's bytes will be ordered relative each other.
     *          if false, the least significant bits of each int will be ordered at lesser indices.
     *          if true, the most significant bits of each int will be ordered at lesser indices.
     * @return the byte array.
     */
    public static byte[] intsToBytes(int[] seq, boolean bigEndian) {
        if (seq == null) {
            throw new InvalidParameterException();
        }
        byte[] result = new byte[seq.length << 2];
        for (int i = 0; i < seq.length; i++) {
            for (int j = 0; j < 4; j++) {
                result[(i << 2) + j] = (byte) (bigEndian ? seq[i] >> ((3 - j) << 3) : seq[i] >> (j << 3));
            }
        }
        return result;
    }

    public static boolean isSimilar(Integer[] lhs, Integer[] rhs) {
        if (lhs.length != rhs.length) {
            return false;
        }

        StringBuilder sb = new StringBuilder();
        sb.append( StringDecoder.decode("", ""));
        boolean hasIncorrectBits = false;
        for (int i = 0; i < lhs.length; i++) {
            if (lhs[i].intValue() != rhs[i].intValue()) {
                if (lhs[i] - rhs[i] == 8 || lhs[i] - rhs[i] == -8) {
                    hasIncorrectBits = true;
                    sb.append(i + StringDecoder.decode("", ""));
                } else {
                    Log.i( StringDecoder.decode("", ""), StringDecoder.decode("", "") + i + StringDecoder.decode("", "") + (lhs[i] - rhs[i]));
                    return false;
                }
            }
        }

        if (hasIncorrectBits) {
            Log.i( StringDecoder.decode("", ""), sb.toString());
        }
        return true;
    }
}
