/*
 * Holds a search result as a list of goods. Each Goods is a flat record of ids, prices, stock and
 * sales counts, and carries its own @Keep so its field names survive shrinking.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class SeartchRet(
    val goods_list: List<Goods>
){

    @Keep
    data class Goods(
        val create_time: String,
        val freight: Int,
        val goods_id: Int,
        val is_type: Int,
        val goods_img: String,
        val name: String,
        val old_price: Double,
        val price: Double,
        val integral:Double,
        val medal_price:Double,
        val medal_num: Double,
        val priority: Int,
        val sales: Int,
        val stock_c: Int,
        val stock_t: Int
    )
}
