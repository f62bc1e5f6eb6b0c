/*
 * Shows a consent dialog that cannot be cancelled, whose message text carries up to two tappable
 * phrases: one opens the user privacy screen and one opens the privacy policy, both through
 * base-class methods. The start and stop buttons call the base class's agree or disagree handler
 * and then dismiss the dialog.
 */
package app.remote.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.anim.createPressAnimator
import app.splash.BaseConsentFragment
import app.text2.ColorClickableSpan
import app.ui.binding.AgreementDialogBinding
import neo.android.ctscroge.tjb.R

internal class AgreementDialog : BaseConsentFragment<AgreementDialogBinding>(), View.OnClickListener {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AgreementDialogBinding {
        return AgreementDialogBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        setCancelableOutside(false)
        isCancelable = false

        val message = SpannableString(getString(R.string.A265A1ccccc))
        val termsText = getString(R.string.Ciiii59C2i)
        // A span is added only when the message contains the phrase; indexOf finds only the first
        // occurrence, so a phrase that appears twice becomes a link only once.
        if (message.contains(termsText)) {
            val colorClickableSpan = object : ColorClickableSpan(resources.getColor(R.color.A265A1ccccc)) {
                override fun onClick(widget: View) {
                    showUserPrivacy()
                }
            }
            message.setSpan(colorClickableSpan, message.indexOf(termsText), message.indexOf(termsText) + termsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val privacyText = getString(R.string.Cnn961nCn2n)
        if (message.contains(privacyText)) {
            val colorClickableSpan = object : ColorClickableSpan(resources.getColor(R.color.A265A1ccccc)) {
                override fun onClick(widget: View) {
                    showPrivacyPolicy()
                }
            }
            message.setSpan(colorClickableSpan, message.indexOf(privacyText), message.indexOf(privacyText) + privacyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.run {
            // LinkMovementMethod is what makes the clickable spans respond to taps, and the
            // transparent highlight colour hides the box that would otherwise be drawn behind a
            // tapped link.
            messageText.movementMethod = LinkMovementMethod.getInstance()
            messageText.highlightColor = Color.TRANSPARENT
            messageText.text = message
            createPressAnimator(startButton).start()
            startButton.setOnClickListener(this@AgreementDialog)
            stopButton.setOnClickListener(this@AgreementDialog)
        }
    }

    override fun getDimAmount(): Float {
        return 0.85f
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onClick(v: View?) {
        // The view is compared with the two button views from the binding; any other view is
        // ignored.
        when (v) {
            binding.startButton -> {
                // Turning off clicks before calling the handler keeps a quick double tap from
                // running onAgreeClick twice before the dialog is gone.
                v.isClickable = false
                onAgreeClick()
                // dismissAllowingStateLoss still dismisses after the fragment state has been
                // saved, where plain dismiss would throw.
                dismissAllowingStateLoss()
            }
            binding.stopButton -> {
                v.isClickable = false
                onDisagreeClick()
                dismissAllowingStateLoss()
            }
        }
    }

}
