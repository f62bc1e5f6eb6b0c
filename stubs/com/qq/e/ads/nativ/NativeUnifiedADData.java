/**
 * Stand-in for the GDT SDK's NativeUnifiedADData: one self-render ad. The app draws it itself; this stand-in
 * has no material (no title or images) and never binds to a view, so it reports no events. eCPM is 0.
 */
package com.qq.e.ads.nativ;

public class NativeUnifiedADData {
    private NativeADEventListener eventListener;
    private boolean destroyed;

    NativeUnifiedADData() {
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        if (!destroyed) {
            eventListener = listener;
        }
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        eventListener = null;
    }

    public int getECPM() {
        return 0;
    }
}
