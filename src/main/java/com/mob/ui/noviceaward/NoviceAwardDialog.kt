package com.mob.ui.noviceaward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import bindings.AwardBinding
import app.config.BaseBindingDialogFragment
import kotlinx.coroutines.delay
import app.strings.StringDecoder

class NoviceAwardDialog : BaseBindingDialogFragment<AwardBinding>() {

    companion object {
        private val ARG_REMAINING_TIMES = StringDecoder.decode(
            "",
            ""
        )
        private val ARG_REWARD = StringDecoder.decode(
            "",
            ""
        )

        fun newInstance(remainingTimes: Int, reward: Int): NoviceAwardDialog {
            val dialog = NoviceAwardDialog()
            val args = Bundle().apply {
                putInt(ARG_REMAINING_TIMES, remainingTimes)
                putInt(ARG_REWARD, reward)
            }
            dialog.arguments = args
            return dialog
        }
    }

    override fun getWidth(): Int =
        resources.getDimension(com.b.w.mobile.ui.core.R.dimen.novice_award_width).toInt()

    override fun getHeight(): Int =
        resources.getDimension(com.b.w.mobile.ui.core.R.dimen.novice_award_height).toInt()

    override fun getDimAmount(): Float = 0f

    override fun getPageName(): String = StringDecoder.decode(
        "",
        ""
    )

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AwardBinding =
        AwardBinding.inflate(inflater, container, false)

    override fun initViews() {
        val remainingTimes = arguments?.getInt(ARG_REMAINING_TIMES, 0)
        val reward = arguments?.getInt(ARG_REWARD, 0)

        if (remainingTimes == 0) {
            binding.messageText.text = getString(R.string.novice_award_reward, reward)
        } else {
            binding.messageText.text = getString(R.string.novice_award_remaining_reward, remainingTimes, reward)
        }

        // Closes itself 2.5 seconds after being resumed.
        lifecycleScope.launchWhenResumed {
            delay(2500)
            dismissAllowingStateLoss()
        }
    }

}
