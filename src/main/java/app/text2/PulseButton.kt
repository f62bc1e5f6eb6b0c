package app.text2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatButton
import app.strings.StringDecoder

class PulseButton : AppCompatButton {
    private var pulseSet: AnimatorSet? = null
    private var nextPulseSet: AnimatorSet? = null
    private var alternate = false
    private var useStyle2 = false
    private var zoomInterval = 2500L
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            pulse()
        }
    }
    constructor(context: Context?) : super(context!!) {
    }
    fun setUseStyle2(useStyle2: Boolean) {
        this.useStyle2 = useStyle2
    }

    fun setZoomInterval(zoomInterval: Long) {
        this.zoomInterval = zoomInterval
    }

    fun pulse() {
        if (pulseSet == null) {
            if (useStyle2) {
                val pulseScales = floatArrayOf(1.00F, 1.10F, 0.97F, 1.02F, 1.00F)
                val scaleXAnimator =
                    ObjectAnimator.ofFloat(this, StringDecoder.decode("", ""), *pulseScales)
                val scaleYAnimator =
                    ObjectAnimator.ofFloat(this, StringDecoder.decode("", ""), *pulseScales)
                scaleXAnimator.interpolator = LinearInterpolator()
                scaleYAnimator.interpolator = LinearInterpolator()
                pulseSet = AnimatorSet()
                pulseSet!!.playTogether(scaleXAnimator, scaleYAnimator)
                pulseSet!!.duration = 500L
                pulseSet!!.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        if (nextPulseSet == null) {
                            val nextPulseScales = floatArrayOf(1.00F, 1.08F, 0.97F, 1.025F, 1.00F)

                            val scaleXAnimator1 = ObjectAnimator.ofFloat(
                                this@PulseButton, StringDecoder.decode("", ""),
                                *nextPulseScales
                            )
                            val scaleYAnimator1 = ObjectAnimator.ofFloat(
                                this@PulseButton, StringDecoder.decode("", ""),
                                *nextPulseScales
                            )
                            scaleXAnimator1.interpolator = LinearInterpolator()
                            scaleYAnimator1.interpolator = LinearInterpolator()
                            nextPulseSet = AnimatorSet()
                            nextPulseSet!!.playTogether(scaleXAnimator1, scaleYAnimator1)
                            nextPulseSet!!.duration = 600L
                        }
                        if (alternate) {
                        alternate = false
                            handler.postDelayed({ startNextPulseSet(this@PulseButton) }, 200)
                        } else {
                            handler.postDelayed({ startPulseSet(this@PulseButton) }, 150)
                            alternate = true
                        }
                    }
                })
            } else {
                val scaleXAnimator =
                    ObjectAnimator.ofFloat(this, StringDecoder.decode("", ""), 1f, 1.15f, 1f)
                val scaleYAnimator =
                    ObjectAnimator.ofFloat(this, StringDecoder.decode("", ""), 1f, 1.15f, 1f)
                scaleXAnimator.repeatCount = 1
                scaleYAnimator.repeatCount = 1
                pulseSet = AnimatorSet().apply {
                    interpolator = LinearInterpolator()
                    playTogether(scaleXAnimator, scaleYAnimator)
                }
                pulseSet!!.duration = 1000L
            }
        }
        if (!pulseSet!!.isStarted) {
            pulseSet!!.start()
            handler.sendEmptyMessageDelayed(
                0,
                (if (useStyle2) 1450 else 2000) + zoomInterval
            )
        }
    }

    private fun startPulseSet(btn: PulseButton) {
        btn.pulseSet!!.start()
    }

    private fun startNextPulseSet(btn: PulseButton) {
        btn.nextPulseSet!!.start()
    }

    fun stopPulse() {
        if (pulseSet != null) {
            if (pulseSet!!.isStarted) {
                pulseSet!!.cancel()
            }
        }
        nextPulseSet?.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    ) {}
}
