package app.launch

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import ads.log.AdLogHub.Logger as AdLogger
import app.strings.StringDecoder

class LaunchProgress(
    val context: Context,
    val launchProgressCallback: ProgressCallback?
) : ProgressController {

    private var progress: Int = 0
    var lastProgress: Int = 0
    val startDelay = 210L
    val slowStepDelay = 240L
    private val fastStepDelay = 30L
    private val capStepDelay = 500L
    val timeoutMs = 10_000L

    private val maxProgress = 100
    val reservedProgress = 22
    var allowedMaxProgress = maxProgress - reservedProgress
    var needProgress = true

    private val MSG_ADVANCE = 1
    val MSG_TIMEOUT = 3
    private val MSG_CAP = 4

    private val handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MSG_ADVANCE -> {
                        launchProgressCallback?.onProgress(progress, 0)

                        AdLogger.log(
                            "currentProgress:$progress, maxProgress:$maxProgress, allowedMaxProgress:$allowedMaxProgress"
                        )
                        if (progress < maxProgress) {
                            if (progress < allowedMaxProgress) {
                                progress++
                            }
                            sendMessageDelayed(obtainMessage(MSG_ADVANCE), fastStepDelay)
                        }
                    }

                    MSG_TIMEOUT -> {
                        progress = maxProgress
                        launchProgressCallback?.onProgress(progress, 0)
                    }

                    MSG_CAP -> {
                        if (allowedMaxProgress < maxProgress - 2) {
                            allowedMaxProgress += 1
                            sendMessageDelayed(obtainMessage(MSG_CAP), capStepDelay)
                        }
                    }
                }
            }
        }
    }


    override fun finish() {
        if (needProgress) {
            allowedMaxProgress = maxProgress
            handler.removeMessages(MSG_CAP)
        } else {
            handler.removeMessages(MSG_TIMEOUT)
            handler.sendMessage(handler.obtainMessage(MSG_TIMEOUT))
        }
    }

    override fun start(needProgress: Boolean) {
        this.needProgress = needProgress
        if (needProgress) {
            handler.sendEmptyMessage(MSG_ADVANCE)
            handler.sendEmptyMessageDelayed(MSG_CAP, capStepDelay)
        } else {
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeoutMs)
        }
    }

    override fun getMaxProgress(): Int = maxProgress


    override fun onDestroy() {
        AdLogger.log(
            StringDecoder.decode("", "")
        )
        handler.removeMessages(MSG_ADVANCE)
        handler.removeMessages(MSG_TIMEOUT)
        handler.removeMessages(MSG_CAP)
    }
}
