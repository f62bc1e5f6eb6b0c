/** Stand-in for the Pangle CN / GroMore SDK's custom interstitial adapter base: show() plus the reports an adapter makes. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomInterstitialLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    public void callInterstitialShow() {
    }

    public void callInterstitialAdClick() {
    }

    public void callInterstitialClosed() {
    }

    public void callInterstitialAdLeftApplication() {
    }

    public void callInterstitialAdOpened() {
    }
}
