package com.b.w.mobile.ui.pwheel

import ads.listener.AdSlotManager
import ads.listener.AdLoadCallback
import media.RewardManager
import app.sound.SoundPlayer
import app.window.WindowHelper
import SyveNia.GridSpacingDecoration
import SyveNia.OnPrizeWheelTreasureBoxClickListener
import wheel.PrizeWheelListener
import wheel.PrizeWheelViewModel
import analytics.events.EventTracker
import app.ads.autorefresh.AdDialogUtils
import app.config.BaseBindingFragment
import app.dialog.RewardListener
import ads.log.AdLogHub.Logger
import app.strings.StringDecoder
import app.ui.pagewheel.PageWheelBinding as PrizeWheelBinding
import app.util.AppConfig
import app.util.setGone
import app.util.setVisible
import android.animation.Animator
import android.animation.ValueAnimator
import app.config.DismissListener
import androidx.fragment.app.FragmentActivity
import ad.cache.AdFlyweight
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b.w.mobile.ui.core.createRewardFragment
import com.b.w.mobile.ui.core.R

class PrizeWheelFragment : BaseBindingFragment<PrizeWheelBinding>(),
    PrizeWheelListener, OnPrizeWheelTreasureBoxClickListener {

    private val viewModel: PrizeWheelViewModel by viewModels()
    private var rotation: Float = -45f
    private val adManager by lazy {
        RewardManager()
    }

    private val wheelAdapter: PrizeWheelAdapter by lazy {
        PrizeWheelAdapter(
            requireContext(),
            this
        )
    }
    private var spinEnabled: Boolean = true
    private val pulseAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(1f, 1.2f, 1f).apply {
            duration = 1300
            interpolator = BounceInterpolator()
            addUpdateListener {
                binding.innerLayout.scaleX = animatedValue as Float
                binding.innerLayout.scaleY = animatedValue as Float
            }
            addListener(PulseListener(this@PrizeWheelFragment, this))
        }
    }

    val tracker: RewardManager
        get() = adManager

    override val screenName: String get() {
        return StringDecoder.decode("", "")
    }

    override fun resourceId(position: Int): Int {
        return wheelAdapter.getStatusBackground(wheelAdapter.items[position].status)
    }

    override fun onShowRewardAd(position: Int) {
        EventTracker.trackEvent(StringDecoder.decode("", ""))
        val fr = createRewardFragment(StringDecoder.decode("", ""))
        fr.setOnRewardListener(object : RewardListener {
            override fun onReward() {
                viewModel.onRewardGranted(position)
            }
        })
        AdDialogUtils.show("",
            "",
            childFragmentManager, "", "", fr, childFragmentManager
        )
    }

    override fun initViews() {
        // Устанавливаем отступы для коробки
        val params = binding.iconFifth.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            resources.getDimension(R.dimen.wheel_box_margin_horizontal).toInt(),
            (resources.getDimension(R.dimen.wheel_box_margin_top) + WindowHelper.getStatusBarHeight(
                requireContext()
            )).toInt(),
            resources.getDimension(R.dimen.wheel_box_margin_horizontal).toInt(),
            0
        )
        // Настраиваем RecyclerView
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = wheelAdapter
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(requireContext(), 4, this))
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.prizeWheel(this@PrizeWheelFragment)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.spinWheelObserve(this@PrizeWheelFragment)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.rewardFlow.collect { reward ->
                if (reward != 0) {
                    onShowRewardAd(reward)
                }
            }
        }

        pulseAnimator.start()
        viewModel.startSession()

        binding.innerLayout.setOnClickListener {
            EventTracker.trackEvent(StringDecoder.decode("", ""))
            if (viewModel.spinsLeft.value == 0){
                Logger.log("jt/N1qqpgpvCh/PRh9q00dOE\n",
                    "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AppConfig)
                return@setOnClickListener
            }
            pulseAnimator.cancel()
            spinEnabled = false
            ValueAnimator.ofFloat(1f, 1.2f, 1f).also { animator ->
                animator.duration = 400
                animator.interpolator = LinearInterpolator()
                binding.innerLayout.isClickable = false
                animator.addUpdateListener {
                    binding.innerLayout.scaleX = animator.animatedValue as Float
                    binding.innerLayout.scaleY = animator.animatedValue as Float
                }
                animator.addListener(SpinListener(this))
                animator.start()
            }
        }
        // После анимации скрываем её, проигрываем звук и показываем рекламу с наградой
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                binding.animationView.setGone()
                viewModel.onPulseFinished()
                SoundPlayer.play(R.raw.reward_sound)
                val fr = createRewardFragment(StringDecoder.decode("", "")).apply {
                    var flag = false
                    setOnRewardListener(object : RewardListener {
                        override fun onReward() {
                            flag = true
                        }
                    })

                    setOnDismissListener(object : DismissListener {
                        override fun onDismiss(activity: FragmentActivity) {
                            if (flag) {
                                viewModel.onRewardGranted(0)
                            }
                        }
                    })
                }
                AdDialogUtils.show("",
                    "",
                    childFragmentManager, "", "", fr, childFragmentManager
                )
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })

        binding.selectCheckBox.setOnCheckedChangeListener { _, b ->
            viewModel.setAutoSpin(b)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            AdSlotManager.getInstance().loadAd(1040, resources.getDimension(R.dimen.wheel_banner_size).toInt(), 0,
                object : AdLoadCallback {
                    override fun onAdLoaded(adLayout: AdFlyweight) {
                        adLayout?.let {
                            if (isVisible){
                                it.show(requireActivity(), binding.frameContainer, null)
                                binding.frameContainer.setVisible()
                            }
                        }
                    }
                    override fun onLoadTimeout() = Unit
                },
                lifecycleScope
            )
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PrizeWheelBinding {
        return PrizeWheelBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        tracker.release()
    }

    override fun onPause() {
        super.onPause()
        tracker.pause()
    }

    override fun onResume() {
        super.onResume()
        WindowHelper.setFullScreen(requireActivity(), false)
    }
}
