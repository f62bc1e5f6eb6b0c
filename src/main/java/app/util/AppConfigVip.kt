package app.util

import app.cancel.VipManager
import app.time.ServerClock

/** Whether the user holds a VIP membership that has not expired (by server time); VIP users see no ads. */
fun AppConfig.isVip(): Boolean =
    VipManager.isVipFeatureEnabled() &&
        VipManager.userType != VipManager.vipTypeNone &&
        VipManager.expireTime * 1000 > ServerClock.elapsedMillis()
