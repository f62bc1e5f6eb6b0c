/** Stand-in for Baidu mobads' AppActivity (the landing page): only the static settings the app calls; no page here. */
package com.baidu.mobads.sdk.api;

public class AppActivity {
    private static volatile ActionBarColorTheme actionBarColorTheme = ActionBarColorTheme.ACTION_BAR_WHITE_THEME;
    private static volatile boolean lpShowWhenLocked;

    public static void setActionBarColorTheme(ActionBarColorTheme theme) {
        actionBarColorTheme = theme;
    }

    public static void canLpShowWhenLocked(boolean show) {
        lpShowWhenLocked = show;
    }
}
