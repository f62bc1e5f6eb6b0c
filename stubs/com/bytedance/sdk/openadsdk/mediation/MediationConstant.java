/** Stand-in for the Pangle CN / GroMore SDK's MediationConstant: only the ad-ready status enum is used. */
package com.bytedance.sdk.openadsdk.mediation;

public final class MediationConstant {
    private MediationConstant() {
    }

    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
