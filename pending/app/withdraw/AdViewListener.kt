/*
 * Handles the ad load result for the wallet dialog. On load it hides the loading dialog and shows
 * the ad in the binding's ad container, with an AdEventAdapter attached for later events. On
 * timeout it logs and hides the loading dialog.
 */
package app.withdraw

import ads.listener.AdLoadCallback
import ad.cache.AdFlyweight
import app.strings.StringDecoder
import ads.log.AdLogHub.Logger
import app.withdraw.AdLogTags

class AdViewListener(private val dialog: WalletDialog) : AdLoadCallback {
    override fun onAdLoaded(adFlyweight: AdFlyweight) {
        dialog.hideLoadingDialog()
        adFlyweight.show(dialog, dialog.viewBinding.adContainer, AdEventAdapter(dialog))
    }

    override fun onLoadTimeout() {
        Logger.log("gdjD1L20gZL1hOzQi+yO3OqhhpCA0deS34S/jZ3Ti+Tris6k\n", "ZmJhMTExZDdjYWZhY2I5OWU3YzQxOWM3MDgzZTJkYmM=\n", AdLogTags.tag)
        dialog.hideLoadingDialog()
    }
}
