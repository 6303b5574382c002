/*
 * Shows a list of image URL strings, inflating layout_gooddetailimg for each row and loading the
 * item's string into the icon view through the injected Glide RequestManager. Items must be
 * Strings and holders must be ItemBindingHolder with an ImageOnlyBinding2, or the casts in
 * onBindViewHolder throw ClassCastException.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter
import app.adapter.ItemBindingHolder
import app.databinding.ImageOnlyBinding2
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R

class GoodDetailImageAdapter(context: Context,val glideManager: RequestManager) : BaseAdapter(context) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val b = (holder as ItemBindingHolder).binding as ImageOnlyBinding2
        val item = getItem(position) as String
        glideManager.load(item).into(b.icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemBindingHolder(
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_gooddetailimg,
                parent,
                false
            )
        )
    }
}
