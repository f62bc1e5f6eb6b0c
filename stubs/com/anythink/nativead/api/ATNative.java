/**
 * Stand-in for the TopOn (AnyThink) SDK's ATNative: makeAdRequest() always fills one NativeAd (callback posted on the
 * main looper); getNativeAd() hands it out once.
 */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandIn;

import java.util.HashMap;
import java.util.Map;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private boolean loading;
    private NativeAd readyAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public synchronized void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public synchronized void makeAdRequest() {
        if (loading) {
            return;
        }
        loading = true;
        ATStandIn.post(() -> {
            synchronized (this) {
                loading = false;
                readyAd = new NativeAd(new ATAdInfo(0, placementId, 0.0));
            }
            if (listener != null) {
                listener.onNativeAdLoaded();
            }
        });
    }

    /** The filled ad, or null; each filled ad is handed out once. */
    public synchronized NativeAd getNativeAd() {
        NativeAd ad = readyAd;
        readyAd = null;
        return ad;
    }
}
