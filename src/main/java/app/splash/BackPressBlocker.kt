package app.splash

import androidx.activity.OnBackPressedCallback

internal class BackPressBlocker : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
    }

}
