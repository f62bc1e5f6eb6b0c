/** Stand-in for the GDT SDK's ad manager (GDTAdSdk.getGDTAdManger()): the S2S bidding tokens, built from the app id. */
package com.qq.e.comm.managers;

import java.util.Map;

public class GDTAdManager {
    GDTAdManager() {
    }

    /** The buyer id sent in an S2S bid request: the app id given to init, "" before init. */
    public String getBuyerId(Map<String, Object> extra) {
        String appId = GDTAdSdk.appId();
        return appId == null ? "" : appId;
    }

    /** The SDK info sent in an S2S bid request for a placement. */
    public String getSDKInfo(String posId) {
        String appId = GDTAdSdk.appId();
        return "{\"appId\":\"" + (appId == null ? "" : appId) + "\",\"posId\":\"" + (posId == null ? "" : posId) + "\"}";
    }
}
