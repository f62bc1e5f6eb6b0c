package app.splash

import app.remote.ui.ConsentDialogFragment

internal object ConsentDialogFactory : () -> ConsentDialogFragment {

    override fun invoke(): ConsentDialogFragment {
        return ConsentDialogFragment()
    }

}
