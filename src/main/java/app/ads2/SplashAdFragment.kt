package app.ads2

import app.config.BaseBindingDialogFragment
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.AdTrace
import ad.cache.RewardVerifier
import ad.cache.RewardVerifyCallback
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventTracker
import app.analytics.AnalyticsCore
import app.anim.createSwellAnimator
import app.config.LifecycleTracker
import app.config.AppConfigManager as Settings
import ads.log.AdLogHub.Logger
import app.progress.binding.OverlayAdBinding
import app.progress.binding.SplashAdBinding
import app.sound.SoundPlayer
import app.strings.StringDecoder
import app.task.ServerTaskParams
import analytics.events.EventNames as Strings
import app.time.ServerClock
import app.util.Toaster
import app.util.setVisible
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.createDialogFragment
import com.b.w.mobile.ui.core.showPromptOverlay
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.risk.ConsentChecker
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class SplashAdFragment : BaseBindingDialogFragment<SplashAdBinding>() {

    private val adDialog by lazy { createDialogFragment() }
    private val dateFormat : SimpleDateFormat = SimpleDateFormat(
        StringDecoder.decode("", ""),
        Locale.CHINA
    )

    private val overlayBinding: OverlayAdBinding by lazy { OverlayAdBinding.inflate(LayoutInflater.from(activity)) }

    private val progressAnimator: ValueAnimator by lazy { ValueAnimator.ofInt(0, 100) }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SplashAdBinding {
        return SplashAdBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        AdSlotManager.getInstance().showAd(1020)

        val policyValue = Settings.getPolicy().noviceRewardShow
        if (policyValue % 100 == 0) {
            binding.tvAmount.text = (Settings.getPolicy().noviceRewardShow / 100).toString()
        } else {
            val format = DecimalFormat(StringDecoder.decode("", ""))
            binding.tvAmount.text = format.format(Settings.getPolicy().noviceRewardShow / 100f)
        }

        if (policyValue == 12800) {
            SoundPlayer.play(R.raw.reward_sound_max)
        } else {
            SoundPlayer.play(R.raw.reward_sound)
        }

        lifecycleScope.launch {
            delay(200)
            binding.layerAd.setVisible()
            lifecycleScope.launch {
                val objectAnimator = ValueAnimator.ofFloat(0.75f, 1.1f, 1f).apply {
                    duration = 450
                    interpolator = LinearInterpolator()
                    addUpdateListener { applyScale(this@apply, it) }
                }
                objectAnimator.start()
            }
        }

        createSwellAnimator(binding.ivShowAd).start()

        binding.btnNoviceScan.setOnClickListener {
            onNoviceScanClick(it)
        }
        binding.ivShowAd.setOnClickListener {
            onShowAdClick(it)
        }
        binding.tvDate.text = dateFormat.format(ServerClock.elapsedMillis())
        lifecycleScope.launch {
            delay(2000)
            showExpressAd()
        }
    }

    private fun onNoviceScanClick(it: View) {
        EventTracker.trackEvent(Strings.build(getPageName(), "_click_close"))
        val intent = Intent(Strings.build(context?.packageName, ".NOVICE_WIFISCAN"))
        intent.putExtra(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        intent.addCategory(
            StringDecoder.decode(
                "",
                ""
            )
        )
        context?.startActivity(intent)
        dismissAllowingStateLoss()
    }

    private fun onShowAdClick(it: View) {
        showAdDialog()
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    fun dismissAfterDelay() {

        activity?.let { activity -> showPromptOverlay(activity) }
        lifecycleScope.launch {
            delay(300)
            dismissAllowingStateLoss()
        }
    }

    // Pins the overlay progress view to the top-left of the activity's window
    /** Takes the progress overlay off the window it was added to. */
    private fun hideOverlay() {
        (overlayBinding.root.parent as? ViewGroup)?.removeView(overlayBinding.root)
    }

    private fun attachOverlayView(activity: Activity) {
        val decorView = activity.window.decorView
        if (decorView !is FrameLayout) return
        runCatching {
            val root = overlayBinding.root
            val layoutParams = FrameLayout.LayoutParams(
                activity.resources.getDimension(R.dimen.overlay_size).toInt(),
                activity.resources.getDimension(R.dimen.overlay_size).toInt()
            )
            layoutParams.gravity = Gravity.LEFT
            layoutParams.topMargin = activity.resources.getDimension(R.dimen.overlay_top_margin)
                .toInt()
            root.layoutParams = layoutParams
            decorView.addView(overlayBinding.root)
            progressAnimator.apply {
                duration = 30000
                addUpdateListener { onProgressUpdate(it) }
                start()
            }
        }

    }

    private fun onProgressUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        overlayBinding.progressBar.progress = animatedValue
    }

    private fun applyScale(animation: ValueAnimator, it: ValueAnimator) {
        binding.layerAd.scaleX = animation.animatedValue as Float
        binding.layerAd.scaleY = animation.animatedValue as Float
    }

    private fun showExpressAd() {
        EventTracker.trackEvent(Strings.build(getPageName(), "_showExpressAd"))
        AdSlotManager.getInstance().loadAd(1042, resources.getDimension(R.dimen.express_ad_width).toInt(), 0, object :
            AdLoadCallback{
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                binding.cardAd.setVisible()
                adFlyweight.show(
                    requireActivity(),
                    binding.cardAd,
                    null
                )
                AdSlotManager.getInstance().showAd(1040, resources.getDimension(R.dimen.express_ad_width).toInt())
            }

            override fun onLoadTimeout() {

            }

        }, lifecycleScope)
    }

    private fun loadOverlayAd() {
        lifecycleScope.launch {
            AnalyticsCore.getInstance().start()
            if (!ConsentChecker.isConsentGiven()) return@launch
            EventTracker.trackEvent(Strings.build(getPageName(), "_overlap_ad_trigger"))
            AdSlotManager.getInstance().loadAd(1024, 0, 0, object :AdLoadCallback{
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    EventTracker.trackEvent(Strings.build(getPageName(), "_overlap_ad_load_success"))
                    LifecycleTracker.instance.currentActivity?.takeIf { it === activity }?.let {
                        adFlyweight.show(
                            it,
                            binding.layoutAd,
                            object : AdEventListener {
                                override fun onAdClicked() {
                                    EventTracker.trackEvent(Strings.build(getPageName(), "_overlap_ad_click"))
                                }

                                override fun onAdClosed() {
                                    EventTracker.trackEvent(Strings.build(getPageName(), "_overlap_ad_show"))
                                }

                                override fun onAdFailed(adError: ApiError) {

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
                                    EventTracker.trackEvent(Strings.build(getPageName(), "_overlap_ad_close"))
                                }

                            }
                        )
                    }

                }

                override fun onLoadTimeout() {

                }

            }, lifecycleScope)

        }
    }

    private fun showAdDialog() {
        adDialog.show(
            requireActivity().supportFragmentManager,
            StringDecoder.decode("", "")
        )
        EventTracker.trackEvent(Strings.build(getPageName(), "_ad_trigger"))
        AdSlotManager.getInstance().loadAd(2002, 0, 0, object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                if (adFlyweight is RewardVerifier) {
                    adFlyweight.setRewardVerifyCallback(object : RewardVerifyCallback {

                        override fun onRewardVerified() {
                            if(overlayBinding != null) {
                                progressAnimator.cancel()
                                overlayBinding.progressBar.progress = 100
                                loadOverlayAd()
                            }
                        }
                    })
                }
                EventTracker.trackEvent(Strings.build(getPageName(), "_ad_load_success"))
                AdSlotManager.getInstance().showAd(1024)
                lifecycleScope.launch {
                    delay(1000)
                    adFlyweight.show(
                        requireActivity(),
                        binding.layoutAd,
                        object : AdEventListener {

                            override fun onAdClicked() {
                                EventTracker.trackEvent(Strings.build(getPageName(), "_ad_click"))
                            }

                            override fun onAdClosed() {
                                adDialog.dismissAllowingStateLoss()
                                hideOverlay()
                                EventTracker.trackEvent(Strings.build(getPageName(), "_ad_show"))
                                LifecycleTracker.instance.currentActivity?.let {
                                    attachOverlayView(it)
                                }

                            }

                            override fun onAdFailed(adError: ApiError) {
                                adDialog.dismissAllowingStateLoss()
                                Logger.log(
                                    "g+jB2YyMgY7chPfrhsaI0dGS\n",
                                    "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                                    Toaster
                                )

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
                                EventTracker.trackEvent(Strings.build(getPageName(), "_ad_close"))
                                AdPrefs.adConfig = ServerTaskParams(
                                    uuid,
                                    slotId,
                                    platformId,
                                    adId,
                                    price,
                                    adActivityTime
                                )
                                AdPrefs.sessionSlotIds = false
                                dismissAfterDelay()
                                AdSlotManager.getInstance()
                                    .showAd(1020)

                            }
                        }
                    )
                }
            }

            override fun onLoadTimeout() {
                adDialog.dismissAllowingStateLoss()
                Logger.log(
                    "g+jB2YyMgY7chPfrhsaI0dGS\n",
                    "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                    Toaster
                )
            }

        }, lifecycleScope)

    }


}
