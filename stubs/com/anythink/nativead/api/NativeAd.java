/**
 * Stand-in for the TopOn (AnyThink) SDK's NativeAd: renderAdContainer() fills the ATNativeAdView with the given view or
 * a plain "AD" placeholder; after prepare() the first attach to a window reports the impression (posted on the main
 * looper), a tap reports a click and the "×" mark calls the dislike listener. No video, so no video events.
 */
package com.anythink.nativead.api;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATStandIn;

public class NativeAd {
    private final ATAdInfo adInfo;
    private volatile ATNativeEventListener eventListener;
    private volatile ATNativeDislikeListener dislikeListener;
    private ATNativeAdView renderedView;
    private boolean impressed;
    private boolean destroyed;

    NativeAd(ATAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(final ATNativeAdView view, View selfRenderView) {
        if (view == null || destroyed) {
            return;
        }
        view.removeAllViews();
        View content = selfRenderView != null ? selfRenderView : ATStandIn.placeholder(view.getContext(), false);
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        view.addView(content);
        TextView close = new TextView(view.getContext());
        close.setText("\u00D7");
        close.setTextColor(Color.DKGRAY);
        close.setPadding(16, 0, 16, 0);
        close.setOnClickListener(v -> {
            ATNativeDislikeListener l = dislikeListener;
            if (l != null) {
                l.onAdCloseButtonClick(view, adInfo);
            }
        });
        view.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        renderedView = view;
    }

    /** Arms click and impression reporting on the view; the second argument is unused here. */
    public void prepare(final ATNativeAdView view, Object prepareInfo) {
        if (view == null || destroyed) {
            return;
        }
        view.setOnClickListener(v -> {
            ATNativeEventListener l = eventListener;
            if (l != null && !destroyed) {
                l.onAdClicked(view, adInfo);
            }
        });
        if (view.isAttachedToWindow()) {
            reportImpression(view);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    reportImpression(view);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    private void reportImpression(final ATNativeAdView view) {
        ATStandIn.post(() -> {
            ATNativeEventListener l = eventListener;
            if (impressed || destroyed || l == null) {
                return;
            }
            impressed = true;
            l.onAdImpressed(view, adInfo);
        });
    }

    /** Spelled as the app calls it. */
    public void destory() {
        destroyed = true;
        eventListener = null;
        dislikeListener = null;
        if (renderedView != null) {
            renderedView.removeAllViews();
            renderedView.setOnClickListener(null);
            renderedView = null;
        }
    }
}
