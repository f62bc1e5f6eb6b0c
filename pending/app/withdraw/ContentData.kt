package app.withdraw

data class ContentData(val content: String)
