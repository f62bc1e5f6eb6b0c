package com.mob.ui.noviceaward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.progress.binding.RewardBinding
import app.config.BaseBindingDialogFragment
import kotlinx.coroutines.delay
import app.strings.StringDecoder

class NoviceRewardDialog : BaseBindingDialogFragment<RewardBinding>() {

    companion object {
        private val ARG_REWARD = StringDecoder.decode(
            "",
            ""
        )

        fun newInstance(reward: Int): NoviceRewardDialog {
            val dialog = NoviceRewardDialog()
            val args = Bundle().apply {
                putInt(ARG_REWARD, reward)
            }
            dialog.arguments = args
            return dialog
        }
    }

    override fun getWidth(): Int =
        resources.getDimension(com.b.w.mobile.ui.core.R.dimen.novice_reward_width).toInt()

    override fun getHeight(): Int =
        resources.getDimension(com.b.w.mobile.ui.core.R.dimen.novice_reward_height).toInt()

    override fun getDimAmount(): Float = 0f

    override fun getPageName(): String = StringDecoder.decode(
        "",
        ""
    )

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RewardBinding =
        RewardBinding.inflate(inflater, container, false)

    override fun initViews() {
        val reward = arguments?.getInt(ARG_REWARD, 0)

        binding.rewardText.text = reward.toString()

        // Closes itself 2.5 seconds after being resumed.
        lifecycleScope.launchWhenResumed {
            delay(2500)
            dismissAllowingStateLoss()
        }
    }

}
