package app.chatlist

import analytics.events.EventTracker
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.autorefresh.AdDialogUtils
import app.config.BaseDialogActivity
import app.databinding.GroupMessageBindings
import app.dialog.RewardListener
import media.RewardManager
import app.strings.StringDecoder
import app.window.WindowHelper
import com.b.w.mobile.ui.core.createRewardFragment
import com.b.w.mobile.ui.core.R

/**
 * Activity presenting a chat screen of messages.
 */
class MessageActivity : BaseDialogActivity(), MessageScreen, RewardListener {

    // Message and position waiting for the reward callback.
    private var pendingMessageId: Int = 0
    private var pendingPosition: Int = 0

    override fun getViewBinding(): GroupMessageBindings = viewBindingLazy.value
    private val viewBindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GroupMessageBindings.inflate(layoutInflater) }

    override fun getAnalytics(): AdLoader = analyticsLazy.value
    private val analyticsLazy = viewModels<AdLoader>()

    private val adapter: GroupMessageAdapter by lazy {
        val titleRes = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        GroupMessageAdapter(this, titleRes, this)
    }

    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    private val rewardManager: RewardManager by lazy {
        RewardManager()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun requestReward(messageId: Int, position: Int) {
        EventTracker.trackEvent(StringDecoder.decode("", ""))
        val rewardFragment = createRewardFragment(StringDecoder.decode("", ""))
        rewardFragment.setOnRewardListener(this)
        val fm = supportFragmentManager
        AdDialogUtils.show(
            "", "", fm,
            "", "", rewardFragment, fm
        )
        pendingMessageId = messageId
        pendingPosition = position
    }

    override fun setupViews() {
        val params = viewBinding.titleView.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, WindowHelper.getStatusBarHeight(this), 0, 0)

        viewBinding.closeButton.setOnClickListener(::onCloseClicked)
        title = intent.getStringExtra(StringDecoder.decode("", ""))
        viewBinding.titleView.text = title
        layoutManager.stackFromEnd = true
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.adapter = adapter

        lifecycleScope.launchWhenCreated {
            analytics.messages.collect {
                if (it != null) {
                    adapter.addItems(it, false)
                    layoutManager.scrollToPosition(adapter.itemCount - 1)
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            analytics.newMessage.collect {
                if (it != null) {
                    adapter.addItem(it)
                    if (!layoutManager.isSmoothScrolling) {
                        layoutManager.scrollToPosition(adapter.itemCount - 1)
                    }
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            analytics.typeChanges.collect {
                if (it != null) {
                    adapter.setItemType(it.first, it.second)
                    layoutManager.scrollToPosition(it.first)
                }
            }
        }

        val group: Int = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        analytics.load(group, title.toString())
        rewardManager.play(R.raw.enter_sound, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        rewardManager.release()
    }

    override fun onPause() {
        super.onPause()
        rewardManager.pause()
    }

    override fun onRestart() {
        super.onRestart()
        rewardManager.play(R.raw.restart_sound, 0)
    }

    override fun onResume() {
        super.onResume()
        WindowHelper.setFullScreen(this, true)
        rewardManager.resume()
    }

    override fun onReward() {
        analytics.claimReward(pendingMessageId, pendingPosition)
        pendingMessageId = 0
        pendingPosition = 0
    }

    companion object {
        /**
         * Starts the activity.
         *
         * @param title
         *              Title to show in activity.
         * @param titleRes
         *              Value passed on to the adapter.
         * @param groupType
         *              Group of messages to load.
         * @param context
         *              Context for intent creation and activity start.
         */
        fun start(title: String, titleRes: Int, groupType: Int, context: Context) {
            val intent = Intent(context, MessageActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), title)
            intent.putExtra(StringDecoder.decode("", ""), titleRes)
            intent.putExtra(StringDecoder.decode("", ""), groupType)
            context.startActivity(intent)
        }
    }
}
