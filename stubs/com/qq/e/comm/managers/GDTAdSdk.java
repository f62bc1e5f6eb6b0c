/** Stand-in for the GDT SDK's GDTAdSdk: init records the app id and context; no network. */
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.comm.util.StandIn;

public class GDTAdSdk {
    private static volatile String appId;
    private static final GDTAdManager MANAGER = new GDTAdManager();

    public static void init(Context context, String id) {
        StandIn.setAppContext(context);
        appId = id;
    }

    /** (sic) the SDK's own spelling. */
    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }

    static String appId() {
        return appId;
    }
}
