/*
 * Sets up a dialog-style page that fills its container with FlopFragment, pushing the content down
 * by the status bar height. One lazily inflated binding serves both getViewBinding and setupViews,
 * and analytics go through the same StringViewModel instance.
 */
package com.b.w.mobile.ui.flop

import app.config.BaseDialogActivity
import app.config.StringViewModel
import app.flop.FlopFragment
import app.strings.StringDecoder
import app.window.WindowHelper
import ui.binding.ContainerBinding as FlopBinding

import android.widget.FrameLayout

import androidx.activity.viewModels

class FlopActivity : BaseDialogActivity()  {
    private val viewModel by viewModels<StringViewModel>()
    private val binding by lazy { FlopBinding.inflate(layoutInflater) }

    /**
     * The name is decoded from a fixed string pair on every call, not cached.
     */
    override fun getPageName(): String  = StringDecoder.decode("AA4OQQ==\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n")

    override fun getAnalytics(): StringViewModel  = viewModel

    override fun setupViews() {
        WindowHelper.setFullScreen(this, false)
        // Keep the content below the status bar
        val lp = binding.contentBinding.layoutParams as FrameLayout.LayoutParams
        // The cast throws ClassCastException unless contentBinding's layout params are
        // FrameLayout.LayoutParams.
        lp.setMargins(0, WindowHelper.getStatusBarHeight(this), 0, 0)
        binding.contentBinding.adjustInsets()
        // After recreation, the fragment manager restores the existing fragment, so this check
        // prevents adding a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.viewFour) == null) {
            // This commit is allowed even after state is saved, though the transaction may then be
            // lost.
            supportFragmentManager.beginTransaction().add(R.id.viewFour, FlopFragment())
                .commitAllowingStateLoss()
        }
    }

    override fun getViewBinding(): FlopBinding = binding


}
