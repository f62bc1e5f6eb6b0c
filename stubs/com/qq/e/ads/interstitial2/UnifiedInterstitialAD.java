/**
 * Stand-in for the GDT SDK's UnifiedInterstitialAD (half-screen and full-screen). A load posts onADReceive,
 * onVideoCached, onRenderSuccess; a show posts onADOpened, onADExposure, video start/complete, onADClosed.
 * No UI and no network. eCPM is the bid eCPM the caller set, else 0.
 */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.StandIn;

import java.util.Map;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private final String token;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;
    private int bidEcpm = -1;
    private boolean loading;
    private boolean loaded;
    private boolean shown;
    private boolean closed;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, String> extra, String token) {
        this.posId = posId;
        this.listener = listener;
        this.token = token;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void loadAD() {
        load();
    }

    public void loadFullScreenAD() {
        load();
    }

    /**
     * The Activity is ignored and nothing is drawn; only the callbacks are posted, whereas the
     * real SDK displays the ad over that Activity.
     */
    public void show(Activity activity) {
        showAd();
    }

    public void showFullScreenAD(Activity activity) {
        showAd();
    }

    /** Closes a showing ad (posts onADClosed once). */
    public void close() {
        if (shown && !closed && !destroyed) {
            StandIn.post(this::fireClosed);
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public void setBidECPM(int ecpm) {
        bidEcpm = ecpm;
    }

    public int getECPM() {
        return bidEcpm >= 0 ? bidEcpm : 0;
    }

    private void load() {
        // Every load that passes these checks succeeds, so onNoAD and onRenderFail are never
        // posted, while the real SDK fetches the ad and reports a failed fetch through onNoAD.
        if (destroyed || loading || loaded) {
            return;
        }
        loading = true;
        StandIn.post(() -> {
            if (destroyed) {
                return;
            }
            loading = false;
            loaded = true;
            listener.onADReceive();
        }, () -> {
            if (!destroyed) {
                listener.onVideoCached();
            }
        }, () -> {
            if (!destroyed) {
                listener.onRenderSuccess();
            }
        });
    }

    private void showAd() {
        if (destroyed || !loaded || shown) {
            return;
        }
        shown = true;
        StandIn.post(() -> {
            if (live()) {
                listener.onADOpened();
            }
        }, () -> {
            if (live()) {
                listener.onADExposure();
            }
        }, () -> {
            if (live() && mediaListener != null) {
                mediaListener.onVideoStart();
            }
        }, () -> {
            if (live() && mediaListener != null) {
                mediaListener.onVideoComplete();
            }
        }, this::fireClosed);
    }

    private boolean live() {
        return !destroyed && !closed;
    }

    private void fireClosed() {
        if (live()) {
            closed = true;
            listener.onADClosed();
        }
    }
}
