/*
 * Immutable value type for a user record that holds level, count and purchase strings plus a list
 * of nested Sub records.
 */
package client.comm.baoding.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class TdBean(
    val avatar: String,
    val h_level: Int,
    val id: String,
    val info_str: String,
    val num_str: String,
    val nickname: String,
    val sub_list: List<Sub>,
    val reward_h: String,
    val username: String,
    val team_num: String,
    val user_buy: String,
    val team_buy: String,
    val direct_buy: String
) {
    /**
     * Parcelize generates the Parcelable write and read code from these constructor properties, so
     * instances can be put in a Bundle; the outer TdBean itself does not implement Parcelable.
     */
    @Parcelize
    data class Sub(
        val avatar: String,
        val h_level: Int,
        val id: String,
        val info_str: String,
        val num_str: String,
        val nickname: String,
        val n_level: String,
        val phone: String,
        val user_buy: String,
        val level_str: String,
        val team_buy: String,
        val direct_buy: String
    ) : Parcelable
}
