package com.mob.ui.noviceaward

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.BrandModel
import app.config.BaseBindingAdapter
import app.loading.NoviceAwardStepData

class NoviceAwardIconAdapter(context: Context) :
    BaseBindingAdapter<NoviceAwardStepData, BrandModel>(context) {

    init {
        setItems(
            listOf(
                NoviceAwardStepData(R.drawable.novice_award_icon_1, R.string.novice_award_text_1),
                NoviceAwardStepData(R.drawable.novice_award_icon_2, R.string.novice_award_text_2),
                NoviceAwardStepData(R.drawable.novice_award_icon_3, R.string.novice_award_text_3),
                NoviceAwardStepData(R.drawable.novice_award_icon_4, R.string.novice_award_text_4),
            )
        )
    }

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int,
    ) = BrandModel.inflate(LayoutInflater.from(context), parent, false)

    override fun bindItem(viewBinding: BrandModel, data: NoviceAwardStepData) {
        viewBinding.icon.setImageResource(data.iconRes)
        viewBinding.text.setText(data.textRes)
    }
}
