/**
 * Stand-in for the GDT SDK's RewardVideoAD: loadAD() posts onADLoad, onVideoCached; showAD() posts onADShow,
 * onADExpose, onVideoComplete, onReward, onADClose. No UI and no network. eCPM is the bid eCPM set, else 0.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.StandIn;

import java.util.HashMap;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private final boolean volumeOn;
    private final String token;
    private int bidEcpm = -1;
    private boolean loading;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this(context, posId, listener, true, null);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
        this.posId = posId;
        this.listener = listener;
        this.volumeOn = volumeOn;
        this.token = token;
    }

    public void loadAD() {
        if (loading || loaded) {
            return;
        }
        loading = true;
        StandIn.post(() -> {
            loading = false;
            loaded = true;
            listener.onADLoad();
        }, listener::onVideoCached);
    }

    public void showAD(Activity activity) {
        if (!loaded || shown) {
            return;
        }
        shown = true;
        // onReward gets an empty map and onADClick and onError never fire; the real SDK plays the
        // video in the Activity, which here is ignored.
        StandIn.post(listener::onADShow, listener::onADExpose, listener::onVideoComplete,
                () -> listener.onReward(new HashMap<>()), listener::onADClose);
    }

    public void setBidECPM(int ecpm) {
        bidEcpm = ecpm;
    }

    public int getECPM() {
        return bidEcpm >= 0 ? bidEcpm : 0;
    }
}
