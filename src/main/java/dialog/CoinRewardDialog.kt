package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import com.b.w.mobile.ui.core.createRewardDialog
import app.dialog.BaseRewardFragment
import app.progress.binding.RewardDialogBinding
import ads.error.ApiError
import app.service.CacheStore as EventStore
import app.service.ServiceRegistry as EventStoreProvider
import kotlinx.coroutines.Dispatchers
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import app.message.TaskMessage
import app.task.reward.AdSwitches
import app.task.reward.TaskResultListener
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.util.Toaster

class CoinRewardDialog : BaseRewardFragment<RewardDialogBinding>(),
    AdLoadCallback, AdEventListener, TaskResultListener {

    companion object {
        /**
         * 创建奖励对话框
         *
         * @param taskPosition 任务位置
         */
        fun newInstance(taskPosition: String): CoinRewardDialog {
            val fragment = CoinRewardDialog()
            val args = Bundle()
            args.putString(StringDecoder.decode("", ""), taskPosition)
            fragment.arguments = args
            return fragment
        }
    }

    private var taskPosition = StringDecoder.decode("", "") // 默认任务位置

    // 金币广告位，为空时直接发放金币
    private var coinAmount: Int? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardDialogBinding {
        return RewardDialogBinding.inflate(inflater, container, false)
    }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    fun widthStyle(): Int {
        return 1
    }

    fun heightStyle(): Int {
        return 1
    }

    fun isBottomAligned(): Boolean {
        return false
    }
    	
    override fun initViews() {
		taskPosition = arguments?.getString(StringDecoder.decode("", ""))
		    ?: StringDecoder.decode("", "")
	
		// 设置对话框属性
		setCancelableOutside(false)
		setCancelable(false)
		
		// 显示进度条
		onShowLoadingRequested()
		
		// 加载金币广告，加载成功后直接展示
		AdSlotManager.getInstance().loadAd(2000, callback = this, scope = lifecycleScope)
		
		// 监听金币数量更新
		    EventStoreProvider.get(EventStore::class.java).observe(
		        this,
		        TaskMessage::class.java.name,
		        Lifecycle.State.STARTED,
		        Dispatchers.Main.immediate,
		        false,
		    ) { taskMessage: TaskMessage ->
		        // 只处理当前任务位置的消息
		        if (taskMessage.position == taskPosition) {
					// 检查获取到的金币数量对应的广告是否有缓存，有缓存的话直接展示，否则直接返回对应金币
					if (coinAmount != null && AdSlotManager.getInstance().hasAdCachedSized(coinAmount!!, 0, 0)) {
                        AdSlotManager.getInstance().loadAd(coinAmount!!, callback = object : AdLoadCallback {
                                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                    lifecycleScope.launchWhenResumed {
                                        adFlyweight.show(
                                            activity = requireActivity(),
                                            parentView = binding.layout,
                                            flyweightShowCallback = object : AdEventListener {
                                                override fun onAdClicked() {
                                                    // 广告被点击
                                                }

                                                override fun onAdClosed() {
                                                    // 广告显示结束
                                                }

                                                override fun onAdFailed(adError: ApiError) {
                                                    // 广告播放失败
                                                }

                                                override fun onAdReported(
                                                    uuid: String,
                                                    slotId: Int,
                                                    platformId: Int,
                                                    adId: String,
                                                    price: Long,
                                                    adActivityTime: Long,
                                                    requestId: String
                                                ) {
                                                    rewardCoins(taskMessage.coins)
                                                }
                                            }
                                        )
                                    }
                                }

                                override fun onLoadTimeout() {
                                    // 加载超时
                                }
                            }, scope = lifecycleScope
                        )
                    } else {
                        rewardCoins(taskMessage.coins)
                    }
                }
            }
    }

    /**
     * 发放金币奖励
     *
     * @param coinNum 金币数量
     */
    private fun rewardCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            // 创建并显示奖励对话框
            val rewardFragment = createRewardDialog(coinNum).apply {
                setOnRewardListener(this@CoinRewardDialog.rewardListener)
                setOnDismissListener(this@CoinRewardDialog.dismissListener)
                this@CoinRewardDialog.dismissListener = null
            }
            rewardFragment.show(
                requireActivity().supportFragmentManager,
                StringDecoder.decode("", "")
            )
            onAffirmRequested()
            onCancelRequested()
            // 自身对话框消失
            dismissAllowingStateLoss()
        }
    }

    // =================== AdLoadCallback 实现 ===================
	
	override fun onAdLoaded(adFlyweight: AdFlyweight) {
		// 轻量广告加载成功，隐藏进度，立即展示
		onAffirmRequested()
		adFlyweight.show(
			activity = requireActivity(),
			parentView = binding.layout,
			flyweightShowCallback = this
		)
	}

    override fun onLoadTimeout() {
        // 加载超时，关闭进度条
        onAffirmRequested()
        // 自身对话框消失
        dismissAllowingStateLoss()
    }

    // =================== AdEventListener 实现 ===================

	override fun onAdClosed() {
	    // 广告被关闭
	}

    override fun onAdFailed(adError: ApiError) {
        // 广告播放失败
        Toaster.show(StringDecoder.decode("", ""))
    }

    override fun onAdClicked() {
        // 广告被点击
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String
    ) {
        showHintText(StringDecoder.decode("", ""))
    	AdSwitches.reportTask(taskPosition, ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime))
    }

    // =================== TaskResultListener 实现 ===================
    
    override fun onRewardCoins(rewardCoinNumber: Long) {
        // 金币奖励发放成功
        rewardCoins(rewardCoinNumber.toInt())
    }

    override fun onFailure(code: Int, message: String) {
        // 奖励发放失败
    	Toaster.show(StringDecoder.decode("", ""))
        // 奖励发放失败，监听器通知任务取消
        onCancelRequested()
        // 自身对话框消失
        dismissAllowingStateLoss()
    }

}
