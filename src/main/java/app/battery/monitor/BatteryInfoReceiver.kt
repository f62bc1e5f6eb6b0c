package app.battery.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.strings.StringDecoder

class BatteryInfoReceiver : BroadcastReceiver() {
    var listener: Listener? = null

    interface Listener {
        fun onBatteryInfo(batteryInfo: BatteryInfo)
    }

    fun createIntentFilter(): IntentFilter {
        return IntentFilter(StringDecoder.decode("", ""))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // health
        val health = intent!!.getIntExtra(StringDecoder.decode("", ""), -1)
        val status = intent.getIntExtra(StringDecoder.decode("", ""), -1)
        var temperature = intent.getIntExtra(StringDecoder.decode("", ""), -1).toFloat()
        if (temperature > 100f) temperature = temperature / 10
        val current = intent.extras!!.getInt(StringDecoder.decode("", ""))
        val total = intent.extras!!.getInt(StringDecoder.decode("", ""))
        val voltage = intent.getIntExtra(StringDecoder.decode("", ""), -1)
        listener?.let { callback ->
            val capacity = readCapacity(context!!)
            callback.onBatteryInfo(
                BatteryInfo(
                    health = health,
                    tempreature = temperature,
                    voltage = voltage,
                    capacity = capacity,
                    total = total,
                    current = current,
                    status = status
                )
            )
        }
    }

    // 反射读取，失败时返回 0.0
    fun readCapacity(context: Context?): Double {
        val className = StringDecoder.decode("", "")
        try {
            val instance = Class.forName(className)
                .getConstructor(Context::class.java)
                .newInstance(context)
            val capacity = Class.forName(className)
                .getMethod(StringDecoder.decode("", ""))
                .invoke(instance) as Double
            return capacity
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return 0.0
    }
}
