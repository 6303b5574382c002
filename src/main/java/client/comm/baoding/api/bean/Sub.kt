/*
 * Immutable value holder; big_img is typed Any, so it accepts a value of any type.
 */
package client.comm.baoding.api.bean

data class Sub(
    val big_img: Any,
    val category_id: String,
    val create_time: String,
    val name: String,
    val name_info: String,
    val priority: Int,
    val small_img: String
)
