package com.b.w.mobile.ui.core

import app.ads2.NoviceAdDialog
import app.config.BaseBindingDialogFragment
import app.reward.SignInDialogFragment

/** The dialogs that the reward home opens by itself. */
object CoreDialogs {
    /** The daily sign-in award. */
    fun createAwardDialog(): BaseBindingDialogFragment<*> = SignInDialogFragment.newInstance()

    /** The new user's red packet. */
    fun createNoviceDialog(): BaseBindingDialogFragment<*> = NoviceAdDialog()
}
