/*
 * Hosts one SolneRelFragment in a dialog-style base activity and gives the base its page name, a
 * StringViewModel for analytics, and a lazily inflated ActivityMusicTimerBinding.
 */
package com.mob.ui.solnerel

import android.annotation.SuppressLint
import androidx.activity.viewModels
import app.config.BaseDialogActivity
import app.config.StringViewModel
import databinding.ActivityMusicTimerBinding
import app.strings.StringDecoder

class SolneRelActivity : BaseDialogActivity() {

    private val analyticsLazy = viewModels<StringViewModel>()
    /**
     * The binding is inflated once, on the first getViewBinding call.
     */
    private val viewBindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMusicTimerBinding.inflate(layoutInflater)
    }

    /**
     * The name is decoded again on every call; nothing is cached.
     */
    override fun getPageName(): String = StringDecoder.decode(
        "EQ0F\n",
        "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"
    )

    override fun getAnalytics(): StringViewModel = analyticsLazy.value

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        // The FragmentManager restores an existing fragment after recreation, so this check stops
        // a duplicate from being added.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, SolneRelFragment())
                .commitAllowingStateLoss()
        }
    }

    override fun getViewBinding(): ActivityMusicTimerBinding = viewBindingLazy.value
}
