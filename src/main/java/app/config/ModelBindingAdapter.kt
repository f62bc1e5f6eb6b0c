/*
 * A binding dialog fragment base holding an optional WalletItemCallback, which stays null until
 * assigned.
 */
package app.config

import androidx.viewbinding.ViewBinding
import app.withdraw.WalletItemCallback

abstract class ModelBindingAdapter<VB : ViewBinding> : BaseBindingDialogFragment<VB>() {
    var model: WalletItemCallback? = null
}
