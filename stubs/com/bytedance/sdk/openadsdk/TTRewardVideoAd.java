/**
 * Stand-in for the Pangle CN / GroMore SDK's TTRewardVideoAd: showRewardVideoAd() plays nothing and reports show,
 * video complete, reward arrived and close (posted on the main looper, in that order). It shows once; a second show,
 * or a show after destroy, reports onVideoError().
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd {
    private final MediationRewardManager mediationManager;
    private volatile RewardAdInteractionListener listener;
    private volatile boolean used;

    TTRewardVideoAd(AdSlot adSlot) {
        mediationManager = new MediationRewardManager(
                new MediationAdEcpmInfo("pangle", adSlot.codeId, "0"), () -> used = true);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener l = listener;
        final boolean canShow;
        synchronized (this) {
            canShow = !used;
            used = true;
        }
        if (l == null) {
            return;
        }
        if (!canShow) {
            TTStandIn.post(l::onVideoError);
            return;
        }
        TTStandIn.post(l::onAdShow);
        TTStandIn.post(l::onVideoComplete);
        TTStandIn.post(() -> l.onRewardArrived(true, 0, new Bundle()));
        TTStandIn.post(l::onAdClose);
    }

    public MediationRewardManager getMediationManager() {
        return mediationManager;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        @Deprecated
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
