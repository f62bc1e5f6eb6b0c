/**
 * Stand-in for the TopOn (AnyThink) SDK's ATRewardVideoAd: load() always fills (callbacks posted on the main looper),
 * show() plays nothing and reports start, end, reward and close in that order; a shown ad is no longer ready.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATRewardVideoAd {
    private final Context context;
    private final String placementId;
    private volatile ATRewardVideoListener listener;
    private volatile ATAdSourceStatusListener sourceStatusListener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private boolean loading;
    private ATAdInfo readyAd;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Extras are stored but never read in this stub; the real SDK applies them to the load
     * request.
     */
    public synchronized void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public synchronized void load() {
        if (loading) {
            return;
        }
        loading = true;
        // This always fills with firm id 0 and ecpm 0, and never calls onRewardedVideoAdFailed;
        // the real SDK loads over the network and may fail.
        ATStandIn.post(() -> {
            ATAdInfo info = new ATAdInfo(0, placementId, 0.0);
            ATAdSourceStatusListener sources = sourceStatusListener;
            if (sources != null) {
                sources.onAdSourceAttempt(info);
                sources.onAdSourceLoadFilled(info);
            }
            synchronized (this) {
                loading = false;
                readyAd = info;
            }
            ATRewardVideoListener l = listener;
            if (l != null) {
                l.onRewardedVideoAdLoaded();
            }
        });
    }

    public synchronized ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, readyAd != null, readyAd);
    }

    public void show(Activity activity) {
        final ATAdInfo info;
        synchronized (this) {
            info = readyAd;
            readyAd = null;
        }
        final ATRewardVideoListener l = listener;
        if (l == null) {
            return;
        }
        if (info == null) {
            ATStandIn.post(() -> l.onRewardedVideoAdPlayFailed(
                    new AdError("4001", "No ad is ready to show"), new ATAdInfo(0, placementId, 0.0)));
            return;
        }
        ATStandIn.post(() -> l.onRewardedVideoAdPlayStart(info));
        ATStandIn.post(() -> l.onRewardedVideoAdPlayEnd(info));
        ATStandIn.post(() -> l.onReward(info));
        ATStandIn.post(() -> l.onRewardedVideoAdClosed(info));
    }
}
