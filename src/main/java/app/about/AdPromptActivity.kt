package app.about

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.ArgumentChecks
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventTracker
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.config.BaseDialogActivity
import app.config.StringViewModel
import app.progress.binding.AdPromptBinding
import app.strings.StringDecoder
import app.util.AppUtils
import app.web.ShareLauncher
import app.window.WindowHelper
import analytics.events.EventNames

class AdPromptActivity : BaseDialogActivity(), View.OnClickListener {

    override fun getPageName(): String = eventPrefix

    val eventPrefix: String get() = StringDecoder.decode("", "")

    override fun getAnalytics() = analyticsLazy.value
    private val analyticsLazy = viewModels<StringViewModel>()

    override fun getViewBinding() = viewBindingLazy.value
    private val viewBindingLazy = lazy { AdPromptBinding.inflate(layoutInflater) }

    override fun setupViews() {
        WindowHelper.setStatusBarColor(this, Color.parseColor(StringDecoder.decode("","")), true)
        (viewBinding.statusBarView.layoutParams as ConstraintLayout.LayoutParams).setMargins(
          0, WindowHelper.getStatusBarHeight(this), 0, 0)
        viewBinding.statusBarView.applyStatusBarHeight()
        viewBinding.exploreButton.setOnClickListener(this)
        viewBinding.feedbackButton.setOnClickListener(this)
        viewBinding.notRequiredButton.setOnClickListener(this)
        viewBinding.requiredButton.setOnClickListener(this)

        EventTracker.trackEvent(EventNames.build(eventPrefix, "_ad_trigger"))
        // the two slot arguments after the id keep their defaults
        AdSlotManager.getInstance().loadAd(1020, callback = object : AdLoadCallback {

            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                EventTracker.trackEvent(EventNames.build(eventPrefix, "_ad_load_success"))
                adFlyweight.show(this@AdPromptActivity, viewBinding.layout!!, object : AdEventListener {
                    override fun onAdClosed() {
                        EventTracker.trackEvent(EventNames.build(eventPrefix, "_ad_show"))
                    }

                    override fun onAdClicked() {
                        EventTracker.trackEvent(EventNames.build(eventPrefix, "_ad_click"))
                    }

                    override fun onAdFailed(adError: ApiError) {
                        EventTracker.trackEvent(EventNames.build(eventPrefix, "_ad_show_fail"))
                    }

                    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                        ArgumentChecks.checkArguments("", "", uuid, "", "", adId, "", "", requestId)
                        EventTracker.trackEvent(EventNames.build(eventPrefix, "_ad_close"))
                    }
                })
            }

            override fun onLoadTimeout() {
                EventTracker.trackEvent(EventNames.build(eventPrefix, "_ad_load_fail"))
            }
        }, scope = lifecycleScope)
    }

    override fun onClick(v: View?) {
        when (v) {
            viewBinding.exploreButton -> {
                EventTracker.trackEvent(EventNames.build(eventPrefix, "_explore"))
                finish()
            }
            viewBinding.feedbackButton -> {
                ShareLauncher.launch(this)
                EventTracker.trackEvent(EventNames.build(eventPrefix, "_feedback"))
                finish()
            }
            viewBinding.notRequiredButton -> {
                EventTracker.trackEvent(EventNames.build(eventPrefix, "_not_required"))
                finish()
            }
            viewBinding.requiredButton -> {
                EventTracker.trackEvent(EventNames.build(eventPrefix, "_required"))
                AppUtils.openAppSettings(this)
                finish()
            }
        }
    }
}
