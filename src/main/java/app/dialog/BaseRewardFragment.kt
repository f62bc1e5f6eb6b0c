package app.dialog

import androidx.viewbinding.ViewBinding
import app.config.BaseBindingDialogFragment

abstract class BaseRewardFragment<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {
    var rewardListener: RewardListener? = null

    fun setOnRewardListener(onRewardListener: RewardListener?) {
        this.rewardListener = onRewardListener
    }

    /** The reward home that shows this dialog came back to the front. */
    open fun onHostResumed() {}
}
