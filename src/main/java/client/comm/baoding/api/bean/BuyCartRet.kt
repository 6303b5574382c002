package client.comm.baoding.api.bean

import androidx.databinding.ObservableField
import androidx.annotation.Keep

/**
 * 购物车 数据列表
 */
@Keep
data class BuyCartRet(
    val shopping_list: List<Shopping>
){
    /**
     * 购物车商品信息
     */
    data class Shopping(
        val create_time: String,
        val name: String,
        val goods_img: String,
        var num: Int,
        val old_price: Double,
        val price: Double,
        val lpq_price: Double,
        var isCheck: ObservableField<Boolean> = ObservableField(false),
        var selectNum: ObservableField<String> = ObservableField("1"),
        val shopping_id: String,
        val goods_id: String,
        val store_id: String,
        val price_r: Double,
        val integral: Double,
        val medal_price: Double,
        val sku: String,
    )
}
