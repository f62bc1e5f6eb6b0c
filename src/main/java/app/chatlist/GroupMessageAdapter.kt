package app.chatlist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingAdapter
import coil.load
import com.b.w.mobile.ui.gchat.R
import app.chatlist.MessageScreen as RpClickListener
import databinding.GroupMessageItemBinding
import app.util.setGone
import app.util.setVisible

/**
 * 群消息
 */
class GroupMessageAdapter(
    context: Context,
    val iconRes: Int,
    val onChatRPClickListener: RpClickListener
) : BaseBindingAdapter<ChatMessage, GroupMessageItemBinding>(context) {
    fun setItemType(position: Int, type: Int) {
        val chatMessage: ChatMessage = items[position]
        chatMessage.type = type
        notifyItemChanged(position)
    }

    override fun bindItem(viewBinding: GroupMessageItemBinding, data: ChatMessage) {
        val avatar = data.avatarPath
        if (avatar.isNullOrEmpty()) {
            viewBinding.avatar.setImageResource(iconRes)

        } else {
            viewBinding.avatar.load(data.avatarPath)
        }
        viewBinding.name.text = data.name
        viewBinding.rpIcon.setOnClickListener(null)
        when(data.type) {
            1 -> {
                // 文字
                viewBinding.message.setVisible()
                viewBinding.rpIcon.setGone()
                viewBinding.messageImage.setGone()
                viewBinding.message.text = data.message
            }
            2 -> {
                // 红包
                viewBinding.message.setGone()
                viewBinding.messageImage.setGone()
                viewBinding.rpIcon.setVisible()
                viewBinding.rpIcon.setImageResource(R.drawable.iconRp)
                viewBinding.rpIcon.setOnClickListener {
                    onChatRPClickListener.requestReward(data.itemId!!, items.indexOf(data))
                }
            }
            6 -> {
                viewBinding.message.setGone()
                viewBinding.rpIcon.setVisible()
                viewBinding.messageImage.setGone()
                viewBinding.rpIcon.setImageResource(R.drawable.iconNine)
            }
            3 -> {
                // 图片
                viewBinding.message.setGone()
                viewBinding.rpIcon.setGone()
                viewBinding.messageImage.setVisible()
                viewBinding.messageImage.load(data.messageUrl)
            }
            else -> {
                viewBinding.message.setGone()
                viewBinding.messageImage.setGone()
                viewBinding.rpIcon.setGone()
            }
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): GroupMessageItemBinding {
        return GroupMessageItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
