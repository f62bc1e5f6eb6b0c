/** Stand-in for the Pangle CN / GroMore SDK's custom native ad base (subclassed by the app's adapter ads): keeps what it is told. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * These calls only set flags or store values and report nothing onward, unlike the GroMore SDK's
 * base, which passes them to mediation.
 */
public abstract class MediationCustomNativeAd {
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    private volatile double biddingPrice;
    private volatile boolean rendered;
    private volatile boolean shown;
    private volatile boolean destroyed;

    public void setMediaExtraInfo(Map<String, Object> extraInfo) {
        synchronized (mediaExtraInfo) {
            mediaExtraInfo.clear();
            if (extraInfo != null) {
                mediaExtraInfo.putAll(extraInfo);
            }
        }
    }

    public void setBiddingPrice(double price) {
        this.biddingPrice = price;
    }

    public void callRenderFail(View view, int code, String message) {
        rendered = false;
    }

    public void callRenderSuccess(float width, float height) {
        rendered = true;
    }

    public void callAdShow() {
        shown = true;
    }

    public void callAdClick() {
    }

    public void onDestroy() {
        destroyed = true;
    }
}
