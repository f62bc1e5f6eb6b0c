/**
 * Stand-in for Tencent MMKV (com.tencent:mmkv). The real library is served on Maven Central but is native code only
 * (libmmkv.so), so it can't run on the JVM or under Robolectric. This one keeps each instance's values in a
 * properties file under the root directory given to initialize(), written on each change, so that values survive a
 * new instance. Only the members the app calls are here.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                values.clear();
            }
        }
    }

    /** Sets the folder that holds the stored files; returns it. */
    public static String initialize(Context context, String rootDir) {
        new File(rootDir).mkdirs();
        MMKV.rootDir = rootDir;
        return rootDir;
    }

    /** The instance stored under [mmapID]; one per id. The mode (e.g. 2, multi-process) has no effect here. */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        synchronized (instances) {
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, fileName(mmapID)));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    private static String fileName(String id) {
        try {
            return "kv_" + URLEncoder.encode(id, "UTF-8") + ".properties";
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean encode(String key, boolean value) {
        return put(key, "b" + value);
    }

    public boolean encode(String key, int value) {
        return put(key, "i" + value);
    }

    public boolean encode(String key, long value) {
        return put(key, "l" + value);
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, "s" + value);
    }

    public boolean encode(String key, byte[] value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, "y" + Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = get(key);
        try {
            return v == null ? defaultValue : (int) Long.parseLong(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long decodeLong(String key, long defaultValue) {
        String v = get(key);
        try {
            return v == null ? defaultValue : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key, String defaultValue) {
        String v = get(key);
        return v == null ? defaultValue : v;
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        String v = get(key);
        try {
            return v == null ? defaultValue : Base64.decode(v, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) {
            save();
        }
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    /** The stored text without its one-letter type mark, or null. */
    private synchronized String get(String key) {
        String v = values.getProperty(key);
        return v == null ? null : v.substring(1);
    }

    private synchronized boolean put(String key, String typed) {
        values.setProperty(key, typed);
        return save();
    }

    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
