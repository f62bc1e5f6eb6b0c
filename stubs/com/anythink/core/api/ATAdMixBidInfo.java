/** Stand-in for the TopOn (AnyThink) SDK's ATAdMixBidInfo: holds the app's registered mixed-bidding info provider. */
package com.anythink.core.api;

public final class ATAdMixBidInfo {
    private static final ATAdMixBidInfo INSTANCE = new ATAdMixBidInfo();
    private volatile XBiddingInfo biddingInfo;

    private ATAdMixBidInfo() {
    }

    public static ATAdMixBidInfo getInstance() {
        return INSTANCE;
    }

    public void registerMixBiddingInfo(XBiddingInfo info) {
        biddingInfo = info;
    }

    /** App-supplied provider of bid info for a filled ad source. */
    public abstract static class XBiddingInfo {
        public abstract BidEntity getBiddingInfo(ATAdInfo adInfo);
    }

    /** One bid: ecpm and the ad slot id, both as strings. */
    public static class BidEntity {
        public final String ecpm;
        public final String adSlotId;

        public BidEntity(String ecpm, String adSlotId) {
            this.ecpm = ecpm;
            this.adSlotId = adSlotId;
        }
    }
}
