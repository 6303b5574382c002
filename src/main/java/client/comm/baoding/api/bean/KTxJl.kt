/*
 * Holds a list of withdrawal records. Each record keeps its amounts and times as strings, and its
 * status, withdrawal type and payment method as integer codes, with a status text alongside the
 * code.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class KTxJl(
    val withdraw_list : List<Withdraw>,
) {

    /**
     * Keep stops code shrinking from removing or renaming this class or its properties.
     */
    @Keep
    data class Withdraw(
        val id: Int,                //记录id
        val trade_no : String,           //订单号
        val user_id : String,            //用户id
        val create_time : String,//        创建时间
        val update_time : String,//        最后更新时间
        val income : String,             //收入
        val price : String,              //提现金额
        val status : Int,               //状态
        val w_type : Int,               //提现类型
        val pay_type : Int,//        收款方式
        val withdraw_img : String,       //收款二维码图片地址
        val fees : String,               //提现申请手续费
        val link_id : String,            //申请人id
        val order_id : String,
        val status_str : String
    )
}
