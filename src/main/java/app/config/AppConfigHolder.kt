/*
 * Forwards broadcasts to an optional handler and keeps a shared reference to the last-constructed
 * holder.
 */
package app.config

import android.content.Context
import android.content.Intent

/**
 * 持有初始化器和可选的广播处理器, 并记录最近创建的实例
 */
class AppConfigHolder(val store: Initializer, val receiver: BroadcastHandler? = null) {
    init {
        instance = this
    }

    fun onReceive(context: Context, intent: Intent){
        // Does nothing when no handler was supplied.
        receiver?.onReceive(context,intent)
    }
    companion object {
        var instance: AppConfigHolder? = null
    }
}
