package app.strings

import app.cancel.UserAccountManager
import ad.anythink.wrapper.ShowCounter
import adevents.Action
import ads.feed.TrackListener
import android.app.Activity
import androidx.core.app.proto.Response
import androidx.core.app.proto.RewardAdReportDot
import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads2.AdPrefs
import app.config.CoroutineHelper
import app.config.FlowHelper
import app.config.TypeUtils
import app.notify.BackgroundTask
import app.task.reward.AdSwitches
import app.time.ServerClock
import builders.StringBuilderFactory
import com.b.w.mobile.ui.core.PageState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ads.log.AdLogHub.Logger
import app.rpc.RpcTransport
import D309ee3Deee.CommonParamsProvider
import org.json.JSONObject
import reporting.Reporter
import app.text2.StringFormatter
import app.service.CacheStore
import app.service.ServiceRegistry as Locator
import ads.listener.AdSlotManager

/**
 * 广告事件上报 - TrackListener实现
 */
class AdEventReporter : TrackListener {

    @JvmField
    var revenueReported = false

    override fun onAdShow(slotId: Int, modelId: Int, showActivity: Activity?) {
        // 空实现
    }

    override fun onAdClosed(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String,
        waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int,
        timeLength: Long, activityTime: Long, showActivity: Activity?, requestId: String
    ) {
        val action = Action.SHOW

        Reporter.report(
            action,
            uuid,
            slotId,
            modelId,
            platformId,
            adId,
            waterfallPlatformId,
            waterfallId,
            price,
            result,
            timeLength,
            requestId
        )

        if (modelId == 300 || modelId == 400) {
            UserAccountManager.incrementAdCount()
            reportAction(action, uuid, slotId, platformId, adId, waterfallPlatformId, waterfallId, price.toLong(), result, timeLength)

            if (!AdSwitches.getRewardInfo().isAvailable()) {
                if (modelId == 400) {
                    AdSlotManager.getInstance().showAd(2000)
                } else {
                    AdSlotManager.getInstance().showAd(1030)
                }
            }
        }

        if (modelId == 100 || modelId == 400) {
            UserAccountManager.addEcpm(price)
        }

        if (slotId == 1022 &&
            PageState.currentPage() != StringDecoder.decode("", "") &&
            PageState.currentPage() == StringDecoder.decode("", "")
        ) {
            // 空逻辑块
        }
    }

    override fun onAdClicked(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String,
        waterfallPlatformId: Int, waterfallId: String, price: Int, timeLength: Long, requestId: String
    ) {
        Logger.log("onSlotClose:slot:$slotId, requestId:$requestId")

        Reporter.report(
            Action.CLOSE,
            uuid,
            slotId,
            modelId,
            platformId,
            adId,
            waterfallPlatformId,
            waterfallId,
            price,
            1,
            timeLength,
            requestId
        )
    }

    override fun onAdReport(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String,
        waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int,
        timeLength: Long, contentMap: MutableMap<*, *>?, requestId: String
    ) {
        Reporter.report(
            Action.LOADED,
            uuid,
            slotId,
            modelId,
            platformId,
            adId,
            waterfallPlatformId,
            waterfallId,
            price,
            result,
            timeLength,
            requestId
        )

        if (contentMap != null && !contentMap.isEmpty()) {
            val json = JSONObject()
            for (entry in contentMap.entries) {
                json.put(entry.key.toString(), entry.value)
            }
            val contentJson = json.toString()
            Reporter.reportLoadedWithContent(
                uuid,
                slotId,
                modelId,
                platformId,
                adId,
                waterfallPlatformId,
                waterfallId,
                price,
                result,
                contentJson
            )
        } else {
            Reporter.reportLoaded(uuid, slotId, modelId, platformId, adId)
        }

        if (modelId == 400) {
            reportAction(
                Action.LOADED,
                uuid,
                slotId,
                platformId,
                adId,
                waterfallPlatformId,
                waterfallId,
                price.toLong(),
                result,
                timeLength
            )
        }

        if (modelId == 100 || modelId == 200 || modelId == 300 || modelId == 400) {
            UserAccountManager.addEcpm(price)
            if (!revenueReported) {
                revenueReported = true
                Reporter.reportRevenue(slotId, platformId, adId, price)
            }
        }

        if (slotId == 1010 || slotId == 1012 || slotId == 1014) {
            AdPrefs.cacheBidRequest(uuid, slotId, platformId, adId, price)
        }

        if (slotId == 1010 || slotId == 1014) {
            Logger.withTag(StringDecoder.decode("", ""))
                .log(StringFormatter.format("设置用户价值，pr", price))
            AdPrefs.setPrefCount(price)
        }
    }

    override fun onAdRequested(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String,
        waterfallPlatformId: Int, waterfallId: String, price: Int
    ) {
        val action = Action.LOAD

        Reporter.report(
            action,
            uuid,
            slotId,
            modelId,
            platformId,
            adId,
            waterfallPlatformId,
            waterfallId,
            price,
            1,
            0L,
            ""
        )

        if (modelId == 300 || modelId == 400) {
            reportAction(action, uuid, slotId, platformId, adId, waterfallPlatformId, waterfallId, price.toLong(), 1, 0L)
        }
    }

    override fun onAdPlay(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String,
        waterfallPlatformId: Int, waterfallId: String, price: Int, timeLength: Long, requestId: String
    ) {
        ApplicationLifecycleObserver.SINGLETON.setCanChangeIcon(false)

        val action = Action.CLICK
        Reporter.report(
            action,
            uuid,
            slotId,
            modelId,
            platformId,
            adId,
            waterfallPlatformId,
            waterfallId,
            price,
            1,
            timeLength,
            requestId
        )

        if (modelId == 300 || modelId == 400) {
            reportAction(action, uuid, slotId, platformId, adId, waterfallPlatformId, waterfallId, price.toLong(), 1, timeLength)
        }

        val lifecycleOwner = ProcessLifecycleOwner.get()
        CoroutineHelper.scopeOf(
            "",
            "",
            lifecycleOwner,
            lifecycleOwner
        ).launch {
            // 延迟后检查应用是否已进入后台
            delay(500L)
            val logger = Logger.withTag(StringDecoder.decode("", ""))
            logger.log("onSlotClick:slot:$slotId, isInBackground:${ApplicationLifecycleObserver.isInBackground()}")

            if (ApplicationLifecycleObserver.isInBackground()) {
                val config = BackgroundTask.ReceiverConfig()
                Locator.get(CacheStore::class.java).put(
                    BackgroundTask.ReceiverConfig::class.java.name,
                    config,
                    0L
                )
            }
        }
    }

    override fun onAdComplete(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String,
        waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long
    ) {
    }

    override fun onAdError(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, platformAdId: String,
        price: Int, code0: Int, code1: Int, fullMessage: String
    ) {
        if (code0 == -8 || code1 == -8) {
            Logger.withTag(StringDecoder.decode("", ""))
                .log(
                    StringBuilderFactory.create("触发了-8, slotId:", slotId, ",modelId", modelId, ",platformId:")
                        .append(platformId).append(",platformAdId:").append(platformAdId)
                        .append(",code0:").append(code0).append(",code1:").append(code1)
                        .append(",fullMessage:").append(fullMessage).toString()
                )
        }

        Reporter.reportError(
            uuid,
            slotId,
            modelId,
            platformId,
            platformAdId,
            price,
            code0,
            code1,
            fullMessage,
            ShowCounter.currentCount()
        )
    }

    // 异步上报广告行为，请求失败时忽略
    fun reportAction(
        actionType: Action,
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        waterfallId: Int,
        wfId: String,
        price: Long,
        result: Int,
        timeLength: Long
    ) {
        val lifecycleOwner = ProcessLifecycleOwner.get()
        CoroutineHelper.scopeOf(
            "",
            "",
            lifecycleOwner,
            lifecycleOwner
        ).launch {
            val request = RewardAdReportDot.TaskReportDotRequest.newBuilder()
                .setCommon(CommonParamsProvider.getCommonParams())
                .setTs(ServerClock.elapsedMillis() / 1000)
                .setUuid(uuid)
                .setActtype(actionType.typeCode)
                .setSlotid(slotId)
                .setPfid(platformId)
                .setPfadid(adId)
                .setWfid(waterfallId)
                .setWfadid(wfId)
                .setPr(price)
                .setResult(result)
                .setTl(timeLength)
                .build()

            val apiPath = StringDecoder.decode("", "")
            val apiRequest = RpcTransport.buildRequest(apiPath, request)
            val responseType = TypeUtils.toKType(Response.CommonResponse::class.java)

            FlowHelper.createFlow<Response.CommonResponse>(
                "ERAAQRlbBUECNR8RBi1fBTEJSx0Y\n",
                "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                responseType,
                apiRequest,
                responseType
            ).catch { }
                .collect { }
        }
    }
}
