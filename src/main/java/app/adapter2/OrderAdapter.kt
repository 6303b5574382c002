/*
 * Lists orders in a load-more adapter, building each row from the order's status, its payment
 * amount and a nested list of goods views. The row binding receives the adapter as its
 * payment-info handler. Layout buttons call confirmOrder, callCardClick, callDetailClick and
 * callRefundClick, which forward to the optional host callbacks. They can also call
 * openOrderDetail, openLogistics and openExchangeList, which open a screen or dialog directly.
 */
package app.adapter2

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import app.databinding.GoodsOrderBinding
import app.databinding.GoodsWrapItemBinding
import app.dialog3.LookCardDialog
import app.util.ToastUtil
import client.comm.baoding.api.bean.GoodsOrder
import client.comm.baoding.ui.GoodsOrderDetailActivity
import client.comm.baoding.ui.WlDetailActivity
import client.comm.baoding.ui.ZhihuanListActivity
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class OrderAdapter(context: Context, private val requestManager: RequestManager):
    LoadMoreAdapter(context) {
    var onConfirmClick: ((GoodsOrder.Order) -> Unit)? = null
    var onCardClick: ((GoodsOrder.Order) -> Unit)? = null
    var onDetailClick: ((GoodsOrder.Order) -> Unit)? = null
    var onRefundClick: ((GoodsOrder.Order) -> Unit)? = null

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(DataBindingUtil.inflate(layoutInflater, R.layout.layout_orderitem, parent, false))
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemBindingHolder
        val viewd = itemHolder.binding as GoodsOrderBinding
        val order = getItem(position) as GoodsOrder.Order
        viewd.setOrder(order)
        // Reset before the status switch because rows are recycled; only statuses 1 and 2 turn it
        // on. A status outside 0 to 4 sets no title here.
        viewd.setSelected(false)
        when(order.status){
            0->{
                viewd.setTitle("待付款")

            }
            1->{
                viewd.setTitle("待发货")
                viewd.setSelected(true)
            }
            2->{
                viewd.setTitle("待收货")
                viewd.setSelected(true)
            }
            3->{
                viewd.setTitle("已完成")
            }
            4->{
                viewd.setTitle("失败")
            }
        }
        // Uses the same test as openLogistics. When supply_status and delivery are both 1, the
        // button offers the card view and tapping it opens LookCardDialog; otherwise it offers
        // logistics.
        viewd.actionButton.text = if (order.supply_status == 1 && order.delivery == 1){
            "查看卡密"
        }else{
            "查看物流"
        }
        viewd.setExpanded(order.status == 1 && order.pay_type == 5)
        // The first positive amount wins. With actual_price 0 and integral 200, the row shows
        // "积分200" even if lpq_price is also set. When all three are 0, the text is left as it was.
        if (order.actual_price > 0){
            viewd.titleView.setText("￥"+order.actual_price)
        }else if (order.integral > 0){
            viewd.titleView.setText("积分"+order.integral)
        }else if (order.lpq_price > 0){
            viewd.titleView.setText("勋章${order.lpq_price}")
        }

        // Removes goods views left from this row's previous binding before inflating one child per
        // goods entry; without this, goods from several orders would pile up in one row.
        viewd.container.removeAllViews()
        order.goods_list.forEach {
            val viewi = DataBindingUtil.inflate<GoodsWrapItemBinding>(LayoutInflater.from(context),R.layout.layout_goodswrapitem, viewd.container, false)
            requestManager.load(it.goods_img).placeholder(R.mipmap.ic_launcher).into(viewi.image)
            viewi.goods = it

            // Follows the same first-positive-wins order as the order total, using the goods
            // entry's price, then integral, then medal_price.
            if (it.price > 0){
                viewi.textView.setText("￥"+it.price)
            }else if (it.integral > 0){
                viewi.textView.setText("积分"+it.integral)
            }else if (it.medal_price > 0){
                viewi.textView.setText("勋章"+it.medal_price)
            }
            viewd.container.addView(viewi.root)
        }
        viewd.setPaymentInfo(this)
    }

    fun confirmOrder(bean: GoodsOrder.Order){
        onConfirmClick?.invoke(bean)
    }

    fun callCardClick(bean: GoodsOrder.Order){
        onCardClick?.invoke(bean)
    }

    fun openOrderDetail(bean: GoodsOrder.Order){
        context.startActivity(Intent(context, GoodsOrderDetailActivity::class.java).apply {
            putExtra("bean", bean)
        })
    }

    fun openLogistics(bean: GoodsOrder.Order){
        if (bean.supply_status == 1 && bean.delivery == 1){
            val dialog = LookCardDialog(context)
            dialog.order = bean
            dialog.show()
            return
        }
        // Reached only for orders that are not card orders. If either logistics field is empty, a
        // toast is shown instead of opening the tracking screen.
        if (TextUtils.isEmpty(bean.logistics_name) || TextUtils.isEmpty(bean.logistics_num)){
            ToastUtil.show("暂无物流信息")
            return
        }
        context.startActivity(Intent(context, WlDetailActivity::class.java).apply {
            putExtra("orderId", bean.order_id)
        })
    }

    fun callDetailClick(bean: GoodsOrder.Order){
        onDetailClick?.invoke(bean)
    }

    fun callRefundClick(bean: GoodsOrder.Order){
        onRefundClick?.invoke(bean)
    }

    fun openExchangeList(bean: GoodsOrder.Order){
        context.startActivity(Intent(context, ZhihuanListActivity::class.java).apply {
            // Reads the first goods entry, so goods_list must hold at least one item, and the cast
            // requires that entry to be Parcelable.
            putExtra("goods_bean", bean.goods_list[0] as Parcelable)
        })
    }
}
