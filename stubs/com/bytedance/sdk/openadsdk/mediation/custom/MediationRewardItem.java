/** Stand-in for the Pangle CN / GroMore SDK's MediationRewardItem: a reward reported by a custom rewarded-video adapter. */
package com.bytedance.sdk.openadsdk.mediation.custom;

import java.util.Map;

public interface MediationRewardItem {
    boolean rewardVerify();

    float getAmount();

    String getRewardName();

    Map<String, Object> getCustomData();
}
