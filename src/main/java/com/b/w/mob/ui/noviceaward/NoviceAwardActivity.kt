package com.b.w.mob.ui.noviceaward

import ad.cache.AdEventListener
import ad.cache.AdFlyweight
import ad.cache.ArgumentChecks
import ads.error.ApiError
import ads.listener.AdLoadCallback
import ads.listener.AdSlotManager
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import analytics.events.EventTracker
import app.cancel.DialogActions
import app.cancel.UserAccountManager
import app.config.BaseDialogActivity
import app.data.day.toJson
import app.data.day.DayTaskDatabaseHelper as NoviceAwardDatabase
import app.data.day.NoviceAwardDayTask
import ads.log.AdLogHub.Logger
import app.loading.NoviceAwardManager
import app.loading.NoviceAwardViewModel
import app.loading.NoviceAwardTaskListener as TaskListener
import app.service.CacheStore
import app.service.ServiceRegistry
import app.strings.StringDecoder
import app.util.Toaster
import app.wxlogin.WxLogin
import app.wxlogin.EventListener as WxLoginResult
import app.sound.SoundPlayer
import com.b.w.mobile.ui.core.R
import com.mob.ui.noviceaward.NoviceAwardAdapter
import com.mob.ui.noviceaward.NoviceAwardBindings
import com.mob.ui.noviceaward.NoviceAwardDialog
import com.mob.ui.noviceaward.NoviceAwardIconAdapter as NoviceAwardFlipAdapter
import com.mob.ui.noviceaward.NoviceRewardDialog
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.text2.StringFormatter as Formats
import flipper.MessageFlipper as FlipAdapter
import app.window.WindowHelper

/**
 * Novice Award Activity
 *
 * Shows the user's avatar and nickname, a completion counter, the task list
 * and a flipping message ticker. Handles task claims and rewarded ad views.
 */
class NoviceAwardActivity : BaseDialogActivity(), TaskListener {

    private val viewModel: NoviceAwardViewModel by viewModels()
    override fun getAnalytics(): NoviceAwardViewModel = viewModel
    override fun getPageName(): String = StringDecoder.decode("", "")

    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NoviceAwardBindings.inflate(layoutInflater)
    }
    override fun getViewBinding() = binding

    private val taskAdapter: NoviceAwardAdapter by lazy {
        NoviceAwardAdapter(this, NoviceAwardManager.daysSinceStart, this)
    }
    private val flipAdapter: NoviceAwardFlipAdapter by lazy {
        NoviceAwardFlipAdapter(this)
    }

    override fun setupViews() {
        WindowHelper.setFullScreen(this, false)

        // Configure views
        binding.nickname.text = UserAccountManager.userInfoFlow.value?.nickname ?: ""
        binding.avatar.apply {
            val url = UserAccountManager.userInfoFlow.value?.avatar
            context.imageLoader.enqueue(
                ImageRequest.Builder(context).data(url).target(this).transformations(CircleCropTransformation()).build()
            )
        }
        binding.backButton.setOnClickListener { finish() }

        // Configure flip-message ticker
        binding.flipList.adapter = flipAdapter
        binding.taskList.isNestedScrollingEnabled = false
        binding.taskList.adapter = taskAdapter

        // Observe flip messages
        lifecycleScope.launchWhenResumed {
            viewModel.messages.collect { messages ->
                binding.flipper.setAdapter(FlipAdapter(this@NoviceAwardActivity).apply {
                    setMessages(messages.map { getString(com.mob.ui.noviceaward.R.string.flip_message, it) })
                })
                binding.flipper.startFlipping()
            }
        }

        // Observe and animate completion counter
        lifecycleScope.launchWhenResumed {
            val mode = NoviceAwardManager.dayMode
            NoviceAwardDatabase.dao.observeCount(mode).collect { completed ->
                val oldValue = binding.counter.text.toString().toInt()
                val newValue = completed ?: 0
                val duration = 500L

                // Number counter animation
                val number: Number = newValue
                ValueAnimator.ofFloat(oldValue.toFloat(), number.toFloat()).setDuration(duration).apply {
                    val format = Formats.format("%1$01.", if (number is Float) StringDecoder.decode("", "") else StringDecoder.decode("", ""), "f")
                    interpolator = AccelerateInterpolator()
                    addUpdateListener { binding.counter.text = String.format(format, it.animatedValue) }
                    start()
                }

                // Progress animation
                ValueAnimator.ofInt(oldValue, newValue).apply {
                    addUpdateListener { binding.progress.setProgress(it.animatedValue as Int / 10) }
                    interpolator = LinearInterpolator()
                    setDuration(duration)
                    start()
                }
            }
        }

        // Observe current day's tasks
        lifecycleScope.launchWhenResumed {
            val mode = NoviceAwardManager.dayMode
            NoviceAwardDatabase.dao.observeDays(mode).collect { tasks ->
                val grouped = tasks.groupBy { it.dayMode }
                taskAdapter.addItems(grouped.entries.toList(), true)
            }
        }

        // Initialize task data for current day
        lifecycleScope.launch(Dispatchers.IO) {
            if (UserAccountManager.isLoggedIn()) {
                NoviceAwardDatabase.dao.deleteRange(NoviceAwardManager.dayMode, NoviceAwardManager.daysSinceStart)
            }
        }

        // Listen for login results
        ServiceRegistry.get(CacheStore::class.java)
            .observe<WxLoginResult>(this, WxLoginResult::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false) { result ->
                WxLogin.handleLoginResponse(this, result, object : DialogActions {
                    override fun onPrimaryClick() {
                        hideLoading()
                        Logger.log("gfva1Iykgr/zhOz+\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", Toaster)
                        lifecycleScope.launch(Dispatchers.IO) {
                            NoviceAwardDatabase.dao.deleteRange(NoviceAwardManager.dayMode, NoviceAwardManager.daysSinceStart)
                        }
                    }

                    override fun onSecondaryClick() {
                        hideLoading()
                        Logger.log("gfva1IykgZPSidLE\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", Toaster)
                    }

                    override fun onLinkClick() {}
                    override fun onAuthDenied() {}
                })
            }
    }

    // ========== TaskListener ==========

    override fun onTaskOverdueChanged(task: NoviceAwardDayTask, overdue: Boolean) {
        EventTracker.trackEvent(if (overdue) StringDecoder.decode("", "") else StringDecoder.decode("", ""), params = mutableMapOf<String, String>().apply {
            task.toJson().run { keys().forEach { this@apply[it] = get(it).toString() } }
        })

        when (if (overdue) 2 else task.rewardType) {
            1 -> WxLogin.startWxLogin(this)
            2 -> {
                showHintResource(R.string.novice_award_overdue_hint)
                AdSlotManager.instance.loadAd(2000, callback = object : AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        hideLoading()
                        adFlyweight.show(this@NoviceAwardActivity, binding.layout, object : AdEventListener {
                            override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                                ArgumentChecks.checkArguments("", "", uuid, "", "", adId, "", "", requestId)
                                hideLoading()
                                if (task.dayMode == NoviceAwardManager.dayMode) {
                                    if (task.progress >= task.sortOrder - 3) {
                                        NoviceAwardManager.markFlagShown()
                                        return
                                    }
                                }
                                if (++task.progress == task.sortOrder) {
                                    SoundPlayer.play(R.raw.sound_complete)
                                } else {
                                    SoundPlayer.play(R.raw.sound_progress)
                                }
                                lifecycleScope.launch(Dispatchers.IO) { NoviceAwardDatabase.dao.updateEntry(task) }
                                taskAdapter.notifyDataSetChanged()
                                NoviceAwardDialog.newInstance(task.sortOrder - task.progress, task.rewardAmount).show(supportFragmentManager, StringDecoder.decode("", ""))
                            }

                            override fun onAdFailed(adError: ApiError) {}
                            override fun onAdClicked() {}
                            override fun onAdClosed() {}
                        })
                    }

                    override fun onLoadTimeout() {
                        hideLoading()
                        Logger.log("g8f31LuAjLnUhOn3hsaI0dGS\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", Toaster)
                    }
                }, scope = lifecycleScope)
            }
        }
    }

    override fun onTaskSelected(task: NoviceAwardDayTask) {
        EventTracker.trackEvent(StringDecoder.decode("", ""), params = mutableMapOf<String, String>().apply {
            task.toJson().run { keys().forEach { this@apply[it] = get(it).toString() } }
        })
        task.claimed = true
        lifecycleScope.launch(Dispatchers.IO) { NoviceAwardDatabase.dao.updateEntry(task) }
        taskAdapter.notifyDataSetChanged()
        NoviceRewardDialog.newInstance(task.rewardAmount).show(supportFragmentManager, StringDecoder.decode("", ""))
        SoundPlayer.play(R.raw.sound_select)
    }
}
