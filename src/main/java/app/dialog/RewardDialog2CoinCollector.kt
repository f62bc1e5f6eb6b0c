package app.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import app.strings.StringDecoder
import app.task.reward.AdSwitches
import app.text2.ColorClickableSpan
import app.withdraw.WalletItem
import app.withdraw.WalletManager
import java.math.RoundingMode
import kotlinx.coroutines.flow.FlowCollector

class RewardDialog2CoinCollector(
    private val dialog: RewardDialog2
) : FlowCollector<List<WalletItem>> {

    override suspend fun emit(value: List<WalletItem>) {
        val item = value.firstOrNull { it.isSelected } ?: return
        val transferCoins = item.coinValue
        val coinNum = transferCoins / AdSwitches.getLocalManager().rate().toInt()
        dialog.requireBinding().countText.text = coinNum.toString()
        val coins = WalletManager.amountFlow.value
        val coinBalance = ValueMapper.map(AdSwitches, coins.toFloat())

        if (coinBalance >= coinNum) {
            dialog.requireBinding().hintText.text = StringDecoder.decode("", "")
        } else {
            val diff = coinNum.toDouble() - coinBalance
            val text = "\u518d\u8d5a" + diff.toBigDecimal().setScale(2, RoundingMode.HALF_UP) + "\u5143\u53ef\u63d0\u73b0" + coinNum + "\u5143"
            val spanText = SpannableString(text)
            val spanColor = Color.parseColor(StringDecoder.decode("", ""))
            val span = object : ColorClickableSpan(spanColor) {
                override fun onClick(widget: View) {

                }
            }
            spanText.setSpan(span, 2, text.indexOf(StringDecoder.decode("", "")), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            dialog.requireBinding().hintText.text = spanText
        }

        dialog.requireBinding().progressBar.max = coinNum
        dialog.requireBinding().progressBar.progress = coinBalance.toInt()
    }

}
