package app.rpc

import android.os.Looper
import app.cancel.DialogActions
import app.cancel.UserAccountManager
import app.cancel.UserInfoCallback
import androidx.core.app.proto.GetUinfo.GetUserInfoResp
import kotlinx.coroutines.MainScope
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf

/**
 * Base of the tests of the app's backend calls: a fresh backend stand-in on 127.0.0.1 for each test class, with the
 * app's RPC setting pointed at it before Robolectric creates the Application (whose start sequence already calls it).
 */
abstract class BackendTest {
    companion object {
        private var backend: server.BackendServer? = null

        @BeforeClass @JvmStatic fun startBackend() {
            backend = server.BackendServer(0).start()
            System.setProperty(RpcConfig.BASE_URL_PROPERTY, "http://127.0.0.1:${backend!!.port}")
        }

        @AfterClass @JvmStatic fun stopBackend() {
            backend?.stop()
            System.clearProperty(RpcConfig.BASE_URL_PROPERTY)
        }
    }
}

/** Runs the main looper until [value] gives a result (answers are collected on the main thread), for at most 10 s. */
fun <T : Any> awaitMain(what: String, value: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("no $what within 10 s")
}

/** Signs in with [code] through UserAccountManager as WxLogin does; "primary" on success, "secondary" on failure. */
fun login(code: String): String {
    var result: String? = null
    UserAccountManager.loginWithCode(MainScope(), 1, code, object : DialogActions {
        override fun onPrimaryClick() { result = "primary" }
        override fun onSecondaryClick() { result = "secondary" }
        override fun onAuthDenied() = Unit
    })
    return awaitMain("login answer") { result }
}

/** UserAccountManager.fetchUserInfo's answer: the user's info, or "failed". */
fun fetchUserInfo(): Any {
    var result: Any? = null
    UserAccountManager.fetchUserInfo(MainScope(), object : UserInfoCallback {
        override fun onUserInfoLoaded(userInfo: GetUserInfoResp) { result = userInfo }
        override fun onLoadFailed() { result = "failed" }
    })
    return awaitMain("user info answer") { result }
}

/** Logs in with [code] and returns the signed-in user's info from the server. */
fun signedInUser(code: String): GetUserInfoResp {
    assertEquals("login with $code", "primary", login(code))
    return fetchUserInfo() as? GetUserInfoResp ?: throw AssertionError("user info failed after login with $code")
}
