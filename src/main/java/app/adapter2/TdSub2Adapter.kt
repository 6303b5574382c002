/*
 * Lists TdBean.Sub entries with load-more paging; bindItem loads each avatar with the round
 * launcher icon as placeholder, then binds the entry and the adapter itself to the row layout.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import client.comm.baoding.api.bean.TdBean
import app.databinding.TdSubBinding
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class TdSub2Adapter(
    context: Context,
    private val manager: RequestManager
) : LoadMoreAdapter(context) {

	override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
		val binding = (holder as ItemBindingHolder).binding as TdSubBinding
		val bean = getItem(position) as TdBean.Sub
		manager.load(bean.avatar)
			.placeholder(R.mipmap.ic_launcher_round)
			.into(binding.avatar)
		binding.item = bean
		// Binding the adapter itself gives the row layout access to this adapter.
		binding.viewModel = this
	}

	override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// The cast in bindItem depends on this layout matching TdSubBinding.
		val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.layout_tdsub2_newitem, parent, false)
		return ItemBindingHolder(binding)
	}

}
