package com.mob.ui.solnerel

import databinding.FragmentMusicTimerBinding
import app.window.WindowHelper
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.config.BaseBindingFragment
import app.config.GridSpacingDecoration
import app.solnerel.SolneRelAdapter
import app.solnerel.SolneRelViewModel as MusicTimerViewModel
import app.strings.StringDecoder
import kotlinx.coroutines.launch

class SolneRelFragment: BaseBindingFragment<FragmentMusicTimerBinding>() {

    private val viewModel: MusicTimerViewModel by viewModels()
    private val adapter by lazy {
        SolneRelAdapter(requireContext())
    }

    override val screenName: String
        get() = StringDecoder.decode(
            "",
            ""
        )
    override fun initViews() {

        // 1. 获取状态栏高度并添加到 toolbar 的顶部边距
        val layoutParams = binding.toolbar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(
            0,
            WindowHelper.getStatusBarHeight(requireContext()),
            0,
            0
        )

        binding.toolbar.setTitle(R.string.title)
        binding.toolbar.setup()
        binding.toolbar.setBackgroundColor(Color.WHITE)
        binding.toolbar.setTitleColor(
            Color.parseColor(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        )

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.items.collect {
                it?.let {
                    adapter.addItems(it, true) }
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                spanCount = 2,
                spacing = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.grid_spacing).toInt()
            )
        )
        viewModel.loadItems()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMusicTimerBinding {
        return FragmentMusicTimerBinding.inflate(inflater, container, false)


    }


}
