package app.cancel

import androidx.core.app.proto.El
import app.rpc.BackendTest
import app.rpc.awaitMain
import app.rpc.signedInUser
import app.strings.AdEventReporter
import D309ee3Deee.CommonParamsProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountCallsTest : BackendTest() {

    @Test fun loginWithCodeSignsInAndUserInfoComesFromTheServer() {
        val user = signedInUser("wx-code-account")
        assertTrue(UserAccountManager.isLoggedIn())
        assertTrue(user.openid, user.openid.matches(Regex("o\\d{8}")))
        assertEquals(user, UserAccountManager.userInfoFlow.value)
    }

    /** An ad's price reported by AdEventReporter (addEcpm) sets the level the server gives: avg 600 passes 100 and 500. */
    @Test fun reportedAdPriceSetsTheEcpmLevel() {
        AdEventReporter().onAdReport("ecpm-ad", 1, 100, 5, "ad", 0, "", 600, 1, 0L, null, "req")
        val level = awaitMain("ecpm level 3") {
            var got = -1
            runBlocking {
                UserAccountManager.ecpmLevelFetch(El.GetEcpmLevelReq.newBuilder().setCommon(CommonParamsProvider.getCommonParams()).build()) { got = it }
            }
            got.takeIf { it == 3 }
        }
        assertEquals(level, UserAccountManager.ecpmLevelFlow.value)
    }

    @Test fun vipInfoComesFromTheServer() {
        var info: androidx.core.app.proto.UserVipInfo.UserVipInfoResp? = null
        VipManager.fetchVipInfo { info = it }
        assertEquals(VipManager.vipTypeNone, awaitMain("vip answer") { info }.userType)
    }
}
