/**
 * Stand-in for the Pangle CN / GroMore SDK's TTNativeExpressAd (banner): its view is a plain "AD" placeholder as wide
 * as the container. render() reports onRenderSuccess, the first attach to a window onAdShow, a tap onAdClicked, the
 * "×" mark the dislike callback's onSelected (all posted on the main looper).
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot adSlot;
    private final MediationNativeManager mediationManager;
    private volatile ExpressAdInteractionListener interactionListener;
    private volatile TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View view;
    private volatile boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
        this.mediationManager = new MediationNativeManager(
                new MediationAdEcpmInfo("pangle", adSlot.codeId, "0"), true, this::destroy);
    }

    public synchronized View getExpressAdView() {
        if (view == null && context != null && !destroyed) {
            final View[] self = new View[1];
            view = TTStandIn.placeholder(context, adSlot.expressViewHeight,
                    () -> {
                        ExpressAdInteractionListener l = interactionListener;
                        if (l != null && !destroyed) {
                            l.onAdClicked(self[0], 0);
                        }
                    },
                    () -> {
                        TTAdDislike.DislikeInteractionCallback d = dislikeCallback;
                        if (d != null && !destroyed) {
                            d.onSelected(0, "close", false);
                        }
                    },
                    () -> {
                        ExpressAdInteractionListener l = interactionListener;
                        if (l != null && !destroyed) {
                            l.onAdShow(self[0], 0);
                        }
                    });
            self[0] = view;
        }
        return view;
    }

    /** The app implements ExpressAdInteractionListener; this is how a listener gets attached to the ad. */
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /** Builds the view (if needed) and reports onRenderSuccess, or onRenderFail when destroyed / no Context. */
    public void render() {
        TTStandIn.post(() -> {
            ExpressAdInteractionListener l = interactionListener;
            View v = getExpressAdView();
            if (l == null) {
                return;
            }
            if (v == null) {
                l.onRenderFail(null, destroyed ? "ad destroyed" : "no Context to render with", 40000);
            } else {
                l.onRenderSuccess(v, adSlot.expressViewWidth, adSlot.expressViewHeight);
            }
        });
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void destroy() {
        destroyed = true;
        interactionListener = null;
        dislikeCallback = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
