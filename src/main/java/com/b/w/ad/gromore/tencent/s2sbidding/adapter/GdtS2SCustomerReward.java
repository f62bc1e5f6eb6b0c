package com.b.w.ad.gromore.tencent.s2sbidding.adapter;

import app.strings.StringDecoder;

import ads.log.AdLogHub.Logger;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class GdtS2SCustomerReward extends MediationCustomRewardVideoLoader {
    public static final String logTag = StringDecoder.decode("",
            "") + "GdtS2SCustomerReward";

    public boolean adLoaded;
    public Context context;
    public volatile RewardVideoAD rewardVideoAd;
    public Bid bid;
    public String adnSlotId;
    public String extra;
    public Activity activity;
    public IMediationAdSlot mediationAdSlot;

    public GdtS2SCustomerReward() {
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serverConfig) {
        Logger.withTag(StringDecoder.decode("",
                "")).log(StringDecoder.decode("",
                "") + this);
        this.context = context;
        adnSlotId = serverConfig.getADNNetworkSlotId();
        mediationAdSlot = adSlot.getMediationAdSlot();
        S2SThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                GDTS2SRequest instance = GDTS2SRequest.INSTANCE;
                BidResponse response = instance.sendBidRequest(instance.buildBidRequest(context, adnSlotId));
                if (response != null && response.requestId != null && !response.seatBids.isEmpty() && !response.seatBids.get(0).bids
                        .isEmpty()) {
                    extra = response.token;
                    bid = response.seatBids.get(0).bids.get(0);
                    float price = bid.price < 0 ? 0 : bid.price;
                    callLoadSuccess(price);
                    Logger.withTag(StringDecoder.decode("",
                            "")).log(StringDecoder.decode("",
                            "") + price + StringDecoder.decode("",
                            "") + GdtS2SCustomerReward.this);
                } else {
                    Logger.withTag(StringDecoder.decode("",
                            "")).error(StringDecoder.decode("",
                            "") + GdtS2SCustomerReward.this);
                    int errorCode = 40000;
                    String message = StringDecoder.decode("",
                            "");
                    callLoadFail(errorCode, message);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rewardVideoAd = null;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        if (win) {
            Logger.withTag(StringDecoder.decode("",
                    "")).log(StringDecoder.decode("",
                    "") + bid.price + StringDecoder.decode("",
                    "") + winnerPrice + StringDecoder.decode("",
                    "") + this);
            S2SThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    GDTS2SRequest instance = GDTS2SRequest.INSTANCE;
                    BidCallbackData request = new BidCallbackData(bid.id, 1, bid.price, null, null, null);
                    instance.sendCallback(request);
                    loadAd(context);
                }
            });
        } else {
            Logger.withTag(StringDecoder.decode("",
                    "")).log(StringDecoder.decode("",
                    "") + bid.price + StringDecoder.decode("",
                    "") + winnerPrice + StringDecoder.decode("",
                    "") + this);
            S2SThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    GDTS2SRequest instance = GDTS2SRequest.INSTANCE;
                    BidCallbackData request = new BidCallbackData(bid.id, 2, bid.price, 2, 1, null);
                    instance.sendCallback(request);
                    loadAd(context);
                }
            });
        }
    }

    @Override
    public void showAd(final Activity activity) {
        Logger.withTag(StringDecoder.decode("",
                "")).log(StringDecoder.decode("",
                "") + this);
        S2SThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                if (rewardVideoAd != null && adLoaded) {
                    Logger.withTag(StringDecoder.decode("",
                            "")).log(StringDecoder.decode("",
                            "") + GdtS2SCustomerReward.this);
                    rewardVideoAd.setBidECPM(rewardVideoAd.getECPM());
                    rewardVideoAd.showAD(activity);
                } else if (bid != null) {
                    Logger.withTag(StringDecoder.decode("",
                            "")).log(StringDecoder.decode("",
                            "") + GdtS2SCustomerReward.this);
                    GdtS2SCustomerReward.this.activity = activity;
                }
            }
        });

    }

    public final void loadAd(Context context) {
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {

            @Override
            public void onADClick() {
                callRewardVideoAdClick();
            }

            @Override
            public void onADClose() {
                callRewardVideoAdClosed();
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onADLoad() {
                Logger.withTag(StringDecoder.decode("",
                        "")).log(StringDecoder.decode("",
                        "") + GdtS2SCustomerReward.this);
                adLoaded = true;
                if (activity != null) {
                    Logger.withTag(StringDecoder.decode("",
                            "")).log(StringDecoder.decode("",
                            "") + GdtS2SCustomerReward.this);
                    rewardVideoAd.setBidECPM(rewardVideoAd.getECPM());
                    rewardVideoAd.showAD(activity);
                }
            }

            /**
             * 视频播放页show的时候
             */
            @Override
            public void onADShow() {
                callRewardVideoAdShow();
            }

            @Override
            public void onError(AdError adError) {
                adLoaded = false;
                if (adError != null) {
                    int code = adError.getErrorCode();
                    String msg = adError.getErrorMsg();
                    callLoadFail(code, msg);
                } else {
                    callLoadFail(40000, StringDecoder.decode("",
                            ""));
                }
            }

            @Override
            public void onReward(final Map<String, Object> map) {
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public float getAmount() {
                        return 0;
                    }

                    @Override
                    public String getRewardName() {
                        return null;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return map;
                    }
                });
            }

            @Override
            public void onVideoCached() {
                callAdVideoCache();
            }

            @Override
            public void onVideoComplete() {
                callRewardVideoComplete();
            }
        };

        boolean muted = mediationAdSlot != null && mediationAdSlot.isMuted();
        rewardVideoAd = new RewardVideoAD(context, adnSlotId, rewardVideoADListener, !muted,
                extra);
        rewardVideoAd.loadAD();
    }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    public boolean isServerBidding() {
        return getBiddingType() == 2;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Future<MediationConstant.AdIsReadyStatus> newTask = S2SThreadUtils.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                if (bid != null) {
                    Logger.withTag(StringDecoder.decode("",
                            "")).log(StringDecoder.decode("",
                            "") + GdtS2SCustomerReward.this);
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    Logger.withTag(StringDecoder.decode("",
                            "")).log(StringDecoder.decode("",
                            "") + GdtS2SCustomerReward.this);
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        });
        try {
            MediationConstant.AdIsReadyStatus status = newTask.get(500,
                    TimeUnit.MILLISECONDS);
            if (status != null) {
                Logger.withTag(StringDecoder.decode("",
                        "")).log(StringDecoder.decode("",
                        "") + status + StringDecoder.decode("",
                        "") + this);
                return status;
            }
            Logger.withTag(StringDecoder.decode("",
                    "")).log(StringDecoder.decode("",
                    "") + this);
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.withTag(StringDecoder.decode("",
                "")).log(StringDecoder.decode("",
                "") + this);
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
