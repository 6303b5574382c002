/*
 * Lists TdBean.Sub entries with load-more paging; each row gets its avatar, its entry and the
 * adapter as model, so the row can call openDetail, which starts TdSub2Activity for that entry.
 */
package app.adapter2

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import client.comm.baoding.api.bean.TdBean
import app.databinding.SubItemBinding
import client.comm.baoding.ui.TdSub2Activity
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class TdSubAdapter(
    context: Context,
    private val manager: RequestManager
) : LoadMoreAdapter(context) {

	override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
		val binding = (holder as ItemBindingHolder).binding as SubItemBinding
		val v = getItem(position) as TdBean.Sub
		// The round launcher icon shows while the avatar loads.
		manager.load(v.avatar)
			.placeholder(R.mipmap.ic_launcher_round)
			.into(binding.avatar)
		binding.subItem = v
		binding.model = this@TdSubAdapter
	}

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.layout_tdsub_newitem, parent, false)
		return ItemBindingHolder(binding)
	}

	fun openDetail(b: TdBean.Sub) {
        val it = Intent(context, TdSub2Activity::class.java)
        // Only the entry's id is passed, under the extra name "bean".
        it.putExtra("bean", b.id)
        context.startActivity(it)
	}
}
