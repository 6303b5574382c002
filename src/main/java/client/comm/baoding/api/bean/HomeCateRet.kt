/*
 * Models the home category response as immutable data classes: one top-level holder of lists, with
 * each element typed by a nested class. Every type has @Keep, so code shrinking keeps their names
 * and members.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

/**
 * Property names are snake_case with no serialized-name annotations, so renaming one changes the
 * key a name-based decoder looks for.
 */
@Keep
data class HomeCateRet(
    val article_list: List<Article>,
    val banner_list: List<Banner>,
    val banner_list_1: List<BannerList1>,
    val banner_list_2: List<BannerList1>,
    val banner_list_3: List<BannerList1>,
    val banner_list_4: List<BannerList1>,
    val category_btn: List<CategoryBtn>,
    val category_list: List<Category>,
    val category_list_index: List<CategoryIndex>
) {
    /**
     * Fields typed Any hold whatever value the decoder builds, so readers must check the runtime
     * type before use.
     */
    @Keep
    data class Article(
        val article_id: Int,
        val article_img: String,
        val article_img_list: List<Any>,
        val article_time: String,
        val author: String,
        val content: String,
        val create_time: String,
        val status: Int,
        val title: String,
        val update_time: Any
    )

    @Keep
    data class Banner(
        val big_img: String,
        val category_id: String,
        val create_time: String,
        val goods_id: Any,
        val id: Int,
        val image_url: String,
        val link_url: String,
        val name: String,
        val priority: Int,
        val rich_text: Any,
        val show_time: Int
    )

    /**
     * Has the same fields as Banner but is a separate type. banner_list_1 through banner_list_4
     * all use it, so a change here affects those four lists but not banner_list.
     */
    @Keep
    data class BannerList1(
        val big_img: String,
        val category_id: String,
        val create_time: String,
        val goods_id: Any,
        val id: Int,
        val image_url: String,
        val link_url: String,
        val name: String,
        val priority: Int,
        val rich_text: Any,
        val show_time: Int
    )

    @Keep
    data class Category(
        val big_img: Any,
        val category_id: String,
        val create_time: String,
        val name: String,
        val name_info: String,
        val priority: Int,
        val small_img: String
    )

    @Keep
    data class CategoryBtn(
        val id: Int
    )

    /**
     * Matches Category field for field. category_list_index uses this type, while category_list
     * uses Category.
     */
    @Keep
    data class CategoryIndex(
        val big_img: Any,
        val category_id: String,
        val create_time: String,
        val name: String,
        val name_info: String,
        val priority: Int,
        val small_img: String
    )
}
