/**
 * Stand-in for the Pangle CN / GroMore SDK's custom native adapter base. The stand-in's feed ads are express-rendered,
 * so isExpressRender() is true and isNativeAd() false; no server-bidding adm is ever handed over.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBaseLoader;

import java.util.List;

public abstract class MediationCustomNativeLoader extends MediationCustomBaseLoader {
    public boolean isNativeAd() {
        return false;
    }

    public boolean isExpressRender() {
        return true;
    }

    public String getAdm() {
        return null;
    }

    public void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
        if (ads == null || ads.isEmpty()) {
            callLoadFail(40000, "no ad");
        } else {
            callLoadSuccess(0d);
        }
    }
}
