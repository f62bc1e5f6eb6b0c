/** Stand-in for the GDT SDK's GlobalSetting: stores the switches the app sets. */
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static volatile int personalizedState;
    private static volatile boolean collectAppInstallStatus = true;

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectAppInstallStatus = enable;
    }
}
