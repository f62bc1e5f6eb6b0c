/** Stand-in for the GDT SDK's NativeUnifiedAD: loadData(n) posts onADLoaded with n NativeUnifiedADData. No network. */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.StandIn;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final NativeADUnifiedListener listener;
    private final String adm;
    private int maxVideoDuration;
    private int minVideoDuration;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this(context, posId, listener, null);
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String adm) {
        this.posId = posId;
        this.listener = listener;
        this.adm = adm;
    }

    public void setMaxVideoDuration(int seconds) {
        maxVideoDuration = seconds;
    }

    public void setMinVideoDuration(int seconds) {
        minVideoDuration = seconds;
    }

    /**
     * onNoAD never fires, unlike the real SDK, which fetches ads and can fail; duration limits and
     * adm go unread.
     */
    public void loadData(int count) {
        StandIn.post(() -> {
            List<NativeUnifiedADData> list = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                list.add(new NativeUnifiedADData());
            }
            listener.onADLoaded(list);
        });
    }
}
