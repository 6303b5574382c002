/*
 * Shows a paged list of coin records: LoadMoreAdapter calls createItemViewHolder to inflate each
 * row and bindItem to fill it, and bindItem turns the record's numeric status into a label before
 * handing the record to the layout.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import client.comm.baoding.api.bean.HmjlRet
import app.databinding.CoinBinding
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class CoinListAdapter(
    context: Context,
    private val manager: RequestManager
) : LoadMoreAdapter(context) {

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as ItemBindingHolder).binding as CoinBinding
        val v = getItem(position) as HmjlRet.Coin
        // Status 0 maps to the in-progress label and status 1 to the finished one.
        when (v.status) {
            0 -> {
                binding.label = "释放中"
            }
            1 -> {
                binding.label = "已完成"
            }
        }
        binding.coin = v
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// The layout must generate CoinBinding, since bindItem casts the holder's binding to that
		// type.
		val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.layout_hmjlitem, parent, false)
		return ItemBindingHolder(binding)
	}

}
