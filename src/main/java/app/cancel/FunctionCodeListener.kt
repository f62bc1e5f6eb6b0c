package app.cancel

interface FunctionCodeListener {
    fun handleFunctionCode(functionCode: Int)
}
