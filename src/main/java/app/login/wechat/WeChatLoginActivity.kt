package app.login.wechat

import android.animation.ValueAnimator
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.app.proto.GetUinfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.about.AboutViewModel
import app.cancel.DialogActions
import app.cancel.UserAccountManager
import app.cancel.UserInfoCallback
import ads.listener.AdSlotManager
import app.config.AppConfigManager as AppConfig
import app.config.BaseDialogActivity
import app.service.CacheStore
import app.service.ServiceRegistry as ServiceLocator
import app.dialog.LoadingDialog
import app.window.WindowHelper
import app.util.Toaster
import app.report.ErrorReporter
import app.strings.StringDecoder
import app.tasks.TaskRunner
import app.ui.binding.WechatLoginBinding
import app.wxlogin.EventListener
import com.b.w.mobile.ui.core.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import neo.android.ctscroge.tjb.main.MainActivity

class WeChatLoginActivity : BaseDialogActivity(), UserInfoCallback, DialogActions {

    private val wxApi by lazy { WXAPIFactory.createWXAPI(this, AppConfig.getConfig()?.wechatAppId, false) }
    private val requestCode = 12113
    private val progressDialog: LoadingDialog by lazy { LoadingDialog() }
    private val viewModel by viewModels<AboutViewModel>()
    private val binding: WechatLoginBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        WechatLoginBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): WechatLoginBinding = binding

    override fun getAnalytics(): AboutViewModel = viewModel

    override fun getPageName(): String =
        StringDecoder.decode("", "")

    override fun setupViews() {
        WindowHelper.setFullScreen(this, true)
        ServiceLocator.get(CacheStore::class.java).observe<EventListener>(
            this,
            EventListener::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) {
            it.handleLoginResult()
        }
        binding.wechatLoginButton.setOnClickListener {
            if (wxApi.isWXAppInstalled) {
                showHintResource(R.string.input_wxcode)
                val req = SendAuth.Req()
                req.scope = StringDecoder.decode(
                    "",
                    ""
                )
                req.state = StringDecoder.decode(
                    "",
                    ""
                )
                wxApi.sendReq(req)
            } else {
                Toaster.show(StringDecoder.decode("", ""))
            }
        }

        val x = WindowHelper.getScreenWidth(this).toFloat();
        val loginButton = binding.wechatLoginButton
        val animator = ValueAnimator.ofFloat(x, 0f);
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float;
            loginButton.translationX = value
        };
        animator.duration = 500;
        animator.start();
    }

    override fun onAuthDenied() {

    }

    override fun onPrimaryClick() {
        hideLoading()
        UserAccountManager.fetchUserInfo(lifecycleScope, this)
        showHintResource(R.string.loading_plans)
    }

    override fun onSecondaryClick() {
        hideLoading()
        Toaster.show(StringDecoder.decode("", ""))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != this.requestCode) return
        try {
            progressDialog.dismissAllowingStateLoss()
        } catch (_: Exception) {
        }
        val mainActivity = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(mainActivity)
    }

    override fun onLoadFailed() {
        hideLoading()
        Toaster.show(StringDecoder.decode("", ""))
    }

    override fun onLinkClick() {}

    override fun onUserInfoLoaded(userInfo: GetUinfo.GetUserInfoResp) {
        hideLoading()
        val srcData = "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"
        TaskRunner.start({}, {})
        AdSlotManager.getInstance().showAd(2000);
        progressDialog.show(
            supportFragmentManager,
            StringDecoder.decode("", srcData)
        )
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                StringDecoder.decode("", srcData),
                StringDecoder.decode("", srcData),
            ),
            requestCode,
        )
    }

    /**
     * 处理微信登录结果
     */
    private fun EventListener.handleLoginResult() {
        if (this.type != StringDecoder.decode(
                "",
                ""
            )
        ) {
            hideLoading()
            ErrorReporter.showError(R.string.login_error)
            return
        }

        when (this.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                showHintResource(R.string.loading_template)
                if (this.code != null) {
                    UserAccountManager.loginWithCode(lifecycleScope, 1, this.code!!, this@WeChatLoginActivity)
                } else {
                    hideLoading()
                    ErrorReporter.showError(R.string.login_error)
                }
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                hideLoading()
                ErrorReporter.showError(R.string.auth_denied)
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                hideLoading()
                ErrorReporter.showError(R.string.login_cancelled)
            }

            else -> {
                hideLoading()
                ErrorReporter.showError(R.string.login_error)
            }
        }
    }
}
