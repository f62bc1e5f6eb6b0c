/**
 * Stand-in for Baidu mobads' ExpressInterstitialAd: load() posts onADLoaded, onAdCacheSuccess; show() posts
 * onADExposed, onAdClose. No UI and no network.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd {
    private final String placeId;
    private ExpressInterstitialListener listener;
    private boolean loading;
    private boolean loaded;
    private boolean shown;

    public ExpressInterstitialAd(Context context, String placeId) {
        this.placeId = placeId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Loading always succeeds here: onAdFailed, onNoAd and onAdCacheFailed are never called, while
     * the real SDK reports a failed or empty request through them.
     */
    public void load() {
        if (loading || loaded) {
            return;
        }
        loading = true;
        StandIn.post(() -> {
            loading = false;
            loaded = true;
            if (listener != null) {
                listener.onADLoaded();
            }
        }, () -> {
            if (listener != null) {
                listener.onAdCacheSuccess();
            }
        });
    }

    public void show(Activity activity) {
        if (!loaded || shown) {
            return;
        }
        shown = true;
        StandIn.post(() -> {
            if (listener != null) {
                listener.onADExposed();
            }
        }, () -> {
            if (listener != null) {
                listener.onAdClose();
            }
        });
    }

    public String getECPMLevel() {
        return StandIn.ECPM_LEVEL;
    }
}
