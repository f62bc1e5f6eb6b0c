/*
 * Declares a callback that hands a FragmentActivity to its implementer.
 */
package app.config

import androidx.fragment.app.FragmentActivity

interface ActivityCallback {
    fun onActivity(activity: FragmentActivity)
}
