package app.loading

import analytics.events.EventTracker
import app.config.BaseBindingAdapter
import app.config.BaseBindingDialogFragment
import app.config.GridSpacingDecoration
import app.strings.StringDecoder
import databinding.ListItemBinding
import databinding.ListPreferencesBinding
import app.loading.NoviceAwardDialog as FollowUpDialog
import app.window.WindowHelper

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator

import androidx.lifecycle.lifecycleScope

import com.b.w.mobile.ui.core.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadingDialog : BaseBindingDialogFragment<ListPreferencesBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ListPreferencesBinding {
        return ListPreferencesBinding.inflate(inflater, container, false)
    }

    override fun getPageName(): String {
        return StringDecoder.decode("","")
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun initViews() {
        WindowHelper.setFullScreen(requireActivity(), false)
        setCancelableOutside(false)
        isCancelable = false
        binding.recyclerView.adapter = ItemAdapter(requireContext())
        val spacing = resources.getDimension(R.dimen.item_spacing).toInt()
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(3, spacing, spacing, false)
        )

        val initialAlphaAnimator = ValueAnimator.ofFloat(0.1f, 1f)
        initialAlphaAnimator.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            binding.header.alpha = value
            binding.footer.alpha = value
            (0 until binding.recyclerView.layoutManager!!.childCount).forEach { i ->
                binding.recyclerView.layoutManager?.getChildAt(i)?.scaleX = value
                binding.recyclerView.layoutManager?.getChildAt(i)?.scaleY = value
            }
        }
        initialAlphaAnimator.interpolator = OvershootInterpolator(1.25f)
        initialAlphaAnimator.duration = 400

        val scaleAnimator1 = ValueAnimator.ofFloat(1f, 1.05f, 1f)
        scaleAnimator1.duration = 500
        scaleAnimator1.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            binding.recyclerView.layoutManager?.getChildAt(0)?.scaleX = value
            binding.recyclerView.layoutManager?.getChildAt(0)?.scaleY = value
        }
        scaleAnimator1.interpolator = AccelerateInterpolator()
        scaleAnimator1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Repeat the pulse after a short pause
                lifecycleScope.launch {
                    delay(400)
                    animation.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        val scaleAnimator2 = ValueAnimator.ofFloat(1f, 1.05f, 1f)
        scaleAnimator2.duration = 500
        scaleAnimator2.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            binding.recyclerView.layoutManager?.getChildAt(1)?.scaleX = value
            binding.recyclerView.layoutManager?.getChildAt(1)?.scaleY = value
        }
        scaleAnimator2.interpolator = AccelerateInterpolator()
        scaleAnimator2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    delay(400)
                    animation.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        val scaleAnimator3 = ValueAnimator.ofFloat(1f, 1.05f, 1f)
        scaleAnimator3.duration = 500
        scaleAnimator3.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            binding.recyclerView.layoutManager?.getChildAt(2)?.scaleX = value
            binding.recyclerView.layoutManager?.getChildAt(2)?.scaleY = value
        }
        scaleAnimator3.interpolator = AccelerateInterpolator()
        scaleAnimator3.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    delay(400)
                    animation.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        initialAlphaAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Start the three item pulses one after another
                lifecycleScope.launch {
                    delay(70)
                    scaleAnimator1.start()
                    delay(70 + 100)
                    scaleAnimator2.start()
                    delay(70 + 100)
                    scaleAnimator3.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        initialAlphaAnimator.start()
    }

    private fun onItemClick(it: View) {
        EventTracker.trackEvent(
            StringDecoder.decode("",""))
        requireActivity().supportFragmentManager.beginTransaction()
            .remove(this@LoadingDialog)
            .add(
                FollowUpDialog(),
                StringDecoder.decode("","")
            )
            .commitAllowingStateLoss()
        dismissAllowingStateLoss()
    }

    inner class ItemAdapter(context: Context) :
        BaseBindingAdapter<Any, ListItemBinding>(context) {

        init {
            setItems(listOf("", "", ""))
        }

        override fun bindItem(
            viewBinding: ListItemBinding,
            data: Any
        ) {
            viewBinding.root.setOnClickListener(::onItemClick)
        }

        override fun createBinding(
            parent: ViewGroup,
            viewType: Int
        ): ListItemBinding {
            return ListItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        }
    }
}
