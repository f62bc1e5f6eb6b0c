/**
 * Stand-in for Honor's AdvertisingIdClient (OAID): there is no Honor ID service on this device, so the OAID is
 * not available and the answer is the "limit ad tracking" one (all-zero id).
 */
package com.hihonor.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    private static final String ZERO_ID = "00000000-0000-0000-0000-000000000000";

    public static boolean isAdvertisingIdAvailable(Context context) {
        return false;
    }

    public static Info getAdvertisingIdInfo(Context context) {
        Info info = new Info();
        info.id = ZERO_ID;
        info.isLimit = true;
        return info;
    }

    public static class Info {
        public String id;
        public boolean isLimit;
    }
}
