/**
 * Stand-in for the Pangle CN / GroMore SDK: common part of an ad's mediation manager (ad.getMediationManager()):
 * the ecpm info of the ad and destroy().
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final MediationAdEcpmInfo showEcpm;
    private final Runnable onDestroy;

    public MediationBaseManager(MediationAdEcpmInfo showEcpm, Runnable onDestroy) {
        this.showEcpm = showEcpm;
        this.onDestroy = onDestroy;
    }

    /** Never null here: the stand-in's single source is known from the start. */
    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        if (onDestroy != null) {
            onDestroy.run();
        }
    }
}
