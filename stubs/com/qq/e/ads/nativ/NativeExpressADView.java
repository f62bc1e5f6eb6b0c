/**
 * Stand-in for the GDT SDK's NativeExpressADView: a placeholder view. render() posts onRenderSuccess; the first
 * attach to a window after rendering posts onADExposure;
 * destroy() drops its content. eCPM is 0 (no bid price is known).
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.util.StandIn;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean rendered;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void render() {
        if (rendered) {
            return;
        }
        rendered = true;
        StandIn.post(() -> {
            StandIn.fill(this);
            listener.onRenderSuccess(this);
            StandIn.onFirstAttach(this, () -> listener.onADExposure(this));
        });
    }

    public int getECPM() {
        return 0;
    }

    public void destroy() {
        removeAllViews();
    }
}
