/** Stand-in for the Pangle CN / GroMore SDK's custom rewarded-video adapter base: show() plus the reports an adapter makes. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

public abstract class MediationCustomRewardVideoLoader extends MediationCustomBaseLoader {
    public abstract void showAd(Activity activity);

    public void callRewardVideoAdShow() {
    }

    public void callRewardVideoAdClick() {
    }

    public void callRewardVideoAdClosed() {
    }

    public void callRewardVideoRewardVerify(MediationRewardItem rewardItem) {
    }

    public void callAdVideoCache() {
    }

    public void callRewardVideoComplete() {
    }
}
