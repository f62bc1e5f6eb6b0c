/** Stand-in for the Pangle CN / GroMore SDK's mediation manager of a rewarded video (TTRewardVideoAd.getMediationManager()). */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationRewardManager extends MediationBaseManager {
    public MediationRewardManager(MediationAdEcpmInfo showEcpm, Runnable onDestroy) {
        super(showEcpm, onDestroy);
    }
}
