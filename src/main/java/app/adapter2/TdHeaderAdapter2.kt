/*
 * Shows a summary header above a list of sub entries. setHeaderData stores the summary and inserts
 * a placeholder entry at position 0, getItemViewType marks that position as type 1, and
 * createItemViewHolder and bindItem then build and fill either the header or an entry row.
 * setHeaderData must run before the header is bound, because goodsIndex is lateinit.
 */
package app.adapter2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import client.comm.baoding.api.bean.TdBean
import app.databinding.UserInfoBinding
import app.databinding.TdSubBinding2
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class TdHeaderAdapter2(
    context: Context,
    private val manager: RequestManager
) : LoadMoreAdapter(context) {

	lateinit var goodsIndex: TdBean

	override fun getItemViewType(position: Int): Int {
		return if (position == 0) {
			1
		} else {
			super.getItemViewType(position)
		}
	}

	override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
		val h = (holder as ItemBindingHolder)
		// Checks the holder's view type rather than the position, so it matches what
		// createItemViewHolder inflated.
		if (h.itemViewType == 1) {
			val binding = h.binding as UserInfoBinding
			binding.address = "推荐业绩" + goodsIndex.direct_buy
			binding.province = "历史奖励" + goodsIndex.reward_h
		} else {
			val binding = h.binding as TdSubBinding2
			val bean = getItem(position) as TdBean.Sub
			manager.load(bean.avatar)
				.placeholder(R.mipmap.ic_launcher)
				.into(binding.avatar)
			binding.sub = bean
			binding.user = this@TdHeaderAdapter2
			// Only the first entry row, position 1 just below the header, shows the container;
			// every later row hides it.
			if (position == 1) {
				binding.container.visibility = View.VISIBLE
			} else {
				binding.container.visibility = View.GONE
			}
			// flag is true only when level_str is non-empty.
			binding.flag = !(bean.level_str == "" || bean.level_str.isEmpty())
		}
	}

	override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		if (viewType == 1) {
			val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.layout_tdheader, parent, false)
			return ItemBindingHolder(binding)
		} else {
			val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.layout_tdlstj_item2, parent, false)
			return ItemBindingHolder(binding)
		}
	}

	/**
	 * The list passed in is changed in place; once the placeholder is inserted, the first real
	 * entry moves to position 1.
	 */
	fun setHeaderData(list: MutableList<Any>, goodsIndex: TdBean) {
		this.goodsIndex = goodsIndex
		// empty entry that holds the header row at position 0
		list.add(
			0,
			TdBean.Sub("", 1, "", "",  "", "","","","", "","","")
		)
		super.replaceItems(list)
	}
}
