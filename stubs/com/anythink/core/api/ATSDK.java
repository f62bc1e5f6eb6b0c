/** Stand-in for the TopOn (AnyThink) SDK's ATSDK: static init/config entry points; stores what it is given, no network. */
package com.anythink.core.api;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ATSDK {
    private static boolean networkLogDebug;
    private static boolean initialized;
    private static String appId;
    private static String appKey;
    private static ATPrivacyConfig privacyConfig;
    private static final Map<String, Object> customMap = new HashMap<>();
    private static final Map<String, List<String>> filterNetworkFirmIds = new HashMap<>();
    private static final List<String> forbidNetworkFirmIds = new ArrayList<>();

    private ATSDK() {
    }

    /**
     * The flag is only stored, and this stub writes no logs; the real SDK turns on its debug
     * logging.
     */
    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    /** The real SDK logs an integration report; the stand-in has nothing to check. */
    public static void integrationChecking(Context context) {
    }

    public static void testModeDeviceInfo(Context context, final DeviceInfoCallback callback) {
        if (callback == null) {
            return;
        }
        ATStandIn.post(new Runnable() {
            @Override
            public void run() {
                // The real SDK reports the device's identifiers here; this stub sends only a fixed
                // text with the model name.
                callback.deviceInfo("stand-in device: " + Build.MODEL);
            }
        });
    }

    public static void setATPrivacyConfig(ATPrivacyConfig config) {
        privacyConfig = config;
    }

    public static synchronized void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
        initialized = true;
    }

    public static synchronized void initCustomMap(Map<String, Object> map) {
        if (map != null) {
            customMap.putAll(map);
        }
    }

    public static synchronized void setFilterNetworkFirmIdList(String placementId, List<String> networkFirmIds) {
        filterNetworkFirmIds.put(placementId, networkFirmIds == null
                ? new ArrayList<String>() : new ArrayList<>(networkFirmIds));
    }

    public static synchronized void setForbidNetworkFirmIdList(List<String> networkFirmIds) {
        forbidNetworkFirmIds.clear();
        if (networkFirmIds != null) {
            forbidNetworkFirmIds.addAll(networkFirmIds);
        }
    }
}
