/** Stand-in for the Pangle CN / GroMore SDK's custom splash adapter base: show() plus the reports an adapter makes. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

public abstract class MediationCustomSplashLoader extends MediationCustomBaseLoader {
    public abstract void showAd(ViewGroup container);

    public void callSplashAdShow() {
    }

    public void callSplashAdDismiss() {
    }

    public void callSplashAdClicked() {
    }
}
