/*
 * Holds the market home page response as three immutable lists: banners, goods and categories,
 * each with its own nested data class. @Keep stops code shrinking from removing or renaming the
 * classes it marks, so their field names stay as written.
 */
package client.comm.baoding.api.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 集市首页接口返回
 */
@Keep
data class TradeIndex(
        val banner_list: List<Banner>,
        val goods_list: List<Goods>,
        val category_list: List<Cate>
) {
    /**
     * rich_text and goods_id are typed Any, so whatever value arrives is kept untyped, and callers
     * must check its type before using it.
     */
    @Keep
    data class Banner(
            val id: Int,
            val name: String,
            val image_url: String,
            val link_url: String,
            val priority: Int,
            val rich_text: Any,
            val category_id: String,
            val goods_id: Any,
            val big_img: String,
            val show_time: Int,
            val create_time: String
    )

    @Parcelize
    data class Cate(
            val category_id: String,
            val name: String,
            val small_img: String
    ) : Parcelable

    /**
     * medal_num is the only field with a default (0.0), so a Goods can be built without it.
     */
    @Keep
    data class Goods(
            val goods_id: String,
            val store_id: Int,
            val goods_status: Int,
            val create_time: String,
            val price: Double,
            val integral: Double,
            val old_price: Double,
            val special_price: Double,
            val medal_num: Double=0.0,
            val stock_c: Int,
            val name: String,
            val goods_img: String,
            val priority: Int,
            val pay_type: String,
            val sku: String,
            val status: Int,
            val sales: Int,
            val send_num: Int,
            val scale: Int,
            val lpq_price: Double,
            val is_type: Int,
            val goods_label: List<String>
    )
}
