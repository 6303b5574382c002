/*
 * Holds one user's profile, balances, counters, status flags and lists as a single immutable
 * value, apart from level_str, the only var field. UserInfo and its nested PayBean both implement
 * Serializable, so a whole UserInfo, including its pay_list entries, can go through Java
 * serialization. avatar and p_id are typed Any, so readers must cast or check them before use.
 */
package client.comm.baoding.api.bean

import java.io.Serializable

import androidx.annotation.Keep

@Keep
data class UserInfo (
    // 用户头像
    val avatar: Any,
    val blockade: Int,
    val delivery_count: Int,
    val ds: String,
    val hm: String,
    val nickname: String,
    val batch_num: String,

    val hm_num: String,
    val gq_quota: String,
    val hm_price: String,
    val ticket_price: Int,
    val team_num: String,
    val team_buy: String,
    val parent_phone: String,
    val hm_s: String,

    val id: String,
    // 冻结金额
    val freeze_num: String,
    val income: Double,
    val sign_days: Int,
    // 收益
    val income_s: Double,
    val income_r: Double,
    val income_y: String,
    val income_tx: String,
    val income_h: String,

    // 积分
    val integral: String,
    val invite: String,
    val integral_f: String,
    val integral_fx: String,
    val merchant_no: String,
    var level_str: String,
    val invite_id: String,
    val jq: String,
    val money: String,
    val n_level: Int,
    val margin: Int,
    val not_pay_count: Int,
    val p_id: Any,
    val phone: String,

    val fees_str: String,
    val real_name: String?,
    val id_card: String?,

    // 待收货数量
    val receipt_count: Int,
    val end_count: Int,
    val status: Int,
    val show_status: Int,
    val pay_status: String,
    val today_sign: Int,
    val user_buy: String,
    // 未售出
    val not_sell_count: Int,
    val in_sell_count: Int,
    val current_count: Int,
    val complain_count: Int,
    val sell_count: Int,
    val f_date: String,
    val r_status: Int,
    val dg_status: Int,
    val dg_pay_status: Int,
    val store_status: Int,

    val username: String,
    val zb_url: String,
    val recharge_str: String,
    val lx_img: String,
    val lx_phone: String,
    val pay_list: List<PayBean>,
    // 用户优惠券列表
    val coupons_list: List<MeCoupon.Coupons>,
    val address_list: List<UserAddress.Address>,
    val supply_address_list: List<UserAddress.Address>,

    val bank_list: List<String>,
    val hf_bank_list: List<String>,
    val dg_bank_list: List<String>
) : Serializable {
    // PayBean is the element type of pay_list and carries one payment method's display name,
    // image, card and holder details.
    @Keep
    data class PayBean(
        val pay_name: String,
        val pay_img: String,
        val pay_card: String,
        val real_name: String,
        val bank_name: String
    ) : Serializable
}
