/**
 * Stand-in for the Kuaishou ad SDK's KsSplashScreenAd: getView returns a placeholder view; its first attach to a
 * window posts onAdShowStart then onAdShowEnd. eCPM is 0.
 */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd {
    private View view;

    KsSplashScreenAd() {
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        if (view == null) {
            view = StandIn.placeholder(context);
            StandIn.onFirstAttach(view, () -> {
                if (listener != null) {
                    listener.onAdShowStart();
                    StandIn.post(listener::onAdShowEnd);
                }
            });
        }
        return view;
    }

    public int getECPM() {
        return 0;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onAdShowStart();

        void onAdShowEnd();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
