/** Stand-in for the GDT SDK's NativeADEventListener: the self-render ad event callbacks the app overrides. */
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
