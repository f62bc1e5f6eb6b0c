package app.checkin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingDialogFragment
import app.progress.binding.TipTitleBinding
import app.strings.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** First-visit tip of the check-in page: counts down three seconds, then closes itself. */
class CountdownDialog : BaseBindingDialogFragment<TipTitleBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        TipTitleBinding.inflate(inflater, container, false)

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun initViews() {
        lifecycleScope.launch {
            for (second in 3 downTo 1) {
                binding.tvTipTitle2.text = second.toString()
                delay(1000)
            }
            dismissAllowingStateLoss()
        }
    }
}
