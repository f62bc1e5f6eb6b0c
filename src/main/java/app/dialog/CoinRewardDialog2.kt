package app.dialog

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.AdTrace
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.cancel.UserAccountManager
import app.config.BaseBindingDialogFragment
import app.task.reward.RewardMessage
import app.progress.binding.CoinRewardBinding
import app.service.CacheStore
import app.service.ServiceRegistry
import app.strings.StringDecoder
import app.text2.animateNumber
import app.window.WindowHelper
import app.util.AppConfig as NumberFormatter
import app.util.setGone
import app.util.setVisible
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoinRewardDialog2 : BaseBindingDialogFragment<CoinRewardBinding>() {
    companion object {
        fun newInstance(coinNum: Int): CoinRewardDialog2 {
            return CoinRewardDialog2().apply {
                arguments = Bundle().apply {
                    putInt(
                        StringDecoder.decode("", ""),
                        coinNum
                    )
                }
            }
        }
    }

    private var coinNum = 0
    private var spinAnimator: ObjectAnimator? = null

    override fun onDestroyView() {
        spinAnimator?.cancel()
        super.onDestroyView()
    }

    override fun getPageName(): String =
        StringDecoder.decode("", "")

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0f

    override fun initViews() {
        coinNum = arguments?.getInt(
            StringDecoder.decode("", "")
        ) ?: 0

        setCancelableOutside(false)
        isCancelable = false

        val valueAnimator = ValueAnimator.ofFloat(0.8f, 1.1f, 1.0f)

        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            binding.coinImage.scaleX = value
            binding.coinImage.scaleY = value
        }

        valueAnimator.duration = 500

        valueAnimator.start()

        val rotateAnimator = ObjectAnimator.ofFloat(
            binding.spinIcon,
            StringDecoder.decode("", ""),
            360f
        )
        rotateAnimator.duration = 3500
        rotateAnimator.interpolator = LinearInterpolator()
        rotateAnimator.repeatMode = ValueAnimator.RESTART
        rotateAnimator.repeatCount = ValueAnimator.INFINITE
        rotateAnimator.start()
        spinAnimator = rotateAnimator

        lifecycleScope.launch {
            delay(250)
            binding.closeButton.setVisible()
            binding.countText.animateNumber(endNumber = coinNum, duration = 700)

            val userInfo = UserAccountManager.userInfoFlow.value
            val totalCoin = userInfo?.let {
                it.taskGold + it.cbGold
            }
            binding.rewardText.text = getString(
                R.string.Buuuu987u5B,
                (totalCoin ?: 0).toString(),
                NumberFormatter.roundDouble((totalCoin ?: 0) / 10000.0, 2).toString()
            )
        }

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        AdSlotManager.getInstance().loadAd(
            1040,
            resources.getDimension(R.dimen.Dl9llDll971).toInt(),
            0,
            object : AdLoadCallback {
                override fun onAdLoaded(ad: AdFlyweight) {
                    binding.adContainer.setVisible()
                    ad.show(
                        requireActivity(),
                        binding.adContainer,
                        object : AdEventListener {
                            override fun onAdClosed() {
                            }

                            override fun onAdClicked() {
                            }

                            override fun onAdFailed(adError: ApiError) {
                                binding.adContainer.setGone()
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
                                AdTrace.trace(
                                    "", "", uuid,
                                    "", "", adId,
                                    "", "", requestId
                                )
                                binding.adContainer.setGone()
                            }
                        }
                    )
                }

                override fun onLoadTimeout() {
                }
            },
            lifecycleScope
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CoinRewardBinding {
        return CoinRewardBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        WindowHelper.setFullScreen(requireActivity(), true)
    }

    override fun dismissAllowingStateLoss() {
        binding.closeButton.setGone()
        val valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)

        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            binding.coinImage.scaleX = value
            binding.coinImage.scaleY = value
        }

        valueAnimator.duration = 300

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
               super@CoinRewardDialog2.dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })

        valueAnimator.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ServiceRegistry.get(CacheStore::class.java).put(RewardMessage::class.java.name, RewardMessage(coinNum), 0)
    }
}
