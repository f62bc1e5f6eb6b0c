/**
 * Stand-in for the Pangle CN / GroMore SDK's TTAdSdk: init() keeps the config, start() reports success on the main
 * looper (failure if init() was never called) and the SDK is ready from then on. No network.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationManager;

public final class TTAdSdk {
    private static volatile Context appContext;
    private static volatile TTAdConfig config;
    private static volatile boolean ready;
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static final MediationManager MEDIATION_MANAGER = new MediationManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        if (context != null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
        config = adConfig;
    }

    public static void start(final Callback callback) {
        TTStandIn.post(() -> {
            if (config == null) {
                if (callback != null) {
                    callback.fail(4000, "TTAdSdk.init() was not called");
                }
                return;
            }
            ready = true;
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public static MediationManager getMediationManager() {
        return MEDIATION_MANAGER;
    }

    static Context appContext() {
        return appContext;
    }

    /** Result of start(). */
    public interface Callback {
        void success();

        void fail(int code, String message);
    }
}
