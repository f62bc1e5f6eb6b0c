/**
 * Stand-in for Baidu mobads' FullScreenVideoAd: load() posts onAdLoaded, onVideoDownloadSuccess; show() posts
 * onAdShow, playCompletion, onAdClose(1). No UI and no network.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class FullScreenVideoAd {
    private final String placeId;
    private final FullScreenVideoAdListener listener;
    private boolean loading;
    private boolean loaded;
    private boolean shown;

    public FullScreenVideoAd(Context context, String placeId, FullScreenVideoAdListener listener) {
        this.placeId = placeId;
        this.listener = listener;
    }

    /**
     * Loading always succeeds here; onAdFailed and onVideoDownloadFailed are never called, while
     * the real SDK reports failed requests and downloads through them.
     */
    public void load() {
        if (loading || loaded) {
            return;
        }
        loading = true;
        StandIn.post(() -> {
            loading = false;
            loaded = true;
            listener.onAdLoaded();
        }, listener::onVideoDownloadSuccess);
    }

    public void show() {
        if (!loaded || shown) {
            return;
        }
        shown = true;
        StandIn.post(listener::onAdShow, listener::playCompletion, () -> listener.onAdClose(1f));
    }

    public String getECPMLevel() {
        return StandIn.ECPM_LEVEL;
    }

    public interface FullScreenVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onAdShow();

        void onAdClick();

        void onAdSkip(float playScale);

        void onAdClose(float playScale);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }
}
