/*
 * Describes one goods row that a bound view can mark as selected.
 */
package client.comm.baoding.api.bean

import androidx.databinding.ObservableField

/**
 * Only isSelect is var and wraps its Boolean in ObservableField, so data binding can watch and
 * toggle it.
 */
data class TuikuanSelectGoods(
    val create_time: String,
    val goods_freight: Int,  //邮费
    val goods_id: Int,
    val goods_img: String, //商品图片
    val order_goods_id: String,
    val goods_name: String,
    val goods_num: Int, //商品数量
    val goods_status: Int,  //商品状态
    val id: Int,
    val order_id: Int,
    val price: Double, //商品价格
    val status: Int,
    val total_price: Double, //商品总价
    var isSelect: ObservableField<Boolean>
)
