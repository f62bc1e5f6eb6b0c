/**
 * Stand-in for the TopOn (AnyThink) SDK's ATInterstitial: load() always fills (callbacks posted on the main looper),
 * show() displays nothing and reports show, video start, video end and close in that order; a shown ad is no longer ready.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final Context context;
    private final String placementId;
    private volatile ATInterstitialListener listener;
    private volatile ATAdSourceStatusListener sourceStatusListener;
    private boolean loading;
    private ATAdInfo readyAd;

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public synchronized void load() {
        if (loading) {
            return;
        }
        loading = true;
        // Unlike the real SDK, which requests over the network and can call
        // onInterstitialAdLoadFail, this always fills with firm id 0 and ecpm 0.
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
            ATInterstitialListener l = listener;
            if (l != null) {
                l.onInterstitialAdLoaded();
            }
        });
    }

    public synchronized ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, readyAd != null, readyAd);
    }

    /**
     * The activity is ignored; the real SDK presents the ad in it.
     */
    public void show(Activity activity) {
        final ATAdInfo info;
        synchronized (this) {
            info = readyAd;
            readyAd = null;
        }
        final ATInterstitialListener l = listener;
        if (l == null) {
            return;
        }
        if (info == null) {
            ATStandIn.post(() -> l.onInterstitialAdVideoError(new AdError("4001", "No ad is ready to show")));
            return;
        }
        ATStandIn.post(() -> l.onInterstitialAdShow(info));
        ATStandIn.post(() -> l.onInterstitialAdVideoStart(info));
        ATStandIn.post(() -> l.onInterstitialAdVideoEnd(info));
        ATStandIn.post(() -> l.onInterstitialAdClose(info));
    }
}
