package app.dialog

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.log.AdLogHub
import android.animation.Animator
import android.animation.AnimatorSet
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.strings.StringDecoder
import app.task.TaskMessage
import app.text2.ColorClickableSpan
import app.withdraw.WalletManager
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay

class RewardAdFragment : BaseRewardFragment() {
    // Checks the window focus every 333 ms and reports each change.
    private suspend fun pollWindowFocus() {
        delay(333)
        while (true) {
            val currentWindowFocus = binding.root.hasWindowFocus()
            AdLogHub.Logger.log("currentWindowFocus\uff1a" + currentWindowFocus + ", windowFocus:" + windowFocus)
            if (windowFocus != currentWindowFocus) {
                onFocusChanged(currentWindowFocus)
                windowFocus = currentWindowFocus
            }
            delay(333)
        }
    }
    private suspend fun refreshCoinProgress() {
        delay(100)
        val adCount = WalletManager.getAdCount()
        binding.progressBar.progress = 100 * adCount / 5
        binding.countText.text = getString(R.string.AbbbAbb8553, adCount, 5)
        if (adCount >= 5) {
            binding.messageText.text = StringDecoder.decode("", "")
        } else {
            val spannableString = SpannableString(getString(R.string.Accc3Acc266, (5 - adCount).coerceAtLeast(0)))
            val colorPrimary = Color.parseColor(StringDecoder.decode("", ""))
            spannableString.setSpan(
                PrimaryLinkSpan(colorPrimary),
                2,
                spannableString.indexOf(StringDecoder.decode("", "")),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            val colorClickable = Color.parseColor(StringDecoder.decode("", ""))
            spannableString.setSpan(
                SecondaryLinkSpan(colorClickable),
                spannableString.indexOf(StringDecoder.decode("", "")) + 3,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            binding.messageText.text = spannableString
        }
    }

    inner class AdReadyListener(private val taskCompletedMessage: TaskMessage) : AdLoadCallback {
        override fun onLoadTimeout() {
        }

        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            lifecycleScope.launchWhenResumed {
                activity?.let { adFlyweight.show(it, binding.root, object : AdEventListener {
                    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                        val coin = taskCompletedMessage.coins

                        grantCoinsOf(this@RewardAdFragment, coin)
                    }

                    override fun onAdFailed(adError: ApiError) {
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdClosed() {
                    }
                }) }
            }
        }
    }
    class AnimatorChainListener(private val animator: Animator, private val animatorSet: AnimatorSet) : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            this.animator.start()
            animatorSet.start()
        }
    }
    class ClickableLinkSpan(color: Int) : ColorClickableSpan(color) {
        override fun onClick(widget: View) {
        }
    }
    class SecondaryLinkSpan(color: Int) : ColorClickableSpan(color) {
        override fun onClick(widget: View) {
        }
    }
    class PrimaryLinkSpan(color: Int) : ColorClickableSpan(color) {
        override fun onClick(widget: View) {
        }
    }
}
