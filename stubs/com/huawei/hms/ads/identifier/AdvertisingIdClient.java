/**
 * Stand-in for Huawei HMS's AdvertisingIdClient (OAID): there is no HMS service on this device, so the OAID is
 * not available and the answer is the "limit ad tracking" one (all-zero id).
 */
package com.huawei.hms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    private static final String ZERO_ID = "00000000-0000-0000-0000-000000000000";

    public static boolean isAdvertisingIdAvailable(Context context) {
        return false;
    }

    public static Info getAdvertisingIdInfo(Context context) {
        return new Info(ZERO_ID, true);
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
