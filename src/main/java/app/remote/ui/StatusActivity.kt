package app.remote.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import app.config.BaseDialogActivity
import app.config.StringViewModel
import app.strings.StringDecoder
import app.ui.binding.ToolbarBinding as StatusBinding
import app.window.WindowHelper
import neo.android.ctscroge.tjb.R

/**
 * 状态结果页。
 *
 * 根据传入的位置参数（0、1、2）显示对应的提示文字和图片。
 *
 * 位置参数通过 [start] 的 [pos] 参数传入，作为 Intent Extra 保存。
 */
class StatusActivity : BaseDialogActivity() {

    private val binding by lazy { StatusBinding.inflate(layoutInflater) }

    override fun getViewBinding(): StatusBinding = binding
    override fun getPageName(): String = StringDecoder.decode("",
        "")
    override fun getAnalytics(): StringViewModel = viewModel

    private val viewModel: StringViewModel by viewModels()

    override fun setupViews() {
        WindowHelper.setFullScreen(this, true)

        // 读取状态位置参数（默认 0）
        val requestType = intent.getIntExtra(StringDecoder.decode("",
            ""), 0)

        getViewBinding().backArea.setOnClickListener { onCloseClick(it) }

        when (requestType) {
            0 -> {
                getViewBinding().toolbarTitle.text  = StringDecoder.decode("",
                    "")
                getViewBinding().contentImage.setImageResource(R.drawable.CjjCj1765jj)
            }
            1 -> {
                getViewBinding().toolbarTitle.text  = StringDecoder.decode("",
                    "")
                getViewBinding().contentImage.setImageResource(R.drawable.Br391rrrr5B)
            }
            2 -> {
                getViewBinding().toolbarTitle.text  = StringDecoder.decode("",
                    "")
                getViewBinding().contentImage.setImageResource(R.drawable.ElvoTra)
            }
        }
    }

    private fun onCloseClick(view: View) = finish()

    companion object {
        /**
         * 启动 [StatusActivity]。
         *
         * @param context 启动上下文
         * @param pos     状态位置：0、1 或 2
         */
        fun start(context: Context, pos: Int) {
            val intent = Intent(context, StatusActivity::class.java)
            intent.putExtra(StringDecoder.decode("",
                ""), pos)
            context.startActivity(intent)
        }
    }
}
