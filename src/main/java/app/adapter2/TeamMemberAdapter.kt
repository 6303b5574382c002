/*
 * Shows paged team members, one TdBean.Sub per row in layout_tdnewitem, with the avatar loaded by
 * Glide and the row binding given the Sub and this adapter. Position 0 reports view type 1, and
 * every other position takes the base adapter's type.
 */
package app.adapter2

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import app.adapter.LoadStateHolder
import app.adapter.PagingLoadAdapter
import client.comm.baoding.api.bean.TdBean
import app.databinding.ItemTeamMemberBinding
import com.bumptech.glide.RequestManager
import com.google.gson.Gson
import com.weltario.xipinpuzi.R

class TeamMemberAdapter(
    val context: Context,
    val glideManager: RequestManager
) : PagingLoadAdapter<TdBean.Sub>(
    object : DiffUtil.ItemCallback<TdBean.Sub>() {
        val gson = Gson()
        /**
         * Items count as the same only when their Gson JSON strings match, and contents always
         * count as the same, so any changed field makes DiffUtil treat the row as removed and a
         * new one inserted.
         */
        override fun areItemsTheSame(oldItem: TdBean.Sub, newItem: TdBean.Sub): Boolean {
            return gson.toJson(oldItem).equals(gson.toJson(newItem))
        }

        override fun areContentsTheSame(oldItem: TdBean.Sub, newItem: TdBean.Sub): Boolean {
            return true
        }
    }
) {
    override fun getLayoutId() = R.layout.layout_tdnewitem

    fun setSubItem(b: TdBean.Sub) = run {

    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 1
        }
        return super.getItemViewType(position)
    }

    override fun bindItem(holder: LoadStateHolder, t: Any) {
        val binding = holder.binding as ItemTeamMemberBinding
        val sub = t as TdBean.Sub
        glideManager.load(sub.avatar)
            .placeholder(R.mipmap.ic_launcher_round)
            .into(binding.avatar)
        binding.sub = sub
        // The row binding gets this adapter as its listener.
        binding.listener = this@TeamMemberAdapter
    }
}
