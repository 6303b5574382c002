/*
 * Lists refund orders with load-more paging: createItemViewHolder inflates the row, and bindItem
 * sets the order on the layout, loads its goods image through the given RequestManager and picks a
 * status text.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import client.comm.baoding.api.bean.TuikuanList
import app.databinding.OrderImageBinding
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class RefundListAdapter(
    context: Context,
    private val manager: RequestManager
) : LoadMoreAdapter(context) {

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ItemBindingHolder).binding as OrderImageBinding
        val order = getItem(position) as TuikuanList.Order
        binding.setOrder(order)
        manager.load(order.goods_img)
            .into(binding.image)
        // Status 1 shows the under-review text, 2 the success text and 3 the failure text; the
        // order is bound before this, so the layout has it whatever the status is.
        when (order.status) {
            1 -> {
                binding.setText("审核中")
            }
            2 -> {
                binding.setText("成功")
            }
            3 -> {
                binding.setText("失败")
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// bindItem casts to OrderImageBinding, so this layout must produce that binding type.
		val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.layout_tuikuanlistitem, parent, false)
		return ItemBindingHolder(binding)
	}
}
