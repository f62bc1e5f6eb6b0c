/**
 * Stand-in for the Pangle CN / GroMore SDK: common base of the custom-adapter loaders (interstitial, native, reward,
 * splash). Nothing in the stand-in drives custom adapters, so the call* reports only update this loader's own state.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

public abstract class MediationCustomBaseLoader {
    private volatile boolean loaded;
    private volatile boolean destroyed;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    /** 0 = plain waterfall, 1 = client bidding, 2 = server bidding; the stand-in configures no bidding. */
    public int getBiddingType() {
        return 0;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return loaded && !destroyed
                ? MediationConstant.AdIsReadyStatus.AD_IS_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /** Load succeeded, with the adapter's bid price (ecpm). */
    public void callLoadSuccess(double price) {
        loaded = true;
    }

    public void callLoadFail(int code, String message) {
        loaded = false;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
        destroyed = true;
    }
}
