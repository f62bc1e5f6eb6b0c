package neo.android.ctscroge.tjb.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.config.AppConfigManager
import app.service.CacheStore
import app.service.ServiceRegistry
import app.wxlogin.EventListener
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The screen the WeChat OpenSDK calls back (`${pkg}.wxapi.WXEntryActivity`): it hands a sign-in answer to the app's
 * event bus as an [EventListener] (WeChatLoginActivity and WxLogin listen for it) and closes.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        val api = WXAPIFactory.createWXAPI(this, AppConfigManager.getConfig()?.wechatAppId, false)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            val event = EventListener(resp.type.toString(), resp.errCode, resp.code, resp.state)
            ServiceRegistry.get(CacheStore::class.java).put(EventListener::class.java.name, event, 0L)
        }
        finish()
    }
}
