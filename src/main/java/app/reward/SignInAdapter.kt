package app.reward

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.SimpleListAdapter
import app.progress.binding.SignInItemBinding
import app.strings.StringDecoder
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible

class SignInAdapter(context: Context) : SimpleListAdapter<SignInData, SignInItemBinding>(context) {

    private val days = arrayListOf(
        SignInData(1, StringDecoder.decode("", "")),
        SignInData(2, StringDecoder.decode("", "")),
        SignInData(3, StringDecoder.decode("", "")),
        SignInData(4, StringDecoder.decode("", "")),
        SignInData(5, StringDecoder.decode("", "")),
        SignInData(6, StringDecoder.decode("", "")),
        SignInData(7, StringDecoder.decode("", ""))
    )

    override fun createBinding(parent: ViewGroup, viewType: Int): SignInItemBinding {
        return SignInItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: SignInItemBinding, position: Int) {
        val data = items[position]

        viewBinding.dayTitle.text = data.day.toString() +
            StringDecoder.decode("", "")

        // The last day shows the big gift instead of a coin
        if (position == 6) {
            viewBinding.coinIcon.setInvisible()
            viewBinding.bigGiftIcon.setVisible()
            viewBinding.bigGiftBadge.setVisible()

        } else {
            viewBinding.bigGiftIcon.setInvisible()
            viewBinding.coinIcon.setVisible()

            viewBinding.bigGiftBadge.setInvisible()
        }

        viewBinding.moneyText.text = data.money

        if (data.day <= selectedDay) {
            viewBinding.itemRoot.alpha = 0.5f
            viewBinding.checkIcon.setVisible()
        } else {
            viewBinding.itemRoot.alpha = 1f
            viewBinding.checkIcon.setGone()
        }

    }

    override fun getItemCount(): Int = days.size

    init {
        setItems(days)
    }

    private var selectedDay = 0


    fun setSelectedDay(day: Int) {
        selectedDay = day
        notifyDataSetChanged()
    }

    fun formatAmount(amount: String): SpannableString {
        val span = SpannableString(amount)
        val size = amount.length

        span.setSpan(
            AbsoluteSizeSpan(20, true),
            0,
            size - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return span
    }


}
