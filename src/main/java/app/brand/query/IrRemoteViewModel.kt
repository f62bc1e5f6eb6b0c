package app.brand.query

import android.app.Application
import android.hardware.ConsumerIrManager
import androidx.lifecycle.viewModelScope
import app.config.StringViewModel
import app.device.model.IrDataPacket
import app.text.LogFormat as ResultFormatter
import ads.log.AdLogHub.Logger
import ads.log.AdLogHub
import app.pulse.RecordLoader as Loader
import app.pulse.PulseUtils
import app.strings.StringDecoder
import app.util.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import remote.aircon.AirConditionerController
import ElvoLio.AcStateMachine

class IrRemoteViewModel(application: Application) : StringViewModel(application) {

    companion object {
        const val KEY_POWER = 1
        const val KEY_MODE = 2
        const val KEY_TEMP_UP = 3
        const val KEY_TEMP_DOWN = 4
        const val KEY_SWING = 5
        const val KEY_WIND_SPEED = 6
    }

    private var currentIrData: IrDataPacket? = null
    private val app = application
    private val upperLimit = 30
    private val lowerLimit = 16

    private var alternateMode = true
    private var fanSpeedUp = true

    val switchState = MutableStateFlow(0)
    val temperature = MutableStateFlow(25)
    val fanSpeed = MutableStateFlow(3)
    val speedState = MutableStateFlow(1)
    val powerState = MutableStateFlow<Vane>(Vane.FixMode)
    val brandCodes = MutableStateFlow<List<Int>>(emptyList())
    val timerMinutes = MutableStateFlow(0)
    val ruleNames = mutableMapOf<Int, String>()

    val controller: AirConditionerController by lazy {
        AirConditionerController()
    }

    val irManager: ConsumerIrManager? by lazy {
        app.getSystemService(StringDecoder.decode("", "")) as ConsumerIrManager?
    }

    /**
     * 温度升高
     */
    fun temperatureUp() {
        if (temperature.value >= upperLimit) {
            return
        }


        // 发送升温指令
        sendKey(
            IrDataPacket.KeyEntry().apply {
                fid = KEY_TEMP_UP
                fname = if (alternateMode) StringDecoder.decode("", "") else StringDecoder.decode("", "")
            }
        )
    }

    /**
     * 模式切换
     */
    fun toggleMode() {
        sendKey(
            IrDataPacket.KeyEntry().apply {
                fid = KEY_MODE
                fname = if (alternateMode) StringDecoder.decode("", "") else StringDecoder.decode("", "")
            }
        )
        AdLogHub.Logger.log(ResultFormatter.format("当前修改模式为：",controller.getCurrentModelType()))
    }

    /**
     * 风量切换
     */
    fun adjustFanSpeed(up: Boolean = true) {
        fanSpeedUp = up
        sendKey(
            IrDataPacket.KeyEntry().apply {
                fid = KEY_WIND_SPEED
                fname = if (alternateMode) StringDecoder.decode("", "") else StringDecoder.decode("", "")
            }
        )
    }

    /**
     * 扇风方式切换
     */
    fun toggleSwing() {
        sendKey(
            IrDataPacket.KeyEntry().apply {
                fid = KEY_SWING
                fname = if (alternateMode) StringDecoder.decode("", "") else StringDecoder.decode("", "")
            }
        )
        val directType = if (currentIrData != null) controller.getCurrentUpDownDirectType() else null
        if (directType != null &&
            directType != AcStateMachine.SwingDirectionMode.UDDIRECT_ONLY_SWING &&
            directType != AcStateMachine.SwingDirectionMode.UDDIRECT_ONLY_FIX
        ) {
            powerState.value = Vane.next(powerState.value)
        }
    }

    suspend fun loadRule(type: Int, ruleId: Int, onSuccess: (String) -> Unit) {
        BrandRepository.fetchRule(
            type,
            ruleId,
            { rule ->
                ruleNames[ruleId] = rule
                onSuccess(rule)
            },
            {}
        )
    }

    suspend fun loadBrands(type: Int, brandId: Int) {
        BrandRepository.fetchBrandIds(
            type,
            brandId,
            { brands -> brandCodes.value = brands },
            {}
        )
    }

    /**
     * 发送指令
     */
    fun sendKey(irKey: IrDataPacket.KeyEntry) {
        if (currentIrData == null) return

        when (irKey.fid) {
            KEY_POWER -> {
                controller.togglePower()
            }

            KEY_MODE -> {
                if (controller.getCurrentPowerState() == 1) {
                    controller.changePowerState(0)
                }
                controller.changeModel()
            }

            KEY_TEMP_UP -> {
                if (controller.getCurrentPowerState() == 1) {
                    controller.changePowerState(0)
                }
                if (!controller.canControlTemp()) {
                    Logger.log("g/7J2Z6Ugp/ChNruh9qy392eho6X3du62LuOjYLniunk\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", tag = AppConfig.appContext)
                    return
                }
                controller.increaseTemp()
            }

            KEY_TEMP_DOWN -> {
                if (controller.getCurrentPowerState() == 1) {
                    controller.changePowerState(0)
                }
                if (!controller.canControlTemp()) {
                    Logger.log("g/7J2Z6Ugp/ChNruh9qy392eho6X3du62LuOjYLniunk\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", tag = AppConfig.appContext)
                    return
                }
                controller.decreaseTemp()
            }

            KEY_SWING -> {
                if (controller.getCurrentPowerState() == 1) {
                    controller.changePowerState(0)
                }
                if (controller.getCurrentUpDownDirectType() == AcStateMachine.SwingDirectionMode.UDDIRECT_ONLY_SWING) {
                    Logger.log("gNDA1624jZTthPbwhu2W0dW0i76z\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", tag = AppConfig.appContext)
                    return
                }
                if (controller.getCurrentUpDownDirectType() == AcStateMachine.SwingDirectionMode.UDDIRECT_ONLY_FIX) {
                    Logger.log("gOvK2JK/jaPNhd7shu2W3vGf\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", tag = AppConfig.appContext)
                    return
                }
                controller.getCurrentUpDownDirect()
                val windDirect =controller.getCurrentUpDownDirect()
                AdLogHub.Logger.log(ResultFormatter.format("扫风按键windDirect:",windDirect))
                controller.changeUpDownDirect(AcStateMachine.UDWindDirect.UDDIRECT_KEY_SWING)

            }

            KEY_WIND_SPEED -> {
                if (controller.getCurrentPowerState() == 1) {
                    controller.changePowerState(0)
                }
                if (fanSpeedUp) controller.windSpeedLevelUp() else controller.windSpeedLevelDown()
            }
        }

        val patternIntArray = runCatching {
            controller.getFirstKeyStates()
        }.getOrNull()
        AdLogHub.Logger.log("patternIntArray length:"+patternIntArray?.size)
        if (patternIntArray != null && patternIntArray.isNotEmpty()) {
            transmitPattern(patternIntArray, currentIrData!!.fre)
            PulseUtils.timing.sleep(100)
        }
        refreshState()
    }

    fun transmitPattern(pattern: IntArray?, carrierFrequency: Int) {
        requireNotNull(pattern) { StringDecoder.decode("", "") }

        irManager?.takeIf { it.hasIrEmitter() }?.let {
            viewModelScope.launch(Dispatchers.IO) {
                irManager?.transmit(carrierFrequency, pattern)
            }
        } ?: AdLogHub.Logger.warn(StringDecoder.decode("", ""))
    }

    /**
     * 从字符串数据加载
     */
    fun loadIrData(data: String?) {
        currentIrData = Loader(app).parseRemoteData(data)?.irDataList?.get(0)
        currentIrData?.let {
            controller.setRequestData(it.rid, it.exts, it.keys)
            controller.loadModel("")
            refreshState()
        }
    }

    /**
     * 温度下降
     */
    fun temperatureDown() {
        if (temperature.value <= lowerLimit) {
            return
        }

        // 发送降温指令
        sendKey(
            IrDataPacket.KeyEntry().apply {
                fid = KEY_TEMP_DOWN
                fname = if (alternateMode) StringDecoder.decode("", "") else StringDecoder.decode("", "")
            }
        )
    }

    /**
     * 电源切换
     */
    fun togglePower() {
        sendKey(
            IrDataPacket.KeyEntry().apply {
                fid = KEY_POWER
                fname = if (alternateMode) StringDecoder.decode("", "") else StringDecoder.decode("", "")
            }
        )

    }

    /**
     * 试码：新载入的码组先发一次电源键，供用户判断设备是否响应
     */
    fun resetState() {
        togglePower()
    }

    fun refreshState() {
        switchState.value = controller.getCurrentPowerState()
        temperature.value = controller.getCurrentTemp()
        fanSpeed.value = controller.getCurrentModelType()
        speedState.value = controller.getCurrentWindSpeedValue()
    }
}
