package app.dialog

import ads.error.ApiError
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.AdErrors
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager as AdManager2
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.progress.binding.DialogRewardAdBinding
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.task.reward.RewardMessage
import app.task.reward.RewardTasks
import app.util.AppContextHolder
import app.util.ErrorUtils
import app.util.setInvisible
import app.util.setVisible
import app.withdraw.WalletPlaceholder
import app.withdraw.WithdrawEvents
import com.b.w.mobile.ui.core.R
import app.service.ServiceRegistry
import app.service.CacheStore
import app.window.WindowHelper
import messages.TaskMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RewardAdDialog : BaseRewardFragment<DialogRewardAdBinding>(), AdLoadCallback,
    AdEventListener {

    companion object {
        fun newInstance(coinNum: Int, taskPosition: String? = null): RewardAdDialog {
            return RewardAdDialog().apply {
                arguments = Bundle().apply {
                    putInt(StringDecoder.decode("", ""), coinNum)
                    putString(StringDecoder.decode("", ""), taskPosition)
                }
            }
        }
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRewardAdBinding {
        return DialogRewardAdBinding.inflate(inflater, container, false)
    }


    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getDimAmount(): Float {
        return 0.9f
    }

    override fun getHeight(): Int {
        return -1
    }

    override fun getWidth(): Int {
        return -1
    }

    private var coinNum = 0
    private var taskPosition: String = ""

    override fun initViews() {//获取arguments
        coinNum = arguments?.getInt(StringDecoder.decode("", ""))
            ?: 0
        taskPosition = arguments?.getString(StringDecoder.decode("", ""))
            ?: StringDecoder.decode("", "")
        initViews()
    }

    fun loadAd() {
        AdManager2.getInstance().loadAd(
            scene = 1041,
            coolDownInterval = resources.getDimension(R.dimen.reward_ad_width).toInt(),
            viewWidth = 0,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    binding.adLayout.setVisible()
                    AdManager2.getInstance().showAd(
                        scene = 1041,
                        coolDownInterval = AppContextHolder.getAppContext().resources.getDimension(R.dimen.reward_ad_width).toInt(),
                        viewWidth = 0
                    )
                    adFlyweight.show(
                        activity = requireActivity(),
                        container = binding.adLayout,
                        listener = AdShowListener(this@RewardAdDialog)
                    )

                }

                override fun onLoadTimeout() {

                }
            },
            lifecycleScope = lifecycleScope
        )
    }

    private fun initViews() {
        setCancelableOutside(false)
        setCancelable(false)
        lifecycleScope.launch {
            binding.backgroundView.setVisible()
            val animator = ValueAnimator.ofFloat(0.1f, 1f)
            animator.duration = 300
            animator.addUpdateListener {
                binding.backgroundView.alpha = animator.animatedValue as Float
            }
            animator.addListener(LaunchOnEndListener(this@RewardAdDialog))
            animator.start()
        }
        AdManager2.getInstance().showAd(scene = 2000)
        // 700ms 内忽略重复点击
        var lastClickTime = 0L
        binding.rewardButton.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime > 700) {
                lastClickTime = SystemClock.elapsedRealtime()
                showLoading()
                AdManager2.getInstance().loadAd(
                    scene = 2000,
                    callback = this@RewardAdDialog,
                    lifecycleScope = lifecycleScope
                )
            }
        }
        // 关闭弹窗
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // 收到当前任务位置的消息
        ServiceRegistry.get(CacheStore::class.java)
            .observe<TaskMessage>(
                this,
                minState = Lifecycle.State.STARTED,
                dispatcher = Dispatchers.Main.immediate
            ) {
                if (it.position == taskPosition) {
                    cancelRequested()
                    affirmRequested()
                    lifecycleScope.launch {
                        handleTaskReward(this@RewardAdDialog, it)
                    }
                }
            }
    }

    override fun onAdClosed() {
        AdManager2.getInstance().showAd(
            scene = 1040,
            coolDownInterval = resources.getDimension(R.dimen.reward_ad_width).toInt(),
            viewWidth = 0
        )
    }

    override fun onAdClicked() {

    }


    private fun collectCoinFlow() {
        lifecycleScope.launch {
            WithdrawEvents.events.flow.collect(CoinFlowCollector(this@RewardAdDialog))
        }
    }

    private fun collectTaskFlow() {
        lifecycleScope.launch {
            WithdrawEvents.events.flow.collect(TaskFlowCollector(this@RewardAdDialog))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        rewardListener?.onReward()
        ServiceRegistry.get(CacheStore::class.java).put(RewardMessage(coinNum))
        ServiceRegistry.get(CacheStore::class.java).put(WalletPlaceholder())
        ServiceRegistry.get(CacheStore::class.java).put(NoviceStatus(false))
        super.onDismiss(dialog)
    }

    override fun onLoadTimeout() {
        ErrorUtils.reportError(StringDecoder.decode("", ""))
        affirmRequested()
    }

    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        affirmRequested()
        binding.loadingView.setInvisible()
        // 打开广告
        adFlyweight.show(requireActivity(), binding.contentLayout, this@RewardAdDialog)
    }

    override fun onAdFailed(adError: ApiError) {
        ErrorUtils.reportError(StringDecoder.decode("", ""))
        affirmRequested()
    }

    override fun onAdReported(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
        requestId: String,
    ) {
        showHintText(StringDecoder.decode("", ""))
        RewardTasks.reportTask(taskPosition, ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime))
        collectCoinFlow()
        collectTaskFlow()
    }

    override fun onResume() {
        super.onResume()
        WindowHelper.setFullScreen(requireActivity(), true)
    }

    override fun dismissAllowingStateLoss() {
        binding.closeButton.setInvisible()
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.addUpdateListener {
            binding.contentLayout.scaleX = it.animatedValue as Float
            binding.contentLayout.scaleY = it.animatedValue as Float
        }
        animator.duration = 300
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                super@RewardAdDialog.dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animator.start()
    }
}
