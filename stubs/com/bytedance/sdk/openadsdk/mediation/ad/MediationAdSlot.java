/** Stand-in for the Pangle CN / GroMore SDK's MediationAdSlot and its builder: mediation options of a request (plain values). */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot implements IMediationAdSlot {
    private final boolean muted;
    private final float volume;
    private final boolean bidNotify;
    private final Map<String, Object> extraObjects;

    private MediationAdSlot(Builder b) {
        muted = b.muted;
        volume = b.volume;
        bidNotify = b.bidNotify;
        extraObjects = new HashMap<>(b.extraObjects);
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    public static class Builder {
        private boolean muted;
        private float volume = 1f;
        private boolean bidNotify;
        private final Map<String, Object> extraObjects = new HashMap<>();

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            extraObjects.put(key, value);
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
