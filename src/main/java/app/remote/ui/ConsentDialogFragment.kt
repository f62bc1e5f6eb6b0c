package app.remote.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.launch.LaunchState
import app.launch.SplashAdController
import app.splash.BaseConsentFragment
import app.ui.binding.AgreementDialogBinding
import neo.android.ctscroge.tjb.R

/**
 * Asks once more after the user turned the terms down: agreeing goes on with the start, turning them
 * down again ends it.
 */
class ConsentDialogFragment : BaseConsentFragment<AgreementDialogBinding>(), View.OnClickListener {

    private val launchViewModel by activityViewModels<SplashAdController>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AgreementDialogBinding =
        AgreementDialogBinding.inflate(inflater, container, false)

    override fun initViews() {
        setCancelableOutside(false)
        isCancelable = false
        binding.messageText.setText(R.string.A265A1ccccc)
        binding.startButton.setOnClickListener(this)
        binding.stopButton.setOnClickListener(this)
    }

    override fun onDisagreeClick() {
        launchViewModel.launchState.value = LaunchState.Finished
    }

    override fun onClick(v: View?) {
        v?.isClickable = false
        when (v) {
            binding.startButton -> onAgreeClick()
            binding.stopButton -> onDisagreeClick()
        }
        dismissAllowingStateLoss()
    }
}
