/*
 * Wraps a data binding so that its root view serves as the row view.
 */
package app.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ItemBindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
