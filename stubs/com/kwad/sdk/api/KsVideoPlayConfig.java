/** Stand-in for the Kuaishou ad SDK's KsVideoPlayConfig: the (default) play options passed to show. */
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    private KsVideoPlayConfig() {
    }

    public static class Builder {
        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
