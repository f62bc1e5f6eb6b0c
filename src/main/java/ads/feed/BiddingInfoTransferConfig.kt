/*
 * Overridable switch; the base version always reports bidding-info transfer disabled.
 */
package ads.feed

open class BiddingInfoTransferConfig {
    open fun isEnable() = false
}
