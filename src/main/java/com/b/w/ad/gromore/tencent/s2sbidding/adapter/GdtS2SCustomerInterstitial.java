package com.b.w.ad.gromore.tencent.s2sbidding.adapter;

import app.strings.StringDecoder;

import ads.log.AdLogHub.Logger;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class GdtS2SCustomerInterstitial extends
        MediationCustomInterstitialLoader {
    public static final String TAG = "GdtS2SCustomerInterstitial";
    /**
     * 记录请求广告的Activity Context
     */
    public Activity activity;
    /**
     * 广点通插屏广告对象
     */
    public volatile UnifiedInterstitialAD ad;
    /**
     * 记录广点通对应的posId
     */
    public String posId;
    /**
     * 记录广告请求是否成功
     */
    public boolean adReceived;
    /**
     * 记录当前请求的 bid 信息
     */
    public Bid bid;
    /**
     * 记录请求服务端接口返回的 token，加载广告时传给广点通
     */
    public String bidToken;
    /**
     * 记录展示广告所需的 Activity Context
     */
    public Activity pendingActivity;


    public boolean isClientBidding() {
        // 让SDK知道是客户端bidding方式
        return getBiddingType() == 1;
    }

    public boolean isServerBidding() {
        // 让SDK知道是服务端bidding方式
        return getBiddingType() == 2;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // 增加超时控制
        Future< MediationConstant.AdIsReadyStatus> future = S2SThreadUtils.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public  MediationConstant.AdIsReadyStatus call() throws Exception {
                // 返回广告是否准备ok
                if (bid != null) {
                    Logger.withTag(StringDecoder.decode("",
                            ""))
                            .info(StringDecoder.decode("",
                            "") + GdtS2SCustomerInterstitial.this);
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    Logger.withTag(StringDecoder.decode("",
                            ""))
                            .info(StringDecoder.decode("",
                            "") + GdtS2SCustomerInterstitial.this);
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        });
        try {
            // 在超时控制下，获取自定义adapter的广告是否ready的状态，适配类型为S2S
            MediationConstant.AdIsReadyStatus adIsReadyStatus = future.get(500,
                    TimeUnit.MILLISECONDS);
            if (adIsReadyStatus != null) {
                // 如果返回的广告是否准备状态不为null，则记录对应的状态
                Logger.withTag(StringDecoder.decode("",
                        ""))
                        .info(StringDecoder.decode("",
                        "") + adIsReadyStatus
                        + StringDecoder.decode("", "")
                        + this);
                return adIsReadyStatus;
            } else {
                // 否则返回广告未准备
                Logger.withTag(StringDecoder.decode("",
                        ""))
                        .info(StringDecoder.decode("",
                        "") + this);
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 超时或异常时丢弃结果，并返回广告未准备
            Logger.withTag(StringDecoder.decode("",
                    ""))
                    .info(StringDecoder.decode("",
                    "") + this);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }

    }

    @Override
    public void load(final Context context, AdSlot adSlot,
                       final MediationCustomServiceConfig customConfig) {
        Logger.withTag(StringDecoder.decode("",
                ""))
                .info(StringDecoder.decode("",
                "") + this);
        // 发起第一次请求
        S2SThreadUtils.execute(new Runnable() {

            @Override
            public void run() {
                // 要求传入的Context必须为Activity类型
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    //配置的posId
                    posId = customConfig.getADNNetworkSlotId();
                    BidResponse response = GDTS2SRequest.INSTANCE.sendBidRequest(GDTS2SRequest.INSTANCE.buildBidRequest(context, posId));
                    if (response != null && response.requestId != null && !response.seatBids.isEmpty() && !response.seatBids.get(0).bids.isEmpty()) {
                        //解析 Bid 信息
                        bidToken = response.token;
                        bid = response.seatBids.get(0).bids.get(0);
                        float price = bid.price < 0 ? 0f : bid.price;
                        callLoadSuccess(price);
                        Logger.withTag(StringDecoder.decode("",
                                ""))
                                .info(StringDecoder.decode("",
                                "") + price
                                + StringDecoder.decode("",
                                "") + GdtS2SCustomerInterstitial.this);
                    } else {
                        callLoadFail(40000, StringDecoder.decode("",
                                ""));
                        Logger.withTag(StringDecoder.decode("",
                                ""))
                                .error(StringDecoder.decode("",
                                "") + GdtS2SCustomerInterstitial.this);
                    }
                } else {
                    // 否则，记录错误日志
                    Logger.withTag(StringDecoder.decode("",
                            ""))
                            .error(StringDecoder.decode("",
                            "")
                            + GdtS2SCustomerInterstitial.this);
                    // 通知Adapter返回自定义的广告加载错误
                    callLoadFail(40000,
                            StringDecoder.decode("",
                            ""));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adapter销毁阶段调用
        S2SThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                if (ad != null) {
                    ad.destroy();
                    ad = null;
                }
            }
        });
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason,
                                 Map<String, Object> adm) {
        if (win) {
            Logger.withTag(StringDecoder.decode("",
                    ""))
                    .info(StringDecoder.decode("",
                    "") + bid.price
                    + StringDecoder.decode("", "") + winPrice
                    + StringDecoder.decode("", "") + this);
            // 当前广告竞胜，此时可以进行拉去并加载广告
            S2SThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    GDTS2SRequest.INSTANCE.sendCallback(new BidCallbackData(bid.id, 1, bid.price, null, null, null));

                    loadAd(activity);
                }
            });
        } else {
            Logger.withTag(StringDecoder.decode("",
                    ""))
                    .info(StringDecoder.decode("",
                    "") + bid.price
                    + StringDecoder.decode("", "") + winPrice
                    + StringDecoder.decode("", "") + this);
            S2SThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    GDTS2SRequest.INSTANCE.sendCallback(new BidCallbackData(bid.id, 2, bid.price, 2, 1, null));
                    loadAd(activity);
                }
            });
        }
    }

    public final void loadAd(Activity activity) {
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // 广告请求成功，如已有待展示的Activity则直接展示
                Logger.withTag(StringDecoder.decode("",
                        ""))
                        .info(StringDecoder.decode("",
                        "") + GdtS2SCustomerInterstitial.this);
                adReceived= true;
                if (pendingActivity != null) {
                    Logger.withTag(StringDecoder.decode("",
                            ""))
                            .info(StringDecoder.decode("",
                            "") + GdtS2SCustomerInterstitial.this);
                    ad.setBidECPM(ad.getECPM());
                    ad.show(pendingActivity);
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {
                adReceived = false;
                // 通知Adapter，广告加载错误
                if (adError != null) {
                    callLoadFail(adError.getErrorCode(),
                            adError.getErrorMsg());
                }else{
                    callLoadFail(40000,
                            StringDecoder.decode("", ""));
                }
            }
            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }

            @Override
            public void onADExposure() {
                // 通知Adapter广告展现
                callInterstitialShow();
            }

            @Override
            public void onADClicked() {
                // 通知Adapter广告点击
                callInterstitialAdClick();
            }

            @Override
            public void onADClosed() {
                // 通知Adapter广告关闭
                callInterstitialClosed();
            }

            @Override
            public void onADLeftApplication() {
                // 通知Adapter广告离开应用
                callInterstitialAdLeftApplication();
            }

            @Override
            public void onADOpened() {
                // 通知Adapter广告打开
                callInterstitialAdOpened();
            }
        };

        // 使用记录的请求Activity创建广告，而非传入的参数
        ad = new UnifiedInterstitialAD(this.activity, posId, listener,null,bidToken);
        ad.loadAD();

    }


    @Override
    public void showAd(final Activity activity) {
        // 广告已加载成功则直接展示，否则记录Activity，待广告加载成功后展示
        S2SThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                if (ad != null && adReceived) {
                    Logger.withTag(StringDecoder.decode("",
                            ""))
                            .info(StringDecoder.decode("",
                            "") + GdtS2SCustomerInterstitial.this);
                    ad.setBidECPM(ad.getECPM());
                    ad.show(activity);
                } else {
                    if (bid != null) {
                        pendingActivity = activity;
                        Logger.withTag(StringDecoder.decode("",
                                ""))
                                .info(StringDecoder.decode("",
                                "") + GdtS2SCustomerInterstitial.this);
                    }
                }
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
