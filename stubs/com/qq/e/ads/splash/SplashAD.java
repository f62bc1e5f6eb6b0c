/**
 * Stand-in for the GDT SDK's SplashAD: fetchAdOnly() posts onADLoaded(expiry = elapsedRealtime + 30 min);
 * showAd(container) adds a placeholder view and posts onADPresent, onADExposure, onADDismissed (a container given
 * before the load ends is used when it ends). No network.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.qq.e.comm.util.StandIn;

public class SplashAD {
    private static final long VALID_MS = 30 * 60 * 1000L;

    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    private final int fetchDelay;
    private final String token;
    private int bidEcpm = -1;
    private boolean fetching;
    private boolean loaded;
    private boolean shown;
    private ViewGroup pendingContainer;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this(context, posId, listener, fetchDelay, null);
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
        this.token = token;
    }

    public void fetchAdOnly() {
        if (fetching || loaded) {
            return;
        }
        fetching = true;
        StandIn.post(() -> {
            fetching = false;
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + VALID_MS);
            if (pendingContainer != null) {
                ViewGroup container = pendingContainer;
                pendingContainer = null;
                showAd(container);
            }
        });
    }

    public void showAd(ViewGroup container) {
        if (container == null || shown) {
            return;
        }
        if (!loaded) {
            pendingContainer = container;
            return;
        }
        shown = true;
        container.addView(StandIn.placeholder(container.getContext()),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // No countdown runs and onADTick is never posted, so onADDismissed follows straight after
        // exposure, and fetchDelay is never read; the real SDK counts down while the splash shows.
        StandIn.post(listener::onADPresent, listener::onADExposure, listener::onADDismissed);
    }

    public void setBidECPM(int ecpm) {
        bidEcpm = ecpm;
    }
}
