package app.solnerel

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingAdapter
import app.databinding.SolneRelItemBinding
import app.strings.StringDecoder
import B205jjj1Bjj.A1h724hhhAh_2
import BBkk2k728kk.A555kkkkA9k_2
import BaaaB631aa1.A3131mmmmAm_2
import com.mob.ui.solnerel.SolneRelDetailActivity
import com.b.w.mobile.ui.core.R

class SolneRelAdapter(context: Context) : BaseBindingAdapter<SolneRel?, SolneRelItemBinding>(context)  {

    override fun bindItem(viewBinding: SolneRelItemBinding, data: SolneRel?) {
        // Loads the first image into the cover view with all four corners rounded
        val imageView = viewBinding.imageView
        val imageUrl = data?.img1
        val imageLoader = A1h724hhhAh_2.A265A1ccccc(imageView.context)
        val requestBuilder = A555kkkkA9k_2.A144rr9Arrr_2(imageView.context)
        requestBuilder.A265A1ccccc_4 = imageUrl
        val targetBuilder = requestBuilder.B667jjjj1Bj(imageView)
        val radius = context.resources.getDimension(R.dimen.image_corner_radius)
        targetBuilder.BBjjjjj2602(A3131mmmmAm_2(radius, radius, radius, radius))
        imageLoader.A1h724hhhAh(targetBuilder.A3k36kkAkk())
        viewBinding.titleView.text = data?.title
        viewBinding.timeView.text = data?.time
        viewBinding.root.setOnClickListener {
            val intent = Intent(context, SolneRelDetailActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), data?.toJson().toString())
            context.startActivity(intent)
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): SolneRelItemBinding {
        return SolneRelItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
