package app.remote.ui

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.AdTrace
import ads.error.ApiError
import app.risk.ConsentChecker as AdFragmentFlags
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.util.FeatureToggles as AdsFlag
import app.util.AppConfig as AutorefreshFlag
import app.util.isVip
import app.ui.binding.AddRemoteControlDeviceTypeBinding
import com.b.w.mobile.ui.remotectrl.RemoteDeviceViewModel
import com.b.w.mobile.ui.remotectrl.RemoteType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import storage.FlagStore
import app.strings.StringDecoder
import app.config.BaseDialogActivity
import app.config.GridSpacingDecoration
import app.config.ValueCallback
import app.window.WindowHelper
import app.remote.ui.RemoteTypeAdapter as SelectionAdapter

class RemoteControlActivity2 : BaseDialogActivity() {
    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun getViewBinding(): AddRemoteControlDeviceTypeBinding = viewBindingLazy.value
    private val viewBindingLazy = lazy  { AddRemoteControlDeviceTypeBinding.inflate(layoutInflater) }
    override fun getAnalytics(): RemoteDeviceViewModel = analyticsLazy.value
    private val analyticsLazy = viewModels<RemoteDeviceViewModel>()
    val adapter by lazy { SelectionAdapter(this) }

    // Ad slot depends on a stored flag: 2001 when it is set, otherwise 2000
    val adSlot = if(FlagStore.getInstance().getBoolean(StringDecoder.decode("", ""), true)) {
        2001
    } else {
        2000
    }

    override fun setupViews() {
        if(AdsFlag.isEnabled() && !AutorefreshFlag.isVip() && !AdFragmentFlags.isRiskBlocked()) {
            AdSlotManager.getInstance().showAd(adSlot)
        }

        ActivityStack.add(this)

        WindowHelper.setFullScreen(this, true)

        viewBinding.deviceTypeList.adapter = adapter

        val spanCount = 2
        val spacing = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.spacing).toInt()
        val includeEdge = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.grid_spacing).toInt()
        viewBinding.deviceTypeList.addItemDecoration(GridSpacingDecoration(spanCount, spacing, includeEdge, false))

        adapter.addItems(analytics.typeList, true)

        adapter.listener = object : ValueCallback<RemoteType> {
            override fun onValue(value: RemoteType) {
                showAdThenStart(value.typeId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        ActivityStack.remove(this)
    }

    fun startRemoteControl(typeId: Int) {
        val i = Intent(this, ScenePickerActivity::class.java)
        i.putExtra(StringDecoder.decode("", ""), typeId)
        startActivity(i)
    }

    // When ads are enabled, shows an ad before opening the remote control screen
    fun showAdThenStart(typeId:Int) {
        if(AdsFlag.isEnabled() && !AutorefreshFlag.isVip() && !AdFragmentFlags.isRiskBlocked()) {

            lifecycleScope.launch {
                showHintText(StringDecoder.decode("", ""))
                delay(1000)

                AdSlotManager.getInstance().loadAd(adSlot, callback = object :
                    AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        hideLoading()
                        adFlyweight.show(this@RemoteControlActivity2, viewBinding.adContainer, object :
                            AdEventListener {
                            override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                                AdTrace.trace("", "", uuid, "", "", adId, "", "", requestId)
                                hideLoading()
                                startRemoteControl(typeId)
                            }

                            override fun onAdFailed(adError: ApiError) {
                                hideLoading()
                                startRemoteControl(typeId)
                            }

                            override fun onAdClicked() {
                            }

                            override fun onAdClosed() {
                                FlagStore.getInstance().putBoolean(StringDecoder.decode("", ""), false)
                                AdSlotManager.getInstance().showAd(2000)
                            }
                        })

                    }

                    override fun onLoadTimeout() {
                        hideLoading()
                        startRemoteControl(typeId)
                    }

                }, scope = lifecycleScope)
            }

        } else {
            startRemoteControl(typeId)
        }
    }

}
