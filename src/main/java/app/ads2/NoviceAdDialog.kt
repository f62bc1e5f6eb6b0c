package app.ads2

import app.config.BaseBindingDialogFragment
import ad.cache.AdFlyweight
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventTracker
import android.animation.ValueAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.anim.createSwellAnimator
import app.sound.SoundPlayer
import app.progress.binding.NoviceDialogBinding
import app.strings.StringDecoder
import analytics.events.EventNames as Format
import util.HourCountdown as CountdownTimer
import app.util.setVisible
import com.b.w.mobile.ui.core.showPromptOverlay
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoviceAdDialog : BaseBindingDialogFragment<NoviceDialogBinding>() {

    override fun getPageName(): String = StringDecoder.decode("", "")

    val tipsDialog by lazy { SplashAdFragment() }

    override fun getDimAmount(): Float = 0.8f
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NoviceDialogBinding = NoviceDialogBinding.inflate(inflater, container, false)

    override fun initViews() {
        SoundPlayer.play(R.raw.novice_sound)

        binding.wifiButton.setOnClickListener {
            binding.totalButton.isClickable = false
            EventTracker.trackEvent(Format.build(getPageName(), "_click_close"))
            val intent = Intent(Format.build(context?.packageName, ".NOVICE_WIFISCAN")).apply {
                putExtra(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                addCategory(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
            context?.startActivity(intent)
            dismissAllowingStateLoss()
        }

        // 延迟显示缩放层并播放入场缩放动画
        lifecycleScope.launch {
            delay(200)
            binding.scaleLayer.setVisible()

            lifecycleScope.launch {
                val scale = ValueAnimator.ofFloat(0.75f, 1.1f, 1.0f).apply {
                    duration = 450
                    interpolator = LinearInterpolator()
                    addUpdateListener {
                        binding.scaleLayer.scaleX = it.animatedValue as Float
                        binding.scaleLayer.scaleY = it.animatedValue as Float
                    }
                }
                scale.start()
            }
        }

        createSwellAnimator(
            binding.totalButton
        ).start()

        // 倒计时结束后自动点击领取
        CountdownTimer.start(
            totalSeconds = 7,
            scope = lifecycleScope,
            onTick = { remaining ->
                binding.countdownText.text = "${remaining}秒后自动领取"
            },
            onFinish = {
                val totalButton = binding.totalButton
                if (totalButton.isClickable) {
                    totalButton.performClick()
                }
                EventTracker.trackEvent(Format.build(getPageName(), "_click_auto"))
            }
        )

        lifecycleScope.launch {
            delay(3000)
            loadExpressAd()
        }

        binding.totalButton.setOnClickListener { v ->
            EventTracker.trackEvent(Format.build(getPageName(), "_click_total"))
            v.isClickable = false

            tipsDialog.show(
                requireActivity().supportFragmentManager,
                StringDecoder.decode("", "")
            )
            dismissAllowingStateLoss()
        }
    }

    fun onCloseRequested() {
        binding.totalButton.isClickable = false

        activity?.let {
            showPromptOverlay(it)
            AdPrefs.enabled = false
        }

        lifecycleScope.launch {
            delay(300)
            dismissAllowingStateLoss()
        }
    }

    fun loadExpressAd() {
        EventTracker.trackEvent(Format.build(getPageName(), "_showExpressAd"))

        AdSlotManager.instance.loadAd(
            slotId = 1042,
            adWidth = resources.getDimension(R.dimen.express_ad_width).toInt(),
            adHeight = 0,
            callback = object : AdLoadCallback {
                override fun onAdLoaded(bundle: AdFlyweight) {
                    binding.adContainer.setVisible()
                    bundle.show(
                        activity = requireActivity(),
                        parentView = binding.adContainer,
                        flyweightShowCallback = null,
                    )

                    AdSlotManager.instance.showAd(
                        1042,
                        resources.getDimension(R.dimen.express_ad_width).toInt()
                    )
                }

                override fun onLoadTimeout() {

                }

            },
            scope = lifecycleScope
        )
    }

}
