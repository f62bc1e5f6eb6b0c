/** Stand-in for Baidu mobads' BDAdConfig: holds the app sid and extra params; init() marks the SDK ready. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class BDAdConfig {
    private static volatile boolean initialized;

    private final Context context;
    private final String appsid;
    private final Map<String, String> extras;

    private BDAdConfig(Context context, Builder builder) {
        this.context = context;
        this.appsid = builder.appsid;
        this.extras = new HashMap<>(builder.extras);
    }

    /**
     * This only sets a flag; the real Baidu SDK initializes itself with the app sid here.
     */
    public void init() {
        initialized = true;
    }

    public static class Builder {
        private String appsid;
        private final Map<String, String> extras = new HashMap<>();

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder putExtraParam(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(context, this);
        }
    }
}
