/*
 * Describes one SKU as nested in GoodsGylDetail.goods_sku_list, with its own prices, medal values,
 * image and spec text.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

/**
 * stock_c and stock_t are typed Any, so callers must check the runtime type before using them.
 */
@Keep
data class GoodsSku(
    val category_id: String,
    val create_time: String,
    val goods_id: Int,
    val id: Int,
    val is_show: Int,
    val price: Double,
    val medal_price: Double,
    val medal_num: Double,
    val priority: Int,
    val sku_id: Int,
    val sku_img: String,
    val sku_spec: String,
    val spu_code: Int,
    val status: Int,
    val stock_c: Any,
    val stock_t: Any
)
