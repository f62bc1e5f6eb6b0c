package app.flop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.config.BaseBindingFragment
import app.config.DismissListener
import app.strings.StringDecoder
import com.b.w.mobile.ui.core.createRewardFragment
import com.b.w.mobile.ui.flop.FlopAdapter
import ui.binding.RowItemBinding

/**
 * The card flop game: a 3x3 grid of cards shaking in turn; turning one over uses a try of the day
 * and offers the reward, and with auto flop checked the next card turns over once the reward closes.
 */
class FlopFragment : BaseBindingFragment<RowItemBinding>(), FlopListener {

    private val viewModel: FlopViewModel by viewModels()

    private val adapter by lazy { FlopAdapter(requireContext(), this) }

    override val screenName: String
        get() = StringDecoder.decode("", "")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RowItemBinding.inflate(inflater, container, false)

    override fun initViews() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        adapter.addItems(List(9) { FlopData(false, FlopState.STILLNESS) }, true)
        adapter.startQueue()

        binding.checkBox.isChecked = viewModel.getEnableFlow().value
        binding.checkBox.setOnCheckedChangeListener { _, checked -> viewModel.setEnabled(checked) }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.getCountFlow().collect { binding.extraView.text = it.toString() }
        }
    }

    override fun onFlopped(position: Int) {
        if (viewModel.getCountFlow().value <= 0) {
            showSearchWithHint(StringDecoder.decode("", ""))
            return
        }
        viewModel.decrementCount()
        createRewardFragment(StringDecoder.decode("", "")).apply {
            setOnDismissListener(DismissListener { onRewardClosed() })
        }.show(childFragmentManager, StringDecoder.decode("", ""))
    }

    /** Deals a new round once every card is turned; with auto flop on, turns the next card. */
    private fun onRewardClosed() {
        if (adapter.items.all { it.flopped }) {
            adapter.addItems(List(9) { FlopData(false, FlopState.STILLNESS) }, true)
        }
        if (viewModel.getEnableFlow().value && viewModel.getCountFlow().value > 0) {
            val next = adapter.items.indexOfFirst { !it.flopped && it.flopAnimStatus != FlopState.RUNNING }
            if (next >= 0) {
                adapter.items[next].flopAnimStatus = FlopState.FLOP
                adapter.notifyItemChanged(next)
            }
        }
    }
}
