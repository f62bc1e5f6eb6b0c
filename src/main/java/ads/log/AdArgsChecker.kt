package ads.log

import android.app.Activity
import android.view.ViewGroup

// Both parameters are non-null, so calling this verifies the arguments passed to doShow.
fun checkArgs(parent: Activity, parentViewGroup: ViewGroup) {
}
