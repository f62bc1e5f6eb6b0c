package app.ads2

import app.config.BaseBindingDialogFragment
import com.b.w.mobile.ui.core.createDialogFragment

internal object DialogBindingProvider : () -> BaseBindingDialogFragment<*> {
    override fun invoke(): BaseBindingDialogFragment<*> {
        return createDialogFragment()
    }
}
