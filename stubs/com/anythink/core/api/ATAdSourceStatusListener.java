/** Stand-in for the TopOn (AnyThink) SDK's ATAdSourceStatusListener: per-ad-source progress of a load. */
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
    void onAdSourceAttempt(ATAdInfo adInfo);

    void onAdSourceBiddingAttempt(ATAdInfo adInfo);

    void onAdSourceBiddingFail(ATAdInfo adInfo, AdError adError);

    void onAdSourceBiddingFilled(ATAdInfo adInfo);

    void onAdSourceLoadFail(ATAdInfo adInfo, AdError adError);

    void onAdSourceLoadFilled(ATAdInfo adInfo);
}
