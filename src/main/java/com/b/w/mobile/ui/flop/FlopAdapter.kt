package com.b.w.mobile.ui.flop

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.anim.createShakeAnimator
import app.config.BaseBindingAdapter
import app.flop.FlopData as FlopItem
import app.flop.FlopListener
import app.flop.FlopState
import app.strings.StringDecoder
import ui.binding.ImageRowBinding

class FlopAdapter(
    context: Context,
    private val flopListener: FlopListener
) : BaseBindingAdapter<FlopItem, ImageRowBinding>(context) {
    private var started = false

    fun advanceQueue(fromItem: FlopItem) {
        if (items.all { it.flopped }) return
        // Next item after the given one, wrapping around to the first
        val next = if (items.indexOf(fromItem) != items.size - 1) {
            items.indexOf(fromItem) + 1
        } else {
            0
        }
        items[next].let {
            if (it.flopped || it.flopAnimStatus == FlopState.RUNNING) {
                advanceQueue(it)
            } else {
                it.flopAnimStatus = FlopState.STANDBY
                notifyItemChanged(next)
            }
        }
    }


    override fun bindItem(viewBinding: ImageRowBinding, data: FlopItem) {
        val flopped = data.flopped
        if (flopped) {
            viewBinding.imageView.apply {
                setImageResource(R.drawable.iconTwo)
            }
        } else {
            viewBinding.imageView.apply {
                setImageResource(R.drawable.iconThree)
            }
        }
        viewBinding.imageView.apply {
            isEnabled = flopped.not() && data.flopAnimStatus != FlopState.RUNNING
            setOnClickListener {
                onFlopClick(viewBinding, data, this@FlopAdapter, it)
            }
        }
        when (data.flopAnimStatus) {
            FlopState.STILLNESS -> {
                if (data.flopAnim == null) {
                    viewBinding.imageView.let {
                        data.flopAnim = createShakeAnimator(
                            view = it,
                            scaleSmall = 0.9f,
                            scaleLarge = 1.1f,
                            shakeDegrees = 10.0f,
                            duration = 1000L
                        ).also { animator ->
                            animator.addListener(StillnessListener(data, this))
                        }
                    }
                }
            }

            FlopState.STANDBY -> {
                if (flopped.not()) data.flopAnim?.start()
            }

            FlopState.FLOP -> {
                viewBinding.imageView.performClick()
            }

            else -> {}
        }
    }

    fun startQueue() {
        if (started.not()) {
            started = true
            if (items.isNotEmpty()) {
                items[0].flopAnimStatus = FlopState.STANDBY
                notifyItemChanged(0)
            }
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ImageRowBinding {
        return ImageRowBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    class StillnessListener(data: FlopItem, adapter: FlopAdapter) :
        Animator.AnimatorListener {
        private val adapter: FlopAdapter
        private val data: FlopItem

        init {
            this.adapter = adapter
            this.data = data
        }

        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            data.flopAnimStatus = FlopState.STILLNESS
            adapter.advanceQueue(data)
        }

        override fun onAnimationCancel(animation: Animator) {
            data.flopAnimStatus = FlopState.STILLNESS
            adapter.advanceQueue(data)
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    companion object {
        fun onScaleUpUpdate(binding: ImageRowBinding, it: ValueAnimator) = applyScale(binding, it)

        fun onScaleBackUpdate(binding: ImageRowBinding, it: ValueAnimator) = applyScaleBack(binding, it)

        fun onFlopClick(
            binding: ImageRowBinding,
            data: FlopItem,
            adapter: FlopAdapter,
            it: View
        ) = playFlop(binding, data, adapter, it)

        private fun playFlop(
            binding: ImageRowBinding,
            data: FlopItem,
            adapter: FlopAdapter,
            it: View
        ) {
            val spinY = ObjectAnimator.ofFloat(
                binding.imageView,
                StringDecoder.decode("", ""),
                0f,
                360f * 2
            )
            spinY.setDuration(1100)

            val scaleUp = ValueAnimator.ofFloat(1f, 1.12f).apply {
                duration = 500
                addUpdateListener {
                    applyScale(binding, it)
                }
            }

            val flipDown = ObjectAnimator.ofFloat(
                binding.imageView,
                StringDecoder.decode("", ""),
                0f,
                -360f
            ).apply {
                duration = 550
                addListener(ResetImageListener(binding))
            }

            val scaleBack = ValueAnimator.ofFloat(1.12f, 1f).apply {
                duration = 500
                addUpdateListener {
                    applyScaleBack(binding, it)
                }
            }

            val reverseAnimatorSet = AnimatorSet()
            reverseAnimatorSet.playSequentially(spinY, scaleUp, flipDown, scaleBack)
            reverseAnimatorSet.start()
            data.flopAnim?.cancel()
            binding.imageView.scaleX = 1f
            binding.imageView.scaleY = 1f
            binding.imageView.rotation = 0f
            data.flopAnimStatus = FlopState.RUNNING
            binding.imageView.isEnabled = false
            reverseAnimatorSet.addListener(FlopEndListener(data, binding, adapter))
        }

        private fun getListener(adapter: FlopAdapter): FlopListener {
            return adapter.flopListener
        }

        private fun applyScale(binding: ImageRowBinding, it: ValueAnimator) {
            val value = it.animatedValue as Float
            binding.imageView.scaleX = value
            binding.imageView.scaleY = value
        }

        private fun applyScaleBack(binding: ImageRowBinding, it: ValueAnimator) {
            val value = it.animatedValue as Float
            binding.imageView.scaleX = value
            binding.imageView.scaleY = value
        }

        internal class ResetImageListener(private val viewBinding: ImageRowBinding) :
            Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                viewBinding.imageView.setImageResource(R.drawable.iconTwo)
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        }

        internal class FlopEndListener(
            private val item: FlopItem,
            private val binding: ImageRowBinding,
            adapter: FlopAdapter
        ) : Animator.AnimatorListener {
            private val adapter: FlopAdapter

            init {
                this.adapter = adapter
            }

            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                item.flopped = true
                item.flopAnimStatus = FlopState.STILLNESS
                binding.imageView.apply {
                    isEnabled = false
                }
                with(adapter) {
                    getListener(this).onFlopped(items.indexOf(item))
                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }
        }
    }
}
