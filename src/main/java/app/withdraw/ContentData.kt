package app.withdraw

// ── JSON models ───────────────────────────────────────────────────────────────
data class ContentData(val contentString: String)
