package app.flag;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value store (flags, counters, cached JSON and protobuf bytes) on one MMKV instance.
 * Installed at start by AppInitializer ({@code FlagStore.set}); callers reach it through {@code FlagStore.getInstance()}.
 */
public class MmkvStore {
    private final MMKV mmkv;

    public MmkvStore(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    public boolean getBoolean(String key, boolean defVal) {
        return mmkv.decodeBool(key, defVal);
    }

    public void putBoolean(String key, boolean value) {
        mmkv.encode(key, value);
    }

    public int getInt(String key, int defVal) {
        return mmkv.decodeInt(key, defVal);
    }

    public void putInt(String key, int value) {
        mmkv.encode(key, value);
    }

    public long getLong(String key, long defVal) {
        return mmkv.decodeLong(key, defVal);
    }

    public void putLong(String key, long value) {
        mmkv.encode(key, value);
    }

    /** The stored text, or defVal (which may be null) when the key is absent. */
    public String getString(String key, String defVal) {
        return mmkv.decodeString(key, defVal);
    }

    public void putString(String key, String value) {
        mmkv.encode(key, value);
    }

    public byte[] getBytes(String key, byte[] defVal) {
        return mmkv.decodeBytes(key, defVal);
    }

    public void putBytes(String key, byte[] value) {
        mmkv.encode(key, value);
    }

    public boolean contains(String key) {
        return mmkv.containsKey(key);
    }

    /** Removes every stored value. */
    public void reset() {
        mmkv.clearAll();
    }
}
