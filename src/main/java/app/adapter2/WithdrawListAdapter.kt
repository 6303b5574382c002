/*
 * Lists withdrawal records with load-more paging; bindItem binds the record and its to_status_str,
 * then maps the numeric status to a second text and a title color.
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
import app.databinding.WithdrawBinding2
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class WithdrawListAdapter(
    context: Context,
    private val manager: RequestManager
) : LoadMoreAdapter(context) {

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ItemBindingHolder).binding as WithdrawBinding2
        val w = getItem(position) as TxJl.Withdraw
        binding.setWithdraw(w)
        // The first value comes straight from the record's to_status_str, whatever the status is.
        binding.setFirstValue(w.to_status_str)
        // Status 0 (under review) and status 2 (failure) color the title red, and status 1
        // (success) colors it green.
        if (w.status == 0) {
            binding.setSecondValue("审核中")
            binding.titleText.setTextColor(context.resources.getColor(R.color.fontRed))
        } else if (w.status == 1) {
            binding.setSecondValue("成功")
            binding.titleText.setTextColor(context.resources.getColor(R.color.fontGreen))
        } else if (w.status == 2) {
            binding.setSecondValue("失败")
            binding.titleText.setTextColor(context.resources.getColor(R.color.fontRed))
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// The layout must generate WithdrawBinding2 and contain titleText, since bindItem casts to
		// that binding and recolors that view.
		val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.layout_txjlitem, parent, false)
		return ItemBindingHolder(binding)
	}

}
