package app.remote.ui

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import app.util.AppConfig as AutoRefresh
import app.util.isVip
import app.risk.ConsentChecker as AdShowState
import app.analytics.AnalyticsCore
import app.config.BaseDialogActivity
import app.config.StringViewModel
import app.risk.ConsentChecker
import app.strings.StringDecoder
import app.ui.binding.KtQuestionBinding
import app.window.WindowHelper
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Activity that may show an ad before moving on to scene selection.
 */
class AdSplashActivity : BaseDialogActivity() {

    val mAnalytics: StringViewModel by viewModels()
    val mViewBinding: KtQuestionBinding by lazy {
        KtQuestionBinding.inflate(layoutInflater)
    }

    override fun getViewBinding() = mViewBinding

    override fun getAnalytics() = mAnalytics

    override fun getPageName(): String = StringDecoder.decode(
        "",
        ""
    )

    /**
     * View initialization
     */
    override fun setupViews() {
        WindowHelper.setFullScreen(this, true)

        // Back button
        mViewBinding.runBackground.setOnClickListener { finish() }

        // Common problem button
        mViewBinding.commonProblemButton.setOnClickListener {
            handleCommonProblemClick()
        }

        // Skip button
        mViewBinding.skipButton.setOnClickListener {
            handleSkipButtonClick()
        }
    }

    /**
     * Common problem button handling: shows an ad when allowed, otherwise opens scene selection directly.
     */
    private fun handleCommonProblemClick() {
        val tracker = AnalyticsCore.getInstance()
        tracker.flush()

        if (ConsentChecker.isConsentGiven() && 
            !AutoRefresh.isVip() && 
            !AdShowState.isRiskBlocked()) {
            
            lifecycleScope.launch {
                showHintText(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                delay(1000)
                
                AdSlotManager.getInstance().loadAd(2000, callback = object : AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        hideLoading()
                        adFlyweight.show(this@AdSplashActivity, mViewBinding.adContainer, object : AdEventListener {
                            override fun onAdClosed() {
                                AdSlotManager.getInstance().showAd(2000)
                            }
                            override fun onAdFailed(adError: ApiError) {
                                hideLoading()
                                navigateToSceneSelect()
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
                                hideLoading()
                                navigateToSceneSelect()
                            }
                            override fun onAdClicked() {}
                        })
                    }

                    override fun onLoadTimeout() {
                        hideLoading()
                        navigateToSceneSelect()
                    }
                }, scope = lifecycleScope)
            }
        } else {
            navigateToSceneSelect()
        }
    }

    /**
     * Skip button handling
     */
    private fun handleSkipButtonClick() {
        // No action
    }

    /**
     * Opens scene selection and closes this screen.
     */
    private fun navigateToSceneSelect() {
        startActivity(Intent(this, SceneSelectActivity::class.java))
        finish()
    }
}
