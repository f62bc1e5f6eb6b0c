package com.mob.ui.solnerel

import android.annotation.SuppressLint
import androidx.activity.viewModels
import app.config.BaseDialogActivity
import app.config.StringViewModel
import databinding.ActivityMusicTimerBinding
import app.strings.StringDecoder

class SolneRelActivity : BaseDialogActivity() {

    private val analytics by viewModels<StringViewModel>()
    /**
     * Lazy, so every getViewBinding call returns the same inflated binding.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMusicTimerBinding.inflate(layoutInflater)
    }

    /**
     * The label is decoded again on every call.
     */
    override fun getLabel(): String = StringDecoder.decode(
        "EQ0F\n",
        "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"
    )

    override fun getAnalytics(): StringViewModel = analytics

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // commitAllowingStateLoss keeps this from throwing if state was already saved, but the add
        // can then be lost on restore.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, SolneRelFragment())
            .commitAllowingStateLoss()
    }

    override fun getViewBinding(): ActivityMusicTimerBinding = viewBinding
}
