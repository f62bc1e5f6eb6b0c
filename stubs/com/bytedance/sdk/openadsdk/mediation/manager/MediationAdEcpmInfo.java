/** Stand-in for the Pangle CN / GroMore SDK's MediationAdEcpmInfo: which network/slot fills an ad and its ecpm (a string). */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String sdkName;
    private final String slotId;
    private final String ecpm;

    public MediationAdEcpmInfo(String sdkName, String slotId, String ecpm) {
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.ecpm = ecpm;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return ecpm;
    }

    @Override
    public String toString() {
        return "MediationAdEcpmInfo{sdkName=" + sdkName + ", slotId=" + slotId + ", ecpm=" + ecpm + "}";
    }
}
