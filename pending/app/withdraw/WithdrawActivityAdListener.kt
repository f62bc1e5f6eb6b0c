package app.withdraw

import ad.cache.AdEventListener
import ads.error.ApiError
import ads.listener.AdLoader
import app.window.WindowHelper
import app.service.ServiceRegistry as AppScopeViewModels
import app.service.CacheStore as EventBus
import ads.log.AdLogHub.Logger
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.task.reward.RewardManager
import app.withdraw.AdLogTags
import com.b.w.mobile.ui.core.R

class WithdrawActivityAdListener(
    private val activity: WithdrawActivity,
    private val host: WithdrawActivity,
) : AdEventListener {

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String,
    ) {
        activity.showHintText(StringDecoder.decode("", ""))

        RewardManager.reportTask(
            StringDecoder.decode("", ""),
            ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime),
        )

        val refreshEvent = BalanceRefreshEvent()
        AppScopeViewModels.get(EventBus::class.java)
            .put(BalanceRefreshEvent::class.java.name, refreshEvent, 0L)
    }

    override fun onAdFailed(adError: ApiError) {
        activity.onRewardAdFailed()
        Logger.log("g+jB2YyMgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags.TAG)
    }

    override fun onAdClosed() {
        AdLoader.instance().showAd(
            1040,
            WindowHelper.getScreenWidth(host),
            activity.resources.getDimension(R.dimen.DgDg278ggg3).toInt(),
        )
    }

    override fun onAdClicked() {
        // no-op
    }

}
