package app.withdraw

import dialogs.ShowHelper

class ShowCoinDialogTask(
    private val coinNum: Int,
    private val fragment: CoinWithdrawFragment
) {
    /**
     * Shows the coin reward dialog on the activity's fragment manager.
     */
    suspend operator fun  invoke() {

            val dialog = com.b.w.mobile.ui.core.DialogFactory.coinRewardDialog(coinNum)

            val fm = fragment.requireActivity().supportFragmentManager

            ShowHelper.showDialog(
                "",
                "",
                fm,
                "",
                "",
                dialog,
                fm
            )
        }
    }
