package app.cancel

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.cancel.UserAccountManager
import app.browser.BrowserActivity
import app.config.BaseDialogActivity
import ads.log.AdLogHub.Logger
import app.progress.binding.FunctionListBinding
import app.window.WindowHelper
import app.strings.StringDecoder
import app.util.AppConfig

/**
 * 功能列表界面
 */
class FunctionListActivity : BaseDialogActivity(), FunctionCodeListener, CancelListener {

    private val viewBindingLazy = lazy { FunctionListBinding.inflate(layoutInflater) }
    private val viewModel: FunctionListViewModel by viewModels()

    private val functionDialog: AdModule by lazy {
        AdModule(this)
    }

    private val adapter: FunctionAdapter by lazy {
        FunctionAdapter(this, this)
    }

    override fun handleFunctionCode(functionCode: Int) {
        when (functionCode) {
            FunctionCodes.CODE_HELP -> {
                BrowserActivity.createIntent(
                    this,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }

            FunctionCodes.CODE_SETTINGS -> {
                intent.action = "${packageName}.SETTINGS"
                startActivity(intent)
            }

            FunctionCodes.CODE_DIALOG -> {
                functionDialog.show(
                    supportFragmentManager,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
        }
    }


    override fun onCancel() {

        getAnalytics().refresh()
    }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun setupViews() {
        WindowHelper.setFullScreen(this, false)
        viewBinding.closeButton.setOnClickListener(::onCloseClicked)
        viewBinding.recyclerView.adapter = adapter
        adapter.submitList(viewModel.functions.value, true)
        lifecycleScope.launchWhenCreated {
            viewModel._logOff.collect {
                it?.let {
                    Logger.log(
                        "gODJ1IaDgoTLiPLhheqp3O+o\n",
                        "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n",
                        AppConfig
                    )
                    UserAccountManager.logout()
                    val intent = Intent("${packageName}.action.LAUNCHER")
                    intent.addCategory(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }

            }
        }
    }

    private fun onCloseClicked(v: View) {
        finish()
    }

    override fun getViewBinding(): FunctionListBinding {
        return viewBindingLazy.value
    }

    override fun getAnalytics(): FunctionListViewModel {
        return viewModel
    }
}
