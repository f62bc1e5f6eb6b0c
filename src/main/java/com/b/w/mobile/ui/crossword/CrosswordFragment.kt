package com.b.w.mobile.ui.crossword

import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import analytics.events.EventTracker
import android.animation.Animator
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingFragment
import app.config.DismissListener
import app.config.ValueCallback
import com.b.w.mobile.ui.core.createRewardFragment
import app.withdraw.AdLogTags as LogTag
import app.util.setGone
import app.util.setVisible
import com.app.mobile.ui.crossword.ClueStatusAdapter
import com.app.mobile.ui.crossword.CrosswordView
import crossword.CrosswordConfig
import crossword.CrosswordViewModel
import crossword.TextItemAdapter
import data.dao.DatabaseHolder
import databinding.FragmentCrosswordBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.log.AdLogHub.Logger
import app.dialog.RewardListener
import media.RewardManager
import app.sound.SoundPlayer
import app.strings.StringDecoder
import app.window.WindowHelper

private const val STRING_KEY = "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n"

class CrosswordFragment : BaseBindingFragment<FragmentCrosswordBinding>(), ValueCallback<String>,
    CrosswordView.OnAnswerRightAnimEnd {

    override val screenName: String get() {
        return StringDecoder.decode("", STRING_KEY)
    }

    private val gameViewModel: CrosswordViewModel by viewModels()
    private val soundPlayer by lazy {
        RewardManager()
    }

    private val tileAdapter by lazy {
        TextItemAdapter(requireContext()).apply {
            this.listener = this@CrosswordFragment
        }
    }

    private val clueAdapter by lazy {
        ClueStatusAdapter(requireContext())
    }

    private val hintClickListener by lazy {
        HintClickListener()
    }

    override fun initViews() {
        DatabaseHolder.initDatabases(requireContext())

        binding.titleText.typeface =
            Typeface.createFromAsset(requireContext().assets, StringDecoder.decode("", STRING_KEY))
        binding.titleText.paint.isFakeBoldText = true

        binding.tilesView.adapter = tileAdapter
        binding.cluesView.adapter = clueAdapter

        binding.animView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Replay the animation after a short pause
                viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
                    delay(1500)
                    binding.animView.playAnimation()
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        binding.animView.playAnimation()
        binding.animView.setOnClickListener {
            createRewardFragment(StringDecoder.decode("", STRING_KEY))
                .show(childFragmentManager, StringDecoder.decode("", STRING_KEY))
        }

        binding.crosswordView.setListener(this)

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            gameViewModel.levelsFlow.collect {
                it?.let {
                    binding.titleText.text = gameViewModel.currentLevel.toString()
                    binding.startButton.text = getString(R.string.level_button, gameViewModel.currentLevel)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            gameViewModel.freeTimesFlow.collect {
                binding.hintText.text = getString(R.string.hint_count, it)
                if (it == 0) {
                    if (isVisible) {
                        soundPlayer.play(com.b.w.mobile.ui.core.R.raw.hint, 0)
                    }
                    binding.startButton.setVisible()
                    binding.bottomView.setVisible()
                    binding.tilesView.setGone()
                    binding.crosswordView.setGone()
                } else {
                    binding.startButton.setGone()
                    binding.bottomView.setGone()
                    binding.tilesView.setVisible()
                    binding.crosswordView.setVisible()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            gameViewModel.bonusTimesFlow.collect {
                binding.levelText.text = getString(R.string.level_count, it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            gameViewModel.hintFlow.collect {
                it?.let {
                    binding.crosswordView.setWords(it.first!!, it.second!!)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            gameViewModel.wordsFlow.collect {
                if (!it.isNullOrEmpty()) {
                    // The current word is mixed in with the offered tiles
                    it.add(binding.crosswordView.readIntersectLetter())
                    tileAdapter.addItems(it.shuffled(), true)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            gameViewModel.levelsFlow.collect {
                if (!it.isNullOrEmpty()) {
                    clueAdapter.addItems(it, true)
                }
            }
        }

        gameViewModel.setCrosswordConfig(CrosswordConfig(20, 20, 10, 5))
        gameViewModel.loadLevels()

        binding.startButton.setOnClickListener(hintClickListener)
        binding.backButton.setOnClickListener(hintClickListener)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        soundPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer.release()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCrosswordBinding {
        return FragmentCrosswordBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        WindowHelper.setFullScreen(requireActivity(), false)
    }

    override fun onValue(value: String) {
        if (value == binding.crosswordView.readIntersectLetter()) {
            EventTracker.trackEvent(
                StringDecoder.decode("", STRING_KEY),
                params = mapOf(
                    StringDecoder.decode("", STRING_KEY) to gameViewModel.currentLevel
                )
            )
            // Reward and dismiss may both fire; the answer is shown only once
            val rewardFlag = BooleanArray(1)
            createRewardFragment(StringDecoder.decode("", STRING_KEY)).apply {
                this.setOnRewardListener(object : RewardListener {
                    override fun onReward() {
                        if (!rewardFlag[0]) {
                            rewardFlag[0] = true
                            this@CrosswordFragment.binding.crosswordView.showAnswer(value, lifecycleScope)
                        }
                    }
                })
                this.setOnDismissListener(object : DismissListener {
                    override fun onDismiss(activity: FragmentActivity) {
                        if (!rewardFlag[0]) {
                            rewardFlag[0] = true
                            this@CrosswordFragment.binding.crosswordView.showAnswer(value, lifecycleScope)
                        }
                    }
                })
            }.show(childFragmentManager, StringDecoder.decode("", STRING_KEY))
            gameViewModel.useFreeTime()
        } else {
            EventTracker.trackEvent(StringDecoder.decode("", STRING_KEY))
            binding.crosswordView.playIntersectAnim()
            SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.toast)
        }
    }

    inner class HintClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            EventTracker.trackEvent(StringDecoder.decode("", STRING_KEY))
            if (gameViewModel.bonusTimesFlow.value == 0) {
                Logger.log("gtnr16aUgpvCh/PRhsev3O+GhoOD3vef1b26\n", STRING_KEY, LogTag)
            }
            showSearchWithHint(StringDecoder.decode("", STRING_KEY))
            AdSlotManager.getInstance().loadAd(
                2000,
                callback = object : AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        openSearchRequired()
                        adFlyweight.show(requireActivity(), binding.adContainer, object : AdEventListener {
                            override fun onAdClosed() {
                            }

                            override fun onAdClicked() {
                            }

                            override fun onAdFailed(adError: ApiError) {
                                Logger.log("g+jB2YyMgY7chPfrhsaI0dGS\n", STRING_KEY, LogTag)
                            }

                            override fun onAdReported(
                                uuid: String,
                                slotId: Int,
                                platformId: Int,
                                adId: String,
                                price: Long,
                                adActivityTime: Long,
                                requestId: String
                            ) {
                                Logger.log("gM7A16SBgZL1hOzQi+yO3Oqhhbyh3Omo\n", STRING_KEY, LogTag)
                                gameViewModel.useBonusTime()
                                gameViewModel.loadLevels()
                            }
                        })
                    }

                    override fun onLoadTimeout() {
                        openSearchRequired()
                        Logger.log("g+jB2YyMgY7chPfrhsaI0dGS\n", STRING_KEY, LogTag)
                    }
                },
                scope = lifecycleScope
            )
        }
    }

    override fun onAnswerAnimationEnd() {
        gameViewModel.loadLevels()
    }
}
