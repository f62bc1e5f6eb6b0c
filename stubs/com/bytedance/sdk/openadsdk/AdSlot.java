/** Stand-in for the Pangle CN / GroMore SDK's AdSlot and its builder: what to request (code id, size, count, mediation options). */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    final String codeId;
    final int orientation;
    final float expressViewWidth;
    final float expressViewHeight;
    final int adCount;
    private final MediationAdSlot mediationAdSlot;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        orientation = b.orientation;
        expressViewWidth = b.expressViewWidth;
        expressViewHeight = b.expressViewHeight;
        adCount = b.adCount;
        mediationAdSlot = b.mediationAdSlot;
    }

    /** This app's builder calls never set an image size, so it is always 0 (no preference). */
    public int getImgAcceptedWidth() {
        return 0;
    }

    public IMediationAdSlot getMediationAdSlot() {
        return mediationAdSlot;
    }

    public static class Builder {
        private String codeId;
        private int orientation;
        private float expressViewWidth;
        private float expressViewHeight;
        private int adCount = 1;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /** Width and height in dp; a height of 0 means "fit the content". */
        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            this.expressViewWidth = widthDp;
            this.expressViewHeight = heightDp;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            this.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
