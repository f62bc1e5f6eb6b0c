package app.withdraw

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingDialogFragment
import app.progress.binding.AdDialogBinding
import app.strings.StringDecoder
import app.util.AppConfig
import app.util.setGone
import app.util.setVisible
import com.b.w.mobile.ui.core.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdDialogFragment : BaseBindingDialogFragment<AdDialogBinding>() {

    private var optListener: OptListener? = null

    private var type = 1

    override fun getPageName(): String {
        return StringDecoder.decode(
            "",
            ""
        )
    }

    fun setListener(optListener: OptListener) {
        this.optListener = optListener
    }

    interface OptListener {

        fun onOpt()

        fun cancel()
    }

    override fun getDimAmount(): Float {
        return 0.85F
    }

    override fun initViews() {
        type = arguments?.getInt(
            StringDecoder.decode("", ""),
            1
        ) ?: 1
        binding.closeBtn.setOnClickListener {
            EventTracker.trackEvent("${getPageName()}click_close_$type")
            optListener?.cancel()
        }

        if (type == 1) {
            binding.optBtn.setImageResource(R.drawable.Dt5893Dtttt)
        } else {
            binding.optBtn.setImageResource(R.drawable.D300bDbb5bb)
        }
        binding.optBtn.setOnClickListener {
            EventTracker.trackEvent("${getPageName()}click_opt$type")
            optListener?.onOpt()
        }
        lifecycleScope.launch {
            delay(2000)
            loadAdAfterDelay()
        }
    }

    fun newInstance(type: Int): AdDialogFragment {
        val fragment = AdDialogFragment()
        val args = Bundle()
        args.putInt(
            StringDecoder.decode("", ""),
            type
        )
        fragment.setArguments(args)
        return fragment
    }

    fun loadAdAfterDelay() {
        AdSlotManager.instance.loadAd(1040,
            resources.getDimension(R.dimen.Emm9672mmEm)
                .toInt(),
            resources.getDimension(R.dimen.Dvvv177vDv1)
                .toInt(),
            object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    binding.adContainer.setVisible()
                    AdSlotManager.instance.showAd(
                        1040,
                        AppConfig.appContext!!.resources.getDimension(R.dimen.E802rr2rrrE)
                            .toInt(),
                        AppConfig.appContext!!.resources.getDimension(R.dimen.Cee679C5eee)
                            .toInt()
                    )

                    adFlyweight.show(
                        requireActivity(),
                        binding.adContainer,
                        object : AdEventListener {
                            override fun onAdClicked() {}

                            override fun onAdClosed() {}

                            override fun onAdFailed(adError: ApiError) {
                                binding.adContainer.setGone()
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
                                binding.adContainer.setGone()
                            }
                        })
                }

                override fun onLoadTimeout() {}
            },
            lifecycleScope
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AdDialogBinding {
        return AdDialogBinding.inflate(inflater, container, false)
    }
}
