/*
 * Holds a list of goods together with a list of categories. The outer record is not Parcelable,
 * but each nested Goods and TypeInfo entry is, so single items can be written into a Parcel.
 */
package client.comm.baoding.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import androidx.annotation.Keep

@Keep
data class CateGoods(
    val goods_list: List<Goods>,
    val category_list: List<TypeInfo>
) {
    /**
     * The parcelize plugin generates the Parcel code. medal_num is the only property with a
     * default, 0.0, when a constructor call omits it.
     */
    @Parcelize
    data class Goods(
        val goods_id: String,
        val store_id: Int,
        val goods_status: Int,
        val create_time: String,
        val price: Double,
        val integral: Double,
        val medal_price: Double, // 勋章-价格
        val medal_num: Double = 0.0, // 勋章数量
        val special_price: Double,
        val stock_c: Int,
        val name: String, //商品名称
        val goods_img: String, //商品图片
        val priority: Int,
        val pay_type: String,
        val sku: String,
        val status: Int,
        val sales: Int,
        val send_num: Int,
        val scale: Int,
        val lpq_price: Double,
        val is_type: Int,
        val goods_label: List<String>,
    ) : Parcelable

    /**
     * One category entry, keyed by a String category_id.
     */
    @Parcelize
    data class TypeInfo(
        val big_img: String,
        val category_id: String,
        val create_time: String,
        val name: String,
        val name_info: String,
        val priority: Int,
        val small_img: String,
    ) : Parcelable
}
