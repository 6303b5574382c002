/*
 * Binds each load-more row to a TxJl.Withdraw, turning pay_type into a payout channel label in
 * amount and turning status into a status text and title colour.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import client.comm.baoding.api.bean.TxJl
import app.databinding.WithdrawBinding3
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class WithdrawRecordAdapter(
    context: Context,
    val glideManager: RequestManager
) : LoadMoreAdapter(context) {
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val baseHolder = holder as ItemBindingHolder
        val binding = baseHolder.binding as WithdrawBinding3
        // Every position is expected to hold a TxJl.Withdraw.
        val withdraw =  getItem(position) as TxJl.Withdraw
        binding.withdraw = withdraw
        // pay_type 0 clears the label and 1 to 3 name the channel; any other value leaves the text
        // from the row's previous bind.
        when(withdraw.pay_type) {
            0 -> {
                binding.amount = ""
            }
            1 -> {
                binding.amount = "支付宝"
            }
            2 -> {
                binding.amount = "微信"
            }
            3 -> {
                binding.amount = "银行卡"
            }
        }
        // Status 0 and 2 colour the title red and status 1 colours it green; any other status
        // keeps the text and colour from the row's previous bind.
        if (withdraw.status == 0) {
            binding.status = "审核中"
            binding.titleView.setTextColor(context.resources.getColor(R.color.fontRed))
        } else if (withdraw.status == 1) {
            binding.status = "成功"
            binding.titleView.setTextColor(context.resources.getColor(R.color.fontGreen))
        } else if (withdraw.status == 2) {
            binding.status = "失败"
            binding.titleView.setTextColor(context.resources.getColor(R.color.fontRed))
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.layout_taxjl_item, parent, false)
        val holder = ItemBindingHolder(binding)
        return holder
    }
}
