/**
 * Stand-in for the Kuaishou ad SDK's KsFeedAd: getFeedView returns one placeholder view; its first attach to a
 * window posts onAdShow. eCPM is 0 (no bid price is known).
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd {
    private AdInteractionListener listener;
    private View feedView;

    KsFeedAd() {
    }

    public View getFeedView(Context context) {
        if (feedView == null) {
            feedView = StandIn.placeholder(context);
            StandIn.onFirstAttach(feedView, () -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            });
        }
        return feedView;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getECPM() {
        return 0;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
