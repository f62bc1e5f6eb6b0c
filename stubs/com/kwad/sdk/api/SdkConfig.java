/** Stand-in for the Kuaishou ad SDK's SdkConfig: the app id and debug switch passed to KsAdSDK.init. */
package com.kwad.sdk.api;

public class SdkConfig {
    final String appId;
    final boolean debug;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
        debug = builder.debug;
    }

    public static class Builder {
        private String appId;
        private boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
