package com.b.w.ad.gromore.tencent.s2sbidding.adapter;

import strings.AdTypeCodec;

import ads.log.AdLogHub.Logger;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 优量汇 s2s-bidding 开屏
 */
public class GdtS2SCustomerSplash extends MediationCustomSplashLoader {

    public static final String TAG = AdTypeCodec.decode("", "");

    public Context context;
    public Bid bid;
    public volatile SplashAD splashAd;
    public String slotId;
    public boolean adAvailable;
    public String bidToken;
    public ViewGroup container;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        Logger.withTag(AdTypeCodec.decode("", "")).log(AdTypeCodec.decode("", "") + this);
        this.context = context;
        slotId = serviceConfig.getADNNetworkSlotId();
        S2SThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GDTS2SRequest cacheRequest = GDTS2SRequest.INSTANCE;
                BidResponse response = cacheRequest.sendBidRequest(cacheRequest.buildBidRequest(context, slotId));
                if (response == null || response.requestId == null || response.seatBids.isEmpty() || response.seatBids.get(0).bids.isEmpty()) {
                    callLoadFail(40000, AdTypeCodec.decode("", ""));
                    Logger.withTag(AdTypeCodec.decode("", "")).error(AdTypeCodec.decode("", "") + GdtS2SCustomerSplash.this);
                    return;
                }
                bidToken = response.token;
                bid = response.seatBids.get(0).bids.get(0);
                float price = bid.price < 0 ? 0 : bid.price;
                callLoadSuccess(price);
                Logger.withTag(AdTypeCodec.decode("", "")).log(AdTypeCodec.decode("", "") + price + AdTypeCodec.decode("", "") + GdtS2SCustomerSplash.this);

            }
        });

    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, @Nullable Map<String, Object> extra) {
        if (win) {
            //竞胜上报
            Logger.withTag(AdTypeCodec.decode("", "")).log(AdTypeCodec.decode("", "") + bid.price + AdTypeCodec.decode("", "") + winPrice + AdTypeCodec.decode("", "") + GdtS2SCustomerSplash.this);
            S2SThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    GDTS2SRequest cacheRequest = GDTS2SRequest.INSTANCE;
                    cacheRequest.sendCallback(new BidCallbackData(bid.id, 1, bid.price, null, null, null));
                    fetchSplashAd(context);
                }
            });
        } else {
            //竞败上报
            Logger.withTag(AdTypeCodec.decode("", "")).log(AdTypeCodec.decode("", "") + bid.price + AdTypeCodec.decode("", "") + winPrice + AdTypeCodec.decode("", "") + GdtS2SCustomerSplash.this);
            S2SThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    GDTS2SRequest cacheRequest = GDTS2SRequest.INSTANCE;
                    cacheRequest.sendCallback(new BidCallbackData(bid.id, 2, bid.price, 2, 1, null));
                    fetchSplashAd(context);
                }
            });
        }
    }

    /**
     * 拉取广告
     *
     * @param context Context
     */
    public final void fetchSplashAd(Context context) {
        SplashADListener splashADListener = new SplashADListener() {
            @Override
            public void onADPresent() {

            }

            @Override
            public void onADExposure() {
                callSplashAdShow();
            }

            @Override
            public void onADDismissed() {
                callSplashAdDismiss();
            }

            @Override
            public void onADClicked() {
                callSplashAdClicked();
            }

            @Override
            public void onADTick(long l) {

            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                long currentTime = SystemClock.elapsedRealtime();
                long deltaTime = expireTimestamp - currentTime;
                Logger.withTag(AdTypeCodec.decode("", "")).log(AdTypeCodec.decode("", "") + expireTimestamp + AdTypeCodec.decode("", "") + deltaTime + AdTypeCodec.decode("", "") + GdtS2SCustomerSplash.this);
                if (deltaTime > 1000L) {
                    adAvailable = true;
                    // 已有展示容器时直接展示
                    if (container != null) {
                        Logger.withTag(AdTypeCodec.decode("", "")).log(AdTypeCodec.decode("", "") + expireTimestamp + AdTypeCodec.decode("", "") + deltaTime + AdTypeCodec.decode("", "") + GdtS2SCustomerSplash.this);
                        container.removeAllViews();
                        splashAd.setBidECPM((int) bid.price);
                        splashAd.showAd(container);
                    }
                } else {
                    adAvailable = false;
                    callLoadFail(40000, AdTypeCodec.decode("", ""));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                adAvailable = false;
                if (adError != null) {
                    callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    callLoadFail(40000, AdTypeCodec.decode("", ""));
                }
            }
        };

        splashAd = new SplashAD(context, slotId, splashADListener, 3000, bidToken);
        splashAd.fetchAdOnly();
    }

    @Override
    public void showAd(final ViewGroup container) {
        Logger.withTag(AdTypeCodec.decode("", "")).log(AdTypeCodec.decode("", "") + this);
        S2SThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                // 广告已拉取则直接展示，否则保存容器，待拉取完成后展示
                if (splashAd != null && adAvailable && container != null) {
                    Logger.withTag(AdTypeCodec.decode("", "")).log(AdTypeCodec.decode("", "") + GdtS2SCustomerSplash.this);
                    container.removeAllViews();
                    splashAd.setBidECPM((int) bid.price);
                    splashAd.showAd(container);
                } else if (bid != null) {
                    Logger.withTag(AdTypeCodec.decode("", "")).log(AdTypeCodec.decode("", "") + GdtS2SCustomerSplash.this);
                    GdtS2SCustomerSplash.this.container = container;
                }
            }
        });
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Future<MediationConstant.AdIsReadyStatus> f = S2SThreadUtils.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                // 已有竞价结果即视为就绪
                if (bid != null) {
                    Logger.withTag(AdTypeCodec.decode("", "")).log(AdTypeCodec.decode("", "") + GdtS2SCustomerSplash.this);
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    Logger.withTag(AdTypeCodec.decode("", "")).log(AdTypeCodec.decode("", "") + GdtS2SCustomerSplash.this);
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        });
        try {
            MediationConstant.AdIsReadyStatus adIsReadyStatus = f.get(500, TimeUnit.MILLISECONDS);
            if (adIsReadyStatus != null) {
                Logger.withTag(AdTypeCodec.decode("", "")).log(AdTypeCodec.decode("", "") + adIsReadyStatus + AdTypeCodec.decode("", "") + GdtS2SCustomerSplash.this);
                return adIsReadyStatus;
            } else {
                Logger.withTag(AdTypeCodec.decode("", "")).log(AdTypeCodec.decode("", "") + GdtS2SCustomerSplash.this);
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.withTag(AdTypeCodec.decode("", "")).log(AdTypeCodec.decode("", "") + GdtS2SCustomerSplash.this);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        splashAd = null;
    }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    public boolean isServerBidding() {
        return getBiddingType() == 2;
    }
}
