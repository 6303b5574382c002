/*
 * Wraps a list of cards; @Parcelize makes each card Parcelable, so cards can go in Bundles.
 */
package client.comm.baoding.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import androidx.annotation.Keep

@Keep
data class UserCards(val card_list: List<Card>) {

    /**
     * Only is_show is mutable, and link_id, token_no and bank_name may be null.
     */
    @Parcelize
    data class Card(val tel_no: String, val card_id: String, val link_id: String?, val token_no: String?, val bank_name: String?, val c_type: Int, var is_show: Int): Parcelable
}
