/** Stand-in for Baidu mobads' MobadsPermissionSettings: stores the permission switches the app sets. */
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    /**
     * Only stored; the real SDK reads these before collecting such data.
     */
    private static volatile boolean readDeviceId;
    private static volatile boolean appList;
    private static volatile boolean location;
    private static volatile boolean storage;

    public static void setPermissionReadDeviceID(boolean allow) {
        readDeviceId = allow;
    }

    public static void setPermissionAppList(boolean allow) {
        appList = allow;
    }

    public static void setPermissionLocation(boolean allow) {
        location = allow;
    }

    public static void setPermissionStorage(boolean allow) {
        storage = allow;
    }
}
