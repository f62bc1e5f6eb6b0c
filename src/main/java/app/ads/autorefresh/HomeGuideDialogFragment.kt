package app.ads.autorefresh

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.config.BaseBindingDialogFragment
import app.databinding.HomeGuideBinding
import app.window.WindowHelper
import app.strings.StringDecoder
import com.b.w.mobile.ui.core.R

class HomeGuideDialogFragment : BaseBindingDialogFragment<HomeGuideBinding>() {

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeGuideBinding {
        return HomeGuideBinding.inflate(inflater, container, false)
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun initViews() {
        val params = binding.animationView.layoutParams as FrameLayout.LayoutParams
        // Place the animation below the status bar and the title area
        val statusBarHeight = WindowHelper.getStatusBarHeight(requireContext())
        val titleTopMargin = requireContext().resources.getDimension(R.dimen.title_top_margin)
        val topMargin = (statusBarHeight + titleTopMargin).toInt()
        params.setMargins(0, topMargin, 0, 0)
        binding.animationView.setAnimation(StringDecoder.decode("", ""))
        binding.animationView.setImageAssetsFolder(StringDecoder.decode("", ""))
        binding.animationView.setRepeatCount(0)
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The guide closes itself once the animation has played
                dismissAllowingStateLoss()
            }
        })
        binding.animationView.playAnimation()
    }

    override fun getDimAmount(): Float = 0f

    override fun onResume() {
        super.onResume()
        WindowHelper.setFullScreen(requireActivity(), true)
    }

}
