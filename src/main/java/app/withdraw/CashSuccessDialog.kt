package app.withdraw

import ads.listener.AdSlotManager
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingDialogFragment
import app.databinding.CashSuccessBinding
import app.strings.StringDecoder
import app.util.setVisible
import app.window.WindowHelper
import com.b.w.mobile.ui.core.createCashDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CashSuccessDialog : BaseBindingDialogFragment<CashSuccessBinding>() {

    private var cashNum: String = StringDecoder.decode("", "")

    companion object {
        fun newInstance(cashNum: String?): CashSuccessDialog {
            return CashSuccessDialog()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putString(StringDecoder.decode("", ""), cashNum)
                        }
                }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CashSuccessBinding.inflate(inflater, container, false)

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun getWidth(): Int {
        return LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun initViews() {
        AdSlotManager.getInstance().showAd(2000)

        cashNum = arguments?.getString(StringDecoder.decode("", ""))
            ?: StringDecoder.decode("", "")
        setCancelableOutside(false)
        this.isCancelable = false

// 按钮呼吸动画：缩放
        val animator1 = ValueAnimator.ofFloat(1f, 0.9f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.btnConfirm.scaleX = value
                binding.btnConfirm.scaleY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }

// 图标呼吸动画：1 → 0
        val animator2 = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.ivIcon.scaleX = value
                binding.ivIcon.scaleY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }

// 标题轻微移动
        val animator3 = ValueAnimator.ofFloat(50f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.tvTitle.translationX = value
                binding.tvTitle.translationY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350L
        }

// 缩放回弹动画
        val animator4 = ValueAnimator.ofFloat(0.3f, 1f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.ivCheck.scaleX = value
                binding.ivCheck.scaleY = value
                binding.ivCheck.alpha = value
            }
            interpolator = OvershootInterpolator()
            duration = 300L

            // 回弹动画结束后开始其他动画
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    animator1.start()
                    animator2.start()
                    animator3.start()
                }
            })
        }

// 启动回弹动画
        animator4.start()
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                listOf(animator4, animator1, animator2, animator3).forEach { it.cancel() }
            }
        })

        lifecycleScope.launch {
            delay(2000)
            binding.btnClose.setVisible()
        }

        this.binding.tvCashAmount.text = cashNum
        this.binding.btnConfirm.setOnClickListener {
            val dialog = createCashDialog(StringDecoder.decode("", ""))
            dialog.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
            dismissAllowingStateLoss()
        }
        this.binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onResume() {
        super.onResume()
        WindowHelper.setFullScreen(requireActivity(), true)
    }
}
