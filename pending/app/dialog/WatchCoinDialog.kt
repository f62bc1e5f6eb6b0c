/*
 * Shows progress toward five watched ads and a hint about how many remain, reading the count from
 * WalletManager shortly after the views are set up. Two inner function classes serve as countdown
 * callbacks: each tick updates the remaining-time text, and the finish callback hides that text,
 * makes the watch button unclickable, calls showAd and asks AdSlotManager to load an ad.
 * showResultDialog builds a reward dialog for a coin amount, shows it through the activity's
 * fragment manager and then dismisses this dialog unless isNovice returns true.
 */
package app.dialog

import ads.listener.AdSlotManager
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.timer.Interval
import androidx.lifecycle.lifecycleScope
import app.ads.autorefresh.AdDialogUtils
import app.config.BaseBindingDialogFragment
import app.progress.binding.WatchCoinDialogBinding
import app.strings.StringDecoder
import app.text2.ColorClickableSpan
import app.util.setInvisible
import app.withdraw.WalletManager
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.RewardRequestFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WatchCoinDialog :
    BaseBindingDialogFragment<WatchCoinDialogBinding>(),
    AffirmCancelDialogFragment.OnAffirmListener,
    AffirmCancelDialogFragment.OnCancelListener {

    /**
     * Set by setOnDismissListener and cleared to null in showResultDialog before the reward dialog
     * is shown.
     */
    private var dismissListener: AdDismissListener? = null

    fun setOnDismissListener(listener: AdDismissListener) {
        dismissListener = listener
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WatchCoinDialogBinding {
        return WatchCoinDialogBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        updateHint()
    }

    private fun updateHint() {
        // Runs in the fragment's lifecycleScope, so the delayed update is cancelled if that
        // lifecycle is destroyed first.
        lifecycleScope.launch {
            delay(100)
            WalletManager.getAdCount().also {
                // Integer percentage of the five-ad target, for example a count of 3 gives 3 * 100
                // / 5 = 60.
                binding.progressBar.progress = it * 100 / 5
                binding.progressText.text = getString(R.string.AbbbAbb8553, it, 5)

                if (it >= 5) {
                    binding.hintText.text = StringDecoder.decode(
                        "",
                        "",
                    )
                } else {
                    // The remaining count is 5 minus the count, for example 2 watched gives 3, and
                    // it cannot go below zero.
                    val string = SpannableString(getString(R.string.Accc3Acc266, (5 - it).coerceAtLeast(0)))
                    // The first colored span runs from index 2 up to the start of the decoded
                    // marker text.
                    string.setSpan(
                        LinkSpan(
                            Color.parseColor(
                                StringDecoder.decode("", ""),
                            ),
                        ),
                        2,
                        string.indexOf(
                            StringDecoder.decode("", ""),
                        ),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    // The second colored span runs from three characters past the start of that
                    // marker to the end of the text.
                    string.setSpan(
                        LinkSpan(
                            Color.parseColor(
                                StringDecoder.decode("", ""),
                            ),
                        ),
                        string.indexOf(
                            StringDecoder.decode("", ""),
                        ) + 3,
                        string.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    binding.hintText.text = string
                }
            }
        }
    }

    private inner class CountdownTickLambda : (Interval, Long) -> Unit {

        /**
         * Shows the ticks left as end minus count, for example end 5 and count 2 display 3.
         */
        override fun invoke(interval: Interval, elapsed: Long) {
            binding.countdownText.text = getString(
                R.string.BBjjjjj2602,
                (interval.end - interval.count),
            )
        }
    }

    private inner class CountdownFinishLambda : (Interval, Long) -> Unit {

        override fun invoke(interval: Interval, elapsed: Long) {
            binding.countdownText.setInvisible()
            binding.watchButton.isClickable = false
            showAd()

            // Passes this dialog as owner and its lifecycleScope, so the ad request follows this
            // dialog's lifecycle.
            AdSlotManager.instance.loadAd(
                2000,
                owner = this@WatchCoinDialog,
                scope = lifecycleScope,
            )
        }
    }

    private fun showResultDialog(coins: Int) {
        lifecycleScope.launch {
            // Runs inside lifecycleScope, so creating the request does not block the caller.
            val resultDialog = RewardRequestFactory.createRequest(coins)
            resultDialog.setOnRewardListener(rewardListener)
            resultDialog.setOnDismissListener(getAdContainer())
            dismissListener = null
            activity?.supportFragmentManager?.let {
                AdDialogUtils.showFragment(
                    "",
                    "",
                    it,
                    "",
                    "",
                    resultDialog,
                    it,
                )
            }

            onAffirmRequested()
            onCancelRequested()
            // Dismissing with state loss avoids an exception if the state has already been saved.
            if (!isNovice()) dismissAllowingStateLoss()
        }
    }

    /**
     * Only adds a colour through ColorClickableSpan, since a click on the span does nothing.
     */
    class LinkSpan(color: Int) : ColorClickableSpan(color) {

        override fun onClick(widget: View) {
        }
    }
}
