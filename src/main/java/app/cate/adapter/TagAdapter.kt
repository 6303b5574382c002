/*
 * Shows CateGoods.TypeInfo tags in cate_child_big_tag cells, with one selected at a time. Taps
 * reach dispatchClick through the binding's handler. It moves the selection, redraws every row so
 * the old and new tags both update, then tells the listener. selectedPosition starts at 0, and
 * setSelectedPosition changes it without redrawing, so callers must refresh the list themselves.
 */
package app.cate.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter
import app.adapter.ItemBindingHolder
import app.databinding.CateTypeBinding
import app.functions.CategoryClickListener
import client.comm.baoding.api.bean.CateGoods
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class TagAdapter(context: Context,manager: RequestManager): BaseAdapter(context) {
    private val glideManager = manager
    private var listener: CategoryClickListener<CateGoods.TypeInfo>? = null

    fun dispatchClick(bean:CateGoods.TypeInfo,position:Int){
        selectedPosition = position
        notifyDataSetChanged()
        listener?.onClick(bean,position)
    }

    fun setListener(listener: CategoryClickListener<CateGoods.TypeInfo>?) {
        this.listener = listener
    }

    private var selectedPosition = 0

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemBindingHolder(DataBindingUtil.inflate(layoutInflater, R.layout.cate_child_big_tag, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemBindingHolder).binding.apply {
            (this as CateTypeBinding).let {
                val typeInfo = getItem(position) as CateGoods.TypeInfo
                it.typeInfo = typeInfo
                it.position = position
                // The selected state on tvName is what marks the chosen tag; for example, with
                // selectedPosition 2 only the third row is selected.
                it.tvName.setSelected(position.equals(selectedPosition))
                it.handler = this@TagAdapter
            }
        }
    }
}
