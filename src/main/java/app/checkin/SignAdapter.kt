package app.checkin

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

import app.config.BaseBindingAdapter

import app.progress.binding.SignItemBinding

import app.strings.StringDecoder

import com.b.w.mobile.ui.core.R

class SignAdapter(context: Context) : BaseBindingAdapter<SignItem, SignItemBinding>(context) {

    var clickListener : (SignItem) -> Unit = {
    }

    override fun bindItem(viewBinding: SignItemBinding, data: SignItem) {
        viewBinding.dayView.setOnClickListener { clickListener(data) }
        viewBinding.actionView.setOnClickListener { clickListener(data) }

        viewBinding.dayView.alpha = if (data.state == 0) 1.0f else 0.5f

        // state: 0 shows the day, 1 offers a make-up action, 2 is no longer available
        when (data.state) {
            0 -> {
                viewBinding.dayView.alpha = 1f
                viewBinding.actionView.text = data.day
                viewBinding.actionView.background = null
            }

            1 -> {
                viewBinding.dayView.alpha = 1f
                viewBinding.actionView.text = StringDecoder.decode(
                    "",
                    ""
                )
                viewBinding.actionView.background =
                    AppCompatResources.getDrawable(context, R.drawable.AmmmmAm3264)
            }

            2 -> {
                viewBinding.dayView.alpha = 0.5f
                viewBinding.actionView.text = StringDecoder.decode(
                    "",
                    ""
                )
                viewBinding.actionView.background = null
            }
        }
    }

    fun markUnavailable(data: SignItem) {
        val index = items.indexOf(data)
        data.state = 2
        notifyItemChanged(index)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): SignItemBinding {
        return SignItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

}
