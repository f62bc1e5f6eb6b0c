package app.cancel

/** Hears the result of a sign-in request (UserAccountManager.login). */
interface LoginCallback {
    fun onSuccess()
    fun onFailure()
}
