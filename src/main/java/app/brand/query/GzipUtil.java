package app.brand.query;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import androidx.annotation.Nullable;

/*GZIP压缩工具类*/
public class GzipUtil {
    /**
     * 压缩GZip
     *
     * @return String
     */
    public static String compress(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            OutputStream gzip = new GZIPOutputStream(bos);
            gzip.write(data.getBytes(StandardCharsets.UTF_8));
            gzip.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Base64Util.encode(bos.toByteArray());
    }

    /**
     * 压缩GZip
     *
     * @return byte[]
     */
    public static byte[] compressToBytes(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            OutputStream gzip = new GZIPOutputStream(bos);
            gzip.write(data.getBytes(StandardCharsets.UTF_8));
            gzip.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    /**
     * 解压缩GZip
     *
     * @param data,先解base64
     */
    @Nullable
    public static String decompress(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        byte[] base64Data = Base64.decode(data, Base64.NO_PADDING);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(base64Data);
        GZIPInputStream gunzip = null;
        try {
            gunzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n;
            while ((n = gunzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // 解压失败时返回已解出的部分
        } finally {
            try {
                out.close();
                if (gunzip != null) {
                    gunzip.close();
                }
            } catch (IOException e) {
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * 解压缩GZip
     *
     * @return String
     */
    public static String decompressBytes(byte[] data) {
        if (data.length == 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        GZIPInputStream gunzip = null;
        try {
            gunzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n;
            while ((n = gunzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // 解压失败时返回已解出的部分
        } finally {
            try {
                out.close();
                if (gunzip != null) {
                    gunzip.close();
                }
            } catch (IOException e) {
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

}
