package app.battery.monitor

import android.annotation.SuppressLint
import android.content.Context
import app.strings.StringDecoder

object ReflectiveBatteryReader {
    @SuppressLint("PrivateApi")
    fun readCapacity(context: Context): Int {
        var returnValue = 0
        try {
            val instance = Class.forName(StringDecoder.decode("", ""))
                .getConstructor(Context::class.java)
                .newInstance(context)
            val doubleValue = Class.forName(StringDecoder.decode("", ""))
                .getMethod(StringDecoder.decode("", ""))
                .invoke(instance)
            returnValue = (doubleValue as Double).toInt()
        } catch (ignored: Exception) {}
        return returnValue
    }
}
