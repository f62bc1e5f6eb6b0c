/**
 * Stand-in for the Kuaishou ad SDK's KsFullScreenVideoAd: show posts onVideoPlayStart, onVideoPlayEnd,
 * onPageDismiss (once per ad). No UI. eCPM is 0.
 */
package com.kwad.sdk.api;

import android.app.Activity;

/**
 * Show ignores its activity and config, and onAdClicked, onSkippedVideo and onVideoPlayError are
 * never called, unlike the Kuaishou SDK's real player.
 */
public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    KsFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (shown) {
            return;
        }
        shown = true;
        StandIn.post(() -> {
            if (listener != null) {
                listener.onVideoPlayStart();
            }
        }, () -> {
            if (listener != null) {
                listener.onVideoPlayEnd();
            }
        }, () -> {
            if (listener != null) {
                listener.onPageDismiss();
            }
        });
    }

    public int getECPM() {
        return 0;
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}
