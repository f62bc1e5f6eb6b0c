/**
 * Stand-in for the TopOn (AnyThink) SDK's ATSplashAd: loadAd() always fills in time (onAdLoaded(false), posted on the
 * main looper); show() puts a plain "AD" placeholder into the container, reports show, then dismiss (removing the
 * placeholder). A shown ad is no longer ready.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATStandIn;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATSplashAd {
    private final Context context;
    private final String placementId;
    private final ATSplashAdListener listener;
    private final int fetchTimeoutMs;
    private volatile ATAdSourceStatusListener sourceStatusListener;
    private final Map<String, Object> localExtra = new HashMap<>();
    private boolean loading;
    private ATAdInfo readyAd;

    /**
     * defaultAdSourceConfig is ignored, and fetchTimeoutMs is stored but never used, so
     * onAdLoadTimeout never fires; the real SDK uses the timeout to bound the load and the config
     * as a fallback source.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchTimeoutMs,
                      String defaultAdSourceConfig) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
        this.fetchTimeoutMs = fetchTimeoutMs;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    /**
     * Stored but never read here, unlike the real SDK, which passes local extras to the request.
     */
    public synchronized void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public synchronized void loadAd() {
        if (loading) {
            return;
        }
        loading = true;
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
            if (listener != null) {
                listener.onAdLoaded(false);
            }
        });
    }

    public synchronized ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, readyAd != null, readyAd);
    }

    public void show(Activity activity, final ViewGroup container) {
        final ATAdInfo info;
        synchronized (this) {
            info = readyAd;
            readyAd = null;
        }
        if (listener == null) {
            return;
        }
        if (info == null || container == null) {
            ATStandIn.post(() -> listener.onNoAdError(new AdError("4001", "No ad is ready to show")));
            return;
        }
        final View placeholder = ATStandIn.placeholder(container.getContext(), true);
        container.addView(placeholder);
        placeholder.setOnClickListener(v -> listener.onAdClick(info));
        ATStandIn.post(() -> listener.onAdShow(info));
        ATStandIn.post(() -> {
            container.removeView(placeholder);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }
}
