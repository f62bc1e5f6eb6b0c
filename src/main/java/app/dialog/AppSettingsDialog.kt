/*
 * Shows the reward dialog layout as a dialog fragment: the close button only dismisses it, while
 * the reward button hands the fragment's context to AppUtils.openAppSettings and then dismisses.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.BaseBindingDialogFragment
import app.progress.binding.RewardDialogBinding
import app.strings.StringDecoder
import app.util.AppUtils

class AppSettingsDialog : BaseBindingDialogFragment<RewardDialogBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RewardDialogBinding {
        return RewardDialogBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding.closeButton.setOnClickListener {
            handleCloseClick(it)
        }

        binding.rewardButton.setOnClickListener {
            handleRewardClick(it)
        }
    }

    private fun handleCloseClick(view: View) {
        dismiss()
    }

    private fun handleRewardClick(view: View) {
        // Runs before dismiss so the fragment is still attached; requireContext throws
        // IllegalStateException when it is not.
        AppUtils.openAppSettings(requireContext())
        dismiss()
    }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }
}
