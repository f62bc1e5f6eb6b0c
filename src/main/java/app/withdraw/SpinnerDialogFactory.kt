package app.withdraw

import app.progress.SpinnerDialog

internal object SpinnerDialogFactory : () -> SpinnerDialog {
    override fun invoke() = SpinnerDialog()
}
