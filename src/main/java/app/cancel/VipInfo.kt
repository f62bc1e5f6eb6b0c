/*
 * Checks whether a nullable VIP record is still active.
 */
package app.cancel

import androidx.core.app.proto.UserVipInfo
import app.time.ServerClock

// expireTime is stored in seconds
fun UserVipInfo.UserVipInfoResp?.isVipActive(): Boolean {
    if (this == null) return false
    // Types 0 and 4 never count, and expiry is compared in seconds.
    return userType != 0 && userType != 4 && expireTime > ServerClock.elapsedMillis() / 1000
}
