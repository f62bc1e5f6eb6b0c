package app.withdraw

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import androidx.fragment.app.FragmentActivity
import app.config.BaseBindingDialogFragment
import app.config.DismissListener as DismissCallback
import app.dialog.AdTracker
import app.service.CacheStore as EventCenter
import app.service.ServiceRegistry as ServiceLocator
import ads.log.AdLogHub.Logger
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.task.reward.AdSwitches
import app.time.ServerClock
import app.withdraw.AdLogTags
import app.util.startOfHour
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import luckydraw.LuckyDrawDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.anim.createPressAnimator
import app.progress.binding.WithdrawProgressBinding
import com.b.w.mobile.ui.core.openWithdrawScreen
import kotlinx.coroutines.launch

class WithdrawDialogFragment2 : BaseBindingDialogFragment<WithdrawProgressBinding>() {

    companion object {
        private const val KEY_NOVICE = "is_novice"

        fun newInstance(isNovice: Boolean): WithdrawDialogFragment2 = WithdrawDialogFragment2().apply {
            arguments = Bundle().apply { putBoolean(KEY_NOVICE, isNovice) }
        }
    }

    /** The withdraw items of the wallet and the one the lucky draw is offered for (the first, on a novice's page). */
    private class ItemList(var items: List<WithdrawItemData> = emptyList())
    private class Selection(val index: Int)

    private val luckyDrawData = ItemList()
    private val selection = Selection(0)
    private val pulseAnimator by lazy { createPressAnimator(binding.actionButton) }

    override fun onDestroyView() {
        pulseAnimator.cancel()
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WithdrawProgressBinding =
        WithdrawProgressBinding.inflate(inflater, container, false)

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun initViews() {
        lifecycleScope.launch { WithdrawDatabase.dao().getAll().collect { luckyDrawData.items = it } }
        lifecycleScope.launch { refreshRewardProgress() }
        binding.actionButton.setOnClickListener { WalletClaimHandler().onWithdrawClick(WalletManager.currentItem()) }
    }

    /** Opens the withdraw flow of this app's variant. */
    private fun openWithdrawFor() {
        dismissAllowingStateLoss()
        openWithdrawScreen(requireActivity())
    }

    private suspend fun refreshRewardProgress() { // 刷新进度相关控件
        delay(100L)
        val count = WalletManager.adCount
        binding.progressBar.progress = (count * 100 / 5)
        binding.countText.text = getString(R.string.AbbbAbb8553, count, 5)
        binding.hintText.text = getString(R.string.Bv228v3vvBv, 5)
        if (AdSwitches.zeroTime == startOfHour(ServerClock.elapsedMillis()) + 86400000) {
            // 按钮置为不可用并停止动画
            binding.actionButton.setImageResource(R.drawable.E224Eaaa2aa)
            binding.actionButton.isEnabled = false
            pulseAnimator.end()
        } else {
            binding.actionButton.setImageResource(R.drawable.SyveNia)
            binding.actionButton.isEnabled = true
            pulseAnimator.start()
        }
    }

    /**
     * 任务列表项的提现点击回调：判断当前提现项是否满足条件、
     * 是否还有剩余次数且允许提现，依此决定跳转提现还是展示抽奖弹窗
     */
    inner class WalletClaimHandler : WalletItemCallback {
        override fun onWithdrawClick(walletItemData: WalletItemData?) {
            val isItemAvailable = WalletManager.currentItem()?.let {
                WalletManager.countFlow.value >= it.coinValue
            } ?: false
            if (isItemAvailable && (WalletManager.currentItem()?.remain ?: 0) > 0 && WalletManager.currentItem()?.additional?.canWithDraw == true) {
                // 跳转到提现流程
                openWithdrawFor()
            } else {
                luckyDrawData.items.getOrNull(selection.index)?.let { LuckyDrawDialog.show(childFragmentManager, it) }
            }
        }
    }

// ==== 奖励广告回调 ====

    /**
     * 奖励广告加载后的展示逻辑
     * 广告展示成功后回调上报服务端、更新 UI
     */
    inner class RewardAdShower : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            onAffirmRequested()
            if (activity != null) {
                adFlyweight.show(requireActivity(), binding.layout, object : AdEventListener {
                    override fun onAdClicked() {}
                    override fun onAdClosed() {}
                    override fun onAdReported(
                        uuid: String,
                        slotId: Int,
                        platformId: Int,
                        adId: String,
                        price: Long,
                        adActivityTime: Long,
                        requestId: String
                    ) {
                        onAffirmRequested()
                        showHintText(StringDecoder.decode("", ""))
                        AdSwitches.reportTask(
                            StringDecoder.decode("", ""),
                            ServerTaskParams(
                                uuid, slotId, platformId, adId, price, adActivityTime
                            )
                        )
                        val event = WalletPlaceholder()
                        val eventCenter = ServiceLocator.get(EventCenter::class.java)
                        val name = WalletPlaceholder::class.java.name
                        AdTracker.track(
                            "",
                            "",
                            name, eventCenter, name, event, 0L
                        )

                    }

                    override fun onAdFailed(adError: ApiError) {
                        // 广告展示失败
                        Logger.log("gdjD1L20gZL1hOzQi+yO3OqhhpCA0deS34S/jZ3Ti+Tris6k\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags.adFailedTag)
                    }
                })
            }
        }

        /** 广告加载超时 */
        override fun onLoadTimeout() {
            Logger.log("gdjD1L20gZL1hOzQi+yO3OqhhpCA0deS34S/jZ3Ti+Tris6k\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags.adFailedTag)
            onAffirmRequested()
        }
    }

    /**
     * 兜底奖励广告展示逻辑
     * 展示成功时上报服务端并更新 UI
     */
    inner class RewardAdFallbackShower : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            onAffirmRequested()
            val host = activity ?: return
            adFlyweight.show(host, binding.layout, object : AdEventListener {
                override fun onAdClicked() {}
                override fun onAdClosed() {}
                override fun onAdReported(
                    uuid: String,
                    slotId: Int,
                    platformId: Int,
                    adId: String,
                    price: Long,
                    adActivityTime: Long,
                    requestId: String
                ) {
                    onAffirmRequested()
                    showHintText(StringDecoder.decode("", ""))
                    AdSwitches.reportTask(
                        StringDecoder.decode("", ""),
                        ServerTaskParams(
                            uuid, slotId, platformId, adId, price, adActivityTime
                        )
                    )
                    val event = WalletPlaceholder()
                    val eventCenter = ServiceLocator.get(EventCenter::class.java)
                    val name = WalletPlaceholder::class.java.name
                    AdTracker.track(
                        "",
                        "",
                        name, eventCenter, name, event, 0L
                    )

                }

                override fun onAdFailed(adError: ApiError) {
                    // 兜底广告展示失败，仅记录日志
                    Logger.log("gdjD1L20gZL1hOzQi+yO3OqhhpCA0deS34S/jZ3Ti+Tris6k\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags.adFailedTag)
                }
            })
        }

        override fun onLoadTimeout() {
            Logger.log("gdjD1L20gZL1hOzQi+yO3OqhhpCA0deS34S/jZ3Ti+Tris6k\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags.adFailedTag)
            onAffirmRequested()
        }
    }

    inner class DismissListener : DismissCallback {
        override fun onDismiss(activity: FragmentActivity) {
            dismissAllowingStateLoss()
        }
    }
}
