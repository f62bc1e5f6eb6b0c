/** Stand-in for the TopOn (AnyThink) SDK's ATAdInfo: which network/placement filled an ad, and at what ecpm. */
package com.anythink.core.api;

import java.util.HashMap;
import java.util.Map;

public class ATAdInfo {
    private final int networkFirmId;
    private final String networkPlacementId;
    private final double ecpm;
    private final Map<String, Object> extInfoMap = new HashMap<>();

    public ATAdInfo(int networkFirmId, String networkPlacementId, double ecpm) {
        this.networkFirmId = networkFirmId;
        this.networkPlacementId = networkPlacementId;
        this.ecpm = ecpm;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public String getNetworkPlacementId() {
        return networkPlacementId;
    }

    public double getEcpm() {
        return ecpm;
    }

    /**
     * Nothing in this stub puts entries in this map, so it stays empty, while the real SDK returns
     * extra ad-source details in it.
     */
    public Map<String, Object> getExtInfoMap() {
        return extInfoMap;
    }

    @Override
    public String toString() {
        return "ATAdInfo{networkFirmId=" + networkFirmId + ", networkPlacementId=" + networkPlacementId
                + ", ecpm=" + ecpm + ", extInfoMap=" + extInfoMap + "}";
    }
}
