package app.ads2

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import analytics.events.EventNames
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import analytics.events.EventTracker
import app.config.AppConfigManager
import app.config.BaseBindingDialogFragment
import app.service.ServiceRegistry
import app.dialog.LoadAdMessage
import app.service.CacheStore
import app.progress.binding.WithdrawAdBinding
import app.sound.SoundPlayer
import app.strings.StringDecoder
import util.HourCountdown
import app.util.setGone
import app.util.setVisible
import app.withdraw.WalletPlaceholder
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WithdrawAdDialog : BaseBindingDialogFragment<WithdrawAdBinding>() {
    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getGravity() = Gravity.TOP
    override fun getDimAmount() = 0.9f

    override fun getPageName() = StringDecoder.decode("","")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WithdrawAdBinding {
        return WithdrawAdBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        setCancelableOutside(false)
        setCancelable(false)
        SoundPlayer.play(R.raw.dialog_show_sound)
        val amount = AppConfigManager.getPolicy().noviceRewardShow
        if (amount%100==0) {
            binding.amountText.setText(AdPrefs.buildZeros((amount/100).toString().length),false)
        }else{
            val split = (amount/100f).toString().split(StringDecoder.decode("",""))
            binding.amountText.setText(
                "${AdPrefs.buildZeros(split[0].length)}.${AdPrefs.buildZeros(split[1].length)}",
                false
            )
        }
        if (amount%100==0) {
            binding.amountText.setText((amount/AppConfigManager.getPolicy().tokenRate).toString(),false)
        }else{
            binding.amountText.setText((amount.toFloat()/AppConfigManager.getPolicy().tokenRate).toString(),false)
        }
        lifecycleScope.launch {
            delay(500)
            binding.contentView.setVisible()
            val animator = ValueAnimator.ofFloat(0.2f, 1f)
            animator.duration = 150
            animator.addUpdateListener {
                binding.contentView.alpha = animator.animatedValue as Float
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {
                        delay(180)
                        binding.layer.setVisible()
                        val layerScaleAnimator = ValueAnimator.ofFloat(0.7f, 1f)
                        layerScaleAnimator.duration = 250
                        layerScaleAnimator.interpolator = LinearInterpolator()
                        layerScaleAnimator.addUpdateListener { valueAnimator ->
                            binding.layer.scaleX = (layerScaleAnimator.animatedValue as Float)
                            binding.layer.scaleY = (layerScaleAnimator.animatedValue as Float)
                        }
                        layerScaleAnimator.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.start()
        }

        if (context?.packageName==StringDecoder.decode("","")) {
            loadAd()
        }else{
            navigateToWithdraw()
        }

        binding.confirmButton.setOnClickListener {
            onDismissClick(it)
        }

        setCancelableOutside(false)
        setCancelable(false)
    }


    private fun onDismissClick(it: View) {
        it.isClickable=false
        dismissAllowingStateLoss()
        val entry = LoadAdMessage()
        ServiceRegistry.get(CacheStore::class.java).put(LoadAdMessage::class.java.name, entry, 0L)
        val wallet = WalletPlaceholder()
        ServiceRegistry.get(CacheStore::class.java).put(WalletPlaceholder::class.java.name, wallet, 0L)
    }

    fun navigateToWithdraw() {
        lifecycleScope.launch {
            binding.countdownText.setVisible()
            HourCountdown.start(4, lifecycleScope, onTick = {
                if (it==0) {
                    binding.countdownText.setGone()
                }else{
                    binding.countdownText.text="${it}s后自动跳转到提现页"
                }
            },
                onFinish={
                    if (binding.confirmButton.isClickable) {
                        binding.confirmButton.performClick()
                    }
                })
        }
    }
    fun loadAd() {
        AdSlotManager.instance.loadAd(1020, callback = object :
            AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                EventTracker.trackEvent(EventNames.build(getPageName(),"_internal_ad_load_success"))
                AdSlotManager.instance.showAd(1020)
                adFlyweight.show(requireActivity(),binding.layout,object :
                    AdEventListener {
                    override fun onAdFailed(adError: ApiError) {
                        navigateToWithdraw()
                    }

                    override fun onAdClosed() {
                        EventTracker.trackEvent(EventNames.build(getPageName(),"_internal_ad_show"))
                    }

                    override fun onAdClicked() {
                        EventTracker.trackEvent(EventNames.build(getPageName(),"_internal_ad_click"))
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
                        EventTracker.trackEvent(EventNames.build(getPageName(),"_internal_ad_close"))
                        navigateToWithdraw()

                    }
                })
            }

            override fun onLoadTimeout() {
                navigateToWithdraw()
            }

        }, scope = lifecycleScope)
    }
}
