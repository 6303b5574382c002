/*
 * Lists Areas.City entries and tracks one selected row, keyed by position, with its id kept
 * alongside. A row is selected either by a click, which then reports the city through onItemClick,
 * or from outside by name through selectCity. Both routes redraw only the rows whose mark changes,
 * and binding shows the mark purely by comparing positions.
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
import com.weltario.xipinpuzi.R

import client.comm.commlib.comm_ui.bean.Areas

class CitySelectAdapter(context: Context) : BaseAdapter(context) {
    var selectedPosition = -1
    var selectedId = ""

    private fun onItemClicked(position: Int, item: Areas.City, view: View) {
        // this is the old selectedPosition value captured before reassignment, so clicking row 3
        // while row 1 is selected notifies 3 and then 1.
        selectedPosition.apply {
            selectedPosition = position
            selectedId = item.id
            notifyItemChanged(selectedPosition)
            notifyItemChanged(this)
        }
        onItemClick.invoke(item)
    }


    /**
     * A null name clears the selection and redraws the old row if there was one. Names are
     * compared after trimming, so " Hangzhou" matches "Hangzhou". If no name matches, the
     * selection is left unchanged.
     */
    fun selectCity(city: String?) {
        val previousPosition = selectedPosition
        if (city == null) {
            selectedPosition = -1
            if (previousPosition >= 0) notifyItemChanged(previousPosition)
            return
        }
        // The first matching index wins, and the early return stops the scan there.
        itemList.forEachIndexed { index, any ->
            val item = any as Areas.City
            if (item.name.trim() == city.trim()) {
                selectedPosition = index
                selectedId = item.id
                notifyItemChanged(selectedPosition)
                // The old row is redrawn only if it existed and differs from the new one; this
                // avoids a second notify for the same row.
                if (previousPosition >= 0 && previousPosition != index) notifyItemChanged(previousPosition)
                return
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder2 = holder as ItemBindingHolder
        val vb = holder2.binding as BaseBankTxBinding
        val info = getItem(position) as Areas.City
        // Only the position decides the mark here, so selectedId has no effect on drawing.
        if (selectedPosition == position) {
            vb.selectedMark.isVisible = true
            vb.root.isSelected = true
        } else {
            vb.selectedMark.isVisible = false
            vb.root.isSelected = false
        }
        vb.setName(info.name)
        vb.root.apply {
            setOnClickListener {
                onItemClicked(position, info, this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(
            DataBindingUtil.inflate<BaseBankTxBinding>(
                layoutInflater,
                R.layout.layout_selectsheng_item,
                parent,
                false
            )
        )
    }

    var onItemClick: (Areas.City) -> Unit = {}
}
