/** Stand-in for Baidu mobads' ActionBarColorTheme: the landing-page action bar theme the app picks. */
package com.baidu.mobads.sdk.api;

public enum ActionBarColorTheme {
    ACTION_BAR_WHITE_THEME
}
