package app.splash

import app.remote.ui.AgreementDialog

internal object AgreementDialogFactory : () -> AgreementDialog {

    override fun invoke(): AgreementDialog {
        return AgreementDialog()
    }

}
