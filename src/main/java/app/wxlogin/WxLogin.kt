package app.wxlogin

import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.lifecycleScope
import analytics.events.EventTracker
import app.cancel.DialogActions
import app.cancel.UserAccountManager
import app.config.BaseDialogActivity
import app.config.AppConfigManager as ConfigPolicy
import app.util.AppContextHolder
import app.report.ErrorReporter
import ads.log.AdLogHub.Logger
import app.progress.LottieSheetDialog
import app.strings.StringDecoder
import com.b.w.mobile.ui.core.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxLogin {

    val wxAppIdKey = StringDecoder.decode("", "")
    val appId:String? by lazy { ConfigPolicy.config?.wechatAppId}
    val wxApi by lazy {
        return@lazy appId?.let{
            WXAPIFactory.createWXAPI(AppContextHolder.appContext!!, it, false)
        }
    }
    var wxState: String? = null

    fun startWxLogin(activity: BaseDialogActivity? = null) {
        val canGoWechat = wxApi?.let { it.isWXAppInstalled } ?: false
        if (canGoWechat) {
            activity?.let { showLoginDialog(it) }
            val req = SendAuth.Req()
            req.scope = StringDecoder.decode("", "")
            req.state = wxState
            wxApi?.sendReq(req)
            ApplicationLifecycleObserver.SINGLETON.canChangeIcon = false
        } else {
            Logger.log("gODJ162bgZnqicXkhtyX3dqWjIi93/SX1oumgqvfh97z\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", ErrorReporter)
        }
    }

    private var loadingDialog: LottieSheetDialog? = null
    fun showLoginDialog(activity: BaseDialogActivity) {
        if (loadingDialog == null) {
            loadingDialog = LottieSheetDialog()
        }
        if ((loadingDialog?.isAdded) == true) {
            loadingDialog?.dismissAllowingStateLoss()
        }
        loadingDialog?.show(activity.supportFragmentManager, StringDecoder.decode("", ""))
    }

    fun dismissDialog() {
        if (loadingDialog != null && loadingDialog?.isAdded == true) {
            loadingDialog?.dismissAllowingStateLoss()
        }
    }

    fun handleLoginResponse(activity: BaseDialogActivity, response: EventListener, loginCallback: DialogActions?) {
        if (response.state == wxState) {
            when (response.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    response.code?.let {
                        UserAccountManager.loginWithCode(activity.lifecycleScope, 1, it, object : DialogActions {
                            override fun onSecondaryClick() {
                                EventTracker.trackEvent(StringDecoder.decode("", ""))
                                loginCallback?.onSecondaryClick()
                                dismissDialog()
                                ErrorReporter.showError(R.string.C2ccc681ccC)
                            }

                            override fun onPrimaryClick() {
                                EventTracker.trackEvent(StringDecoder.decode("", ""))
                                ErrorReporter.showError(R.string.C358aa1aaaC)
                                loginCallback?.onPrimaryClick()
                                dismissDialog()
                            }

                            override fun onLinkClick() = Unit

                            override fun onAuthDenied() = Unit

                        })
                    } ?: run {
                        dismissDialog()
                        ErrorReporter.showError(R.string.C2ccc681ccC)
                    }
                }

                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    dismissDialog()
                    ErrorReporter.showError(R.string.C224ttC5ttt)
                    loginCallback?.onLinkClick()
                }

                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    dismissDialog()
                    ErrorReporter.showError(R.string.C274hhhhC2h)
                    loginCallback?.onAuthDenied()
                }

                else -> {
                    dismissDialog()
                    ErrorReporter.showError(R.string.C2ccc681ccC)
                    loginCallback?.onSecondaryClick()
                }
            }
        } else {
            dismissDialog()
            ErrorReporter.showError(R.string.C2ccc681ccC)
            loginCallback?.onSecondaryClick()
        }
    }


}
