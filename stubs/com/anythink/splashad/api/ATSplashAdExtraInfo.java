/** Stand-in for the TopOn (AnyThink) SDK's ATSplashAdExtraInfo: passed to onAdDismiss; the app reads nothing from it. */
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
