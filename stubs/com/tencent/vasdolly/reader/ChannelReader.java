/**
 * Stand-in for VasDolly's ChannelReader: a small reader of the two places VasDolly stores a channel in an APK.
 * V2: the ID-value pair 0x881155ff in the APK Signing Block (just before the ZIP central directory).
 * V1: the ZIP comment, laid out as channel bytes, their length (2 bytes, little-endian), the magic "ltlovezh".
 * Returns null for a missing file or one without such a block.
 */
package com.tencent.vasdolly.reader;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final byte[] V1_MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);
    private static final byte[] SIG_BLOCK_MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);
    private static final int EOCD_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final long MAX_SIG_BLOCK = 64L * 1024 * 1024;

    public static String getChannelByV2(File apk) {
        if (apk == null || !apk.isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(file);
            if (eocd < 0) {
                return null;
            }
            long cdOffset = readLe(file, eocd + 16, 4).getInt() & 0xFFFFFFFFL;
            if (cdOffset < 32 || cdOffset > eocd) {
                return null;
            }
            ByteBuffer footer = readLe(file, cdOffset - 24, 24);
            long blockSize = footer.getLong();
            byte[] magic = new byte[16];
            footer.get(magic);
            if (!Arrays.equals(magic, SIG_BLOCK_MAGIC) || blockSize < 24 || blockSize > MAX_SIG_BLOCK
                    || cdOffset - blockSize - 8 < 0) {
                return null;
            }
            ByteBuffer pairs = readLe(file, cdOffset - blockSize, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                if (length < 4 || length > pairs.remaining()) {
                    return null;
                }
                int id = pairs.getInt();
                byte[] value = new byte[(int) length - 4];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) {
                    return new String(value, StandardCharsets.UTF_8);
                }
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static String getChannelByV1(File apk) {
        if (apk == null || !apk.isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long eocd = findEocd(file);
            if (eocd < 0) {
                return null;
            }
            int commentLength = readLe(file, eocd + 20, 2).getShort() & 0xFFFF;
            int tail = V1_MAGIC.length + 2;
            if (commentLength < tail) {
                return null;
            }
            byte[] comment = new byte[commentLength];
            file.seek(eocd + EOCD_SIZE);
            file.readFully(comment);
            byte[] magic = Arrays.copyOfRange(comment, commentLength - V1_MAGIC.length, commentLength);
            if (!Arrays.equals(magic, V1_MAGIC)) {
                return null;
            }
            int channelLength = ByteBuffer.wrap(comment, commentLength - tail, 2)
                    .order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xFFFF;
            if (channelLength == 0 || channelLength > commentLength - tail) {
                return null;
            }
            return new String(comment, commentLength - tail - channelLength, channelLength, StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Offset of the ZIP End of Central Directory record, or -1. */
    private static long findEocd(RandomAccessFile file) throws IOException {
        long fileLength = file.length();
        if (fileLength < EOCD_SIZE) {
            return -1;
        }
        int scan = (int) Math.min(fileLength, EOCD_SIZE + 0xFFFFL);
        long base = fileLength - scan;
        ByteBuffer tail = readLe(file, base, scan);
        for (int pos = scan - EOCD_SIZE; pos >= 0; pos--) {
            if (tail.getInt(pos) == EOCD_SIGNATURE
                    && (tail.getShort(pos + 20) & 0xFFFF) == scan - EOCD_SIZE - pos) {
                return base + pos;
            }
        }
        return -1;
    }

    private static ByteBuffer readLe(RandomAccessFile file, long offset, int length) throws IOException {
        byte[] bytes = new byte[length];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
