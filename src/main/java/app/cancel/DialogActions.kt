package app.cancel

interface DialogActions {
    fun onPrimaryClick() {}
    fun onLinkClick() {}
    fun onSecondaryClick()
    fun onAuthDenied()
}
