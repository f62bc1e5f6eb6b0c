/*
 * Declares a no-argument callback whose implementers respond through onAction.
 */
package app.config

interface ActionCallback {
    fun onAction()
}
