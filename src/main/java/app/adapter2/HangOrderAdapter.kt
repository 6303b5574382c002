/*
 * Binds paged HangOrderRecord.Order items into rows whose labels depend on labelMode, and passes
 * row clicks to an optional listener. Rows are matched by id and compared with Order's equals.
 * bindItem sets the order, the adapter as viewModel, a status label, a count line, the image and
 * the status text.
 */
package app.adapter2

import androidx.recyclerview.widget.DiffUtil
import app.adapter.LoadStateHolder
import app.adapter.PagingLoadAdapter
import app.databinding.HangOrderBinding
import client.comm.baoding.api.bean.HangOrderRecord
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class HangOrderAdapter(val mImgLoader: RequestManager) : PagingLoadAdapter<HangOrderRecord.Order>(object : DiffUtil.ItemCallback<HangOrderRecord.Order>() {
    override fun areItemsTheSame(
        oldItem: HangOrderRecord.Order,
        newItem: HangOrderRecord.Order
    ): Boolean {
        return isSameItem(oldItem, newItem)
    }

    override fun areContentsTheSame(
        oldItem: HangOrderRecord.Order,
        newItem: HangOrderRecord.Order
    ): Boolean {
        return isSameContent(oldItem, newItem)
    }

    fun isSameItem(oldItem: HangOrderRecord.Order, newItem: HangOrderRecord.Order): Boolean {
        return oldItem.id == newItem.id
    }

    fun isSameContent(oldItem: HangOrderRecord.Order, newItem: HangOrderRecord.Order): Boolean {
        return oldItem == newItem
    }
}) {

    // Selects the row labels: 1 shows "挂单时间：" with free_num, 2 shows "完成时间：" with success_num, and
    // any other value shows an empty label and leaves timeText as it was. Rows already on screen
    // only change after they are rebound.
    var labelMode = 0

    override fun bindItem(holder: LoadStateHolder, t: Any) {
        // Every holder must carry a HangOrderBinding and every item must be an Order, or these
        // casts throw.
        val itemBinding = holder.binding as HangOrderBinding
        val order = t as HangOrderRecord.Order
        itemBinding.order = order
        itemBinding.viewModel = this@HangOrderAdapter
        itemBinding.status = when (labelMode) {
            1 -> "挂单时间："
            2 -> "完成时间："
            else -> ""
        }
        when (labelMode) {
            1 -> {
                itemBinding.timeText.text = "剩余数量：${order.free_num}"
            }
            2 -> {
                itemBinding.timeText.text = "完成数量：${order.success_num}"
            }
        }
        mImgLoader.load(order.goods_img).into(itemBinding.cornerImage)
        // Status 0 shows "撤销"; every other status shows status_str.
        itemBinding.totalText.text = if (order.status == 0) "撤销" else order.status_str
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_item_sg_guad
    }

    // Forwards the order to clickListener and does nothing while the listener is null.
    fun notifyClick(b: HangOrderRecord.Order) {
        clickListener?.let {
            it(b)
        }
    }

    var clickListener: ((HangOrderRecord.Order) -> Unit)? = null
}
