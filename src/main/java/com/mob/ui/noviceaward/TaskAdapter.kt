package com.mob.ui.noviceaward

import databinding.TaskItemBinding

import app.config.BaseBindingAdapter

import app.data.day.NoviceAwardDayTask

import app.loading.NoviceAwardTaskListener as DayTaskListener

import app.strings.StringDecoder

import app.util.setGone
import app.util.setVisible

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

class TaskAdapter(context: Context, val currentDay: Int, val dayTaskOption: DayTaskListener) :
    BaseBindingAdapter<NoviceAwardDayTask, TaskItemBinding>(context) {

    override fun bindItem(viewBinding: TaskItemBinding, data: NoviceAwardDayTask) {
        viewBinding.run {
            titleView.text = data.rewardName
            progressBar.progress = (data.progress * 100) / data.sortOrder
            progressText.text = context.getString(R.string.progress_format, data.progress, data.sortOrder)
            if (data.progress == data.sortOrder) {
                progressText.setTextColor(Color.WHITE)
            } else {
                progressText.setTextColor(
                    Color.parseColor(
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                )
            }
            rewardText.text = context.getString(R.string.reward_format, data.rewardAmount)
            divider.visibility = if (items.last() == data) View.GONE else View.VISIBLE

            (titleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = if(items.first() == data) context.resources.getDimension(
                    com.b.w.mobile.ui.core.R.dimen.item_top_margin_first
                ).toInt() else context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.item_top_margin).toInt()
            }

            when {
                data.day > currentDay -> {
                    actionButton.isEnabled = false
                    actionButton.setVisible()
                    lockedOverlay.setGone()
                    actionButton.setImageResource(R.drawable.ic_locked)
                }

                data.day == currentDay -> {
                    when {
                        data.progress == data.sortOrder -> {
                            if (data.claimed) {
                                actionButton.isEnabled = false
                                actionButton.setGone()
                                lockedOverlay.setVisible()
                            } else {
                                actionButton.isEnabled = true
                                actionButton.setVisible()
                                lockedOverlay.setGone()
                                actionButton.setImageResource(R.drawable.ic_claim)
                            }
                        }

                        else -> {
                            actionButton.isEnabled = true
                            actionButton.setVisible()
                            lockedOverlay.setGone()
                            actionButton.setImageResource(R.drawable.ic_progress)
                        }
                    }
                }

                else -> {
                    when {
                        data.progress == data.sortOrder -> {
                            if (data.claimed) {
                                actionButton.isEnabled = false
                                actionButton.setGone()
                                lockedOverlay.setVisible()
                            } else {
                                actionButton.isEnabled = true
                                actionButton.setVisible()
                                lockedOverlay.setGone()
                                actionButton.setImageResource(R.drawable.ic_claim)
                            }
                        }

                        else -> {
                            actionButton.isEnabled = true
                            actionButton.setVisible()
                            lockedOverlay.setGone()
                            actionButton.setImageResource(R.drawable.ic_missed)
                        }
                    }
                }
            }

            actionButton.setOnClickListener {
                onTaskClick(data, this@TaskAdapter, it)
            }

            if (data.progress == data.sortOrder) {
                dayIcon.setImageResource(R.drawable.ic_day_complete)
            } else {
                dayIcon.setImageResource(R.drawable.ic_day_pending)
            }

            topLine.setVisible()
            bottomLine.setVisible()

            if (items.first() == data) {
                topLine.setGone()
            }

            if (items.last() == data) {
                bottomLine.setGone()
            }
        }
    }

    companion object {

        private fun onTaskClick(
            dayTask: NoviceAwardDayTask,
            adapter: TaskAdapter,
            view: View
        ) {
            if (dayTask.progress == dayTask.sortOrder && !dayTask.claimed) {
                adapter.dayTaskOption.onTaskSelected(dayTask)
            } else {
                adapter.dayTaskOption.onTaskOverdueChanged(
                    dayTask,
                    dayTask.day < adapter.currentDay && dayTask.progress != dayTask.sortOrder
                )
            }
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): TaskItemBinding {
        return TaskItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
