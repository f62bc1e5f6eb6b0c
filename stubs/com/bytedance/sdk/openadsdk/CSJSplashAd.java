/**
 * Stand-in for the Pangle CN / GroMore SDK's CSJSplashAd: showSplashView() adds a plain "AD" placeholder to the
 * container; its first attach to a window reports onSplashAdShow, a tap onSplashAdClick, the "×" mark
 * onSplashAdClose (posted on the main looper).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    private final Context context;
    private final MediationBaseManager mediationManager;
    private volatile SplashAdListener listener;
    private volatile boolean destroyed;

    CSJSplashAd(Context context, AdSlot adSlot) {
        this.context = context;
        mediationManager = new MediationBaseManager(
                new MediationAdEcpmInfo("pangle", adSlot.codeId, "0"), () -> destroyed = true);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        if (container == null || destroyed) {
            return;
        }
        View view = TTStandIn.placeholder(context != null ? context : container.getContext(), 0,
                () -> {
                    SplashAdListener l = listener;
                    if (l != null && !destroyed) {
                        l.onSplashAdClick(this);
                    }
                },
                () -> {
                    SplashAdListener l = listener;
                    if (l != null && !destroyed) {
                        // The stub reports close only when the "×" mark is tapped, and always with
                        // closeType 1. It runs no countdown, so the splash never closes by itself.
                        l.onSplashAdClose(this, 1);
                    }
                },
                () -> {
                    SplashAdListener l = listener;
                    if (l != null && !destroyed) {
                        l.onSplashAdShow(this);
                    }
                });
        container.addView(view);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
