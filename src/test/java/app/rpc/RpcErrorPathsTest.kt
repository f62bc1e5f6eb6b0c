package app.rpc

import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RpcErrorPathsTest : BackendTest() {

    /** An answer with code != 200 (a WeChat code works once) reaches the caller's failure callback. */
    @Test fun serverErrorAnswerReachesTheFailureCallback() {
        assertEquals("primary", login("wx-code-twice"))
        assertEquals("secondary", login("wx-code-twice"))
    }

    /** A refused connection ends in the callers' catch paths: the failure callbacks. */
    @Test fun refusedConnectionReachesTheFailureCallbacks() {
        val served = System.getProperty(RpcConfig.BASE_URL_PROPERTY)
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty(RpcConfig.BASE_URL_PROPERTY, "http://127.0.0.1:$closedPort")
        try {
            assertEquals("secondary", login("wx-code-refused"))
            assertEquals("failed", fetchUserInfo())
        } finally {
            System.setProperty(RpcConfig.BASE_URL_PROPERTY, served)
        }
    }
}
