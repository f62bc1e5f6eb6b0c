package app.remote.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.BaseBindingAdapter
import app.ui.binding.ItemCountRowBinding
import coil.load
import com.b.w.mobile.ui.remotectrl.Scene
import neo.android.ctscroge.tjb.R

class SceneItemAdapter(context: Context) : BaseBindingAdapter<SceneGroup, ItemCountRowBinding>(context) {
    override fun createBinding(parent: ViewGroup, viewType: Int): ItemCountRowBinding {
        return ItemCountRowBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemCountRowBinding, data: SceneGroup) {
        viewBinding.name.text = data.type.sceneName
        viewBinding.count.text = data.num.toString() + "个遥控器"

        val sceneId = data.type.sceneId

        if (sceneId == Scene.PresetSceneOne.sceneId) {
            viewBinding.icon.load(
                R.drawable.scene_icon_one
            )
        }else if (sceneId == Scene.PresetSceneTwo.sceneId) {
            viewBinding.icon.load(
                R.drawable.scene_icon_two
            )
        }else if (sceneId == Scene.PresetSceneThree.sceneId) {
            viewBinding.icon.load(
                R.drawable.scene_icon_three
            )
        }else if (sceneId == Scene.PresetSceneFour.sceneId) {
            viewBinding.icon.load(
                R.drawable.scene_icon_four
            )
        }

        if (data.num > 0) {
            viewBinding.root.setOnClickListener { v -> dispatchItemClick(data, v) }
        } else {
            viewBinding.root.setOnClickListener(null)
        }
    }

    private fun dispatchItemClick(data: SceneGroup, v: View?) {
        listener?.onValue(data)
    }

}
