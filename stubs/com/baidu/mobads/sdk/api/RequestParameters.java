/** Stand-in for Baidu mobads' RequestParameters: the request options the app builds. */
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    private final int downloadAppConfirmPolicy;
    private final int width;
    private final int height;
    private final Map<String, String> extras;

    private RequestParameters(Builder builder) {
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        width = builder.width;
        height = builder.height;
        extras = new HashMap<>(builder.extras);
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;
        private int width;
        private int height;
        private final Map<String, String> extras = new HashMap<>();

        public Builder downloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
