/**
 * Stand-in for the Pangle CN / GroMore SDK's TTFullScreenVideoAd (full-screen video, also GroMore's interstitial):
 * showFullScreenVideoAd() plays nothing and reports show, video complete and close (posted on the main looper, in that
 * order). It shows once; a second show, or a show after destroy, reports nothing.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFullScreenVideoAd {
    private final MediationBaseManager mediationManager;
    private volatile FullScreenVideoAdInteractionListener listener;
    private volatile boolean used;

    TTFullScreenVideoAd(AdSlot adSlot) {
        mediationManager = new MediationBaseManager(
                new MediationAdEcpmInfo("pangle", adSlot.codeId, "0"), () -> used = true);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        final FullScreenVideoAdInteractionListener l = listener;
        synchronized (this) {
            if (used) {
                return;
            }
            used = true;
        }
        if (l == null) {
            return;
        }
        TTStandIn.post(l::onAdShow);
        TTStandIn.post(l::onVideoComplete);
        TTStandIn.post(l::onAdClose);
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
