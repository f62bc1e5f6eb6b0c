/*
 * Defines a dialog fragment whose nested callback classes react to activity availability, ad loads
 * and a boolean flow. All three ad listeners have the same body. Each calls the AdSlotManager
 * singleton with a fixed size argument, then defers showing the loaded ad into the fragment's
 * binding root until the fragment is resumed. Every nested class holds a fragment reference and
 * calls requireActivity, so it must only fire while that fragment is attached.
 */
package autorefresh

import ad.cache.AdFlyweight
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.newRewardFragment
import config.ActivityCallback
import app.config.BaseBindingDialogFragment
import app.strings.StringDecoder
import app.window.WindowHelper

class AutoRefreshFragment : BaseBindingDialogFragment<DialogAutoRefreshBinding>() {

    /**
     * Activity 可用时创建弹窗并交给 AdDialogUtils 展示
     */
    class ActivityReadyCallback(
        private val fragment: BaseBindingDialogFragment<*>
    ) : ActivityCallback {
        /**
         * The activity parameter is unused. The fragment manager comes from the wrapped fragment's
         * requireActivity, which throws if that fragment is detached.
         */
        override fun onActivityAvailable(activity: FragmentActivity) {
            newRewardFragment(
                StringDecoder.decode(
                    "",
                    "",
                ),
            ).let { dialog ->
                val manager = fragment.requireActivity().supportFragmentManager
                // The same fragment manager is passed twice, at two different argument positions.
                AdDialogUtils
                    .showAdDialog(
                        "",
                        "",
                        manager,
                        "",
                        "",
                        dialog,
                        manager,
                    )
            }
        }
    }


    /**
     * 广告加载完成后，在页面恢复时展示到根布局
     */
    class SlotAdLoadListener(
        private val fragment: AutoRefreshFragment
    ) : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            AdSlotManager
                .getInstance()
                .showAdDefaultsSized(
                    1020,
                )
            // launchWhenResumed holds the block until the fragment's lifecycle reaches RESUMED.
            // The job is cancelled on destroy, so an ad loaded after destruction is never shown.
            fragment.lifecycleScope.launchWhenResumed {
                // The root must be a ViewGroup or this cast throws. With a null finishListener, no
                // completion callback is passed.
                adFlyweight.show(
                    fragment.requireActivity(),
                    fragment.binding.root as ViewGroup,
                    finishListener = null
                )
            }
        }

        /**
         * Timeouts are ignored, so nothing is shown and nothing retries.
         */
        override fun onLoadTimeout() {
        }
    }

    /**
     * Behaves exactly like SlotAdLoadListener: the size call, then a resume-gated show into the
     * root.
     */
    class ManualAdLoadListener(
        private val fragment: AutoRefreshFragment
    ) : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            AdSlotManager
                .getInstance()
                .showAdDefaultsSized(
                    1020,
                )
            fragment.lifecycleScope.launchWhenResumed {
                adFlyweight.show(
                    fragment.requireActivity(),
                    fragment.binding.root as ViewGroup,
                    finishListener = null
                )
            }
        }

        override fun onLoadTimeout() {
        }
    }

    /**
     * Same body again as the other two listeners.
     */
    class NestedAdLoadListener(
        private val fragment: AutoRefreshFragment
    ) : AdLoadCallback {
        override fun onAdLoaded(adFlyweight: AdFlyweight) {
            AdSlotManager
                .getInstance()
                .showAdDefaultsSized(
                    1020,
                )
            fragment.lifecycleScope.launchWhenResumed {
                adFlyweight.show(
                    fragment.requireActivity(),
                    fragment.binding.root as ViewGroup,
                    finishListener = null
                )
            }
        }

        override fun onLoadTimeout() {
        }
    }

    /**
     * 收到 true 时将当前 Activity 设为全屏
     */
    class FullScreenCollector(
        private val fragment: AutoRefreshFragment
    ) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // False values do nothing, so full screen is never turned off here.
            if (value) {
                fragment.requireActivity().let {
                    WindowHelper
                        .setFullScreen(
                            it,
                            true
                        )
                }
            }
        }
    }


}
