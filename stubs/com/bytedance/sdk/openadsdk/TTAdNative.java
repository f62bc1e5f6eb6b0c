/**
 * Stand-in for the Pangle CN / GroMore SDK's TTAdNative: every load fills (no network); the result is posted on the
 * main looper. Feed and express loads return AdSlot.adCount ads (at least one).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private Context viewContext() {
        return context != null ? context : TTAdSdk.appContext();
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        if (listener == null) {
            return;
        }
        TTStandIn.post(() -> {
            if (adSlot == null) {
                listener.onError(40000, "AdSlot is null");
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd(adSlot);
            listener.onRewardVideoAdLoad(ad);
            // The cached callback comes right after the load callback here, because the stub
            // downloads no video in between.
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadBannerExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        if (listener == null) {
            return;
        }
        TTStandIn.post(() -> {
            if (adSlot == null) {
                listener.onError(40000, "AdSlot is null");
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            // The stub always returns exactly max(1, adCount) ads, so adCount 0 gives one ad and 3
            // gives three. A real fill can return fewer ads than were asked for.
            for (int i = 0; i < Math.max(1, adSlot.adCount); i++) {
                ads.add(new TTNativeExpressAd(viewContext(), adSlot));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    public void loadFeedAd(final AdSlot adSlot, final FeedAdListener listener) {
        if (listener == null) {
            return;
        }
        TTStandIn.post(() -> {
            if (adSlot == null) {
                listener.onError(40000, "AdSlot is null");
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.adCount); i++) {
                ads.add(new TTFeedAd(viewContext(), adSlot));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
        if (listener == null) {
            return;
        }
        TTStandIn.post(() -> {
            if (adSlot == null) {
                listener.onError(40000, "AdSlot is null");
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(adSlot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        });
    }

    /** timeout is kept by the real SDK; the stand-in fills at once. */
    public void loadSplashAd(final AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        if (listener == null) {
            return;
        }
        TTStandIn.post(() -> {
            if (adSlot == null) {
                listener.onSplashLoadFail(new CSJAdError(40000, "AdSlot is null"));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(viewContext(), adSlot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        @Deprecated
        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        @Deprecated
        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }
}
