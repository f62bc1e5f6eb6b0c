package app.withdraw

import kotlinx.coroutines.flow.FlowCollector

/** Fills the wallet page's grid from its item labels (each a wallet item in JSON) and selects the first item. */
class LabelsCollector(private val activity: HomeActivity) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        val items = value.mapNotNull { parseItem(it) }.sortedBy { it.priority }
        activity.getAdapter().addItems(items, true)
        items.firstOrNull()?.let { activity.onItemSelected(it) }
    }
}
