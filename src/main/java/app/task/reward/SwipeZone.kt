package app.task.reward

import app.strings.StringDecoder

/** Key-value store keys of the reward dialogs. */
object SwipeZone {
    /** Set once a reward dialog was closed without its ad. */
    val startKey = StringDecoder.decode("", "")
}
