/*
 * Connects reward ads to the wallet and withdrawal flow of this fragment through nested listener
 * and callback classes that each hold a reference to the fragment or dialog they act on.
 * RewardDialogShower opens an ad dialog. AdShowListener and AdRewardListener react to ad events by
 * opening wallet or withdraw dialogs, reporting the reward task, or chaining another ad.
 * WithdrawResultCallback turns a withdrawal result into a dialog and tracking events, reading the
 * selection from the fragment's lazily built adapter. DialogActionListener starts WxLogin on
 * confirm and dismisses its dialog either way.
 */
package app.withdraw

import app.window.WindowHelper

import ad.cache.AdEventListener
import ads.error.ApiError
import ads.listener.AdSlotManager
import analytics.events.EventTracker
import androidx.fragment.app.FragmentActivity
import app.config.BaseDialogActivity
import app.config.DialogShower
import app.config.ModelBindingAdapter
import app.dialog.AdTracker
import app.event.WithdrawEvent
import ads.log.AdLogHub.Logger
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.task.reward.AdSwitches
import app.util.AppUtils
import app.util.StringMath
import app.wxlogin.WxLogin
import com.b.w.mobile.ui.core.CoreUi

class CoinRewardFragment : BaseCoreFragment() {
    /**
     * Built on first access and kept for the fragment's lifetime; AdShowListener.onAdClosed
     * dismisses this cached instance.
     */
    private val adDialog: AdDialogFragment by lazy {
        AdDialogFragment().newInstance(2)
    }

    /**
     * Built on first access, so the fragment must be attached and its activity must be a
     * BaseDialogActivity, or requireActivity or the cast throws.
     */
    private val listAdapter: BondSliderAdapter by lazy {
        val activity = requireActivity() as BaseDialogActivity
        BondSliderAdapter(activity).apply {
            submitList(AdSwitches.RewardTask.getConversionData())
        }
    }

    class RewardDialogShower(
        private val adapter: ModelBindingAdapter<*>,
        private val fragment: CoinRewardFragment
    ) : DialogShower {

        override fun show(activity: FragmentActivity) {
            // Caps how many ad dialogs can be offered: with a count of 4 the dialog still shows,
            // and at 5 or more the method returns without showing anything.
            if (WalletManager.getAdCount() >= 5) {
                return
            }

            val dialog = AdDialogFragment().newInstance(2)
            // Each call makes a fresh dialog, and its listener is given both the fragment and that
            // same dialog.
            dialog.setOptListener(AdDialogOptListener(fragment, dialog))
            dialog.show(adapter.requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
        }
    }

    class AdShowListener(
        private val fragment: CoinRewardFragment,
        private val force: Boolean
    ) : AdEventListener {

        override fun onAdFailed(adError: ApiError) {

        }

        override fun onAdClicked() {

        }

        override fun onAdReported(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            // Unless forced, the wallet dialog needs the matching channel and a count below the item's value
            if (!force) {
                if (CoreUi.currentChannel() != StringDecoder.decode("", "")) {
                    return
                }
                val item = WalletManager.findWalletItem()
                // If no wallet item is found, the dialog is skipped; with coinValue 10, a count of
                // 7 passes and a count of 10 returns early.
                val canWithdraw = item != null && (WalletManager.countFlow.value as Number).toInt() < item.coinValue
                if (!canWithdraw) {
                    return
                }
            }
            showWalletDialogOf(fragment)
        }

        override fun onAdClosed() {
            fragment.adDialog.dismissAllowingStateLoss()
        }
    }

    class AdRewardListener(
        private val fragment: CoinRewardFragment,
        private val activity: FragmentActivity
    ) : AdEventListener {

        override fun onAdFailed(adError: ApiError) {
            // A failed ad still opens the withdraw dialog before the failure is logged.
            fragment.showsWithdrawDialog()
            Logger.log("g+jB2YyMgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AppUtils)
        }

        override fun onAdClicked() {

        }

        override fun onAdReported(
            uuid: String,
            slotId: Int,
            platformId: Int,
            adId: String,
            price: Long,
            adActivityTime: Long,
            requestId: String
        ) {
            fragment.showHintText(StringDecoder.decode("", ""))
            // The ad's report fields are copied into ServerTaskParams, but requestId is not passed
            // along.
            AdSwitches.RewardTask.reportTask(StringDecoder.decode("", ""), ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime))
            AdTracker.track(WalletPlaceholder())
        }

        override fun onAdClosed() {
            val slotManager = AdSlotManager.getInstance()
            // Closing the reward ad asks the slot manager for another ad, using the screen width
            // and a dimension resource truncated to Int as the height.
            slotManager.showAd(1040, WindowHelper.getScreenWidth(activity), fragment.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.DgDg278ggg3).toInt())
        }
    }
    class DialogActionListener(
        private val fragment: EmpowerFragment
    ) : EmpowerFragment.ConfirmListener {

        /**
         * Tracks the event, starts the WxLogin flow with the host activity cast to
         * BaseDialogActivity, then dismisses the dialog; cancel only dismisses.
         */
        override fun onConfirm() {
            EventTracker.trackEvent(StringDecoder.decode("", ""))
            WxLogin.startWxLogin(fragment.requireActivity() as BaseDialogActivity)
            fragment.dismissAllowingStateLoss()
        }

        override fun cancel() {
            fragment.dismissAllowingStateLoss()
        }
    }

    class WithdrawResultCallback(
        private val fragment: CoinRewardFragment
    ) : WithdrawCallback {

        override fun onWithdrawResult(withdrawErrorCode: WithdrawErrorCode, withdrawItemData: WithdrawItemData) {
            EventTracker.trackEvent(StringDecoder.decode("", ""))
            if (withdrawErrorCode == WithdrawErrorCode.SUCCESS) {
                fragment.onCancelRequested()
                fragment.requireActivity()?.let {
                    // The shown value is amount divided by the local rate and rounded to one
                    // decimal, so an amount of 300 at a rate of 100 shows 3.0.
                    CoreUi.newDialog(StringMath.roundDouble(withdrawItemData.amount / AdSwitches.RewardTask.getLocalManager().getRate(), 1).toString()).show(
                        fragment.requireActivity().supportFragmentManager,
                        StringDecoder.decode("", "")
                    )
                }
                var selectedPosition = fragment.listAdapter.selectedIndex
                // An index of -1 means nothing is selected, so the first item is used instead; an
                // empty list would throw here.
                if (selectedPosition == -1) {
                    selectedPosition = 0
                }
                val itemState = fragment.listAdapter.items[selectedPosition].enabled
                // The ad count is reduced and both tracking events are sent only when the selected
                // item is enabled.
                if (itemState) {
                    WalletManager.reduceAdCount()
                    AdTracker.track(WithdrawEvent("", 0))
                    AdTracker.track(WalletPlaceholder())
                }
            } else {
                // On any non-SUCCESS code, the event is tracked, the fragment cancels, and the
                // error is logged.
                EventTracker.trackEvent(StringDecoder.decode("", ""))
                fragment.onCancelRequested()
                Logger.log("gO3x1r+BgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AppUtils)
            }
        }
    }
}
