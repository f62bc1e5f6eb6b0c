package com.b.w.ad.gromore.tencent.s2sbidding.adapter;

import strings.AdTypeCodec;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GdtS2SCustomerNative extends MediationCustomNativeLoader {
    public final static String TAG = AdTypeCodec.decode("", "") + GdtS2SCustomerNative.class.getSimpleName();

    public final ADSize getAdSize(AdSlot adslot) {
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        int img_width = adslot.getImgAcceptedWidth();
        if (img_width > 0) {
            adSize = new ADSize(img_width, ADSize.AUTO_HEIGHT);
        }
        return adSize;

    }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    public boolean isServerBidding() {
        return getBiddingType() == 2;
    }


    @Override
    public void receiveBidResult(boolean isWin, double winPrice, int lossReason, Map<String, Object> adm) {
        super.receiveBidResult(isWin, winPrice, lossReason, adm);


    }

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        S2SThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                if (isNativeAd()) {
                    NativeADUnifiedListener mAdListener = new NativeADUnifiedListener() {
                        @Override
                        public void onADLoaded(List<NativeUnifiedADData> list) {
                            List<MediationCustomNativeAd> ads = new ArrayList<MediationCustomNativeAd>();
                            for (NativeUnifiedADData element : list) {
                                GdtS2SNativeAd graphNativeAd = new GdtS2SNativeAd(context, element, adSlot);
                                Map<String, Object> localExtraMap = new HashMap<>();
                                localExtraMap.put(AdTypeCodec.decode("", "")
                                        , AdTypeCodec.decode("", ""));
                                localExtraMap.put(AdTypeCodec.decode("", "")
                                        , AdTypeCodec.decode("", ""));
                                localExtraMap.put(AdTypeCodec.decode("", "")
                                        , AdTypeCodec.decode("", ""));
                                graphNativeAd.setMediaExtraInfo(localExtraMap);
                                //竞价广告ECPM设置
                                if (isClientBidding()) {
                                    //Client 广告客户端竞价广告设置ECPM 大于等于 0 的价格
                                    double ecpm = element.getECPM();
                                    if (ecpm < 0) {
                                        ecpm = 0;
                                    }
                                    graphNativeAd.setBiddingPrice(ecpm);
                                }
                                ads.add(graphNativeAd);
                            }
                            callLoadSuccess(ads);
                        }

                        @Override
                        public void onNoAD(AdError adError) {
                            if (adError != null) {
                                callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                            } else {
                                callLoadFail(40000, AdTypeCodec.decode("", ""));
                            }
                        }
                    };

                    NativeUnifiedAD nativeUnifiedAD = null;
                    if (isServerBidding()) {
                        nativeUnifiedAD = new NativeUnifiedAD(context, serviceConfig.getADNNetworkSlotId(), mAdListener,getAdm());
                    } else {
                        nativeUnifiedAD = new NativeUnifiedAD(context, serviceConfig.getADNNetworkSlotId(), mAdListener);
                    }

                    int maxDuration = GdtS2SUtils.getMaxVideoDuration(adSlot);
                    int minDuration = GdtS2SUtils.getMinVideoDuration(adSlot);
                    if (maxDuration > 0) {
                        nativeUnifiedAD.setMaxVideoDuration(maxDuration);
                    }

                    if (minDuration > 0) {
                        nativeUnifiedAD.setMinVideoDuration(minDuration);
                    }

                    nativeUnifiedAD.loadData(1);
                } else if (isExpressRender()) {
                    NativeExpressAD.NativeExpressADListener nativeExpressADListener = new NativeExpressAD.NativeExpressADListener() {
                        private final Map<NativeExpressADView, GdtS2SNativeExpressAd> expressAds = new HashMap<>();

                        @Override
                        public void onADLoaded(List<NativeExpressADView> list) {
                            List<MediationCustomNativeAd> ads = new ArrayList<MediationCustomNativeAd>();
                            for (NativeExpressADView element : list) {
                                GdtS2SNativeExpressAd graphNativeExpressAd = new GdtS2SNativeExpressAd(element, adSlot);
                                Map<String, Object> localExtraMap = new HashMap<>();
                                localExtraMap.put(AdTypeCodec.decode("", "")
                                        , AdTypeCodec.decode("", ""));
                                localExtraMap.put(AdTypeCodec.decode("", "")
                                        , AdTypeCodec.decode("", ""));
                                localExtraMap.put(AdTypeCodec.decode("", "")
                                        , AdTypeCodec.decode("", ""));
                                graphNativeExpressAd.setMediaExtraInfo(localExtraMap);
                                //竞价广告ECPM设置
                                if (isClientBidding()) {
                                    //Client 广告客户端竞价广告设置ECPM 大于等于 0 的价格
                                    double ecpm = element.getECPM();
                                    if (ecpm < 0) {
                                        ecpm = 0;
                                    }
                                    graphNativeExpressAd.setBiddingPrice(ecpm);
                                }
                                expressAds.put(element, graphNativeExpressAd);
                                ads.add(graphNativeExpressAd);
                            }
                            callLoadSuccess(ads);
                        }

                        @Override
                        public void onNoAD(AdError adError) {
                            if (adError != null) {
                                callLoadFail(adError.getErrorCode(), adError.getErrorMsg());
                            } else {
                                callLoadFail(40000, AdTypeCodec.decode("", ""));
                            }
                        }

                        @Override
                        public void onRenderFail(NativeExpressADView view) {
                            GdtS2SNativeExpressAd graphNativeExpressAd = expressAds.get(view);
                            if (graphNativeExpressAd != null) {
                                graphNativeExpressAd.callRenderFail(view, 99999, AdTypeCodec.decode("", ""));
                            }
                        }

                        @Override
                        public void onRenderSuccess(NativeExpressADView view) {
                            GdtS2SNativeExpressAd graphNativeExpressAd = expressAds.get(view);
                            if (graphNativeExpressAd != null) {
                                graphNativeExpressAd.callRenderSuccess(-1.0F, -2.0F);
                            }
                        }

                        @Override
                        public void onADExposure(NativeExpressADView view) {
                            GdtS2SNativeExpressAd graphNativeExpressAd = expressAds.get(view);
                            if (graphNativeExpressAd != null) {
                                graphNativeExpressAd.callAdShow();
                            }
                        }

                        @Override
                        public void onADClicked(NativeExpressADView view) {
                            GdtS2SNativeExpressAd graphNativeExpressAd = expressAds.get(view);
                            if (graphNativeExpressAd != null) {
                                graphNativeExpressAd.callAdClick();
                            }
                        }

                        @Override
                        public void onADClosed(NativeExpressADView view) {
                            GdtS2SNativeExpressAd graphNativeExpressAd = expressAds.get(view);
                            if (graphNativeExpressAd != null) {
                                graphNativeExpressAd.onDestroy();
                            }
                            expressAds.remove(view);
                        }

                        @Override
                        public void onADLeftApplication(NativeExpressADView view) {

                        }
                    };

                    NativeExpressAD nativeExpressAD = null;
                    if (isServerBidding()) {
                        nativeExpressAD = new NativeExpressAD(context, getAdSize(adSlot), serviceConfig.getADNNetworkSlotId(), nativeExpressADListener, getAdm());
                    } else {
                        nativeExpressAD = new NativeExpressAD(context, getAdSize(adSlot), serviceConfig.getADNNetworkSlotId(), nativeExpressADListener);
                    }
                    nativeExpressAD.loadAD(1);
                }
            }
        });
    }
}
