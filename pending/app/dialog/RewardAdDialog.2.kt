package app.dialog

import ad.cache.AdEventListener
import ads.error.ApiError
import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.strings.StringDecoder
import app.task.reward.AdSwitches
import app.text2.ColorClickableSpan
import app.util.setGone
import app.util.setVisible
import app.withdraw.WalletManager
import app.withdraw.WithdrawItemData
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal
import java.math.RoundingMode

class RewardAdDialog {
    object SelectedLevelHint {
        class HintCollector(private val dialog: RewardAdDialog) :
            FlowCollector<List<WithdrawItemData>> {
            override suspend fun emit(value: List<WithdrawItemData>) {
                val currentItem = value.find { it.isSelected }

                if (currentItem != null) {


                    val coinNum: Int = currentItem.amount / AdSwitches.config.exchangeRate.toInt()

                    dialog.binding.coinText.text = coinNum.toString()
                    val currentCoin =
                        AdSwitches.convertCentToCoin(WalletManager.amountFlow.value.toFloat())
                    val targetCount = dialog.targetCount
                    AdSwitches.config.exchangeRate

                    if (currentCoin >= coinNum) {
                        dialog.binding.hintText.text = StringDecoder.decode(
                            "",
                            ""
                        )

                    } else {
                        val tipText =
                            "再赚" + (BigDecimal.valueOf(coinNum.toDouble() - currentCoin)
                                .setScale(2, RoundingMode.HALF_UP)) + "元可提现" + coinNum + "元"

                        val spannable = SpannableString(tipText)
                        // Colour the text from after the two-character prefix up to the first marker
                        spannable.setSpan(
                            HintSpan(
                                Color.parseColor(
                                    StringDecoder.decode(
                                        "",
                                        ""
                                    )
                                )
                            ), 2, spannable.indexOf(
                                StringDecoder.decode(
                                    "",
                                    ""
                                )
                            ), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        dialog.binding.hintText.text = spannable
                    }

                    dialog.binding.progressBar.progress = 0
                    dialog.binding.progressBar.max = coinNum
                }
            }

            class HintSpan(color: Int) :
                ColorClickableSpan(color) {
                override fun onClick(widget: View) {

                }
            }
        }
    }

    object ProgressAnimation {
        class ProgressCollector(private val dialog: RewardAdDialog) :
            FlowCollector<List<WithdrawItemData>> {
            override suspend fun emit(value: List<WithdrawItemData>) {
                val currentAmount = WalletManager.amountFlow.value.toFloat()

                val currentProgress = AdSwitches.convertCentToCoin(currentAmount)
                dialog.binding.progressBar.progress = 0

                ValueAnimator.ofInt(0, currentProgress.toInt()).apply {
                    duration = 1000
                    interpolator = DecelerateInterpolator()
                    addUpdateListener { animator ->
                        updateProgress(dialog, animator)
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }

                        override fun onAnimationEnd(animator: Animator) {
                            dialog.binding.progressView.setVisible()
                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {

                        }

                    })
                    start()
                }
            }

            companion object {
                @JvmStatic
                fun updateProgress(dialog: RewardAdDialog, progress: ValueAnimator) {
                    val currentProgress = progress.animatedValue as Int
                    dialog.binding.progressBar.progress = currentProgress
                }
            }
        }
    }

    class RewardAdListener(private val dialog: RewardAdDialog) : AdEventListener {
        override fun onAdClosed() {
        }

        override fun onAdFailed(adError: ApiError) {
            dialog.binding.rewardView.setGone()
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
            dialog.binding.rewardView.setGone()
        }
    }


}
