package com.mob.ui.noviceaward

import app.cancel.UserAccountManager
import analytics.events.EventTracker
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.ApiData
import com.b.w.mob.ui.noviceaward.NoviceAwardActivity
import bindings.NoviceAwardGuideDialogBinding
import app.config.BaseBindingDialogFragment
import app.config.BaseBindingAdapter
import app.loading.NoviceAwardManager
import app.sound.SoundPlayer
import app.strings.StringDecoder
import app.window.WindowHelper

/**
 * Novice Award Guide Dialog
 */
class NoviceAwardGuideDialog : BaseBindingDialogFragment<NoviceAwardGuideDialogBinding>() {

    override fun getPageName() =
        StringDecoder.decode(
            "",
            ""
        )

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDimAmount() = 0f

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = NoviceAwardGuideDialogBinding.inflate(inflater, container, false)

    override fun initViews() {
        WindowHelper.setFullScreen(requireActivity(), false)
        setCancelableOutside(false)
        setCancelable(false)

        val floatOffset = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.slide_in_offset)
        ValueAnimator.ofFloat(floatOffset, 0f).also {
            it.addUpdateListener {
                binding.container.translationY = it.animatedValue as Float
            }
            it.duration = 700L
        }.start()

        binding.nicknameText.text = UserAccountManager.userInfoFlow.value?.nickname
        binding.recyclerView.adapter = GuideAdapter(requireContext())
    }

    data class NoviceAwardGuide2Data(
        val titleRes: Int,
        val hintRes: Int,
        val day: Int,
    )

    inner class GuideAdapter(context: Context) :
        BaseBindingAdapter<NoviceAwardGuide2Data, ApiData>(context) {

        init {
            setItems(
                listOf(
                    NoviceAwardGuide2Data(
                        titleRes = R.string.novice_guide_title_day3,
                        hintRes = R.string.novice_guide_hint_day3,
                        day = 3,
                    ),
                    NoviceAwardGuide2Data(
                        titleRes = R.string.novice_guide_title_day7,
                        hintRes = R.string.novice_guide_hint_day7,
                        day = 7,
                    ),
                    NoviceAwardGuide2Data(
                        titleRes = R.string.novice_guide_title_day14,
                        hintRes = R.string.novice_guide_hint_day14,
                        day = 14,
                    ),
                )
            )
        }

        override fun createBinding(parent: ViewGroup, viewType: Int) =
            ApiData.inflate(LayoutInflater.from(context), parent, false)

        override fun bindItem(viewBinding: ApiData, data: NoviceAwardGuide2Data) {
            val title = SpannableString(getString(data.titleRes))
            // Colour the title from its start up to and including the first marker character
            title.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                ),
                0, title.indexOf(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                ) + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            viewBinding.titleText.text = title

            viewBinding.hintText.setText(data.hintRes)

            viewBinding.container.setOnClickListener {
                EventTracker.trackEvent(
                    StringDecoder.decode(
                        "",
                        ""
                    ), params = mapOf(
                        StringDecoder.decode(
                            "",
                            ""
                        ) to data.day
                    )
                )
                NoviceAwardManager.dayMode = data.day
                context.startActivity(Intent(context, NoviceAwardActivity::class.java))
                SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.click_sound)

                requireActivity().supportFragmentManager.beginTransaction()
                    .remove(this@NoviceAwardGuideDialog).commitAllowingStateLoss()
            }
        }

    }
}
