/*
 * Holds the goods home-page data as one bundle of lists: five banner lists, two goods lists,
 * articles, category buttons and category entries. Nested types describe each list item. Banner
 * and Article implement Parcelable through @Parcelize, so they can travel in an Intent or Bundle.
 * The other item types carry @Keep, so code shrinking does not rename or drop them.
 */
package client.comm.baoding.api.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 商品首页
 */
@Keep
data class GoodsIndex(
    val banner_list: List<Banner>,
    val banner_list_1: List<Banner>,
    val banner_list_2: List<Banner>,
    val banner_list_3: List<Banner>,
    val banner_list_4: List<Banner>,
    val jx_goods_list: List<JxGoods>,
    val tj_goods_list: List<TjGoods>,
    val article_list: ArrayList<Article>,
    val category_btn: List<CategoryId>,
    val category_list_index: List<CategoryIndex>,
) {

    @Parcelize
    data class Banner(
        val id: Int,
        val name: String?,
        val image_url: String?,
        val category_id: String?,
        val create_time: String?,
        val goods_id: String?,
        val link_url: String,
        val priority: Int,
        val rich_text: String?,
    ) : Parcelable

    @Keep
    data class CategoryId(
        val id: String,
    )

    /**
     * Item of jx_goods_list: unlike TjGoods, name, goods_img and sku may be null and stock_c is an
     * Int; is_type is a var, so it can change after the item is built.
     */
    @Keep
    data class JxGoods(
        val create_time: String,
        val goods_id: Int,
        val goods_img: String?,
        val goods_status: Int,
        val integral: Int,
        val name: String?,
        val old_price: String,
        val price: Double,
        val medal_price: Double,
        val medal_num: Double = 0.0,
        val stock_c: Int,
        val goods_label: List<String>,
        var is_type: Int,
        val sku: String?,
    )

    /**
     * Item of tj_goods_list: stock_c and sales are strings, so numeric use needs parsing, and
     * every string here is non-null.
     */
    @Keep
    data class TjGoods(
        val create_time: String,
        val goods_id: Int,
        val goods_img: String,
        val goods_status: Int,
        val integral: Int,
        val name: String,
        val old_price: String,
        val price: Double,
        val medal_price: Double,
        val medal_num: Double = 0.0,
        val priority: Int,
        val sku: String,
        val sales: String,
        val status: Int,
        var is_type: Int,
        val stock_c: String,
        val goods_label: List<String>
    )

    @Keep
    data class CategoryIndex(
        val category_id: String,
        val create_time: String,
        val name: String,
        val name_info: String,
        val small_img: String,
    )

    /**
     * article_img_list is parceled with the other fields, so a whole article can be handed to
     * another screen.
     */
    @Parcelize
    data class Article(
        val article_id: Int,
        val article_img: String,
        val article_img_list: List<String>,
        val article_time: String,
        val author: String,
        val content: String,
        val create_time: String,
        val status: Int,
        val title: String,
    ) : Parcelable


}
