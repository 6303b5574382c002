package client.comm.baoding.api.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import androidx.annotation.Keep

/**
 * GoodsOrder itself is not Parcelable, so only the nested Order, Goods and Address values can go
 * into a Parcel.
 */
@Keep
data class GoodsOrder(
    val order_list : MutableList<Order>
){
    /**
     * Address must stay Parcelable for Order.address_list.
     */
    @Parcelize
    data class Address(
        val address_id : String,    //地址id
        val city : String,          //市
        val district : String,      //区
        val name : String,          //收件人名称
        val status : Int,           //0：待审核 1：已通过 2：审核不通过
        val phone : String,         //电话
        val place : String,         //详细地址
        val province : String,      //省份
    ): Parcelable

    /**
     * Goods is Parcelable so it can sit in Order.goods_list. Its lpq_price is mutable and counts
     * in equals and hashCode.
     */
    @Parcelize
    data class Goods(
        val create_time : String,           //创建时间
        val goods_freight : Int,            //运费
        val goods_id : Int,                 //商品id
        val order_goods_id : String,        //订单商品表id
        val goods_img : String,             //商品图片
        val goods_name : String,            //商品名称
        val goods_num : Int,                //商品数量
        val goods_status : Int,             //0:换货中 1:正常 2:售后处理中 3:退货中 4:已完成
        val id : Int,
        val order_id : Int,                 //订单id
        val price : Double,                 //单价
        var lpq_price : Double,              //兑牛云币价格
        val integral : Double,              //赠送的积分
        val medal_price : Double,           //用户勋章积分折扣
        val status : Int,                   //0:待审核 1:已通过 2:未通过
        val total_price : Double,           //总价
        val sku : String                    //sku
    ): Parcelable
    
    @Parcelize
    data class Order(
        val actual_price : Double,            //实付价格
        var lpq_price : Double,                //兑牛云币大耗积分
        val create_time : String? ="",        //创建时间
        val freight : Int,                  //运费
        val supply_status : Int,              //0:勿需供应商发货 1:等待供应商发货
        val goods_num : Int,                //商品数量
        val delivery : Int,                //0:未发货 1:已发货
        val goods_name : String? ="",         //商品名称
        val goods_img : String? ="",          //商品图片
        val goods_status : Int,             //1:正常 2:售后处理中 3:退货中 4:已完成 0:换货中
        val logistics_name : String? ="",     //物流名称
        val logistics_num : String? ="",      //物流单号
        val order_id : String,              //订单id
        val integral : Double,              //赠送的积分
        val integral_f : Double,            //总价积关系数
        val status_str : String,            //订单状态
        val pay_type : Int,                 //1:支付宝 2:微信 3:积分兑换 4.银联
        val status : Int,                   //1:待付款 2:待发货 3.已发货  4.已完成 5.已关闭
        val total_num : Int,                //订单商品总数
        val total_price : Double,           //订单总价
        val coupons_price : Double,         //牛人商品总共优惠的价格（商品总价减去这个价格，是实际的商品总价）
        val trade_no : String? ="",           //订单支付交易号
        val order_img : String? ="",          //第一件商品图片（订单列表用这个）
        val n_buy : String? ="",              //牛人折扣(只有显示时才返回，否则为空字符串)
        val n_buy_now : String? ="",          //自由者折扣(只有显示时才返回，否则为空字符串)
        val update_time : String? ="",        //更新时间
        val send_date : String? ="",          //供应商 发货时间
        val goods_list : MutableList<Goods>,            //订单商品列表
        val address_list : MutableList<Address>,        //地址信息
        val r_integral : String,             //消耗积分
        val r_days : String                  // 天数
    ): Parcelable
}
