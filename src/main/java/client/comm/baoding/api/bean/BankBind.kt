/*
 * Carries nine nullable String fields, such as payment_id and pay_url; Parcelize generates the
 * Parcelable code so an instance can travel in an Intent or Bundle.
 */
package client.comm.baoding.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankBind(
    val auth_sn: String?,
    val request_no: String?,
    val apply_id: String?,
    val payment_id: String?,
    val oid: String?,
    val p: String?,
    val pay_url: String?,
    val price: String?,
    val w_type: String?,
): Parcelable
