/**
 * Stand-in for Baidu mobads' SplashAd: load() posts onADLoaded, onAdCacheSuccess; show(container) adds a
 * placeholder view and posts onAdPresent, onAdExposed, onAdDismissed. destroy() stops everything. No network.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    private final String placeId;
    private final RequestParameters parameters;
    private final SplashInteractionListener listener;
    private boolean loading;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;
    private View adView;

    public SplashAd(Context context, String placeId, RequestParameters parameters, SplashInteractionListener listener) {
        this.placeId = placeId;
        this.parameters = parameters;
        this.listener = listener;
    }

    public void load() {
        if (destroyed || loading || loaded) {
            return;
        }
        loading = true;
        StandIn.post(() -> {
            if (destroyed) {
                return;
            }
            loading = false;
            loaded = true;
            listener.onADLoaded();
        }, () -> {
            if (!destroyed) {
                listener.onAdCacheSuccess();
            }
        });
    }

    /**
     * A grey placeholder stands in for the creative and dismissal is posted at once, while the
     * real SDK shows the ad until its countdown ends or the user skips.
     */
    public void show(ViewGroup container) {
        if (destroyed || !loaded || shown || container == null) {
            return;
        }
        shown = true;
        adView = StandIn.placeholder(container.getContext());
        container.addView(adView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StandIn.post(() -> {
            if (!destroyed) {
                listener.onAdPresent();
            }
        }, () -> {
            if (!destroyed) {
                listener.onAdExposed();
            }
        }, () -> {
            if (!destroyed) {
                listener.onAdDismissed();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        if (adView != null && adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }

    public String getECPMLevel() {
        return StandIn.ECPM_LEVEL;
    }
}
