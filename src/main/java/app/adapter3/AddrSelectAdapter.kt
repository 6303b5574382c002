/*
 * Lists Addr entries in a RecyclerView and marks one as selected, keyed by its id rather than its
 * position. A click records the new position and id, redraws the old and new rows, then hands the
 * item to onItemClick. On each bind, the row whose id matches selectedId shows the mark and writes
 * its position back into selectedPosition.
 */
package app.adapter3

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.adapter.BaseAdapter
import app.adapter.ItemBindingHolder
import app.binding.BaseBankTxBinding

import client.comm.baoding.api.bean.Addr

import com.weltario.xipinpuzi.R

class AddrSelectAdapter(context: Context) : BaseAdapter(context) {
    var selectedPosition = -1
    var selectedId = ""

    private fun onItemClicked(position: Int, item: Addr, view: View) {
        // Inside apply, this is the old selectedPosition value, read before it is reassigned, so
        // both the new row and the old row get redrawn. For example, if 2 was selected and 5 is
        // clicked, rows 5 then 2 are notified.
        selectedPosition.apply {
            selectedPosition = position
            selectedId = item.id
            notifyItemChanged(selectedPosition)
            notifyItemChanged(this)
        }
        onItemClick.invoke(item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder2 = holder as ItemBindingHolder
        val vb = holder2.binding as BaseBankTxBinding
        val info = getItem(position) as Addr
        // Selection is matched by id, so a selected item that moved still gets its mark. Syncing
        // selectedPosition here keeps the next click able to redraw the right old row.
        if (selectedId == info.id) {
            vb.selectedMark.isVisible = true
            vb.root.isSelected = true
            selectedPosition = position
        } else {
            vb.selectedMark.isVisible = false
            vb.root.isSelected = false
        }
        vb.setName(info.name)
        vb.root.apply {
            // The listener captures this bind's position and item; a rebind replaces it with fresh
            // values.
            setOnClickListener {
                onItemClicked(position, info, this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(
            DataBindingUtil.inflate<BaseBankTxBinding>(layoutInflater, R.layout.layout_selectsheng_item, parent, false)
        )
    }

    /**
     * This does nothing until the caller assigns it, and it runs after the rows are redrawn.
     */
    var onItemClick: (Addr) -> Unit = {}
}
