package com.b.w.mobile.ui.remotectrl

import app.strings.StringDecoder
import com.b.w.mobile.R
import java.io.Serializable

sealed class Scene(
    val sceneId: Int,
    val sceneName: String,
    val sceneImage: Int,
) : Serializable {

    object PresetSceneOne:
        Scene(1,StringDecoder.decode("", ""),R.drawable.scene_one)

    object PresetSceneTwo:
        Scene(2,StringDecoder.decode("", ""),R.drawable.scene_two)

    object PresetSceneThree:
        Scene(3,StringDecoder.decode("", ""),R.drawable.scene_three)

    object PresetSceneFour:
        Scene(4,StringDecoder.decode("", ""),R.drawable.scene_four)




    companion object {
        private val scenes: List<Scene> =
            listOf(PresetSceneOne,PresetSceneTwo,PresetSceneThree,PresetSceneFour)

        fun getAll(): List<Scene> = scenes

        fun fromId(id: Int): Scene? = scenes.find { it.sceneId == id }
    }

}
