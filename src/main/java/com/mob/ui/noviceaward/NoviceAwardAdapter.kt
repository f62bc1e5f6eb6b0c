package com.mob.ui.noviceaward

import databinding.GroupItemBinding

import app.config.BaseBindingAdapter

import app.data.day.NoviceAwardDayTask

import app.loading.NoviceAwardTaskListener as DayTaskListener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class NoviceAwardAdapter(
    context: Context,
    val currentDay: Int,
    val dayTaskOption: DayTaskListener
) : BaseBindingAdapter<Map.Entry<Int, List<NoviceAwardDayTask>>, GroupItemBinding>(context) {

    // Child task adapters, cached by group position
    val adapters: MutableMap<Int, TaskAdapter> by lazy { mutableMapOf() }

    override fun bindItem(viewBinding: GroupItemBinding, data: Map.Entry<Int, List<NoviceAwardDayTask>>) {
        viewBinding.run {
            titleText.text = context.getString(R.string.day_title, data.key)
            container.visibility = if (currentDay >= data.key) View.GONE else View.VISIBLE

            if (adapters[items.indexOf(data)] == null) {
                adapters[items.indexOf(data)] = TaskAdapter(context, currentDay, dayTaskOption).apply {
                    addItems(data.value, true)
                }
            }

            recyclerView.adapter = adapters[items.indexOf(data)]
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): GroupItemBinding {
        return GroupItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
