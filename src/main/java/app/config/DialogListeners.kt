package app.config

import androidx.fragment.app.FragmentActivity

/** Told when a [BaseBindingDialogFragment] is dismissed, with the activity it was shown in. */
fun interface DismissListener {
    fun onDismiss(activity: FragmentActivity)
}

/** Told when the user confirms a [BaseBindingDialogFragment], with the value entered. */
fun interface AffirmListener {
    fun onAffirm(value: String)
}

/** Set on a [BaseBindingDialogFragment] for its close button; the dialogs don't call it yet. */
interface CloseDismissListener {
    fun onCloseDismiss()
}
