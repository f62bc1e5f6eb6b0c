package app.withdraw

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentActivity
import analytics.events.EventTracker
import app.text2.AnimatedTextUpdater
import app.cancel.DialogActions
import app.cancel.UserAccountManager
import app.config.BaseDialogActivity
import app.config.DismissListener
import app.dialog.CoinRewardDialog
import app.dialog.ValueMapper
import app.dialog.WithdrawFragment
import app.launch.LaunchHelper
import ads.log.AdLogHub.Logger
import app.message.TaskMessage
import app.strings.StringDecoder
import app.task.reward.RewardInfo
import app.text.StringConcat
import app.withdraw.AdLogTags
import app.wxlogin.WxLoginHelper
import kotlinx.coroutines.flow.FlowCollector

class WalletEntryActivity : BaseDialogActivity() {

    override fun showDialogLambda() {
        val accountManager = UserAccountManager
        if (accountManager.getAdCountToday() >= 7) {
            if (accountManager.isEcpmReported()) {
                val dialog = WithdrawFragment()
                dialog.show(
                    supportFragmentManager,
                    StringDecoder.decode("", "")
                )
            } else {
                val dialog = RateDialog()
                dialog.setListener(RateDialogListener(dialog))
                dialog.show(
                    supportFragmentManager,
                    StringDecoder.decode("", "")
                )
            }
        } else {
            val dialog = CoinRewardDialog()
            dialog.dismissListener = object : DismissListener {
                @RequiresApi(26)
                override fun onDismiss(activity: FragmentActivity) {
                    if (!WalletConfigs.isSwitchOneOn()) {
                        requestWidgetPin()
                    }
                }
            }
            dialog.show(
                supportFragmentManager,
                StringDecoder.decode("", "")
            )
        }
    }

    private fun handleTaskCompleted(taskCompletedMessage: TaskMessage) {
        if (taskCompletedMessage.type ==
            StringDecoder.decode("", "")) {
            animateCoinsOf(this, taskCompletedMessage.amount)
        }
    }

    internal class WalletItemComparator : Comparator<WalletItem> {
        override fun compare(first: WalletItem, second: WalletItem): Int {
            return compareValues(first.sortOrder, second.sortOrder)
        }

    }

    internal class WalletItemsCollector(
        private val activity: WalletEntryActivity) : FlowCollector<List<WalletItem>> {
        override suspend fun emit(walletItems: List<WalletItem>) {
            val sortedItems = walletItems.sortedWith(WalletItemComparator())
            activity.walletItemAdapter.replace(sortedItems, true)
            if (sortedItems.isNotEmpty()) {
                activity.onItemSelected(sortedItems.first())
            }
        }
    }

    internal class RewardTextCollector(
        private val activity: WalletEntryActivity) : FlowCollector<Int> {
        override suspend fun emit(vaultCoin: Int) {
            if (activity.binding.rewardText.text.isEmpty()) {
                activity.binding.rewardText.text = (vaultCoin / RewardInfo.localManager.total()).toString()
            } else {
                val view = activity.binding.rewardText
                val currentText = view.text.toString()
                val currentTextViewValue = (if (currentText.contains(StringDecoder.decode("", "")))
                    currentText.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                else currentText)
                    .toFloat()
                ValueAnimator.ofFloat(currentTextViewValue,
                    ValueMapper.map(RewardInfo, vaultCoin))
                    .setDuration(400).apply {
                        interpolator = AccelerateInterpolator()
                        addUpdateListener(AnimatedTextUpdater(view, StringConcat.concat("%1$01.", StringDecoder.decode("", ""), "f")))
                    }.start()
            }
        }
    }

    private class RateDialogListener(private val dialog: RateDialog) : RateDialog.Listener {
        override fun onPrimaryClick() {
            EventTracker.trackEvent(StringDecoder.decode("", ""))
            WxLoginHelper.startWxLogin(dialog.requireActivity() as BaseDialogActivity)
            dialog.dismissAllowingStateLoss()
        }

        override fun cancel() {
            dialog.dismissAllowingStateLoss()
        }

    }

    private inner class CancelDialogActions : DialogActions {
        override fun onPrimaryClick() {
            LaunchHelper.launchLauncher(this@WalletEntryActivity, StringDecoder.decode("", ""))
            Logger.log("gfva1IykgZnvh+7xjN613OiEhoS33+yn17aDio7l\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags.WITHDRAW)
        }

        override fun onSecondaryClick() {
            LaunchHelper.launchLauncher(this@WalletEntryActivity, StringDecoder.decode("", ""))
            Logger.log("gfva1IykgZPSidLEjN613OiEhoS33+yn17aDio7l\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags.WITHDRAW)
        }

        override fun onLinkClick() {
        }

        override fun onDismiss() {
        }
    }
}
