package client.comm.baoding.api.bean

import androidx.annotation.Keep

@Keep
data class PayAccount(val pay_list : List<Pay>) {

	/**
	 * Every field except pay_type is a string, including prov_id and area_id.
	 */
	@Keep
	data class Pay(
		val pay_card : String,   //string
		val pay_img : String,    //string
		val pay_name : String,   //string
		val pay_type : Int,  //int 	支付方式
		val real_name : String,  //string   用户真实姓名
		val bank_name : String,  //string
		val prov_id : String,    //string
		val area_id : String     //string
	)
}
