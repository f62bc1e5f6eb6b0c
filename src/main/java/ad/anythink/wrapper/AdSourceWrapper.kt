package ad.anythink.wrapper

import ad.cache.AdInfo
import ad.cache.AdTrace
import ads.log.AdLogHub
import ads.feed.AppEnv
import ads.feed.deviceInfo
import ads.feed.PlatformRegistry as FeedConfig
import registry.PlatformRegistry
import app.strings.StringDecoder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError

abstract class AdSourceWrapper(adInfo: AdInfo) : AdTrace(adInfo) {

    private var slotId: Int? = 0

    val targetNetworkFirmIds = listOf(101483, 101603)

    var statusListener: ATAdSourceStatusListener = object : ATAdSourceStatusListener {
        override fun onAdSourceAttempt(adInfo: ATAdInfo) {
            val platformId = adInfo.getSlotId(this@AdSourceWrapper.slotId)
            if (platformId == 1 || platformId == 1001) {
                ShowCounter.incrementAndSave()
            }
        }

        override fun onAdSourceBiddingAttempt(adInfo: ATAdInfo) {}

        override fun onAdSourceBiddingFail(adInfo: ATAdInfo, adError: AdError) {
            this@AdSourceWrapper.reportAdSourceResult(adInfo, adError, true)
        }

        override fun onAdSourceBiddingFilled(adInfo: ATAdInfo) {}

        override fun onAdSourceLoadFail(adInfo: ATAdInfo, adError: AdError) {
            this@AdSourceWrapper.reportAdSourceResult(adInfo, adError, false)
        }

        override fun onAdSourceLoadFilled(adInfo: ATAdInfo) {}
    }

    private fun reportAdSourceResult(adInfo: ATAdInfo, e: AdError, isBidding: Boolean) {
        val sourceCode = adInfo.getSlotId(this.slotId)
        if (sourceCode == 1 || sourceCode == 1001) {
            val sourceId = adInfo.networkPlacementId ?: ""
            val ecpm = this.ecpmValue(adInfo).toInt()
            val regex = Regex(
                StringDecoder.decode("", "")
            )
            var errorStage = 0
            var errorReason = 0
            // Reads the two numeric error fields out of the key/value pairs in the error text
            regex.findAll(e.getFullErrorInfo()).forEach { matchResult ->
                val key = matchResult.groupValues[1]
                val value = matchResult.groupValues[2].trim()
                if (key == StringDecoder.decode("", "")) {
                    try {
                        errorStage = value.toInt()
                    } catch (ignored: Exception) {
                    }
                }
                if (key == StringDecoder.decode("", "")) {
                    try {
                        Regex(StringDecoder.decode("", ""))
                            .matchEntire(value)?.let { subMatch ->
                                errorReason = subMatch.groupValues[1].trim().toInt()
                            }
                    } catch (ignored: Exception) {
                    }
                }
            }
            if (isBidding) {
                this.reportPlatformResult(
                    sourceCode,
                    sourceId,
                    ecpm,
                    0,
                    0,
                    StringDecoder.decode("", "") + e.getFullErrorInfo()
                )
                AdLogHub.withTag(StringDecoder.decode("", ""))
                    .info(
                        StringDecoder.decode("", "") +
                            this.adInfo.sourceName +
                            StringDecoder.decode("", "") + sourceCode +
                            StringDecoder.decode("", "") + sourceId +
                            StringDecoder.decode("", "") + e.getFullErrorInfo()
                    )
            } else if (errorStage != 0 || errorReason != 0) {
                this.reportPlatformResult(
                    sourceCode,
                    sourceId,
                    ecpm,
                    errorStage,
                    errorReason,
                    e.getFullErrorInfo()
                )
                AdLogHub.withTag(StringDecoder.decode("", ""))
                    .info(
                        StringDecoder.decode("", "") +
                            this.adInfo.sourceName +
                            StringDecoder.decode("", "") + sourceCode +
                            StringDecoder.decode("", "") + sourceId +
                            StringDecoder.decode("", "") + errorStage +
                            StringDecoder.decode("", "") + errorReason +
                            StringDecoder.decode("", "") + e.getFullErrorInfo()
                    )
            }
            // A configured error pair filters the listed network firms out of every placement with source type 1002
            if (AppEnv.getClusterConfigOrDefault().deviceInfo.filterIds()?.contains("$errorStage,$errorReason") == true) {
                AdLogHub.withTag(StringDecoder.decode("", "")).debug(
                    StringDecoder.decode("", "") + this.adInfo.sourceName +
                        StringDecoder.decode("", "") + errorStage +
                        StringDecoder.decode("", "") + errorReason +
                        StringDecoder.decode("", "") + sourceId +
                        StringDecoder.decode("", "")
                )
                val sets = mutableListOf<String>()
                FeedConfig.instance.loadConfig()?.slots?.orEmpty().orEmpty().forEach { entry ->
                    val items = listOfNotNull(
                        entry?.biddingWaterfall?.waterfall,
                        entry?.brand?.items,
                        entry?.waterfall?.waterfall
                    ).flatten()
                    items.filter { it?.sourceType == 1002 }.mapNotNull { it?.networkName }.forEach { sets.add(it) }
                }
                sets.forEach { networkId ->
                    ATSDK.setFilterNetworkFirmIdList(
                        networkId,
                        listOf(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                    )
                }
            }
        }
    }

    fun ecpmValue(adInfo: ATAdInfo?): Number =
        if (adInfo == null) 0 else if (adInfo.getEcpm().toDouble() <= 1.1) 0 else adInfo.getEcpm() * 10000

    fun networkNameToCode(networkName: String): Int {
        val platformEntry = when (networkName) {
            StringDecoder.decode("", "") -> PlatformRegistry.getPlatform(1)
            StringDecoder.decode("", "") -> PlatformRegistry.getPlatform(7)
            StringDecoder.decode("", "") -> PlatformRegistry.getPlatform(5)
            StringDecoder.decode("", "") -> PlatformRegistry.getPlatform(2)
            StringDecoder.decode("", "") -> PlatformRegistry.getPlatform(3)
            StringDecoder.decode("", "") -> PlatformRegistry.getPlatform(6)
            else -> null
        }
        return platformEntry?.platformNumber ?: 0
    }

    open fun reportLoadEvent(
        adInfo: ATAdInfo?,
        contentMap: Map<*, *>? = null,
        requestId: String?
    ) {
        AdLogHub.withTag(StringDecoder.decode("", ""))
            .log(StringDecoder.decode("", "") + contentMap)
        try {
            this.slotId = contentMap?.get(StringDecoder.decode("", "")) as Int?
        } catch (ignored: Exception) {
        }
        val sourceCode = adInfo.getSlotId(this.slotId)
        val sourceId = adInfo?.networkPlacementId ?: ""
        val ecpmValue = this.ecpmValue(adInfo).toString()
        super.reportLoadSuccess(sourceCode, sourceId, ecpmValue, contentMap, requestId)
    }

    fun reportAdSourceFill(adInfo: ATAdInfo, requestId: String?) {
        val sourceCode = if (this.targetNetworkFirmIds.contains(adInfo.getNetworkFirmId()) && adInfo.getExtInfoMap() != null)
            this.networkNameToCode(adInfo.getExtInfoMap()[StringDecoder.decode("", "")].toString())
        else
            adInfo.getSlotId(this.slotId)
        val sourceId = if (this.targetNetworkFirmIds.contains(adInfo.getNetworkFirmId()) && adInfo.getExtInfoMap() != null)
            adInfo.getExtInfoMap()[StringDecoder.decode("", "")].toString()
        else
            adInfo.getNetworkPlacementId()
        val ecpmValue = this.ecpmValue(adInfo).toString()
        this.onPriceReady(sourceCode, sourceId, ecpmValue, requestId)
    }

    fun reportAdSourceEvent(adInfo: ATAdInfo, requestId: String?) {
        val sourceCode = if (this.targetNetworkFirmIds.contains(adInfo.getNetworkFirmId()) && adInfo.getExtInfoMap() != null)
            this.networkNameToCode(adInfo.getExtInfoMap()[StringDecoder.decode("", "")].toString())
        else
            adInfo.getSlotId(this.slotId)
        val sourceId = if (this.targetNetworkFirmIds.contains(adInfo.getNetworkFirmId()) && adInfo.getExtInfoMap() != null)
            adInfo.getExtInfoMap()[StringDecoder.decode("", "")].toString()
        else
            adInfo.getNetworkPlacementId()
        val ecpmValue = this.ecpmValue(adInfo).toString()
        super.onBidResult(sourceCode, sourceId, ecpmValue, requestId)
    }
}
