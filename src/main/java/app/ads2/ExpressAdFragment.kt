package app.ads2

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ads.listener.AdSlotManager
import ads.listener.AdLoadCallback
import app.anim.createSwellAnimator
import app.config.BaseBindingDialogFragment
import app.config.AppConfigManager
import app.dialog.LoadAdMessage
import ads.error.ApiError
import analytics.events.EventNames
import app.sound.SoundPlayer
import app.progress.SpinnerDialog
import app.progress.binding.ExpressAdBinding
import app.service.CacheStore
import app.service.ServiceRegistry
import app.strings.StringDecoder
import app.task.reward.AdSwitches
import app.time.ServerClock
import analytics.events.EventTracker
import util.HourCountdown
import app.util.setInvisible
import app.util.setVisible
import app.withdraw.WalletManager
import app.withdraw.WalletPlaceholder
import com.b.w.mobile.ui.core.R
import java.text.DecimalFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExpressAdFragment : BaseBindingDialogFragment<ExpressAdBinding>() {
	private val loadingDialog by lazy { SpinnerDialog() }
	var adReady = false

	override fun getPageName() = StringDecoder.decode("","")

	override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

	override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

	override fun initViews(){
		SoundPlayer.play(R.raw.AbAbbb9b567)
		if(AppConfigManager.getPolicy().noviceRewardShow % 100 == 0){
			binding.priceText.text = (AppConfigManager.getPolicy().noviceRewardShow / 100).toString()
		} else {
			val format = DecimalFormat(StringDecoder.decode("", ""))
			val price = AppConfigManager.getPolicy().noviceRewardShow / 100F
			binding.priceText.text = format.format(price)
		}
		this@ExpressAdFragment.lifecycleScope.launch {
			delay(500)
			binding.glowView.setVisible()
			val fadeIn = ValueAnimator.ofFloat(0.2F, 1F)
			fadeIn.duration = 150
			fadeIn.addUpdateListener {
				binding.glowView.alpha = fadeIn.animatedValue as Float
			}
			fadeIn.addListener(object : Animator.AnimatorListener {
				override fun onAnimationRepeat(age: Animator) {
				}

				override fun onAnimationEnd(age: Animator) {
					this@ExpressAdFragment.lifecycleScope.launch{
					    delay(180)
						binding.layer.setVisible()
						val scaleUp = ValueAnimator.ofFloat(0.7F, 1F)
						scaleUp.duration = 250
						scaleUp.interpolator = LinearInterpolator()
						scaleUp.addUpdateListener {
							binding.layer.apply { scaleX = scaleUp.animatedValue as Float
								scaleY = scaleUp.animatedValue as Float }
						}
						scaleUp.start()
					}
				}

				override fun onAnimationCancel(age: Animator) {
				}

				override fun onAnimationStart(age: Animator) {
				}

			})
			fadeIn.start()
		}

		binding.closeButton.setOnClickListener { onCloseClick(it) }
		binding.totalButton.setOnClickListener { onTotalClick(it) }

		// When the countdown ends, press the total button if it is still enabled
		HourCountdown.start(2,this.lifecycleScope,{},
			onFinish = {if(binding.totalButton.isClickable){ binding.totalButton.performClick() }})

		createSwellAnimator(binding.totalButton,).start()
	}

	private fun onCloseClick(view: View) {
		EventTracker.trackEvent(EventNames.build(getPageName(), "_click_close"))
		showLoadingDialog(false)

		ServiceRegistry.get(CacheStore::class.java).put(LoadAdMessage::class.java.name, LoadAdMessage(), 0)
	}

	private fun onTotalClick(view: View) {
		EventTracker.trackEvent(EventNames.build(getPageName(), "_click_total"))

		if (adReady) {
			showLoadingDialog(true)
		} else {
			view.isClickable = false
			loadInterstitialAd()
		}
	}

	private fun loadInterstitialAd() {
		 this.lifecycleScope.launch {
			 loadingDialog.show(requireActivity().supportFragmentManager, StringDecoder.decode("",""))
			 delay(3_000)
			 if(!adReady){
				 loadingDialog.dismissAllowingStateLoss()
				 adReady = true
				 binding.totalButton.isClickable = true
			 }
		 }
		 AdSlotManager.instance.loadAd(1020,
			callback = object : AdLoadCallback {
				override fun onAdLoaded(adFlyweight: AdFlyweight) {
					EventTracker.trackEvent(EventNames.build(getPageName(), "_internal_ad_load_success"))

					AdSlotManager.instance.showAd(1020)
					if (!adReady) {
						adFlyweight.show(requireActivity(), binding.adContainer, object : AdEventListener {
							override fun onAdFailed(adError: ApiError) {
								loadingDialog.dismissAllowingStateLoss()
								this@ExpressAdFragment.lifecycleScope.launch {
									delay(2_000)
									showExpressAd()
								}
							}

							override fun onAdClosed() {
								EventTracker.trackEvent(EventNames.build(getPageName(), "_internal_ad_show"))
								adReady = true
								binding.totalButton.isClickable = true
								loadingDialog.dismissAllowingStateLoss()
							}

							override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
								EventTracker.trackEvent(EventNames.build(getPageName(), "_internal_ad_close"))
								this@ExpressAdFragment.lifecycleScope.launch {
									delay(2_000)
									showExpressAd()
								}
							}

							override fun onAdClicked() {
								EventTracker.trackEvent(EventNames.build(getPageName(), "_internal_ad_click"))
							}
						})
					}
				}

				override fun onLoadTimeout() {
					loadingDialog.dismissAllowingStateLoss()
					lifecycleScope.launch {
						delay(2_000)
						showExpressAd()
					}
				}
			}, scope = lifecycleScope
		)
	}
	override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?) = ExpressAdBinding.inflate(layoutInflater, container, false)

	private fun showLoadingDialog(isWallet: Boolean) {
		binding.adContainer.setInvisible()
		val balance = AdPrefs.cachedBidRequest?.price ?: 0
		val taskKey = if (balance > 3_000_000) StringDecoder.decode("", "") else StringDecoder.decode("", "")

		AdSwitches.getRewardInfo().reportTask(taskKey, AdPrefs.adConfig)

		lifecycleScope.launch {
			AdSwitches.submitResult(true)
			WalletManager.setLastTime(ServerClock.elapsedMillis())
		}

		val dialog = loadingDialog
		dialog.lifecycleScope.launch {
			delay(1_500)
			loadingDialog.dismissAllowingStateLoss()
			this@ExpressAdFragment.dismissAllowingStateLoss()
			ServiceRegistry.get(CacheStore::class.java).put(WalletPlaceholder::class.java.name, WalletPlaceholder(), 0)
			if (isWallet) ServiceRegistry.get(CacheStore::class.java).put(AdWatchedEvent::class.java.name, AdWatchedEvent(), 0)
		}
		dialog.show(requireActivity().supportFragmentManager, StringDecoder.decode("",""))
	}

	fun showExpressAd() {
		EventTracker.trackEvent(EventNames.build(getPageName(), "_showExpressAd"))
		AdSlotManager.instance.loadAd(1040,
			resources.getDimension(R.dimen.FF2661hhhhh).toInt(), 0,
			object : AdLoadCallback {
				override fun onAdLoaded(adFlyweight: AdFlyweight) {
					binding.adCard.setVisible()
					activity?.also {
						adFlyweight.show(it, binding.adCard, null)
						AdSlotManager.instance.showAd(1040,
							resources.getDimension(R.dimen.FF2661hhhhh).toInt())
					}
				}
				override fun onLoadTimeout() {
				}
			}, lifecycleScope
		)
	}
}
