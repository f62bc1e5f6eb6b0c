/** Stand-in for the Pangle CN / GroMore SDK's ad manager (TTAdSdk.getAdManager()): hands out TTAdNative loaders. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    /** context may be null (the app passes the current activity, if any); views then use the init() context. */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
