package app.splash

import ads.error.ApiError
import ads.listener.AdLoadCallback
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.ClosableAd
import analytics.events.EventTracker
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.risk.ConsentChecker as UiCore
import app.dialog.HintDialog
import analytics.events.EventNames
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ads.log.AdLogHub
import app.strings.StringDecoder
import app.util.setGone
import app.util.setVisible
import app.ui.binding.LaunchBinding
import ads.listener.AdSlotManager
import analytics.events.EventNames.build as buildEventName
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelLazy
import app.launch.LaunchProgress
import app.launch.LaunchState
import app.launch.ProgressCallback
import app.launch.SplashAdController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import neo.android.ctscroge.tjb.main.MainActivity
import schedule.EventScheduler

class SplashActivity : AppCompatActivity(), AdEventListener {
    private lateinit var viewBinding: LaunchBinding
    private var ad: AdFlyweight? = null

    // true once the extra splash ad has loaded, false when loading failed, null while pending
    val adLoading = MutableStateFlow<Boolean?>(null)

    var adClicked = false

    var eventPrefix: String = ""

    private val hintDialog by lazy {
        HintDialog.newInstance(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }

    /** The start's state and ad switches; the consent dialogs share it (activityViewModels). */
    val analytics: SplashAdController by ViewModelLazy(
        SplashAdController::class, ViewModelStoreProvider(this), DefaultFactoryProvider(this), CreationExtrasProvider(null, this)
    )

    /** Where this start came from (a shortcut, widget or notification names itself), or null. */
    val fromSource: String? by lazy { intent.getStringExtra(StringDecoder.decode("", "")) }

    /** Splash ads as they finish loading; [collectAdLoadingState] shows them. */
    val adLoadingState = MutableSharedFlow<AdFlyweight>(replay = 1)

    private val agreementDialog by lazy(AgreementDialogFactory)
    private val consentDialog by lazy(ConsentDialogFactory)

    private val progress by lazy {
        LaunchProgress(this, object : ProgressCallback {
            override fun onProgress(progress: Int, repeatTimes: Int) {
                viewBinding.progressBar.progress = progress
                viewBinding.launchProgress.text = "$progress%"
            }
        })
    }

    private var flowStarted = false
    private var adShown = false
    private var leaving = false
    private var timeoutJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = LaunchBinding.inflate(layoutInflater)
        setContentView(viewBinding.getRoot())
        onBackPressedDispatcher.addCallback(this, BackPressBlocker())
        lifecycleScope.launch { collectReadyState() }
    }

    /** The app is ready: follows the start's state (consent, splash ad, next screen) from here on. */
    fun runLaunchFlow() {
        if (flowStarted) return
        flowStarted = true
        lifecycleScope.launch { collectAdLoadingState() }
        lifecycleScope.launch { analytics.launchState.collect(LaunchStateCollector(this@SplashActivity)) }
    }

    /** Consent is settled for this start: shows the splash content and runs its progress bar. */
    fun showConsent() {
        viewBinding.splashContent.setVisible()
        progress.start(true)
    }

    /** Asks for the notification permission (Android 13+) when it is not granted yet. */
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_NOTIFICATION)
        }
    }

    /** The answer comes back here; the main screen's handler for [REQUEST_NOTIFICATION] starts the resident notification. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        MainActivity.activityRef?.get()?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** Readies the splash ad's place: the container fades in once the ad shows, the hint stays on top until then. */
    fun styleSplashAd() {
        viewBinding.adContainer.alpha = 0f
        hintDialog.show(supportFragmentManager, HINT_TAG)
    }

    /** Gives the ads [LaunchProgress.timeoutMs] to show; without one by then the start goes on. */
    fun onAdTimeout() {
        timeoutJob?.cancel()
        timeoutJob = lifecycleScope.launch {
            delay(progress.timeoutMs)
            if (!adShown && adLoading.value != true) resumeLaunch()
        }
    }

    /** Returning user: loads the splash ad when this start may show one, else goes on. */
    fun onBeforeAd() {
        if (!analytics.canShowSplashAd(analytics.hintDialog)) {
            resumeLaunch()
            return
        }
        AdSlotManager.getInstance().loadAd(SPLASH_SLOT, callback = object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                adLoadingState.tryEmit(adFlyweight)
            }

            override fun onLoadTimeout() {
                resumeLaunch()
            }
        }, scope = lifecycleScope)
    }

    /** The user has just agreed: shows the cold-launch ad over the splash when allowed, else goes on. */
    fun onAfterAd() {
        if (!analytics.canShowColdLaunchAd()) {
            resumeLaunch()
            return
        }
        observeExtraSplash()
        AdSlotManager.getInstance().loadAd(
            EXTRA_SPLASH_SLOT, callback = createExtraSplashCallback(AdCloseAction(this)), scope = lifecycleScope
        )
    }

    /** Puts the app's calendar reminders in place when the calendar may be written. */
    fun scheduleForegroundEvents() {
        val context = applicationContext
        if (EventScheduler.canInsertEvents(context)) {
            ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                EventScheduler.scheduleEvents(context, false)
            }
        }
    }

    /** Reports that the splash's ad step is over. */
    fun reportCloseEvent() {
        EventTracker.trackEvent(buildEventName(eventPrefix, "_splash_ad_done"))
    }

    /** Leaves the splash for the next screen (once). */
    private fun resumeLaunch() {
        if (leaving) return
        leaving = true
        timeoutJob?.cancel()
        progress.finish()
        lifecycleScope.launch { launchNextScreen() }
    }

    /** Ending the splash goes on to the next screen, unless the user turned the terms down. */
    override fun finish() {
        if (leaving || analytics.launchState.value == LaunchState.Finished) {
            super.finish()
        } else {
            resumeLaunch()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        progress.onDestroy()
    }

    fun createExtraSplashCallback(onComplete: () -> Unit): AdLoadCallback {
        return object : AdLoadCallback {
            override fun onAdLoaded(adFlyweight: AdFlyweight) {
                EventTracker.trackEvent(EventNames.build(eventPrefix, "_extra_splash_ad_load_success"))
                this@SplashActivity.ad = adFlyweight
                this@SplashActivity.adLoading.value = true
                onComplete()
            }

            override fun onLoadTimeout() {
                EventTracker.trackEvent(EventNames.build(eventPrefix, "_extra_splash_ad_load_fail"))
                this@SplashActivity.adLoading.value = false
                onComplete()
            }
        }
    }

    fun showSplashAd(adFlyweight: AdFlyweight) {
        lifecycleScope.launch {
            var shown = false
            // The lifecycle state the ad is shown in depends on the current mode
            lifecycle.repeatOnLifecycle(
                if (UiCore.currentKey() == StringDecoder.decode("", "")) {
                    Lifecycle.State.CREATED
                } else {
                    Lifecycle.State.STARTED
                }
            ) {
                if (shown) return@repeatOnLifecycle
                shown = true
                ViewCompat.animate(viewBinding.adContainer).alpha(1.0f).setDuration(400L).start()
                hintDialog.dismiss()
                adFlyweight.show(this@SplashActivity, viewBinding.adContainer, this@SplashActivity)
            }
        }
    }

    fun observeExtraSplash() {
        lifecycleScope.launch {
            adLoading.collect { state ->
                AdLogHub.withTag(StringDecoder.decode("", ""))
                    .log("extraSplashState:$state")
                if (state == true) {
                    viewBinding.extraAdContainer.setVisible()
                    ad?.show(this@SplashActivity, viewBinding.extraAdContainer, object : AdEventListener {
                        override fun onAdClicked() {
                            EventTracker.trackEvent(EventNames.build(eventPrefix, "_extra_splash_ad_click"))
                            adClicked = true
                        }

                        override fun onAdShowing() {
                            viewBinding.adContainer.setGone()
                            viewBinding.splashContent.setGone()
                            EventTracker.trackEvent(EventNames.build(eventPrefix, "_extra_splash_ad_show"))
                            if (ad is ClosableAd) {
                                // Ads of this type are closed automatically after five seconds
                                lifecycleScope.launch {
                                    delay(5000L)
                                    (ad as ClosableAd?)?.close()
                                }
                            }
                        }

                        override fun onAdFailed(adError: ApiError) {
                            viewBinding.splashContent.setGone()
                            markFinished()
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
                            viewBinding.extraAdContainer.setGone()
                            EventTracker.trackEvent(EventNames.build(eventPrefix, "_extra_splash_ad_close"))
                            markFinished()
                        }
                    })
                } else if (state == false) {
                    viewBinding.splashContent.setGone()
                    markFinished()
                }
            }
        }
    }

    fun markFinished() {
        finish()
    }

    override fun onAdClicked() {
        adClicked = true
    }

    override fun onAdShowing() {
        adShown = true
    }

    override fun onAdFailed(adError: ApiError) {
        markFinished()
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
        markFinished()
    }

    companion object {
        private const val SPLASH_SLOT = 1010
        private const val EXTRA_SPLASH_SLOT = 1014
        private const val REQUEST_NOTIFICATION = 111
        private const val HINT_TAG = "hint"

        internal fun getAdRepositoryOf(activity: SplashActivity) = activity.agreementDialog

        internal fun getAdTrackerOf(activity: SplashActivity) = activity.consentDialog

        internal fun resumeLaunch(activity: SplashActivity) = activity.resumeLaunch()
    }
}
