/*
 * Lists addresses through data binding from its own item layout. Each row binds the address, this
 * adapter as its handler, and a joined address line. The layout's click handlers call the notify
 * methods, and each of those invokes its listener only if one was assigned.
 */
package app.adapter2

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import client.comm.baoding.api.bean.UserAddress
import com.weltario.xipinpuzi.R
import app.adapter.BaseAdapter
import app.adapter.ItemBindingHolder
import app.databinding.AddressBinding2

class AddressListAdapter(context: Context):BaseAdapter(context) {

    var defaultEnabled=false
    var onSelectListener:((UserAddress.Address)->Unit)?=null
    var onDeleteListener:((UserAddress.Address)->Unit)?=null
    var onSetDefaultListener:((UserAddress.Address)->Unit)?=null
    var onEditListener:((UserAddress.Address)->Unit)?=null

    fun notifyEdit(address: UserAddress.Address){
        onEditListener?.invoke(address)
    }
    fun notifyDelete(address: UserAddress.Address){
        onDeleteListener?.invoke(address)
    }
    fun notifySelect(address: UserAddress.Address){
        onSelectListener?.invoke(address)
    }
    fun notifySetDefault(address: UserAddress.Address){
        onSetDefaultListener?.invoke(address)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding=DataBindingUtil.inflate<ViewDataBinding>(layoutInflater,R.layout.layout_addrmanger_item,parent,false)
        return ItemBindingHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Both casts require the holder built by onCreateViewHolder from this adapter's layout; a
        // holder from another layout fails with ClassCastException.
        val binding = (holder as ItemBindingHolder).binding as AddressBinding2
        val item=getItem(position) as UserAddress.Address
        binding.address=item
        binding.handler=this
        // Town is left out here, so province 'A', city 'B', district 'C' and place 'D' give
        // 'ABCD'.
        binding.text=item.run {
            "$province$city$district$place"
        }

    }
}
