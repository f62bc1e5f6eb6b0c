package app.battery.monitor

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The battery receiver, registered with its own filter, turns a battery broadcast into a BatteryInfo. */
@RunWith(RobolectricTestRunner::class)
class BatteryInfoReceiverTest {

    @Test fun aBatteryBroadcastReachesTheListener() {
        val app = RuntimeEnvironment.getApplication()
        val receiver = BatteryInfoReceiver()
        var info: BatteryInfo? = null
        receiver.listener = object : BatteryInfoReceiver.Listener {
            override fun onBatteryInfo(batteryInfo: BatteryInfo) { info = batteryInfo }
        }
        app.registerReceiver(receiver, receiver.createIntentFilter())
        // The action and every extra's name are hidden strings (all ""), so one extra feeds every field.
        app.sendBroadcast(Intent("").putExtra("", 350))
        shadowOf(Looper.getMainLooper()).idle()

        val got = info!!
        assertEquals(350, got.health)
        assertEquals(35.0f, got.tempreature) // tenths of a degree above 100
        assertEquals(350, got.voltage)
        assertEquals(0.0, got.capacity, 0.0) // the capacity class is hidden: the reflective read falls back to 0
        app.unregisterReceiver(receiver)
    }
}
