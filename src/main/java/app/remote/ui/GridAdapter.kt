package app.remote.ui

/** The hot-brand grid above the brand list: brand names, like the search results. */
typealias GridAdapter = ItemAdapter
