package app.dialog

class NoviceStatus(private val isNovice: Boolean) {

    fun isNovice(): Boolean {
        return isNovice
    }
}
