/*
 * Binds AllCoupon entries into layout_couponlistitem rows of a load-more list, passing each coupon
 * and the adapter itself to the binding. Coupon clicks go from onCouponClick to the optional
 * onItemClick handler.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import client.comm.baoding.api.bean.AllCoupon
import app.databinding.CouponBinding
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class CouponListAdapter(
    context: Context,
    private val requestManager: RequestManager,

) : LoadMoreAdapter(context) {
    var onItemClick: ((AllCoupon.Coupons) -> Unit)? = null
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ItemBindingHolder).binding as CouponBinding
        // The nullable cast lets a null entry reach the binding as a null coupon instead of
        // throwing here.
        val item = getItem(position) as AllCoupon.Coupons?
        binding.coupon = item
        binding.model = this
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.layout_couponlistitem,
                parent,
                false
            )
        )
    }

    fun onCouponClick(bean: AllCoupon.Coupons) {
        // Does nothing until onItemClick is assigned.
        onItemClick?.invoke(bean)
    }
}
