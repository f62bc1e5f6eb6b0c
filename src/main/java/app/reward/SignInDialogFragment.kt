package app.reward

import app.report.ErrorReporter
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import app.config.BaseBindingDialogFragment
import app.progress.binding.DialogSignInBinding
import app.strings.StringDecoder
import app.task.ServerTaskParams
import app.task.reward.AdSwitches
import app.util.AppUtils
import app.util.setGone
import app.util.setVisible
import app.message.TaskMessage
import app.service.CacheStore
import app.service.ServiceRegistry
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.createRewardDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SignInDialogFragment : BaseBindingDialogFragment<DialogSignInBinding>() {

    private val adapter by lazy {
        SignInAdapter(requireContext())
    }

    private val layoutManager by lazy {
        GridLayoutManager(requireContext(), 4)
    }

    private val shouldHideAd: Boolean by lazy {
        SignInPrefs.isSignInRecorded()
    }

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun initViews() {
        dialog?.window?.setType(98)

        val spanSizeLookup = RewardSpanSizeLookup()
        layoutManager.spanSizeLookup = spanSizeLookup

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        if (shouldHideAd) {
            binding.rewardButton.setImageResource(R.drawable.ic_sign_in_done)
            binding.rewardButton.setOnClickListener(null)
        } else {
            binding.rewardButton.setImageResource(R.drawable.ic_sign_in_ad)
            binding.rewardButton.setOnClickListener {
                if (it.isClickable) requestRewardAd()
            }
        }

        val count = SignInPrefs.getSignInCount()
        adapter.setSelectedDay(count)
        binding.countText.text = StringDecoder.decode("", "") + count + StringDecoder.decode("", "")

        val cacheStore = ServiceRegistry.get(CacheStore::class.java)
        cacheStore.observe<TaskMessage>(
            this, TaskMessage::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) {
            if (it.position == StringDecoder.decode("", "")) {
                ErrorReporter.report(StringDecoder.decode("", ""))
                lifecycleScope.launch {
                    delay(2000)
                    dismissAllowingStateLoss()
                    showRewardDialog(it.coins)
                }
            }
        }

        loadNativeAd()
    }

    private fun showRewardDialog(reward: Int) {
        val fragment = createRewardDialog(reward)
        fragment.show(parentFragmentManager, StringDecoder.decode("", ""))
    }

    private fun requestRewardAd() {
        if (shouldHideAd) {
            ErrorReporter.report(StringDecoder.decode("", ""))
        } else {
            binding.rewardButton.isClickable = false
            loadRewardAd {
                incrementCounter()
            }
        }
    }

    private fun isFragmentActive(): Boolean {
        if (AppUtils.isActivityGone(activity)) return false
        return !isRemoving && !isDetached
    }

    private fun loadNativeAd() {
        val width = resources.getDimension(R.dimen.native_ad_width).toInt()
        val slotManager = AdSlotManager.getInstance()
        slotManager.loadAd(
            1041, width, 0, object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    if (AppUtils.isActivityGone(requireActivity())) return
                    if (isDetached || isRemoving) return

                    binding.adContainer.setVisible()
                    adFlyweight.show(requireActivity(), binding.adContainer, object : AdEventListener {
                        override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                            binding.adContainer.setGone()
                        }

                        override fun onAdFailed(adError: ApiError) {
                            binding.adContainer.setGone()
                        }

                        override fun onAdClicked() {
                        }

                        override fun onAdClosed() {
                        }
                    })
                }

                override fun onLoadTimeout() {
                }
            }, lifecycleScope)
    }

    private fun loadRewardAd(requestAd: () -> Unit) {
        onHostRequested()
        val adEventListener: AdEventListener = object : AdEventListener {
            override fun onAdClicked() {}

            override fun onAdClosed() {}

            override fun onAdFailed(adError: ApiError) {
                binding.rewardButton.isClickable = true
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
                AdSwitches.reportTask(
                    StringDecoder.decode("", ""),
                    ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime)
                )
                if (isFragmentActive()) requestAd()
            }
        }
        val loadCallback: AdLoadCallback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                lifecycleScope.launch {
                    delay(300)
                    onAffirmRequested()
                }
                if (isFragmentActive()) adFlyweight.show(requireActivity(), binding.adLayout, adEventListener)
            }

            override fun onLoadTimeout() {
                lifecycleScope.launch {
                    delay(300)
                    onAffirmRequested()
                }
                if (isFragmentActive()) requestAd()
            }
        }
        val slotManager = AdSlotManager.getInstance()
        slotManager.loadAd(2000, callback = loadCallback, scope = lifecycleScope)
    }

    private fun incrementCounter() {
        val count = SignInPrefs.getSignInCount()
        val newCount = count + 1
        SignInPrefs.setSignInCount(newCount)
        SignInPrefs.saveSignInDate()
        SignInPrefs.markSignedIn()
        adapter.setSelectedDay(newCount)
        binding.countText.text = StringDecoder.decode("", "") + newCount + StringDecoder.decode("", "")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSignInBinding {
        return DialogSignInBinding.inflate(inflater, container, false)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SignInDialogFragment()
    }

    private class RewardSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // 只有第7项占两列，其余占一列
            return when (position) {
                6 -> 2
                else -> 1
            }
        }
    }
}
