package app.withdraw

import androidx.core.app.proto.Response

/** Answer of WalletManager.withdraw for one item: the server's response, or a failed call. */
interface SingleWithdrawCallback {
    fun onResponse(response: Response.CommonResponse, walletItemData: WalletItem?)

    fun onFailed(walletItemData: WalletItem?)
}
