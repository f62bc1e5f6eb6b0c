/**
 * Stand-in for the TopOn (AnyThink) SDK's ATBannerView: loadAd() always fills (callback posted on the main looper)
 * and puts a plain "AD" placeholder inside; the first attach to a window after a fill reports onBannerShow.
 */
package com.anythink.banner.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATStandIn;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private volatile ATBannerListener listener;
    private volatile ATAdSourceStatusListener sourceStatusListener;
    private ATAdInfo readyAd;
    private boolean shown;

    public ATBannerView(Context context) {
        super(context);
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                final ATAdInfo info;
                synchronized (ATBannerView.this) {
                    info = shown ? null : readyAd;
                    shown = shown || info != null;
                }
                ATBannerListener l = listener;
                if (info != null && l != null) {
                    ATStandIn.post(() -> l.onBannerShow(info));
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        this.sourceStatusListener = listener;
    }

    public void loadAd() {
        ATStandIn.post(() -> {
            ATAdInfo info = new ATAdInfo(0, placementId, 0.0);
            ATAdSourceStatusListener sources = sourceStatusListener;
            if (sources != null) {
                sources.onAdSourceAttempt(info);
                sources.onAdSourceLoadFilled(info);
            }
            synchronized (this) {
                readyAd = info;
                shown = false;
            }
            removeAllViews();
            addView(ATStandIn.placeholder(getContext(), false));
            ATBannerListener l = listener;
            if (l != null) {
                l.onBannerLoaded();
            }
        });
    }

    /**
     * isLoading is always false here, even while a loadAd post is still pending, whereas the SDK
     * reports true for an ad that is still loading.
     */
    public synchronized ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(false, readyAd != null, readyAd);
    }

    public void destroy() {
        synchronized (this) {
            readyAd = null;
        }
        removeAllViews();
    }
}
