package app.cancel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingAdapter
import app.databinding.FuncItemBinding
import app.util.setGone
import app.util.setVisible

/** The rows of FunctionListActivity: each function's icon and name; a tap hands its code to [codeListener]. */
class FunctionAdapter(
    context: Context,
    private val codeListener: FunctionCodeListener
) : BaseBindingAdapter<UserInfoFunctionData, FuncItemBinding>(context) {

    /** Shows [functions]: in place of the current rows when [reset], else after them. */
    fun submitList(functions: List<UserInfoFunctionData>, reset: Boolean) {
        addItems(functions, reset)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): FuncItemBinding =
        FuncItemBinding.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(viewBinding: FuncItemBinding, data: UserInfoFunctionData) {
        if (data.functionIconRes == 0) {
            viewBinding.iconView.setGone()
        } else {
            viewBinding.iconView.setVisible()
            viewBinding.iconView.setImageResource(data.functionIconRes)
        }
        viewBinding.adornView.setGone()
        viewBinding.descView.setGone()
        viewBinding.titleView.setText(data.functionNameRes)
        viewBinding.root.setOnClickListener { codeListener.handleFunctionCode(data.functionCode) }
    }
}
