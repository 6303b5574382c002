/*
 * Wraps a list of Category values under the category_list field.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class AllCate(
    val category_list: List<Category>
)
