/**
 * Stand-in for the Pangle CN / GroMore SDK's TTFeedAd (express-rendered feed ad): its view is a plain "AD" placeholder
 * as wide as the container. render() reports onRenderSuccess, the first attach to a window onAdShow, a tap onAdClick,
 * the "×" mark the dislike callback's onSelected (all posted on the main looper).
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd {
    private final Context context;
    private final AdSlot adSlot;
    private final MediationNativeManager mediationManager;
    private volatile MediationExpressRenderListener renderListener;
    private volatile TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View view;
    private volatile boolean destroyed;

    TTFeedAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
        this.mediationManager = new MediationNativeManager(
                new MediationAdEcpmInfo("pangle", adSlot.codeId, "0"), true, this::destroy);
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    /** Builds the view (if needed) and reports onRenderSuccess, or onRenderFail when destroyed / no Context. */
    public void render() {
        TTStandIn.post(() -> {
            MediationExpressRenderListener l = renderListener;
            View v = getAdView();
            if (l == null) {
                return;
            }
            if (v == null) {
                l.onRenderFail(null, destroyed ? "ad destroyed" : "no Context to render with", 40000);
            } else {
                l.onRenderSuccess(v, adSlot.expressViewWidth, adSlot.expressViewHeight, false);
            }
        });
    }

    public synchronized View getAdView() {
        if (view == null && context != null && !destroyed) {
            view = TTStandIn.placeholder(context, adSlot.expressViewHeight,
                    () -> {
                        MediationExpressRenderListener l = renderListener;
                        if (l != null && !destroyed) {
                            l.onAdClick();
                        }
                    },
                    () -> {
                        TTAdDislike.DislikeInteractionCallback d = dislikeCallback;
                        if (d != null && !destroyed) {
                            d.onSelected(0, "close", false);
                        }
                    },
                    () -> {
                        MediationExpressRenderListener l = renderListener;
                        if (l != null && !destroyed) {
                            l.onAdShow();
                        }
                    });
        }
        return view;
    }

    public void destroy() {
        destroyed = true;
        renderListener = null;
        dislikeCallback = null;
    }
}
