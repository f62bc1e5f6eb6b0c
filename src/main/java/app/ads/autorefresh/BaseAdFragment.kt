package app.ads.autorefresh

import ad.cache.AdFlyweight
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import app.ads2.AdWatchedEvent
import app.dialog.BaseRewardFragment
import app.ads2.NoviceAdEvent
import app.ads2.AdPrefs as NoviceAdPrefs
import app.dialog.BannerState
import app.dialog.LoadAdMessage
import app.withdraw.NoviceLargeDialogShowMessage
import app.withdraw.RewardAdDialog
import app.reward.SignInPrefs
import app.service.CacheStore
import app.service.ServiceRegistry
import app.strings.StringDecoder
import app.task.reward.AdSwitches
import app.time.ServerClock
import app.util.startOfHour
import app.util.windowFocusFlow
import app.config.BaseBindingFragment
import app.config.CloseDismissListener as CloseListener
import com.b.w.mob.ui.noviceaward.NoviceAwardActivity
import com.b.w.mobile.ui.core.CoreDialogs
import com.b.w.mobile.ui.core.createRewardFragment
import com.b.w.mobile.ui.core.getAppMode
import com.b.w.mobile.ui.core.showDialogForKey
import app.window.WindowHelper
import app.loading.LoadingDialog
import app.loading.NoviceAwardManager
import app.dialog.NoviceStatus
import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 基础的广告相关Fragment
 *
 */
abstract class BaseAdFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {
	
	private val pageTypeLazy = lazy {
		requireActivity().intent.getStringExtra(StringDecoder.decode("", ""))
	} //页面类型
	val pageType: String? by pageTypeLazy
	
	@CallSuper
	override fun initViews() {
		
		lifecycleScope.launch {
			activity?.window?.decorView?.windowFocusFlow()?.collect { f ->
				windowFocused = f
			}
		}
		
		ServiceRegistry.get(CacheStore::class.java).observe<NoviceLargeDialogShowMessage>(this@BaseAdFragment, NoviceLargeDialogShowMessage::class.java.name,Lifecycle.State.STARTED,Dispatchers.Main.immediate, false) {
			showNoviceAward()
		}
		ServiceRegistry.get(CacheStore::class.java).observe<LoadAdMessage>(this@BaseAdFragment, LoadAdMessage::class.java.name,Lifecycle.State.STARTED,Dispatchers.Main.immediate, false) {
			AdSlotManager.getInstance().loadAd(1020, callback = object : AdLoadCallback {
				
				override fun onAdLoaded(entry: AdFlyweight) {
					AdSlotManager.getInstance().showAd(1020)
					lifecycleScope.launchWhenResumed {
						onAdListenerHook()
					}
				}
				
				override fun onLoadTimeout() {
				
				}
				
			}, scope = lifecycleScope)
		}
		ServiceRegistry.get(CacheStore::class.java).observe<NoviceStatus>(this@BaseAdFragment, NoviceStatus::class.java.name,Lifecycle.State.STARTED,Dispatchers.Main.immediate, false) {
			AdSlotManager.getInstance().loadAd(1020, callback = object : AdLoadCallback {
				
				override fun onAdLoaded(entry: AdFlyweight) {
					AdSlotManager.getInstance().showAd(1020)
					lifecycleScope.launchWhenResumed {
						onAdListenerHook()
					}
				}
				
				override fun onLoadTimeout() {
				
				}
				
			}, scope = lifecycleScope)
			
			if (getAppMode() == StringDecoder.decode("", "")) {
				if (it.isNovice()) {
					CoreDialogs.createAwardDialog().show(childFragmentManager, StringDecoder.decode("", ""))
				}
			} else if (!SignInPrefs.isSignInRecorded()) {
				CoreDialogs.createAwardDialog().show(childFragmentManager, StringDecoder.decode("", ""))
			}
		}
		ServiceRegistry.get(CacheStore::class.java).observe<AdWatchedEvent>(this@BaseAdFragment,AdWatchedEvent::class.java.name,Lifecycle.State.STARTED,Dispatchers.Main.immediate, false) {
			lifecycleScope.launchWhenResumed { onAdListenerHook() }
		}
		ServiceRegistry.get(CacheStore::class.java).observe<NoviceAdEvent>(this@BaseAdFragment,NoviceAdEvent::class.java.name,Lifecycle.State.STARTED,Dispatchers.Main.immediate, false) {
			lifecycleScope.launchWhenResumed { onAdListenerHook() }
		}
		
		if (!AdSwitches.isAvailable() && TextUtils.isEmpty(pageType)) {
			val dialog = createRewardFragment(StringDecoder.decode("", ""), AdSwitches.isAvailable())
			dialog.show(childFragmentManager, StringDecoder.decode("", ""))
			AdSlotManager.getInstance().loadAd(1020, callback = object : AdLoadCallback {
				
				override fun onAdLoaded(entry: AdFlyweight) {
					AdSlotManager.getInstance().showAd(1020)
					lifecycleScope.launchWhenResumed {
						onAdListenerHook()
					}
				}
				
				override fun onLoadTimeout() {
				
				}
				
			}, scope = lifecycleScope)
		}
		
		if (pageType == StringDecoder.decode("", "")
			|| pageType == StringDecoder.decode("", "")
		) {
			onSetupHook()
		} else {
			if (isAdsEnabled() && !NoviceAdPrefs.enabled) {
				val listener = if (getContext()?.packageName == StringDecoder.decode("", "")) {
					object : CloseListener {
						override fun onCloseDismiss() {
							onAdListenerHook()
						}
					}
				} else {
					null
				}
				
				lifecycleScope.launchWhenResumed {
					showDialogForKey(childFragmentManager,requireActivity(),binding.root as ViewGroup,listener)
				}
			} else if (!SignInPrefs.isSignInRecorded() && getAppMode() == StringDecoder.decode("", "")) {
				CoreDialogs.createAwardDialog().show(childFragmentManager, StringDecoder.decode("", ""))
			} else if (AdSwitches.getZeroTime() == startOfHour(ServerClock.elapsedMillis())) {
				RewardAdDialog().show(childFragmentManager, StringDecoder.decode("", ""))
			}
		}
		
		//每秒检查一次窗口焦点是否变化
		lifecycleScope.launchWhenResumed {
			delay(1000)
			var lastFocused = false
			while (true) {
				val hasFocus = activity?.hasWindowFocus() ?: false
				if (lastFocused != hasFocus) {
					if (hasFocus) {
						WindowHelper.setFullScreen(requireActivity(), true)
						focusCallback()?.onFocusGained()
					} else {
						focusCallback()?.onFocusLost()
					}
					lastFocused = hasFocus
					windowFocused = hasFocus
				}
				delay(1000)
			}
		}
	}
	
	open fun onSetupHook() {
	
	}
	
	open fun isAdsEnabled(): Boolean {
		return AdSwitches.isAvailable()
	}
	
	//新手奖励
	fun showNoviceAward() {
		if (NoviceAwardManager.isFlagShown) {
			requireActivity().startActivity(Intent(context, NoviceAwardActivity::class.java))
		} else {
			requireActivity().supportFragmentManager.beginTransaction().add(LoadingDialog(), StringDecoder.decode("", "")).commitAllowingStateLoss()
		}
	}
	var windowFocused = false
	
	open fun focusCallback() : FocusCallback? {
		return null
	}
	
	open fun onAdListenerHook() {}
	
	override fun onPause() {
		super.onPause()
		focusCallback()?.onFocusLost()
		
	}
	
	override fun onResume() {
		super.onResume()
		
		if (BannerState.isBannerEnabled) {
			ServiceRegistry.get(CacheStore::class.java).put(AdWatchedEvent::class.java.name, AdWatchedEvent(), 0L)
		} else {
			
			if (NoviceAdPrefs.enabled) {
				if (null == childFragmentManager.findFragmentByTag(StringDecoder.decode("", "")) && NoviceAdPrefs.isFullyEnabled()) {
					CoreDialogs.createNoviceDialog().showNow(childFragmentManager, StringDecoder.decode("", ""))
				}
				val fragment: Fragment? = childFragmentManager.findFragmentByTag(StringDecoder.decode("", ""))
				if (fragment is BaseRewardFragment<*>) {
					fragment.onHostResumed()
				}
				
			}
			
		}
	}
}
