package app.withdraw

import app.cancel.UserAccountManager
import app.cancel.UserInfoCallback
import androidx.core.app.proto.GetUinfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The user's task earnings as the server keeps them. */
class TaskCenter private constructor() {

    /**
     * A read of the coin balance (task coins plus cash-back coins of the user's account); when the server can't
     * be reached it gives the balance the wallet already holds.
     */
    fun getBalance(): suspend () -> Int = {
        suspendCancellableCoroutine { continuation ->
            UserAccountManager.fetchUserInfo(CoroutineScope(Dispatchers.IO), object : UserInfoCallback {
                override fun onUserInfoLoaded(userInfo: GetUinfo.GetUserInfoResp) {
                    continuation.resume(userInfo.taskGold + userInfo.cbGold)
                }

                override fun onLoadFailed() {
                    continuation.resume(WalletManager.amountFlow.value)
                }
            })
        }
    }

    companion object {
        val instance: TaskCenter by lazy { TaskCenter() }
    }
}
