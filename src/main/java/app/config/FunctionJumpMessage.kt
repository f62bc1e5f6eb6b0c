/*
 * An immutable message carrying one function name, and equality compares that name alone.
 */
package app.config

data class FunctionJumpMessage(val functionName: String)
