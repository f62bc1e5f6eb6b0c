package app.config

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import analytics.events.EventTracker
import analytics.events.EventNames
import app.strings.StringDecoder
import app.util.AppConfig

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    /** The view binding; only valid between onCreateView and onDestroyView. */
    fun requireBinding(): VB = binding

    var resumeTimeMillis: Long = 0L

    abstract val screenName: String

    /** Creates this fragment's view binding */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /** One-off view setup */
    abstract fun initViews()

    open fun onBindingCleared() = Unit

    open fun isTrackingEnabled(): Boolean = true

    open fun shouldAdjustForKeyboard(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        if (isTrackingEnabled()) EventTracker.trackEvent(
            EventNames.build(screenName, "_hide"),
            SystemClock.elapsedRealtime() - resumeTimeMillis
        )
    }

    override fun onResume() {
        super.onResume()
        if (AppConfig.secureScreenEnabled) requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE) else requireActivity().window.clearFlags(
            WindowManager.LayoutParams.FLAG_SECURE
        )
        resumeTimeMillis = SystemClock.elapsedRealtime()

        if (isTrackingEnabled()) EventTracker.trackEvent(
            EventNames.build(screenName, "_show")
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        if (isTrackingEnabled())
            EventTracker.trackEvent(EventNames.build(screenName, "_create"))

        initViews()
    }

    fun hideKeyboard() {
        if (!::binding.isInitialized) return
        val currentContext = context ?: return
        val imm =
            currentContext.getSystemService(StringDecoder.get("", "")) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    fun openSearch() {
        if (activity != null && activity is BaseDialogActivity) {
            (activity as BaseDialogActivity).also {
                it.showDialog()
            }
        }
    }

    fun openSearchRequired() {
        if (requireActivity() is BaseDialogActivity) {
            (requireActivity() as BaseDialogActivity).also {
                it.hideLoading()
            }
        }
    }

    fun dismissSearch() {
        if (activity != null && activity is BaseDialogActivity) {
            (activity as BaseDialogActivity).also {
                it.hideLoading()
            }
        }
    }

    fun showSearchWithHintRes(hintTextRes: Int) {
        if (requireActivity() is BaseDialogActivity) {
            (requireActivity() as BaseDialogActivity).also {
                it.showHintResource(hintTextRes, supportFragmentManager = requireActivity().supportFragmentManager)
            }
        }
    }

    fun showSearchWithHint(hintText: String = "") {
        if (requireActivity() is BaseDialogActivity) {
            (requireActivity() as BaseDialogActivity).also {
                it.showHintText(hintText, supportFragmentManager = requireActivity().supportFragmentManager)
            }
        }
    }

}
