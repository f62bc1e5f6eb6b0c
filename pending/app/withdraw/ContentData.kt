/*
 * Wraps one string, compared and hashed by value as a data class.
 */
package app.withdraw

data class ContentData(val contentString: String)
