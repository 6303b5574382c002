/*
 * Renders the user's coupons in a load-more list and turns each coupon's status into the label and
 * enabled state of its button. Clicks arrive through onCouponClick, which the layout reaches
 * through the adapter given to setCallback, and are passed to whatever onItemClick the owner has
 * set.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import client.comm.baoding.api.bean.MeCoupon
import app.databinding.CouponItemBinding
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class CouponAdapter(context: Context, private val requestManager: RequestManager) :
    LoadMoreAdapter(context) {
    var onItemClick: ((MeCoupon.Coupons) -> Unit)? = null
    /**
     * balance and checkBalance are read only inside bindItem, so new values appear on rows when
     * those rows are next bound.
     */
    var balance: Double = 0.0
    var checkBalance: Boolean = false
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ItemBindingHolder).binding as CouponItemBinding
        val item = getItem(position) as MeCoupon.Coupons
        binding.setCoupon(item)
        binding.setCallback(this)
        when (item.status) {
            0 -> {
                // Status 0 is usable. With checkBalance off the button is always enabled. With it
                // on, a balance of 50 against a price of 80 disables it, while a balance of 80
                // enables it, because an equal balance counts as enough.
                if (balance >= item.price || !checkBalance) {
                    //可以使用的
                    binding.mButton.isEnabled = true

                } else {
                    //余额不足
                    binding.mButton.isEnabled = false
                }

                binding.mButton.text = "立即使用"
            }
            // Status 1 is used and 2 is expired. Both disable the button and change only its
            // label.
            1 -> {
                binding.mButton.isEnabled = false
                binding.mButton.text = "已使用"
            }

            2 -> {
                binding.mButton.isEnabled = false
                binding.mButton.text = "已过期"
            }
        }

    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.layout_couponitem,
                parent,
                false
            )
        )
    }

    fun onCouponClick(bean: MeCoupon.Coupons) {
        // With no onItemClick set, the click is dropped.
        onItemClick?.invoke(bean)
    }
}
