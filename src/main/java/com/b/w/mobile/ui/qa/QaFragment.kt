package com.b.w.mobile.ui.qa

import app.ads.autorefresh.AdDialogUtils
import analytics.events.EventTracker
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.anim.ShakeAnimator
import app.qa.cache.QaDatabaseStream
import com.b.w.mobile.ui.core.R as CoreR
import com.b.w.mobile.ui.core.createRewardFragment
import app.config.BaseBindingFragment
import app.config.DismissListener
import app.ui.qa.QaBinding
import app.dialog.RewardListener
import app.sound.SoundPlayer
import media.RewardManager
import app.strings.StringDecoder
import app.qa.QAConfig as QaConfig
import app.qa.QaViewModel

class QaFragment : BaseBindingFragment<QaBinding>(), View.OnClickListener {
    val viewModel: QaViewModel by viewModels()

    val lifecycleHelper by lazy {
        RewardManager()
    }

    override val screenName: String get() =
        StringDecoder.decode("", "")

    override fun initViews() {
        QaDatabaseStream.initDatabase(requireContext())
        viewModel.apply {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                passTimesState.collect {
                    binding.hintText.text = getString(R.string.passTimes, it)
                }
            }
            binding.answerButton0.setOnClickListener(this@QaFragment)
            binding.answerButton1.setOnClickListener(this@QaFragment)
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                presetState.collect {
                    if (it != null) {
                        binding.questionText.text = it.question
                        // Place the correct answer on a randomly chosen button
                        val answerIndex = (1..2).random()
                        if (answerIndex == 1) {
                            showCorrectAnswer(binding.answerButton0, it.correctAnswer)
                            showWrongAnswer(binding.answerButton1, it.wrongAnswer)
                        } else {
                            showCorrectAnswer(binding.answerButton1, it.correctAnswer)
                            showWrongAnswer(binding.answerButton0, it.wrongAnswer)
                        }
                    }
                }
            }
            applyConfig(QaConfig(5))
            loadPreset()
        }
    }

    fun showCorrectAnswer(button: Button, answerCorrect: String) {
        button.apply {
            setBackgroundResource(R.drawable.answer_background)
            text = answerCorrect
            tag = StringDecoder.decode("", "")
        }
    }

    fun showWrongAnswer(button: Button, answerIncorrect: String) {
        button.apply {
            setBackgroundResource(R.drawable.answer_background)
            text = answerIncorrect
            tag = ""
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): QaBinding =
        QaBinding.inflate(inflater, container, false)

    override fun onClick(v: View) {
        if (v.tag == StringDecoder.decode("", "")) {
            // 这一题你答对了
            EventTracker.trackEvent(
                StringDecoder.decode("", ""),
                params = mapOf(
                    StringDecoder.decode("", "") to viewModel.launchCount
                )
            )
            v.setBackgroundResource(R.drawable.answer_correct_background)
            var rewarded = false
            val dialog = createRewardFragment(
                StringDecoder.decode("", "")
            ).apply {
                setOnRewardListener(object : RewardListener {
                    override fun onReward() {
                        if (!rewarded) {
                            rewarded = true
                            viewModel.recordLaunch()
                        }
                    }
                })
                setOnDismissListener(object : DismissListener {
                    override fun onDismiss(activity: FragmentActivity) {
                        if (!rewarded) {
                            rewarded = true
                            viewModel.recordLaunch()
                        }
                    }
                })
            }
            val fragmentManager = childFragmentManager
            AdDialogUtils.show(
                "",
                "",
                fragmentManager,
                "",
                "",
                dialog,
                fragmentManager
            )
        } else {
            // 这一题你答错了
            EventTracker.trackEvent(
                StringDecoder.decode("", "")
            )
            ShakeAnimator.shake(v)?.start()
            SoundPlayer.play(CoreR.raw.sound)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleHelper.release()
    }

    override fun onPause() {
        super.onPause()
        lifecycleHelper.pause()
    }
}
