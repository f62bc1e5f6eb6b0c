package ad.anythink.wrapper

import ads.feed.AppEnv
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdMixBidInfo
import com.b.w.core.detail.GatherEntry
import ads.log.AdLogHub as AdLog

/**
 * 收集topon出价信息的档案
 * 调用getBiddingInfo方法收集bid信息
 */
object GatherBidInfo : ATAdMixBidInfo.XBiddingInfo() {

    /**
     * 自定义收集获取topon出价信息的档案
     */
    override fun getBiddingInfo(adInfo: ATAdInfo?): ATAdMixBidInfo.BidEntity? {
        AdLog.withTag(
            app.strings.StringDecoder.decode(
                "",
                ""
            )
        ).log(
            app.strings.StringDecoder.decode(
                "",
                ""
            )
        )
        val biddingInfoTransferConfig =
            AppEnv.getClusterConfigOrDefault().biddingInfoTransferConfig
        if (biddingInfoTransferConfig == null || !biddingInfoTransferConfig.isEnable()) {
            return null
        }
        // 调用GatherEntry类的gather方法获取出价信息
        val bidInfo = GatherEntry.gather(adInfo)
        if (bidInfo.isNullOrEmpty()) {
            return null
        }

        val ecpm = bidInfo[app.strings.StringDecoder.decode(
            "",
            ""
        )].toString()
        val adSlotId = bidInfo[app.strings.StringDecoder.decode(
            "",
            ""
        )].toString()

        AdLog.withTag(
            app.strings.StringDecoder.decode(
                "",
                ""
            )
        ).log(
            app.strings.StringDecoder.decode(
                "",
                ""
            ) + ecpm + app.strings.StringDecoder.decode(
                "",
                ""
            ) + adSlotId + app.strings.StringDecoder.decode(
                "",
                ""
            ) + bidInfo
        )

        return ATAdMixBidInfo.BidEntity(ecpm, adSlotId)
    }
}
