/*
 * Area records, each City linking to its parent by parent_id, kept from shrinking by @Keep.
 */
package client.comm.commlib.comm_ui.bean

import androidx.annotation.Keep

@Keep
data class Areas(
    val RECORDS: List<City>
) {
    @Keep
    data class City(
        val id: String,
        val name: String,
        val parent_id: String
    )
}
