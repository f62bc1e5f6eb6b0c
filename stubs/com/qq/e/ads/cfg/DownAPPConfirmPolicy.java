/** Stand-in for the GDT SDK's DownAPPConfirmPolicy: the download-confirm policy constant the app passes. */
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}
