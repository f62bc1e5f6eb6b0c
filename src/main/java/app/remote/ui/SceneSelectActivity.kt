package app.remote.ui

import android.view.View
import androidx.activity.viewModels
import app.config.BaseDialogActivity
import app.config.StringViewModel
import app.strings.StringDecoder
import app.ui.binding.KtHelpBinding
import app.window.WindowHelper

class SceneSelectActivity : BaseDialogActivity() {

    private val viewBindingLazy = lazy { KtHelpBinding.inflate(layoutInflater) }
    override fun getViewBinding() = viewBindingLazy.value

    private val viewModelLazy = viewModels<StringViewModel>()
    override fun getPageName(): String = StringDecoder.get(
            "",
            ""
        )
    override fun getAnalytics() = viewModelLazy.value

    override fun setupViews() {
        WindowHelper.setFullScreen(this, true)

        with(viewBinding) {
            backImage.setOnClickListener(::onCloseClick)
            commonProblemButton.setOnClickListener(::onBackClick)
            backHomeButton.setOnClickListener(::onConfirmClick)
        }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onConfirmClick(view: View) {
        finish()
        HomeNavigator.backToHome()
    }

}
