/*
 * A ViewHolder that keeps the view binding whose root it holds, for SimpleListAdapter.
 */
package app.config

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
