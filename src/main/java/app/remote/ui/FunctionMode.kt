package app.remote.ui

/** The badge a main-screen tab wears: none, "hot" or "new". */
enum class FunctionMode {
    NORMAL,
    HOT,
    NEW,
}
