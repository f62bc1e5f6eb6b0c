/*
 * Shows a reward dialog built from the coin count on the activity's fragment manager; because it
 * is a suspend function type over CoroutineScope, it can be passed wherever a suspending block of
 * that shape is expected.
 */
package app.withdraw

import com.b.w.mobile.ui.core.createRewardFragment
import dialogs.DialogUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 显示奖励对话框的协程实现类
 * 负责创建奖励对话框并展示到 WithdrawDialog 的 FragmentManager 上
 */
class ShowDialogCoroutine(
    private val coinNum: Int,
    private val dialog: CoinGuideActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * 根据金币数创建奖励对话框并显示
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val rewardDialog = coinNum.createRewardFragment()
        // The same manager is passed twice to showDialog, alongside empty strings for the other
        // arguments.
        val manager = dialog.supportFragmentManager
        // 通过 FragmentManager 展示奖励对话框
        DialogUtils.showDialog(
            "",
            "",
            manager,
            "",
            "",
            rewardDialog,
            manager
        )
    }
}
