/**
 * Stand-in for TVmao's IR encoder CodeHelper (a JNI library in the real app). Handles are plain numbers kept in a
 * table. enc/enc2 do not know the TVmao code database: they return one NEC-style frame built from the custom
 * codes and the key, {customCode0, customCode1, key, ~key} (low bytes), or null for a released/unknown handle.
 */
package com.hzy.tvmao.ir.encode;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class CodeHelper {
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, Integer> REMOTES = new ConcurrentHashMap<>();

    /** Opens a remote; puts its handle in outHandle[0]. Returns 0 on success, -1 if outHandle has no room. */
    public static int initRemote2(int customCodes, int file, String[] customClass, long[] outHandle) {
        if (outHandle == null || outHandle.length == 0) {
            return -1;
        }
        long handle = NEXT_HANDLE.getAndIncrement();
        REMOTES.put(handle, file);
        outHandle[0] = handle;
        return 0;
    }

    public static void release2(int file, long handle) {
        REMOTES.remove(handle);
    }

    public static byte[][] enc(int devType, long handle, int remoteIdx, int fun, int key, int unitId,
                               int funSettingType, int customCode0, int customCode1, int customCode2,
                               byte[] irSendFormat, String customClass) {
        if (handle != 0 && !REMOTES.containsKey(handle)) {
            return null;
        }
        return new byte[][]{{(byte) customCode0, (byte) customCode1, (byte) key, (byte) ~key}};
    }

    public static byte[][] enc2(int devType, long handle, int remoteIdx, int fun, int key, int unitId,
                                int funSettingType, int customCode0, int customCode1, int customCode2,
                                byte[] irSendFormat, String customClass) {
        return enc(devType, handle, remoteIdx, fun, key, unitId, funSettingType, customCode0, customCode1,
                customCode2, irSendFormat, customClass);
    }
}
