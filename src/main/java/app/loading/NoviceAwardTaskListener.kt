package app.loading

import app.data.day.NoviceAwardDayTask

interface NoviceAwardTaskListener {
    fun onTaskSelected(task: NoviceAwardDayTask)
    fun onTaskOverdueChanged(task: NoviceAwardDayTask, overdue: Boolean)
}
