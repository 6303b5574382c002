/*
 * Holds a list of addresses, each implementing Serializable so it can go through Java
 * serialization.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class UserAddress(
    val address_list: List<Address>
) {
    @Keep
    data class Address(
        val address_id: String,
        val city: String,
        val district: String,
        val name: String,
        val status: Int,
        val phone: String,
        val place: String,
        val province: String,
        val province_id: String?,
        val city_id: String?,
        val district_id: String?,
        val town_id: String?,
        val town: String?
    ):java.io.Serializable
}
