/**
 * Stand-in for the Kuaishou ad SDK's KsInterstitialAd: show opens a Dialog holding a placeholder view and posts
 * onAdShow, onVideoPlayStart, onVideoPlayEnd, then dismisses it; the dismissal (also when the app dismisses the
 * Dialog, which it finds in this object's fields) posts onAdClosed, onPageDismiss once. eCPM is 0.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.Dialog;

public class KsInterstitialAd {
    private AdInteractionListener listener;
    private Dialog dialog;
    private boolean shown;
    private boolean closed;

    KsInterstitialAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (shown || activity == null) {
            return;
        }
        shown = true;
        Dialog d = new Dialog(activity);
        d.setContentView(StandIn.placeholder(activity));
        d.setOnDismissListener(di -> onClosed());
        try {
            d.show();
            dialog = d;
        } catch (RuntimeException e) {
            dialog = null;
        }
        StandIn.post(() -> {
            if (!closed && listener != null) {
                listener.onAdShow();
            }
        }, () -> {
            if (!closed && listener != null) {
                listener.onVideoPlayStart();
            }
        }, () -> {
            if (!closed && listener != null) {
                listener.onVideoPlayEnd();
            }
        }, () -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            } else {
                onClosed();
            }
        });
    }

    public int getECPM() {
        return 0;
    }

    private void onClosed() {
        if (closed) {
            return;
        }
        closed = true;
        dialog = null;
        if (listener != null) {
            listener.onAdClosed();
            listener.onPageDismiss();
        }
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onSkippedAd();
    }
}
