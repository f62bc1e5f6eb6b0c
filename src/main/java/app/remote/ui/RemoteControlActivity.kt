package app.remote.ui

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.AdTrace
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import app.util.AppConfig as BuildFlags
import app.util.isVip
import app.risk.ConsentChecker as AdFragmentFlags
import app.util.FeatureToggles as AppFlags
import app.brand.query.PinyinInitials
import app.brand.query.DeviceInfo
import app.brand.query.RecordJson
import app.config.BaseDialogActivity
import app.config.GridSpacingDecoration
import app.config.ValueCallback
import app.config.collectMultiple
import ads.log.AdLogHub.Logger
import app.strings.StringDecoder
import app.ui.binding.AddRemoteControlDeviceBrandBinding
import app.util.setGone
import app.util.setVisible
import app.window.WindowHelper
import com.b.w.mobile.ui.remotectrl.RemoteControlViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import neo.android.ctscroge.tjb.R

class RemoteControlActivity : BaseDialogActivity(), ValueCallback<DeviceInfo?> {
    private val binding by lazy { AddRemoteControlDeviceBrandBinding.inflate(layoutInflater) }
    private val viewModel: RemoteControlViewModel by viewModels()
    private var listAdapter: HeaderAdapter? = null
    private val gridAdapter by lazy {
        GridAdapter(this)
    }

    private val suggestAdapter by lazy { TextItemAdapter(this) }

    private val historyAdapter by lazy {
        ItemAdapter(this)
    }

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun setupViews() {
        if (AppFlags.isEnabled() && !BuildFlags.isVip() && !AdFragmentFlags.isRiskBlocked()) {
            AdSlotManager.getInstance().showAd(2000)
        }
        ActivityStack.add(this)
        with(binding) {
            WindowHelper.setFullScreen(this@RemoteControlActivity, true)
            backButton.setOnClickListener {
                finish()
            }
            searchRecyclerView.adapter = historyAdapter
            suggestRecyclerView.adapter = suggestAdapter
            suggestAdapter.setItems(viewModel.letters)

            suggestAdapter.listener = object : ValueCallback<String> {
                override fun onValue(item: String) {
                    val index = viewModel.getDevices().indexOfFirst {
                        it?.name?.let { name -> PinyinInitials.firstLetter(name) } == item
                    }
                    if (index != -1) {
                        // +1 skips the header view of the brand list
                        brandRecyclerView.scrollToPosition(index + 1)
                    }
                }
            }
            // Header placed above the brand list, holding a 4-column grid
            val headerView: View = LayoutInflater.from(this@RemoteControlActivity)
                .inflate(R.layout.brand_list_header, brandRecyclerView, false)
            val hottestRecyclerView = headerView.findViewById<RecyclerView>(R.id.hottest_recycler_view)
            hottestRecyclerView.adapter = gridAdapter
            val spacingPx = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.item_spacing).toInt()
            val heightDp = resources.getDimension(com.chad.library.R.dimen.A1h724hhhAh).toInt()
            hottestRecyclerView.addItemDecoration(
                GridSpacingDecoration(4, spacingPx, heightDp, false)
            )

            this@RemoteControlActivity.collectMultiple(
                {
                    viewModel.filteredDevices.collect { srcList ->
                        gridAdapter.addItems(srcList, true)
                    }
                },
                {
                    viewModel.allDevices.collect { srcList ->
                        Logger.withTag(StringDecoder.decode("V1NQAAAA\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n")).log(srcList.toString())
                        viewModel.setDevices(srcList.toMutableList())
                        listAdapter = HeaderAdapter(srcList, headerView)
                        listAdapter?.onItemClickListener =
                            this@RemoteControlActivity
                        binding.brandRecyclerView.adapter = listAdapter
                    }
                }

            )
            gridAdapter.listener = this@RemoteControlActivity
            historyAdapter.listener = this@RemoteControlActivity
            lifecycleScope.launch {
                viewModel.loadDevices(1)
            }
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null && s.isNotEmpty()) {
                        binding.searchRecyclerView.setVisible()
                        val searchResult = viewModel.getDevices().filter {
                            it?.name?.contains(s.toString()) == true
                        }
                        historyAdapter.addItems(searchResult, true)
                    } else {
                        binding.searchRecyclerView.setGone()
                    }

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })


        }
    }


    override fun getViewBinding(): AddRemoteControlDeviceBrandBinding = binding
    override fun getAnalytics(): RemoteControlViewModel = viewModel

    private fun openDetail(item: DeviceInfo?) {
        Intent(this, RemoteRuleActivity::class.java).apply {
            putExtra(StringDecoder.decode("", ""), intent.getIntExtra(
                StringDecoder.decode("", ""), 0
            ))
            putExtra(StringDecoder.decode("", ""), item?.let { RecordJson.sessionToJson(it) }.toString())
            startActivity(this)
        }
    }

    override fun onValue(item: DeviceInfo?) {
        if (AppFlags.isEnabled() && !BuildFlags.isVip() && !AdFragmentFlags.isRiskBlocked()) {
            lifecycleScope.launch {
                showHintText(StringDecoder.decode("", ""))
                delay(1000)
                val adSlotManager = AdSlotManager.getInstance()
                adSlotManager.loadAd(2000, 0, 0, object : AdLoadCallback {
                    override fun onAdLoaded(flyweight: AdFlyweight) {
                        hideLoading()
                        val container = binding.adContainer
                        flyweight.show(this@RemoteControlActivity, container, object :
                            AdEventListener {
                            override fun onAdClosed() {
                                AdSlotManager.getInstance().showAd(2000)
                            }

                            override fun onAdFailed(error: ApiError) {
                                hideLoading()
                                openDetail(item)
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
                                AdTrace.trace(
                                    "", "", uuid,
                                    "", "", adId,
                                    "", "", requestId
                                )
                                hideLoading()
                                openDetail(item)
                            }

                            override fun onAdClicked() {
                            }
                        })
                    }

                    override fun onLoadTimeout() {
                        hideLoading()
                        openDetail(item)
                    }
                }, this@RemoteControlActivity.lifecycleScope)
            }

        } else {
            openDetail(item)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.remove(this)
    }

}
