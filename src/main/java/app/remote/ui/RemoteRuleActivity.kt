package app.remote.ui

import ads.listener.AdSlotManager
import ads.listener.AdLoadCallback
import ads.error.ApiError
import ad.cache.ArgumentChecks
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import app.window.WindowHelper
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import ad.cache.AdTrace
import app.util.AppConfig as BuildFlags
import app.util.isVip
import app.risk.ConsentChecker as AdFragments
import app.brand.query.DeviceDataRepository
import app.brand.query.IrRemoteViewModel
import app.brand.query.RecordJson
import app.brand.query.SaveDeviceData
import app.config.BaseDialogActivity
import app.config.collectMultiple
import app.util.FeatureToggles as AppFlags
import app.strings.StringDecoder
import app.ui.binding.TestRuleBinding as RemoteRuleBinding
import app.util.setGone
import app.util.setVisible
import com.b.w.mobile.ui.remotectrl.RemoteType
import com.b.w.mobile.ui.remotectrl.Scene
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import neo.android.ctscroge.tjb.R
import app.remote.ui.IrRemoteActivity as RemoteDetailActivity

class RemoteRuleActivity : BaseDialogActivity() {

    private val viewModel: IrRemoteViewModel by viewModels()
    private val binding by lazy {
        RemoteRuleBinding.inflate(layoutInflater)
    }
    private val sceneId by lazy {
        intent.getIntExtra(StringDecoder.decode("", ""), 0)
    }
    private val remoteId by lazy {
        intent.getIntExtra(StringDecoder.decode("", ""), 0)
    }
    private val currentRule by lazy {
        intent.getStringExtra(StringDecoder.decode("", ""))?.let {
            RecordJson.parseSession(it)
        }
    }
    private var adRequested = false
    private var adReady = false

    override fun getViewBinding(): RemoteRuleBinding {
        return binding
    }

    override fun getAnalytics(): IrRemoteViewModel {
        return viewModel
    }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun setupViews() {
        if (AppFlags.isEnabled() && !BuildFlags.isVip() && !AdFragments.isRiskBlocked()) {
            AdSlotManager.getInstance().showAd(2000)
        }
        ActivityStack.add(this)

        WindowHelper.setFullScreen(this, true)
        binding.backButton.setOnClickListener(::onCloseClicked)
        binding.title.text = RemoteType.fromId(remoteId)?.typeName
        binding.hintOne.text = getString(R.string.Cl2lllCl684, RemoteType.fromId(remoteId)?.typeName,RemoteType.fromId(remoteId)?.typeName)
        collectMultiple(
            {
                viewModel.brandCodes.collect {
                    viewModel.timerMinutes.value = if (it.isNotEmpty()) {
                        1
                    } else {
                        0
                    }
                }
            },
            {
                viewModel.timerMinutes.collect {
                    if (it == 0) {
                        binding.lastRuleButton.setGone()
                        binding.nextRuleButton.setGone()
                    } else {
                        if (it == 1) {
                            binding.lastRuleButton.setGone()
                        } else {
                            binding.lastRuleButton.setVisible()
                        }
                        if (it == viewModel.brandCodes.value.size) {
                            binding.nextRuleButton.setGone()
                        } else {
                            binding.nextRuleButton.setVisible()
                        }
                        binding.hintTwo.text = getString(R.string.CmmmmCm5521,it,viewModel.brandCodes.value.size)
                    }
                }
            },
        )
        lifecycleScope.launch {
            viewModel.loadBrands(remoteId, currentRule!!.id)
        }
        binding.lastRuleButton.setOnClickListener(::onPrevClicked)
        binding.nextRuleButton.setOnClickListener(::onNextClicked)
        binding.ruleSwitch.setOnClickListener(::onSelectRuleClicked)
    }
    
    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onPrevClicked(view: View) {
        if (viewModel.timerMinutes.value > 1) {
            viewModel.timerMinutes.value = viewModel.timerMinutes.value - 1
        }
    }

    private fun onNextClicked(view: View) {
        if (viewModel.timerMinutes.value < viewModel.brandCodes.value.size) {
            viewModel.timerMinutes.value = viewModel.timerMinutes.value + 1
        }
    }

    private fun onSelectRuleClicked(view: View) {
        if (viewModel.timerMinutes.value > 0) {
            val currentRuleId = viewModel.brandCodes.value[viewModel.timerMinutes.value - 1]
            if (viewModel.ruleNames.containsKey(currentRuleId)) {
                showRuleDialog(viewModel.ruleNames[currentRuleId])
            } else if (currentRuleId != null) {
                lifecycleScope.launch {
                    viewModel.loadRule(remoteId, currentRuleId) {
                        showRuleDialog(it)
                    }
                    loadAd()
                }
            }
        }
    }

    private fun showRuleDialog(ruleString: String?) {
        viewModel.loadIrData(ruleString)
        viewModel.resetState()

        // 构建对话框，设置消息和按钮
        val dialog = AlertDialog.Builder(this)
            .setMessage(StringDecoder.decode("", ""))
            .setPositiveButton(StringDecoder.decode("", "")) { di, i ->
                onRuleConfirmed(ruleString, di, i)
            }
            .setNegativeButton(StringDecoder.decode("", "")) { di, i ->
                onRuleCycled(di, i)
            }
            .create()

        // 对话框显示后，调整按钮文字颜色
        dialog.setOnShowListener { di ->
            styleDialogButtons(dialog, di)
        }

        dialog.show()
    }

    private fun onRuleConfirmed(ruleString: String?, di: DialogInterface, i: Int) {
        // 关闭对话框
        di.dismiss()
        var intent: Intent? = null
        when (RemoteType.fromId(remoteId)) {
            is RemoteType.Default -> {
                val devices = DeviceDataRepository.currentDevices()
                val deviceId = (devices.lastOrNull()?.deviceId ?: 0) + 1
                val name =
                    "${Scene.fromId(sceneId)?.sceneName}的${currentRule?.name}${RemoteType.fromId(remoteId)?.typeName}"
                DeviceDataRepository.add(
                    SaveDeviceData(
                        deviceId,
                        remoteId,
                        sceneId,
                        // 生成设备名称
                        name,
                        this.intent.getStringExtra(StringDecoder.decode("", "")),
                        ruleString
                    )
                )
                intent = Intent(this, RemoteDetailActivity::class.java)
            }

            else -> {}
        }
        intent?.putExtra(StringDecoder.decode("", ""), sceneId)
        intent?.putExtra(StringDecoder.decode("", ""), remoteId)
        intent?.putExtra(StringDecoder.decode("", ""), this.intent.getStringExtra(StringDecoder.decode("", "")))
        intent?.putExtra(StringDecoder.decode("", ""), ruleString)
        startActivity(intent)
        ActivityStack.finishAll()
    }

    // 切换到下一条规则，最后一条之后回到第一条
    private fun onRuleCycled(di: DialogInterface, i: Int) {
        if (viewModel.timerMinutes.value == viewModel.brandCodes.value.size) {
            viewModel.timerMinutes.value = 1
        } else {
            viewModel.timerMinutes.value = viewModel.timerMinutes.value + 1
        }
        di.dismiss()
    }

    // 修改按钮文字颜色的方法
    private fun styleDialogButtons(dialog: AlertDialog, di: DialogInterface) {
        // 获取确定按钮并修改颜色
        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton?.setTextColor(Color.parseColor(StringDecoder.decode("", "")))

        // 获取取消按钮并修改颜色
        val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        negativeButton?.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
    }

    private fun loadAd() {
        if (AppFlags.isEnabled() && !BuildFlags.isVip() && !AdFragments.isRiskBlocked()
            && !adReady && !adRequested
        ) {
            adRequested = true
            lifecycleScope.launch {
                delay(1000L)
                AdSlotManager.getInstance().loadAd(
                    2000, 0, 0,
                    object : AdLoadCallback {
                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                            this@RemoteRuleActivity.hideLoading()
                            adFlyweight.show(this@RemoteRuleActivity, binding.rootLayout,
                                object : AdEventListener {
                                    override fun onAdClosed() {
                                        AdSlotManager.getInstance().showAd(2000)
                                        adReady = true
                                    }

                                    override fun onAdClicked() {

                                    }

                                    override fun onAdFailed(adError: ApiError) {
                                        adRequested = false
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
                                        ArgumentChecks.checkArguments(
                                            "", "", uuid,
                                            "", "", adId,
                                            "", "", requestId
                                        )
                                        adRequested = false
                                    }

                                }
                            )
                        }

                        override fun onLoadTimeout() {
                            adRequested = false
                        }
                    },
                    lifecycleScope
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.remove(this)
    }
}
