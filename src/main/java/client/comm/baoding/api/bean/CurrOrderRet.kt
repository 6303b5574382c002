/*
 * Models a current-orders response as a wrapper around a list of orders, each with prices, integer
 * status codes, logistics data, timestamps and a list of properties. Order and Property are
 * Parcelable, so a single order can travel in an Android Bundle; the outer wrapper is not
 * Parcelable.
 */
package client.comm.baoding.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class CurrOrderRet(
        val order_list: List<Order>
) {
    /**
     * Parcelize generates the parcel code from the constructor properties; only property_list and
     * user_status are non-null.
     */
    @Parcelize
    data class Order(
            val actual_price: Double?,
            //正在投诉
            val complain: Int?,
            //是否确认acquire 0，未确认，1，确认
            val confirm: Int?,
            //创建时间
            val create_time: String?,
            //逾期费用
            val fees: Double?,
            //确认状态0未开始，1进行中，2期待还款，3撤出确认，4完成，
            val goods_status: Int?,
            //物流名称
            val logistics_name: String?,
            //商品图片
            val goods_img: String?,
            //产品名称
            val goods_name: String?,
            //物流id
            val logistics_num: String?,
            //订单id
            val order_id: Int?,
            val order_img: String?,
            val other_phone: String?,
            val pay_type: Int?,
            val property_list: List<Property>,
            val remaining_time: String?,
            //订单状态 0，待支付，1已支付，2撤出用户确认3，撤出平台确认，4，已退货，5，已关闭，6，仍在使用（超过租借时间），-1，已取消
            val status: Int?,
            //商品数量
            val total_num: Int?,
            //商品价格
            val total_price: Double?,
            //第三方交易流水
            val trade_no: String?,
            //撤出商品时间
            val update_time: String?,
            //下单时间
            val update_time2: String?,
            //状态0 不能投诉，1 可以投诉
            val user_status: Int
    ):Parcelable{
        /**
         * Property must itself be Parcelable, or Order's property_list could not be written to a
         * Parcel.
         */
        @Parcelize
        data class Property(
                val count: String?,
                val type: String?
        ): Parcelable
    }
}
