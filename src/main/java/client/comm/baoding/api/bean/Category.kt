/*
 * Holds one category record with display text, images, a sort priority and a nested list of Sub
 * entries.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class Category(
    val big_img: Any,
    val category_id: String,
    val create_time: String,
    val name: String,
    val name_info: String,
    val priority: Int,
    val small_img: String,
    val sub_list: List<Sub>,
)
