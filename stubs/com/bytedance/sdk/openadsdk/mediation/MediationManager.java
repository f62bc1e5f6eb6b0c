/** Stand-in for the Pangle CN / GroMore SDK's mediation manager (TTAdSdk.getMediationManager()): keeps the traffic-segment user info. */
package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;

public class MediationManager {
    private volatile MediationConfigUserInfoForSegment userInfoForSegment;

    public void setUserInfoForSegment(MediationConfigUserInfoForSegment userInfo) {
        this.userInfoForSegment = userInfo;
    }
}
