package app.remote.ui

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.ArgumentChecks
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import app.util.AppConfig as AutoRefresh
import app.util.isVip
import app.risk.ConsentChecker as FragmentMode
import app.analytics.AnalyticsCore as Events
import app.config.BaseDialogActivity
import app.config.GridSpacingDecoration
import app.config.ValueCallback
import app.util.FeatureToggles as Ads
import app.pulse.IrEmitter
import app.risk.ConsentChecker
import app.strings.StringDecoder
import app.ui.binding.AddRemoteControlDeviceSceneBinding
import app.window.WindowHelper
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.remotectrl.RemoteControlViewModel
import com.b.w.mobile.ui.remotectrl.Scene
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.remote.ui.RemoteControlActivity as SceneActivity

class ScenePickerActivity : BaseDialogActivity() {

    override fun getViewBinding() = viewBindingLazy.value
    private val viewBindingLazy = lazy { AddRemoteControlDeviceSceneBinding.inflate(layoutInflater) }
    override fun getAnalytics() = analyticsLazy.value
    private val analyticsLazy = viewModels<RemoteControlViewModel>()
    val sceneAdapter by lazy {
        SceneAdapter(
            this
        )
    }

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun setupViews() {
        if (Ads.isEnabled() && !AutoRefresh.isVip() && !FragmentMode.isRiskBlocked()) { AdSlotManager.instance.showAd(2000) }
        ActivityStack.add(this)
        WindowHelper.setFullScreen(this, true)
        viewBinding.sceneList.adapter = sceneAdapter
        viewBinding.sceneList.addItemDecoration(
            GridSpacingDecoration(
                2, resources.getDimension(R.dimen.AssAs1ss13).toInt(),
                resources.getDimension(R.dimen.AssAs1ss54).toInt(), false
            )
        )

        sceneAdapter.addItems(analytics.scenes, true)
        sceneAdapter.listener = object : ValueCallback<Scene> {
            override fun onValue(t: Scene) {
                Events.getInstance().flush()
                if (ConsentChecker.isConsentGiven() && !AutoRefresh.isVip() && !FragmentMode.isRiskBlocked()) {
                    lifecycleScope.launch {
                        showHintText(StringDecoder.decode("", ""))
                        delay(1000)
                        with(AdSlotManager.instance) {
                            loadAd(2000, callback = object : AdLoadCallback {
                                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                    hideLoading()
                                    val layout = viewBinding.adContainer
                                    adFlyweight.show(
                                        this@ScenePickerActivity, layout,
                                        object :
                                            AdEventListener {
                                            override fun onAdClicked() {
                                            }

                                            override fun onAdClosed() {
                                                hideLoading()
                                                AdSlotManager.instance.showAd(2000)
                                            }

                                            override fun onAdFailed(adError: ApiError) {
                                                openScene(t)
                                            }

                                            override fun onAdReported(
                                                uuid: String, slotId: Int,
                                                platformId: Int, adId: String, price: Long,
                                                adActivityTime: Long, requestId: String
                                            ) {
                                                ArgumentChecks.checkArguments(
                                                    "",
                                                    "",
                                                    uuid,
                                                    "",
                                                    "",
                                                    adId,
                                                    "",
                                                    "",
                                                    requestId
                                                )
                                                hideLoading()
                                                openScene(t)
                                            }
                                        })
                                }

                                override fun onLoadTimeout() {
                                    hideLoading()
                                    openScene(t)
                                }
                            }, scope = lifecycleScope)
                        }
                    }
                } else {
                    openScene(t)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.remove(this)
    }

    fun openScene(t: Scene) {
        if (IrEmitter.isEnabled()) {
            val intent = Intent(this, SceneActivity::class.java)
            intent.putExtra(
                StringDecoder.decode("", ""),
                getIntent().getStringExtra(StringDecoder.decode("", ""))
            )
            intent.putExtra(
                StringDecoder.decode("", ""),
                getIntent().getIntExtra(StringDecoder.decode("", ""), 0)
            )
            intent.putExtra(
                StringDecoder.decode("", ""),
                t.sceneId
            )
            startActivity(intent)
        } else {
            startActivity(Intent(this, AdSplashActivity::class.java))
        }
    }
}
