package app.remote.ui

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import app.util.AppConfig as AutoRefreshFlags
import app.util.isVip
import app.risk.ConsentChecker as AdFragmentFlags
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import app.brand.query.FanMode
import app.brand.query.IrRemoteViewModel
import app.brand.query.RecordJson
import app.brand.query.SpeedMode
import app.brand.query.SwitchMode
import app.config.BaseDialogActivity
import app.config.collectMultiple
import app.util.FeatureToggles as AppFlags
import ads.log.AdLogHub.Logger as AdLogger
import app.strings.StringDecoder
import app.ui.binding.AcRemoteControlInfoBinding as ActivityIrRemoteBinding
import app.util.setInvisible
import app.util.setVisible
import app.window.WindowHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import neo.android.ctscroge.tjb.R

class IrRemoteActivity : BaseDialogActivity(), View.OnClickListener {

    private val binding by lazy { ActivityIrRemoteBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<IrRemoteViewModel>()

    val modeExtra by lazy {
        intent.getIntExtra(
            StringDecoder.decode("", ""), 0
        )
    }
    val typeExtra by lazy {
        intent.getIntExtra(
            StringDecoder.decode("", ""), 0
        )
    }
    val deviceInfo by lazy {
        intent.getStringExtra(
            StringDecoder.decode("", "")
        )?.let { RecordJson.parseSession(it) }
    }
    val deviceId by lazy {
        intent.getStringExtra(
            StringDecoder.decode("", "")
        )
    }

    override fun getViewBinding() = binding
    override fun getAnalytics() = viewModel
    override fun getPageName(): String =
        StringDecoder.decode("", "")

    private var adLoaded = false

    private var adLoading = false

    override fun setupViews() {
        if (AppFlags.isEnabled()) {
            if (!AutoRefreshFlags.isVip() && !AdFragmentFlags.isRiskBlocked()) {
                AdSlotManager.getInstance().showAd(2000)
            }
        }
        WindowHelper.setFullScreen(this, true)

        analytics.loadIrData(deviceId)
        binding.titleText.text = deviceInfo?.name

        binding.backButton.setOnClickListener(this)
        binding.infoSwitchIcon.setOnClickListener(this)
        binding.tempSubIcon.setOnClickListener(this)
        binding.tempAddIcon.setOnClickListener(this)
        binding.speedSubIcon.setOnClickListener(this)
        binding.speedAddIcon.setOnClickListener(this)
        binding.modelIcon.setOnClickListener(this)
        binding.vaneIcon.setOnClickListener(this)

        collectMultiple(
            { analytics.switchState.collect { switchState ->
                AdLogger.log("当前开关：${switchState}")
                if (switchState == SwitchMode.Off.switchId) {
                    binding.infoSwitchIcon.setImageResource(R.drawable.B2l953llBll)
                    binding.infoGroup.setVisible()
                } else if (switchState == SwitchMode.On.switchId) {
                    binding.infoSwitchIcon.setImageResource(R.drawable.B2l953llBll)
                    binding.infoGroup.setInvisible()
                }
            } },
            { analytics.temperature.collect { temp ->
                if (temp < 0) {
                    binding.infoTempText.text =
                        StringDecoder.decode("", "")
                } else {
                    binding.infoTempText.text = "${temp}℃"
                }
                AdLogger.log("当前温度：${temp}")
            } },
            { analytics.fanSpeed.collect { level ->
                val mode = FanMode.fromId(level)
                binding.infoModelText.text = mode?.modeName
                if (mode == FanMode.Auto) binding.infoModelIcon.setImageResource(R.drawable.Auuuu2767uA)
                else if (mode == FanMode.Low) binding.infoModelIcon.setImageResource(R.drawable.AuuuuuA1882)
                else if (mode == FanMode.Off) binding.infoModelIcon.setImageResource(R.drawable.Az8849zAzzz)
                else if (mode == FanMode.Mid) binding.infoModelIcon.setImageResource(R.drawable.AvAvv761vv3)
                else if (mode == FanMode.Max) binding.infoModelIcon.setImageResource(R.drawable.AzAz3zz5z)
                AdLogger.log("当前Model value：${level}")
            } },
            { analytics.speedState.collect { speed ->
                val speedMode = SpeedMode.fromId(speed)
                if (speedMode == SpeedMode.Slow) binding.infoSpeedIcon.setImageResource(R.drawable.B180dBdddd9)
                else if (speedMode == SpeedMode.Auto) binding.infoSpeedIcon.setImageResource(R.drawable.B1gggg663Bg)
                else if (speedMode == SpeedMode.Fast) binding.infoSpeedIcon.setImageResource(R.drawable.B205jjj1Bjj)
                else if (speedMode == SpeedMode.Turbo) binding.infoSpeedIcon.setImageResource(R.drawable.B1Beeee601e)
                binding.infoSpeedText.text = speedMode?.speedName
                AdLogger.log("当前speed value：${speed}")
            } },
            { analytics.powerState.collect { vane ->
                binding.infoVaneText.text = vane.vaneName
                binding.infoVaneIcon.setImageResource(R.drawable.B5nnB191nnn)
                AdLogger.log("当前vane value：${vane}")
            } }
        )


    }

    fun loadAd() {
        if (AppFlags.isEnabled()) {
            // Only one ad request at a time, and none once an ad has been closed
            if (!AutoRefreshFlags.isVip() && !AdFragmentFlags.isRiskBlocked() && !adLoaded && !adLoading) {
                adLoading = true
                lifecycleScope.launch {
                    delay(1000)
                    AdSlotManager.getInstance()
                        .loadAd(2000, callback = object : AdLoadCallback {
                            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                                hideLoading()
                                adFlyweight.show(this@IrRemoteActivity, binding.rootLayout, object : AdEventListener {
                                    override fun onAdClicked() {
                                    }

                                    override fun onAdClosed() {
                                        AdSlotManager.getInstance().showAd(2000)
                                        adLoaded = true

                                    }

                                    override fun onAdFailed(adError: ApiError) {
                                        adLoading = false

                                    }

                                    override fun onAdReported(
                                        uuid: String, slotId: Int,
                                        platformId: Int, adId: String,
                                        price: Long, adActivityTime: Long, requestId: String
                                    ) {
                                        adLoading = false

                                    }
                                })
                            }

                            override fun onLoadTimeout() {
                                adLoading = false

                            }
                        }, scope = lifecycleScope)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.backButton -> finish()
            binding.infoSwitchIcon -> {
                analytics.togglePower()
                loadAd()
            }
            binding.tempSubIcon -> analytics.temperatureDown()
            binding.tempAddIcon -> analytics.temperatureUp()
            binding.speedSubIcon -> analytics.adjustFanSpeed(false)
            binding.speedAddIcon -> analytics.adjustFanSpeed(true)
            binding.modelIcon -> analytics.toggleMode()
            binding.vaneIcon -> analytics.toggleSwing()
        }
    }
}
