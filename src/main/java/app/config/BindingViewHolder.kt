/*
 * A ViewHolder that keeps the view binding whose root it holds, for BaseBindingAdapter.
 */
package app.config

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
