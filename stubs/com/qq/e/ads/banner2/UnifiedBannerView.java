/**
 * Stand-in for the GDT SDK's UnifiedBannerView: the banner is this view itself. loadAD() fills it with a
 * placeholder and posts onADReceive; the first attach to a window posts onADExposure. No network.
 */
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.StandIn;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean loaded;
    private boolean destroyed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(StandIn.contextOr(activity));
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        if (destroyed) {
            return;
        }
        StandIn.post(() -> {
            if (destroyed || loaded) {
                return;
            }
            loaded = true;
            StandIn.fill(this);
            StandIn.onFirstAttach(this, () -> {
                if (!destroyed && listener != null) {
                    listener.onADExposure();
                }
            });
            if (listener != null) {
                listener.onADReceive();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
