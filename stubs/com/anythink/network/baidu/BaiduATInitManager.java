/** Stand-in for the TopOn (AnyThink) SDK's Baidu adapter init manager: keeps the Baidu config builder the app hands over. */
package com.anythink.network.baidu;

import com.baidu.mobads.sdk.api.BDAdConfig;

public final class BaiduATInitManager {
    private static final BaiduATInitManager INSTANCE = new BaiduATInitManager();
    private volatile BDAdConfig.Builder bdAdConfigBuilder;

    private BaiduATInitManager() {
    }

    public static BaiduATInitManager getInstance() {
        return INSTANCE;
    }

    public void setBDAdConfigBuilder(BDAdConfig.Builder builder) {
        this.bdAdConfigBuilder = builder;
    }
}
