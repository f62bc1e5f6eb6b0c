/** Stand-in for the TopOn (AnyThink) SDK's test-device callback used by ATSDK.testModeDeviceInfo (a SAM, called with a lambda). */
package com.anythink.core.api;

public interface DeviceInfoCallback {
    void deviceInfo(String info);
}
