/*
 * Holds a user's coupon list. Each coupon implements Serializable, so it can be put into a Bundle
 * or an Intent extra.
 */
package client.comm.baoding.api.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MeCoupon(
	val coupons_list : List<Coupons>
) {

	/**
	 * Discount is the only nullable property, and it defaults to an empty string when it is not
	 * passed.
	 */
	@Keep
	data class Coupons(
		val user_coupons_id : String,  //优惠券id
		val coupons_img : String,      //优惠券图片
		val create_time : String,      //优惠券创建时间
		val discount : String? = "",              //优惠券折扣,
		val expiration_time : String,  //优惠券过期时间,
		val minus_price : Double,  //满减金额,
		val name : String,             //优惠券名称,
		val price : Double,                 //优惠券金额,
		val status : Int        //优惠券的使用状态
	) : Serializable
}
