/** Stand-in for the Pangle CN / GroMore SDK's mediation manager of a feed / express ad (getMediationManager()). */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    private final boolean express;

    public MediationNativeManager(MediationAdEcpmInfo showEcpm, boolean express, Runnable onDestroy) {
        super(showEcpm, onDestroy);
        this.express = express;
    }

    public boolean isExpress() {
        return express;
    }
}
