/*
 * Models one named spec group and its selectable options as data-binding state.
 */
package client.comm.commlib.comm_ui.bean

import androidx.databinding.ObservableField

/**
 * selectIndex starts at -1, which is outside every valid attrs index.
 */
data class SkuProps(
    val name:String,
    val attrs:List<Sku>,
    val selectIndex:ObservableField<Int> = ObservableField(-1)
){
    data class Sku(
        val name:String,
        val isSelect:ObservableField<Boolean> = ObservableField(false),
        val isEnable:ObservableField<Boolean> = ObservableField(true)
    )
}
