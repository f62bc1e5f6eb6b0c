package neo.android.ctscroge.tjb.wxapi

import android.os.Bundle
import android.os.Looper
import app.logging.LogConfig
import app.login.wechat.WeChatLoginActivity
import app.remote.ui.Screens
import app.report.ErrorReporter
import app.service.CacheStore
import app.service.ServiceRegistry
import app.wxlogin.EventListener
import com.b.w.mobile.ui.core.R
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** WeChat's sign-in answer: the SDK hands it to WXEntryActivity, which passes it on to the WeChat login screen. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    private val screens = Screens()

    @Before fun printLog() = LogConfig.setPrintable(true) // the app's log, which the login screen's handler writes to

    @After fun close() {
        screens.close()
        LogConfig.setPrintable(false)
    }

    @Test fun authAnswerThroughTheSdkReachesTheLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        val login = screens.start(WeChatLoginActivity::class.java)
        var posted: EventListener? = null
        ServiceRegistry.get(CacheStore::class.java).observe<EventListener>(login) { posted = it }

        // the answer as WeChat sends it: the SDK's own message channel to ${package}.wxapi.WXEntryActivity
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "auth-code"; state = "" }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "sendresp"
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, intent.component!!.className)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, intent).create().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(entry.isFinishing)
        assertEquals(EventListener("1", BaseResp.ErrCode.ERR_OK, "auth-code", ""), posted) // type 1: SendAuth
        // the login screen's handler got it and stops at its hidden type check
        assertTrue(ShadowLog.getLogsForTag(ErrorReporter.TAG).any { it.msg == app.getString(R.string.login_error) })
    }
}
