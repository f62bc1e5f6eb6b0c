package app.background.check

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.service.CacheStore
import app.service.ServiceRegistry
import notify.MessageB

/** Posts each change of the network connection on the CacheStore bus as a [MessageB] (enabled when connected). */
class NetworkReceiver : BroadcastReceiver() {

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val connected = manager?.activeNetworkInfo?.isConnected == true
        ServiceRegistry.get(CacheStore::class.java).put(MessageB(connected))
    }

    companion object {
        private var receiver: NetworkReceiver? = null

        /**
         * Starts the background checks once per process (at start, after the analytics SDK is ready):
         * NotificationDistributor listens on the bus, and a receiver reports the network changes.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun register(app: Application) {
            if (receiver != null) return
            NotificationDistributor.observe()
            receiver = NetworkReceiver().also {
                app.registerReceiver(it, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            }
        }
    }
}
