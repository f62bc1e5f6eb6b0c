package app.solnerel

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.BaseBindingAdapter
import app.databinding.SolneRelItemBinding
import app.strings.StringDecoder
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.mob.ui.solnerel.SolneRelActivity2 as SolneRelDetailActivity
import com.b.w.mobile.ui.core.R

class SolneRelAdapter(context: Context) : BaseBindingAdapter<SolneRel?, SolneRelItemBinding>(context)  {

    override fun bindItem(viewBinding: SolneRelItemBinding, data: SolneRel?) {
        // Loads the first image into the cover view with all four corners rounded
        val imageView = viewBinding.imageView
        val imageUrl = data?.img1
        val imageLoader = imageView.context.imageLoader
        val requestBuilder = ImageRequest.Builder(imageView.context)
        requestBuilder.data(imageUrl)
        val targetBuilder = requestBuilder.target(imageView)
        val radius = context.resources.getDimension(R.dimen.image_corner_radius)
        targetBuilder.transformations(RoundedCornersTransformation(radius, radius, radius, radius))
        imageLoader.enqueue(targetBuilder.build())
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
