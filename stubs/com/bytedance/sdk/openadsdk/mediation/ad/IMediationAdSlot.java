/** Stand-in for the Pangle CN / GroMore SDK's IMediationAdSlot: the mediation options of an AdSlot, as read by custom adapters. */
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationAdSlot {
    boolean isMuted();
}
