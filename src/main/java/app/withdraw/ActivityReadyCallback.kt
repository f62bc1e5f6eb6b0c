/*
 * When an activity becomes available, wraps the item's coin value in a WithdrawMessage and puts it
 * into the registry's CacheStore, keyed by the fully qualified WithdrawMessage class name.
 */
package app.withdraw

import androidx.fragment.app.FragmentActivity
import app.config.ActivityCallback
import app.service.CacheStore
import app.service.ServiceRegistry

/**
 * ActivityCallback implementation that stores a WithdrawMessage for the item.
 */
class ActivityReadyCallback(
    private val item: WalletItemData
) : ActivityCallback {
    override fun onActivity(activity: FragmentActivity) {
        val message = WithdrawMessage(item.coinValue)
        
        ServiceRegistry.get(
            CacheStore::class.java
        ).put(
            WithdrawMessage::class.java.name,
            message,
            0L
        )
    }
}
