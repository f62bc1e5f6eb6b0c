package neo.android.ctscroge.tjb.main

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import analytics.events.EventTracker
import app.config.BaseDialogActivity
import app.config.SwitchTabEvent
import app.remote.ui.FunctionMode
import app.remote.ui.FunctionViewModel
import app.remote.ui.TabPagerAdapter
import app.strings.StringDecoder
import app.task.reward.AdSwitches
import app.ui.binding.MainBinding
import app.ui.binding.TabItemBinding
import app.util.AppConfig
import app.util.isVip
import app.web.ShareLauncher
import app.risk.ConsentChecker
import app.risk.DeviceInfo
import app.window.WindowHelper
import ads.error.ApiError
import app.service.ServiceRegistry as AppScopeViewModelProvider
import app.service.CacheStore as EventBusCore
import app.util.FeatureToggles as AppFlags
import ads.log.AdLogHub.Logger
import schedule.EventScheduler
import app.notify.ForegroundNotificationService
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.analytics.AnalyticsCore
import app.util.setGone
import app.util.setVisible
import neo.android.ctscroge.tjb.R
import com.b.w.mob.ui.home.R as HomeR
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Activity that hosts the main tabs and their pages.
 */
class MainActivity : BaseDialogActivity(), TabLayout.OnTabSelectedListener {

    private var selectedTab: Int = 0

    val binding: MainBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MainBinding.inflate(layoutInflater) }

    override fun getViewBinding() = binding

    val viewModel: FunctionViewModel by viewModels()

    override fun getAnalytics() = viewModel

    private val tabAdapter by lazy { TabPagerAdapter(this) }

    private var resumeCount = 0
    var isStarted: Boolean = false
    var isPending: Boolean = false

    var isFirstLaunch = true

    var isNotificationShown = false

    private var processObserver: LifecycleEventObserver? = null

    /**
     * Prefix for analytics events.
     */
    val eventPrefix: String
        get() = StringDecoder.decode("", "")

    override fun getPageName() = eventPrefix

    /** Opens the share flow. */
    fun onViewClicked(view: View) {
        ShareLauncher.launch(this)
    }

    /** Inflates the tab's custom view if needed and updates its state. */
    private fun bindTab(tab: TabLayout.Tab, index: Int) {
        var view = tab.customView
        if (view == null) {
            val binding = TabItemBinding.inflate(layoutInflater, null, false)
            view = binding.root
            tab.setCustomView(view)
        }
        updateTabItem(tab, index == selectedTab, index)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let { updateTabItem(it, false, it.position) }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            selectedTab = it.position
            updateTabItem(tab, true, it.position)
        }

        if (resumeCount > 0) {
            if (AppFlags.isEnabled() && !AppConfig.isVip() && !ConsentChecker.isRiskBlocked()) {
                if (AdSlotManager.getInstance().hasAdCachedSized(1020, 0, 0)) {
                    AdSlotManager.getInstance().loadAd(1020, callback = object : AdLoadCallback {
                        override fun onAdLoaded(adFlyweight: AdFlyweight) {
                            EventTracker.trackEvent("${this@MainActivity.eventPrefix}_internal_fallout")
                            AdSlotManager.getInstance().showAd(1020)
                            val root = this@MainActivity.binding.rootView
                            adFlyweight.show(this@MainActivity, root, object : AdEventListener {
                                override fun onAdClicked() {
                                    EventTracker.trackEvent("${this@MainActivity.eventPrefix}_internal_click")
                                }

                                override fun onAdShowing() {
                                    EventTracker.trackEvent("${this@MainActivity.eventPrefix}_internal_show")
                                }

                                override fun onAdFailed(adError: ApiError) {
                                    EventTracker.trackEvent("${this@MainActivity.eventPrefix}_internal_failure")
                                }

                                override fun onAdClosed(
                                    uuid: String,
                                    slotId: Int,
                                    platformId: Int,
                                    adId: String,
                                    price: Long,
                                    adActivityTime: Long,
                                    requestId: String
                                ) {
                                    EventTracker.trackEvent("${this@MainActivity.eventPrefix}_internal_close")
                                }
                            })
                        }

                        override fun onLoadTimeout() {
                            EventTracker.trackEvent("${this@MainActivity.eventPrefix}_internal_failed")
                        }
                    }, scope = this@MainActivity.lifecycleScope)
                } else {
                    AdSlotManager.getInstance().showAd(1020)
                }
            }
        }
        resumeCount++
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.let { updateTabItem(it, true, it.position) }
    }

    fun isSwipeDisabled(): Boolean = false

    override fun setupViews() {
        if (AppFlags.isEnabled() && !AppConfig.isVip() && !ConsentChecker.isRiskBlocked()) {
            AdSwitches.getRewardInfo()
        }

        WindowHelper.setFullScreen(this, true)

        binding.backButton.setOnClickListener { onViewClicked(it) }
        binding.tabLayout.addOnTabSelectedListener(this)

        AnalyticsCore.getInstance().start()

        if (DeviceInfo.isChinaRegion() && !AppConfig.isVip()){
            binding.tabLayout.background = AppCompatResources.getDrawable(this, R.drawable.bg_tab_dark)
        } else {
            binding.tabLayout.background = AppCompatResources.getDrawable(this, R.drawable.bg_tab_light)
        }
        binding.viewPager.adapter = tabAdapter
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = 5

        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false) { tab, position ->
            bindTab(tab, position)
        }.attach()

        lifecycleScope.launchWhenCreated {
            viewModel.tabs.collect {
                tabAdapter.tabs = it
                tabAdapter.notifyDataSetChanged()
            }
        }

        viewModel.loadFunctions()

        // Switches to the tab requested through the event bus.
        AppScopeViewModelProvider.get(EventBusCore::class.java).observe(
            this,
            SwitchTabEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: SwitchTabEvent ->
            tabAdapter.tabs.firstOrNull { it.key == event.key }?.let {
                binding.viewPager.setCurrentItem(tabAdapter.tabs.indexOf(it), false)
            }
        }

        activityRef = WeakReference(this)
        registerLifecycleObserver()
    }

    fun registerLifecycleObserver() {
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    if (!isFirstLaunch) {
                        isStarted = true
                    }
                }

                else -> {}
            }
        }
        processObserver = lifecycleEventObserver
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)
    }

    /** Updates the visual state of a tab based on its selection. */
    fun updateTabItem(tab: TabLayout.Tab, isSelected: Boolean, position: Int) {
        Logger.debug("setTabItemState，position：$position，isSelected：$isSelected")

        tab.customView?.let { item ->
            (item.parent as ViewGroup).clipChildren = false
            (item.parent as ViewGroup).clipToPadding = false
            (item.parent as ViewGroup).parent?.let { parent ->
                val group = parent as ViewGroup
                group.clipChildren = false
                group.clipToPadding = false
            }
            val text = item.findViewById<TextView>(R.id.tabTitle)
            val icon = item.findViewById<ImageView>(R.id.tabIcon)
            val badge = item.findViewById<ImageView>(R.id.tabBadge)

            val info = viewModel.tabs.value[position]

            text.setText(info.titleRes)
            text.setTextColor(item.resources.getColor(if (isSelected) R.color.tabSelected else R.color.tabNormal))
            icon.setImageResource(if (isSelected) info.selectedIconRes else info.normalIconRes)

            if (info.adorn == FunctionMode.NORMAL) {
                badge.setGone()
            } else {
                badge.setVisible()
                when (info.adorn) {
                    FunctionMode.HOT -> badge.setImageResource(HomeR.drawable.ic_hot)
                    FunctionMode.NEW -> badge.setImageResource(HomeR.drawable.ic_new)
                    else -> {}
                }
            }
        }
    }

    /** Forwards results to fragments. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach { it?.onActivityResult(requestCode, resultCode, data) }
    }

    /** Resets to the first tab when back is pressed. */
    override fun onBackPressed() {
        if (binding.viewPager.currentItem != 0) {
            binding.viewPager.setCurrentItem(0, false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        processObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        processObserver = null
        activityRef?.clear()
        activityRef = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 12345){
            if (EventScheduler.canInsertEvents(this)){
                EventTracker.trackEvent(
                    StringDecoder.decode("", "")
                )
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                    EventScheduler.scheduleEvents(this@MainActivity, true)
                }
            }
        }

        if (requestCode == 111) {
            if (grantResults.isNotEmpty()){
                EventTracker.trackEvent("request_notification_result_${grantResults[0]}")
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val intent = Intent(this@MainActivity, ForegroundNotificationService::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        EventTracker.trackEvent("${this@MainActivity.eventPrefix}_start_foreground_service")
                        startForegroundService(intent)
                    } else {
                        EventTracker.trackEvent("${this@MainActivity.eventPrefix}_start_service")
                        startService(intent)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLaunch) {
            isFirstLaunch = false
        }
    }

    override fun onStart() {
        super.onStart()
        Logger
            .withTag(StringDecoder.decode("", ""))
            .log(StringDecoder.decode("", ""))
    }

    override fun onStop() {
        super.onStop()
        Logger
            .withTag(StringDecoder.decode("", ""))
            .log(StringDecoder.decode("", ""))
    }

    companion object {
        var activityRef: WeakReference<MainActivity>? = null

    }
}
