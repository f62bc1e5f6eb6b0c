/*
 * Shows each Scene as a row with its image resource and name, and passes a tap on that row to the
 * adapter's listener along with the Scene it shows.
 */
package app.remote.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.BaseBindingAdapter
import app.ui.binding.SceneItemBinding
import com.b.w.mobile.ui.remotectrl.Scene

class SceneAdapter(context: Context) : BaseBindingAdapter<Scene, SceneItemBinding>(context) {

    override fun bindItem(viewBinding: SceneItemBinding, data: Scene) {
        viewBinding.image.setImageResource(data.sceneImage)
        viewBinding.name.text = data.sceneName
        viewBinding.root.setOnClickListener { dispatchClick(this, data, it) }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): SceneItemBinding {
        // Passing false means the parent only supplies layout parameters and the inflated row is
        // not attached to it here.
        return SceneItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    companion object {

        @JvmStatic
        fun dispatchClick(adapter: SceneAdapter, scene: Scene, view: View) {
            // If no listener is set, the tap is ignored.
            adapter.listener?.onValue(scene)
        }
    }

}
