/** Stand-in for the TopOn (AnyThink) SDK's ATPrivacyConfig: device ids the app chooses to hand over. */
package com.anythink.core.api;

public interface ATPrivacyConfig {
    String getDevImei();

    String getDevOaid();

    String getDevGaid();
}
