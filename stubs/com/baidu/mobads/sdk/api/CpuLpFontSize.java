/** Stand-in for Baidu mobads' CpuLpFontSize: the content landing-page font size the app picks. */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
