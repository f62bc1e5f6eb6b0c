package com.mob.ui.solnerel

import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.timer.CountDownTimerImpl
import androidx.core.timer.OnTimerListener
import coil.load
import coil.transform.RoundedCornersTransformation
import app.config.BaseDialogActivity
import databinding.ActivityMusicTimerBinding
import ads.log.AdLogHub.Logger as LogUtils
import app.solnerel.SolneRel
import app.solnerel.SolneRelViewModel
import app.solnerel.parseSolneRel
import app.report.ErrorReporter
import app.strings.StringDecoder
import app.window.WindowHelper

class SolneRelActivity2 : BaseDialogActivity(),
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener, OnTimerListener {

    private val songInfo by lazy {
        intent.getStringExtra(
            StringDecoder.decrypt("", "")
        ).let { parseSolneRel(it) }
    }

    override fun getPageName() =
        StringDecoder.decrypt("", "")

    override fun getAnalytics(): SolneRelViewModel {
        return viewModel
    }

    override fun onPrepared(mp: MediaPlayer) {
        LogUtils.log("音乐加载完成,duration:${mp.duration}")
        prepared = true
        viewBinding.progressBar.max = mp.duration
        CountDownTimerImpl(mp.duration.toLong(), 200L).also { timer = it }.setOnTimerListener(this)
    }

    @JvmName("songInfoOrNull")
    private fun getSongInfo(): SolneRel? {
        return songInfo
    }

    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        viewBinding.playButton.setImageResource(R.drawable.ic_play)
    }

    override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        LogUtils.log("音乐加载异常:$what,$extra")
        return false
    }

    override fun onInfo(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        LogUtils.log("音乐加载信息:$what,$extra")
        return false
    }

    override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, percent: Int) {

    }

    private val viewModel: SolneRelViewModel by viewModels()
    private var timer: CountDownTimerImpl? = null

    private val viewBindingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityMusicTimerBinding.inflate(layoutInflater)
    }

    private val mediaPlayer by lazy {
        MediaPlayer().apply {
            setOnPreparedListener(this@SolneRelActivity2)
            setOnErrorListener(this@SolneRelActivity2)
            setOnCompletionListener(this@SolneRelActivity2)
            setOnInfoListener(this@SolneRelActivity2)
            setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
    }

    override fun getViewBinding() = viewBindingLazy.value

    override fun setupViews() {
        WindowHelper.setStatusBarColor(this, Color.WHITE, true)
        (viewBinding.titleBar.layoutParams as ConstraintLayout.LayoutParams)
            .setMargins(0, WindowHelper.getStatusBarHeight(this), 0, 0)
        viewBinding.titleBar.setup()
        viewBinding.titleBar.setTitle(
            getSongInfo()?.title
                ?: StringDecoder.decrypt("", "")
        )
        viewBinding
            .cover
            .load(getSongInfo()?.img1) {
                transformations(RoundedCornersTransformation(resources.getDimension(com.b.w.mobile.ui.core.R.dimen.corner_radius)))
            }
        viewBinding.title.text = getSongInfo()?.title
            ?: StringDecoder.decrypt("", "")
        viewBinding.playButton.setOnClickListener {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                timer?.pause()
                viewBinding.playButton.setImageResource(R.drawable.ic_play)
            } else {
                if (prepared) {
                    mediaPlayer.start()
                    timer?.start()
                    viewBinding.playButton.setImageResource(R.drawable.ic_pause)
                } else {
                    // Not prepared yet: tell the user and log it
                    ErrorReporter.report(
                        StringDecoder.decrypt("", "")
                    )
                    LogUtils.log(
                        StringDecoder.decrypt("", "")
                    )
                }
            }
        }
        mediaPlayer.reset()
        mediaPlayer.setDataSource(getSongInfo()?.mp3Url)
        mediaPlayer.prepareAsync()
        LogUtils.log("音乐开始加载:${getSongInfo()?.mp3Url}")
    }

    private var prepared = false

    // Progress shows the elapsed playback time
    override fun onTick(time: Long) {
        viewBinding.progressBar.progress = (mediaPlayer.duration - time).toInt()
    }

    override fun onCancel() {

    }

    override fun onFinish() {

    }

    private var playingAtPause = false

    override fun onPause() {
        super.onPause()
        playingAtPause = mediaPlayer.isPlaying
        mediaPlayer.pause()
        timer?.pause()
        viewBinding.playButton.setImageResource(R.drawable.ic_play)
    }

    override fun onResume() {
        super.onResume()
        if (playingAtPause) {
            playingAtPause = false
            viewBinding.playButton.performClick()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
        timer?.release()
    }

}
