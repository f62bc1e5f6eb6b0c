package app.ads.autorefresh

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.strings.StringDecoder

/** Shows the reward dialogs of the reward pages. */
object AdDialogUtils {
    /**
     * Checks that [owner] is there (its hidden name is [name]/[key]), then shows [dialog] on
     * [manager] under the tag [tag]/[tagKey].
     */
    @JvmStatic
    fun show(
        name: String, key: String, owner: FragmentManager?,
        tag: String, tagKey: String, dialog: DialogFragment, manager: FragmentManager
    ) {
        requireNotNull(owner) { StringDecoder.decode(name, key) }
        dialog.show(manager, StringDecoder.decode(tag, tagKey))
    }
}
