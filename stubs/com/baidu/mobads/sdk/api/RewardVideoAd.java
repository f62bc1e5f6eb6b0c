/**
 * Stand-in for Baidu mobads' RewardVideoAd: load() posts onAdLoaded, onVideoDownloadSuccess; show() posts
 * onAdShow, playCompletion, onRewardVerify(true), onAdClose(1). No UI and no network.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd {
    private final String placeId;
    private final RewardVideoAdListener listener;
    private boolean loading;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAd(Context context, String placeId, RewardVideoAdListener listener) {
        this.placeId = placeId;
        this.listener = listener;
    }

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
        // Reward is always verified and play always complete here; the real SDK plays the video
        // and can report a skip or an unverified reward.
        StandIn.post(listener::onAdShow, listener::playCompletion, () -> listener.onRewardVerify(true),
                () -> listener.onAdClose(1f));
    }

    public String getECPMLevel() {
        return StandIn.ECPM_LEVEL;
    }

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String reason);

        void onAdShow();

        void onAdClick();

        void onAdSkip(float playScale);

        void onAdClose(float playScale);

        void onRewardVerify(boolean verified);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();
    }
}
