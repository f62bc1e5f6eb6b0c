package app.ads2

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.config.AppConfigManager
import app.dialog.LoadAdMessage
import app.config.BaseBindingDialogFragment
import app.service.CacheStore
import app.service.ServiceRegistry
import app.progress.binding.DialogCountUpBinding
import app.sound.SoundPlayer
import app.strings.StringDecoder
import app.util.setVisible
import app.withdraw.WalletPlaceholder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountUpDialog : BaseBindingDialogFragment<DialogCountUpBinding>() {
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDimAmount(): Float = 0.9f
    override fun getGravity(): Int = Gravity.TOP

    override fun getPageName(): String {
        return StringDecoder.decode(
            "",
            ""
        )
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogCountUpBinding {
        return DialogCountUpBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        setCancelableOutside(false)
        isCancelable = false

        SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.dialog_sound)

        val count = AppConfigManager.getPolicy().noviceRewardShow

        // Placeholder digits matching the length of the amount
        if (count % 100 == 0) {
            val amountStr: String = (count / 100).toString()
            val length = amountStr.length
            val leadingZeros: String = AdPrefs.buildZeros(length)
            binding.countText.setText(leadingZeros, false)
        } else {
            val decimalStr = (count.toFloat() / 100).toString()
            val parts = decimalStr.split(
                StringDecoder.decode("", "")
            )

            val integerPartLen = parts[0].length
            val fractionPartLen = parts[1].length

            val integerZeros = AdPrefs.buildZeros(integerPartLen)
            val fractionZeros = AdPrefs.buildZeros(fractionPartLen)

            binding.countText.setText("$integerZeros.$fractionZeros", false)
        }

        // Amount divided by the policy's scale
        if (count % 100 == 0) {
            binding.countText.setText((count / AppConfigManager.getPolicy().tokenRate).toString(), false)
        } else {
            binding.countText.setText((count.toFloat() / AppConfigManager.getPolicy().tokenRate).toString(), false)
        }
        lifecycleScope.launch {
            delay(500)
            binding.overlayView.setVisible()
            val animator = ValueAnimator.ofFloat(0.2f, 1f)
            animator.duration = 150
            animator.addUpdateListener { animation ->
                binding.overlayView.alpha = animator.animatedValue as Float
            }
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    lifecycleScope.launch {

                        delay(180)
                        binding.countLayer.setVisible()

                        val scaleAnimator = ValueAnimator.ofFloat(0.7f, 1f)
                        scaleAnimator.duration = 250
                        scaleAnimator.interpolator = LinearInterpolator()

                        scaleAnimator.addUpdateListener {
                            val value = scaleAnimator.animatedValue as Float
                            // Animate X & Y Scale
                            binding.countLayer.scaleX = value
                            binding.countLayer.scaleY = value
                        }
                        scaleAnimator.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.start()
        }

        binding.okButton.setOnClickListener {
            it.isClickable = false
            this.dismissAllowingStateLoss()
            val loadAdMessage = LoadAdMessage()
            ServiceRegistry.get(CacheStore::class.java).put(LoadAdMessage::class.java.name, loadAdMessage, 0L)
            val walletPlaceholder = WalletPlaceholder()
            ServiceRegistry.get(CacheStore::class.java).put(WalletPlaceholder::class.java.name, walletPlaceholder, 0L)
        }
        setCancelableOutside(false)
        isCancelable = false
    }
}
