/** Stand-in for the Pangle CN / GroMore SDK's MediationConfig and its builder: a plain value holder. */
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

public class MediationConfig {
    private final String publisherDid;
    private final boolean openAdnTest;
    private final JSONObject customLocalConfig;

    private MediationConfig(Builder b) {
        publisherDid = b.publisherDid;
        openAdnTest = b.openAdnTest;
        customLocalConfig = b.customLocalConfig;
    }

    public static class Builder {
        private String publisherDid;
        private boolean openAdnTest;
        private JSONObject customLocalConfig;

        public Builder setPublisherDid(String publisherDid) {
            this.publisherDid = publisherDid;
            return this;
        }

        public Builder setOpenAdnTest(boolean openAdnTest) {
            this.openAdnTest = openAdnTest;
            return this;
        }

        public Builder setCustomLocalConfig(JSONObject config) {
            this.customLocalConfig = config;
            return this;
        }

        public MediationConfig build() {
            return new MediationConfig(this);
        }
    }
}
