package app.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the binding so the footer can reach its loading and text views.
 */
class LoadStateHolder(val binding:ViewDataBinding): RecyclerView.ViewHolder(binding.root)
