package ads.error

import app.strings.StringDecoder

// Base class representing a general API error
open class ApiError(
    val errorCode: Int,             // Code representing the error type
    val errorMessage: String?    // Descriptive message about the error
) {
    // Describes the error with its code and message
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("", ""))
            append(errorCode)
            append(StringDecoder.decode("", ""))
            append(errorMessage)
            append(')')
        }
    }
}
