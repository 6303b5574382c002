/*
 * Declares the client's HTTP API as Retrofit suspend methods, one per server endpoint. The
 * endpoints cover sign-in and account settings, wallet transfers, recharge and withdrawal orders,
 * delivery addresses, mall goods, cart and orders, trade listings, bank cards, coupons and team
 * lists. Every method returns Response<JsonResult<T>>: a non-2xx status comes back as a value
 * whose body() is null, while network and parsing failures are thrown into the calling coroutine.
 * Several paths are declared more than once with different fields or result types, so picking a
 * method fixes both the request shape and the class the reply is parsed into. The interface holds
 * no state and imposes no call order, so any sequencing between calls is left to the callers.
 */
package client.comm.baoding.api

import client.comm.baoding.api.bean.AllCate
import client.comm.baoding.api.bean.AllCoupon
import client.comm.baoding.api.bean.AssetsRecode
import client.comm.baoding.api.bean.AssetsRecode2
import client.comm.baoding.api.bean.Auth
import client.comm.baoding.api.bean.BankBind
import client.comm.baoding.api.bean.BuyCartRet
import client.comm.baoding.api.bean.CateGoods
import client.comm.baoding.api.bean.CheckPayBean
import client.comm.baoding.api.bean.CurOrderDetail
import client.comm.baoding.api.bean.CurrOrderRet
import client.comm.baoding.api.bean.CurrentRechargeOrder
import client.comm.baoding.api.bean.DjtjqMxRet
import client.comm.baoding.api.bean.GoodsDetail
import client.comm.baoding.api.bean.GoodsDetailTrade
import client.comm.baoding.api.bean.GoodsGylDetail
import client.comm.baoding.api.bean.GoodsIndex
import client.comm.baoding.api.bean.GoodsOrder
import client.comm.baoding.api.bean.GylAddrRet
import client.comm.baoding.api.bean.HangOrderRecord
import client.comm.baoding.api.bean.HmjlRet
import client.comm.baoding.api.bean.HomeCateRet
import client.comm.baoding.api.bean.IntegralRet
import client.comm.baoding.api.bean.KTxJl
import client.comm.baoding.api.bean.MeCoupon
import client.comm.baoding.api.bean.PayAccount
import client.comm.baoding.api.bean.PayUrlBean
import client.comm.baoding.api.bean.RechargeOrders2
import client.comm.baoding.api.bean.SeartchRet
import client.comm.baoding.api.bean.TdBean
import client.comm.baoding.api.bean.TradeIndex
import client.comm.baoding.api.bean.TuikuanList
import client.comm.baoding.api.bean.TxJl
import client.comm.baoding.api.bean.UploadRet
import client.comm.baoding.api.bean.UserAddress
import client.comm.baoding.api.bean.UserCards
import client.comm.baoding.api.bean.UserInfo
import client.comm.baoding.api.bean.VersionRet
import client.comm.baoding.api.bean.Zcjl
import client.comm.commlib.comm_ui.bean.CommImg
import client.comm.commlib.network.IServer
import client.comm.commlib.network.data.JsonResult
import client.comm.commlib.network.data.Ret
import client.comm.commlib.network.data.WlDetail

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface Oserve : IServer {
    /***************** 公共类 *****************/
    // 获取版本信息
    @FormUrlEncoded
    @POST("/index/get_update3/")
    suspend fun get_update(
        @Field("device") device: String,
        @Field("version") version: String
    ): Response<JsonResult<VersionRet>>

    /**
     * Plain GET with no parameters; the reply is parsed into CommImg from the shared commlib bean
     * package rather than this module's bean package.
     */
    @GET("/index/common_img/")
    suspend fun common_img(): Response<JsonResult<CommImg>>

    // 获取空间地址
    @Multipart
    @POST("/common/upload/")
    suspend fun upload(
        @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part?
    ):Response<JsonResult<UploadRet>>

    // 获取验证码地址
    @FormUrlEncoded
    @POST("/common/captcha/")
    suspend fun getcode(
        @Field("phone") phone: String,
        @Field("ts") ts: String,
        @Field("sign") sign: String
    ):Response<JsonResult<Ret>>

    // 登录
    @FormUrlEncoded
    @POST("/users/login/")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("device") device: String,
        @Field("device_id") deviceId: String,
        @Field("device_name") deviceName: String
    ):Response<JsonResult<Auth>>

    //注册
    @FormUrlEncoded
    @POST("/users/signup/")
    suspend fun register(
        @Field("username") username: String,
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("password2") password2: String,
        @Field("captcha") captcha: String,
        @Field("invite") invite: String,
    ):Response<JsonResult<Ret>>

    //忘记密码
    @FormUrlEncoded
    @POST("/users/forget_pwd/")
    suspend fun forget_pwd(
        @Field("phone") phone: String,
        @Field("captcha") captcha: String,
        @Field("new_pwd") new_pwd: String,
        @Field("new_pwd2") new_pwd2: String,
    ):Response<JsonResult<Ret>>

    /**
     * Same form as forget_pwd plus a username field, sent to a separate path. All five fields are
     * non-null, so an empty string is still sent as an empty entry rather than dropped.
     */
    @FormUrlEncoded
    @POST("/users/forget_pay/")
    suspend fun forget_pay(
        @Field("username") username: String,
        @Field("phone") phone: String,
        @Field("captcha") captcha: String,
        @Field("new_pwd") new_pwd: String,
        @Field("new_pwd2") new_pwd2: String,
    ):Response<JsonResult<Ret>>

    /***************** 个人中心 *****************/
    //  修改用户名
    @FormUrlEncoded
    @POST("/users/reset_username/")
    suspend fun reset_username(
        @Field("username") username: String
    ):Response<JsonResult<Ret>>

    // 注销
    @GET("/users/user_out/")
    suspend fun user_out(): Response<JsonResult<Ret>>

    // 用户登陆后生成信息
    @GET("/users/user_info/")
    suspend fun userinfo(): Response<JsonResult<UserInfo>>

    /**
     * number and w_type are both typed String here, unlike hm_trade, where w_type is an Int. Form
     * encoding turns both into plain text, so either typing puts the same bytes on the wire.
     */
    @FormUrlEncoded
    @POST("/trading/transfer_wallet/")
    suspend fun transfer_wallet(
        @Field("number") number: String,
        @Field("w_type") wType: String,
    ): Response<JsonResult<Ret>>

    // 签到
    @GET("/users/user_sign_in/")
    suspend fun user_sign_in(): Response<JsonResult<Ret>>

    /**
     * Posts to the same /trading/recharge_orders/ path as recharge_orders, recharge_orders2 and
     * recharge_orders3, but every field is nullable and each null one is dropped from the body.
     * Its reply is read as RechargeOrders2, whereas the other three read Ret or BankBind from that
     * same path. For example, dePay("100", "2", null, null) sends only price=100 and w_type=2.
     */
    @FormUrlEncoded
    @POST("/trading/recharge_orders/")
    suspend fun dePay(
        @Field("price") price: String?,
        @Field("w_type") wType: String?,
        @Field("real_name") real_name: String?,
        @Field("bank_card") bank_card: String?
    ): Response<JsonResult<RechargeOrders2>>

    //获取当前充值订单
    @POST("/trading/current_recharge/")
    suspend fun current_recharge(): Response<JsonResult<CurrentRechargeOrder>>

    // 用户流转记录
    @FormUrlEncoded
    @POST("/users/withdraw_record/")
    suspend fun withdraw_record(
        @Field("page") page: Int,
        @Field("w_type") wType: String
    ): Response<JsonResult<TxJl>>

    /**
     * Sibling of withdraw_record on a different path. It filters by r_label and status, both
     * strings, instead of w_type, and its reply is parsed into KTxJl rather than TxJl.
     */
    @FormUrlEncoded
    @POST("/users/withdraw_tx_record/")
    suspend fun withdraw_tx_record(
        @Field("page") page: Int,
        @Field("r_label") r_label: String,
        @Field("status") status: String
    ): Response<JsonResult<KTxJl>>

    //取消提现
    @FormUrlEncoded
    @POST("/users/withdraw_tx_cancel/")
    suspend fun withdraw_tx_cancel(
        @Field("order_id") order_id: String,

        ): Response<JsonResult<Ret>>

    // 用户收益记录
    @FormUrlEncoded
    @POST("/users/income_record/")
    suspend fun zcjl(
        @Field("page") page: Int,
        @Field("r_label") r_label: Int,
    ): Response<JsonResult<Zcjl>>

    // 用户充值记录
    @FormUrlEncoded
    @POST("/trading/recharge_record/")
    suspend fun recharge_record(
        @Field("page") page: Int,
        @Field("w_type") w_type: Int,
    ): Response<JsonResult<Zcjl>>

    // 用户融通宝充值记录
    @FormUrlEncoded
    @POST("/trading/recharge_record/")
    suspend fun recharge_record(
        @Field("page") page: Int,
        @Field("status") status: String,
    ): Response<JsonResult<Zcjl>>
    /***************** 钱包地址相关 *****************/
    //绑定钱包地址
    @FormUrlEncoded
    @POST("/users/bind_wallet/")
    suspend fun bind_wallet(
        @Field("merchant_no") merchant_no: String,
    ): Response<JsonResult<Ret>>

    // 获取地址列表
    @GET("/users/user_address/")
    suspend fun getAddress(): Response<JsonResult<UserAddress>>

    // 修改地址信息
    @FormUrlEncoded
    @POST("/users/set_user_address/")
    suspend fun set_user_address(
        @Field("address_id") address_id: String,
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("district") district: String?,
        @Field("place") place: String
    ): Response<JsonResult<Ret>>

    // 默认
    @FormUrlEncoded
    @POST("/users/address_default/")
    suspend fun address_default(
        @Field("address_id") address_id: String
    ):Response<JsonResult<Ret>>

    // 删除
    @FormUrlEncoded
    @POST("/users/del_address/")
    suspend fun del_address(
        @Field("address_id") address_id: String
    ):Response<JsonResult<Ret>>

    //修改线下套餐地址
    @FormUrlEncoded
    @POST("/mall/supply/set_user_address/")
    suspend fun set_gyl_address(
        @Field("address_id") address_id: String,
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("province") province: String?,
        @Field("province_id") province_id: String?,
        @Field("city") city: String?,
        @Field("city_id") city_id: String?,
        @Field("district") district: String?,
        @Field("district_id") district_id: String?,
        @Field("town") town: String?,
        @Field("town_id") town_id: String?,
        @Field("place") place: String
    ): Response<JsonResult<Ret>>

    /**
     * Returns the same UserAddress type as getAddress but reads from the /mall/supply/ prefix.
     * That prefix is shared by set_gyl_address, address_defaultgyl and del_addressgyl, while
     * getAddress and its siblings use /users/.
     */
    @GET("/mall/supply/user_address/")
    suspend fun getGylAddress(): Response<JsonResult<UserAddress>>

    // 设置默认
    @FormUrlEncoded
    @POST("/mall/supply/address_default/")
    suspend fun address_defaultgyl(
        @Field("address_id") address_id: String
    ):Response<JsonResult<Ret>>

    // 删除
    @FormUrlEncoded
    @POST("/mall/supply/del_address/")
    suspend fun del_addressgyl(
        @Field("address_id") address_id: String
    ):Response<JsonResult<Ret>>

    // 获取级别
    @FormUrlEncoded
    @POST("/mall/supply/get_address/")
    suspend fun get_level_addrlist(
        @Field("parent_id") parentId: String,
        @Field("level") level: String
    ):Response<JsonResult<GylAddrRet>>

    /*
     数字货币,充值  密码  等相关
    */
    //为新手机用户充值
    @FormUrlEncoded
    @POST("/mall/xz_transfer/")
    suspend fun xz_transfer(
        @Field("phone") phone: String,
        @Field("num") num: String,
    ): Response<JsonResult<Ret>>

    /**
     * Sends the single pay_pwd field to /trading/user_pay_password/ and yields only a Ret. Success
     * or failure therefore has to be read from the JsonResult wrapper, since no data comes back.
     */
    @FormUrlEncoded
    @POST("/trading/user_pay_password/")
    suspend fun validatePayPwd(
        @Field("pay_pwd") pay_pwd: String
    ): Response<JsonResult<Ret>>

    /**
     * Same one-field form shape as validatePayPwd, but the field is named pwd and the path is
     * /trading/check_password/. Apart from the JsonResult wrapper, the result carries no data.
     */
    @FormUrlEncoded
    @POST("/trading/check_password/")
    suspend fun check_password(
        @Field("pwd") pwd: String
    ): Response<JsonResult<Ret>>

    // 修改密码
    @FormUrlEncoded
    @POST("/users/reset_pwd/")
    suspend fun set_pwd(
        @Field("old_pwd") old_pwd: String,
        @Field("new_pwd") new_pwd: String,
        @Field("new_pwd2") new_pwd2: String
    ):Response<JsonResult<Ret>>

    // 充值
    @FormUrlEncoded
    @POST("/trading/recharge_orders/")
    suspend fun recharge_orders(
        @Field("price") price: String,
        @Field("w_type") w_type: String,
    ):Response<JsonResult<Ret>>

    // 充值
    @FormUrlEncoded
    @POST("/trading/recharge_orders/")
    suspend fun recharge_orders3(
        @Field("price") price: String,
        @Field("w_type") w_type: String,
        @Field("link_id") link_id:String?,
        @Field("token_no") token_no:String?,
    ):Response<JsonResult<BankBind>>

    // 充值
    @FormUrlEncoded
    @POST("/trading/recharge_orders/")
    suspend fun recharge_orders2(
        @Field("price") price: String,
        @Field("w_type") w_type: String
    ):Response<JsonResult<BankBind>>

    // 获取当前订单
    @GET("/mall/current_buy_order/")
    suspend fun current_buy_order():Response<JsonResult<CurOrderDetail>>

    /***************** 商品分类 *****************/
    // 获取商品分类数据  商品分类
    @GET("/mall/goods_category_all/")
    suspend fun goods_category_all(): Response<JsonResult<AllCate>>

    //商品分类列表
    @FormUrlEncoded
    @POST("/mall/goods_type_detail/")
    suspend fun goods_type_detail(
        @Field("page") page: Int,
        @Field("category_id") category_id: String,
        @Field("status") status: String="0",
    ): Response<JsonResult<CateGoods>>

    /**
     * Same path and reply type as goods_type_detail, but without the status field.
     * goods_type_detail always sends status, defaulting to "0", while this variant sends only page
     * and category_id.
     */
    @FormUrlEncoded
    @POST("/mall/goods_type_detail/")
    suspend fun goods_type_detail2(
        @Field("page") page: Int,
        @Field("category_id") category_id: String
    ): Response<JsonResult<CateGoods>>

    // 线下商行列表
    @GET("/mall/supply/goods_sku/")
    suspend fun goods_sku_list(
        @Query("page") page: Int,
        @Query("status") status: String,
        @Query("category_id") categoryId: String = "100"
    ): Response<JsonResult<CateGoods>>

    // 线下商行详细
    @FormUrlEncoded
    @POST("/mall/supply/goods_sku_detail/")
    suspend fun goods_sku_detail(
        @Field("goods_id") goodsId: String
    ): Response<JsonResult<GoodsGylDetail>>

    /*
   商品详情
   */
    // 获取商品信息   商品详情
    @FormUrlEncoded
    @POST("/mall/goods_detail/")
    suspend fun goods_detail(
        @Field("goods_id") goods_id: String,
        @Field("token") token: String?
    ): Response<JsonResult<GoodsDetail>>


    /*
   商品搜索
     */
    // 默认和销量排序
    @FormUrlEncoded
    @POST("/mall/goods_search/")
    suspend fun searchRet(
        @Field("page") page: Int,
        @Field("goods_name") goods_name: String,
        @Field("price_status") price_status: String,
        @Field("sales_status") sales_status: String,
        @Field("status") status: String?
    ): Response<JsonResult<SeartchRet>>

    /*
    购买商品
    */
    //添加购物车
    @FormUrlEncoded
    @POST("/mall/add_shopping_cart/")
    suspend fun add_shopping_cart(
        @Field("goods_id") goods_id: String,
        @Field("num") num: String
    ):Response<JsonResult<Ret>>

    /**
     * page is a String with default "1", unlike the Int page used by other list calls. Calling
     * shopping_cart() from Kotlin sends page=1, and because page is the only field, the body is
     * never empty.
     */
    @FormUrlEncoded
    @POST("/mall/shopping_cart/")
    suspend fun shopping_cart(
        @Field("page") page: String = "1",
    ): Response<JsonResult<BuyCartRet>>



    // 删除购物车
    @FormUrlEncoded
    @POST("/mall/del_shopping_cart/")
    suspend fun del_shopping_cart(
        @Field("shopping_id") shopping_id: String
    ):Response<JsonResult<Ret>>

    // 购物车 - 创建 支付宝 支付链接
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mall/buy_goods/")
    suspend fun goods_buy(
        @Body body: RequestBody
    ):Response<JsonResult<PayUrlBean>>

    /**
     * Same JSON-body contract as goods_buy but posted under /mall/supply/. The caller builds the
     * RequestBody itself, and the fixed header declares it as UTF-8 JSON, so the body must already
     * hold serialized JSON text.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/mall/supply/buy_goods/")
    suspend fun supplygoods_buy(
        @Body body: RequestBody
    ):Response<JsonResult<PayUrlBean>>

    /**
     * Takes a trade_no string rather than an order_id. It is the only method here whose reply is
     * parsed into CheckPayBean.
     */
    @FormUrlEncoded
    @POST("/mall/check_order_pay/")
    suspend fun check_order_pay(
        @Field("trade_no") trade_no: String
    ):Response<JsonResult<CheckPayBean>>

    //商城订单支付
    @FormUrlEncoded
    @POST("/mall/order_pay/")
    suspend fun order_pay(
        @Field("order_id") order_id: String
    ): Response<JsonResult<PayUrlBean>>

    /**逾期转数字**/
    @POST("/users/user_dg_info/")
    @FormUrlEncoded
    suspend fun user_dg_info(
        @Field("c_type")c_type:String,
        @Field("cert_begin_date")cert_begin_date:String?,
        @Field("cert_end_date")cert_end_date:String?,
    ): Response<JsonResult<Ret>>

    /**实名认证**/
    @POST("/users/user_real_name/")
    @FormUrlEncoded
    suspend fun user_real_name(
        @Field("real_name")real_name:String,
        @Field("id_card")id_card:String,
        @Field("id_img")id_img:String,
        @Field("c_type")c_type:String,
        @Field("cert_begin_date")cert_begin_date:String?,
        @Field("cert_end_date")cert_end_date:String?,
    ): Response<JsonResult<Ret>>

    /**
     * Sends avatar as a plain string form field. No file content goes out here, unlike upload,
     * which sends a multipart part.
     */
    @FormUrlEncoded
    @POST("/users/user_avatar/")
    suspend fun user_avatar(
        @Field("avatar") avatar: String,

    ): Response<JsonResult<Ret>>

    //设置收款账户
    @FormUrlEncoded
    @POST("/users/set_pay_account/")
    suspend fun real_bank(
        @Field("real_name") real_name: String,
        @Field("pay_type") pay_type: String,
        @Field("pay_name") pay_name: String,
        @Field("bank_name") bank_name: String,
        @Field("pay_card") pay_card: String,
        @Field("pay_img") pay_img: String,
        @Field("phone") phone: String,
        @Field("captcha") captcha: String,
        @Field("prov_id") prov_id: String,
        @Field("area_id") area_id: String,
    ): Response<JsonResult<Ret>>

    /**
     * Posts to the same path as real_bank with the same eight leading fields but without prov_id
     * and area_id. Those two keys are therefore absent from the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/users/set_pay_account/")
    suspend fun real_names(
        @Field("real_name") real_name: String,
        @Field("pay_type") pay_type: String,
        @Field("pay_name") pay_name: String,
        @Field("bank_name") bank_name: String,
        @Field("pay_card") pay_card: String,
        @Field("pay_img") pay_img: String,
        @Field("phone") phone: String,
        @Field("captcha") captcha: String,
    ): Response<JsonResult<Ret>>

    //获取用户银行账号信息
    @FormUrlEncoded
    @POST("/users/user_pay_account/")
    suspend fun user_pay_account(
        @Field("pay_type") pay_type: Int

    ) : Response<JsonResult<PayAccount>>

    /**提现**/
    @FormUrlEncoded
    @POST("/users/withdraw/")
    suspend fun tx(
        @Field("price") price: String,
        @Field("w_type") w_type: String,
        @Field("pay_type") pay_type: String,
        @Field("captcha") captcha: String,
        @Field("phone") phone: String,
    ): Response<JsonResult<Ret>>

    /**
     * link_id may be null, in which case only price is sent. Unlike tx, tx2 and tx_notsms, it
     * posts to /users/user_tx_withdraw/ and reads the reply as BankBind instead of Ret.
     */
    @FormUrlEncoded
    @POST("/users/user_tx_withdraw/")
    suspend fun ktx(
        @Field("link_id") link_id: String?,
        @Field("price") price: String
    ):Response<JsonResult<BankBind>>

    /**提现**/
    @FormUrlEncoded
    @POST("/users/withdraw/")
    suspend fun tx2(
        @Field("price") price: String,
        @Field("w_type") w_type: String,
        @Field("pay_type") pay_type: String,
        @Field("captcha") captcha: String,
        @Field("phone") phone: String,
        @Field("withdraw_img") withdraw_img: String
    ): Response<JsonResult<Ret>>

    /**提现---融通宝**/
    @FormUrlEncoded
    @POST("/users/withdraw/")
    suspend fun tx_notsms(
        @Field("price") price: String,
        @Field("w_type") w_type: String,
        @Field("pay_type") pay_type: String,
        @Field("phone") phone: String,
    ): Response<JsonResult<Ret>>

    // 商品列表
    @GET("/mall/goods_index/")
    suspend fun goods_index(): Response<JsonResult<GoodsIndex>>

    // 推荐
    @GET("/mall/goods_index/")
    suspend fun goods_index_p(
        @Query("page") page: Int
    ): Response<JsonResult<HomeCateRet>>



    /**
     * GET variant, so page and status go into the query string; free_order_record(2, 1) requests
     * /mall/free_order_record/?page=2&status=1. Its reply shares the GoodsOrder type with
     * buy_order_record, which sends the same pair as a POST form.
     */
    @GET("/mall/free_order_record/")
    suspend fun free_order_record(
        @Query("page") page: Int,
        @Query("status") status: Int
    ): Response<JsonResult<GoodsOrder>>

    //购买订单列表
    @FormUrlEncoded
    @POST("/mall/buy_order_record/")
    suspend fun buy_order_record(
        @Field("page") page: Int,
        @Field("status") status: Int
    ): Response<JsonResult<GoodsOrder>>

    //当前购买订单
    @GET("/mall/v2.0/current_order/")
    suspend fun current_order():Response<JsonResult<CurrOrderRet>>

    //取消转售
    @FormUrlEncoded
    @POST("/mall/revoke_pickup/")
    suspend fun revoke_pickup(
        @Field("order_id") order_id: String,

        ):Response<JsonResult<Ret>>

    //删除订单
    @FormUrlEncoded
    @POST("/trading/del_order/")
    suspend fun del_order(
        @Field("order_id") order_id:String,
    ):Response<JsonResult<Ret>>

    /**
     * Same single order_id field as del_order, but under /mall/ instead of /trading/.
     */
    @FormUrlEncoded
    @POST("/mall/del_buy_order/")
    suspend fun del_buy_order(
        @Field("order_id") order_id:String,
    ):Response<JsonResult<Ret>>

    //邀请奖励      待释放权益
    @GET("/mall/wait_release_dj/")
    suspend fun wait_release_dj(
        @Query("goods_id")goods_id: String
    ): Response<JsonResult<DjtjqMxRet>>

    //出售中的预约记录
    @GET("/mall/trade_my_order/")
    suspend fun trade_my_order(
        @Query("goods_id")goods_id: String,
        @Query("page")page: Int,
        @Query("status")status: String
    ): Response<JsonResult<HangOrderRecord>>

    /**
     * Same path and result type as trade_my_order, minus the goods_id query parameter, so only
     * page and status appear in the URL.
     */
    @GET("/mall/trade_my_order/")
    suspend fun trade_my_order_no_id(
        @Query("page")page: Int,
        @Query("status")status: String
    ): Response<JsonResult<HangOrderRecord>>


    //修改没有抢单的出售中的金额
    @FormUrlEncoded
    @POST("/mall/trade_refund_tj/")
    suspend fun trade_refund_tj(
        @Field("goods_id") goods_id: String,
        @Field("num") num: String
    ): Response<JsonResult<Ret>>

    //修改没有抢单的出售中的金额
    @FormUrlEncoded
    @POST("/mall/trade_buy_tj/")
    suspend fun trade_buy_tj(
        @Field("goods_id") goods_id: String,
        @Field("num") num: String
    ): Response<JsonResult<Ret>>

    //出售中的预约抢单
    @FormUrlEncoded
    @POST("/mall/trade_pick_order2/")
    suspend fun trade_pick_order(
        @Field("order_id") order_id: String,
        @Field("goods_id") goods_id: String,
        @Field("address_id") address_id: String,
        @Field("num") num: String
    ): Response<JsonResult<Ret>>

    //取消预约出售
    @FormUrlEncoded
    @POST("/mall/trade_revoke_order/")
    suspend fun trade_revoke_order(
        @Field("order_id") order_id: String,
    ): Response<JsonResult<Ret>>

    //申请发货:没有申请的时候申请
    @FormUrlEncoded
    @POST("/mall/appoint_pick_order/")
    suspend fun appoint_pick_order(
        @Field("goods_id") goods_id: String?,
        @Field("phone") phone: String?
    ): Response<JsonResult<Ret>>


    //修改订单地址
    @FormUrlEncoded
    @POST("/mall/reset_order_address/")
    suspend fun reset_order_address(
        @Field("order_id") order_id: String,
        @Field("address_id") address_id: String?,
    ):Response<JsonResult<Ret>>

    /**
     * POST form carrying only a page number, parsed into AssetsRecode.
     */
    @FormUrlEncoded
    @POST("/mall/trade_my_assets/")
    suspend fun trade_my_assets(
        @Field("page") page: Int
    ):Response<JsonResult<AssetsRecode>>
    /**
     * GET with no parameters, parsed into AssetsRecode2. Unlike trade_my_assets, it takes no page
     * argument.
     */
    @GET("/mall/my_trade_list/")
    suspend fun my_trade_list():Response<JsonResult<AssetsRecode2>>

    //退款记录
    @FormUrlEncoded
    @POST("/mall/back_order_record/")
    suspend fun back_order_record(
        @Field("page") page: Int
    ): Response<JsonResult<TuikuanList>>

    /**
     * All five fields are non-null Strings, so logistics_name and logistics_num are always present
     * in the form, even as empty entries when the caller passes empty strings.
     */
    @FormUrlEncoded
    @POST("/mall/goods_refunds/")
    suspend fun applyTuikuan(
        @Field("order_goods_id") order_goods_id: String,
        @Field("num") num: String,
        @Field("back_status") back_status: String,
        @Field("logistics_name") logistics_name: String,
        @Field("logistics_num") logistics_num: String,
    ): Response<JsonResult<Ret>>

    //获取分享金额
    @GET("/mall/trade_goods_detail/")
    suspend fun trade_goods_detail(
        @Query("goods_id")goods_id: String,
    ):Response<JsonResult<GoodsDetailTrade>>

    //取消抢单购物
    @FormUrlEncoded
    @POST("/mall/trade_goods_buy_yh/")
    suspend fun trade_goods_buy_yh(
        @Field("goods_id")goods_id:String,
        @Field("goods_price")goods_price:String,
        @Field("num")num:String,
    ):Response<JsonResult<Ret>>

    //抢单页面
    @GET("/mall/trade_index/")
    suspend fun trade_index( @Query("page") page: Int):Response<JsonResult<TradeIndex>>

    //预约出售
    @FormUrlEncoded
    @POST("/mall/trade_hang_order/")
    suspend fun trade_hang_order(
        @Field("goods_id")goods_id:String,
        @Field("num")num:String,
    ):Response<JsonResult<Ret>>

    //申请收货:(拿到出售中的select值去判断),第一个按钮接口是在select为2 ,第二个在== 4
    @FormUrlEncoded
    @POST("/mall/trade_take_tj/")
    suspend fun trade_take_tj(
        @Field("goods_id")goods_id:String,
        @Field("address_id")address_id:String,
        @Field("num")num:String,
    ):Response<JsonResult<Ret>>

    //确认收货
    @FormUrlEncoded
    @POST("/mall/confirm_order/")
    suspend fun confirm_order(
        @Field("order_id") order_id: String,
    ): Response<JsonResult<Ret>>

    /**
     * token_no is nullable, and passing null drops the only field, so the request goes out with an
     * empty form body. un_bind_card below follows the same pattern with link_id on a different
     * path.
     */
    @FormUrlEncoded
    @POST("/users/hf_un_bind_card/")
    suspend fun hf_un_bind_card(
        @Field("token_no") token_no:String?
    ): Response<JsonResult<Ret>>

    //解绑
    @FormUrlEncoded
    @POST("/users/un_bind_card/")
    suspend fun un_bind_card(
        @Field("link_id") link_id:String?
    ): Response<JsonResult<Ret>>


    //绑卡
    @FormUrlEncoded
    @POST("/users/bind_card/")
    suspend fun bind_card(
        @Field("tel_no")tel_no:String,
        @Field("card_id")card_id:String,
        @Field("bank_name")bank_name:String,
        @Field("c_type")c_type:String,
    ):Response<JsonResult<BankBind>>

    //确认绑卡
    @POST("/users/save_card/")
    @FormUrlEncoded
    suspend fun save_card(
        @Field("id")id:String,
        @Field("card_id")card_id:String
    ):Response<JsonResult<Ret>>

    //聚合绑卡
    @POST("/users/hf_bind_card/")
    @FormUrlEncoded
    suspend fun hf_bind_card(
        @Field("tel_no")tel_no:String,
        @Field("card_id")card_id:String,
        @Field("bank_name")bank_name:String,
        @Field("c_type")c_type:String,
        @Field("vip_code")vip_code: String?,
        @Field("expiration")expiration: String?
    ):Response<JsonResult<BankBind>>

    /**
     * Two-field form, sms_code plus apply_id, both non-null. The reply carries nothing beyond the
     * JsonResult wrapper.
     */
    @POST("/users/hf_check_bind_card/")
    @FormUrlEncoded
    suspend fun hf_check_bind_card(
        @Field("sms_code")sms_code:String,
        @Field("apply_id")apply_id:String
    ):Response<JsonResult<Ret>>

    /**
     * Four non-null fields, each sent exactly as given. status is a String here, so its textual
     * form is up to the caller.
     */
    @POST("/users/sms_code_confirm/")
    @FormUrlEncoded
    suspend fun sms_code_confirm(
        @Field("sms_code")sms_code:String,
        @Field("auth_sn")auth_sn:String,
        @Field("request_no")request_no:String,
        @Field("status")status:String
    ):Response<JsonResult<Ret>>

    //聚合交易
    @FormUrlEncoded
    @POST("/users/hf_confirm_pay/")
    suspend fun hf_confirm_pay(
        @Field("sms_code")sms_code:String,
        @Field("payment_id") payment_id: String
    ): Response<JsonResult<Ret>>

    /**
     * Returns the same UserCards shape as user_card_list, but from the hf_ path.
     */
    @GET("/users/hf_user_card_list/")
    suspend fun hf_user_card_list():Response<JsonResult<UserCards>>

    /**
     * Plain GET without parameters, parsed into UserCards.
     */
    @GET("/users/user_card_list/")
    suspend fun user_card_list():Response<JsonResult<UserCards>>

    /**
     * Sends only user_id and page. get_user_team1 posts to the same path with an extra status
     * field.
     */
    @FormUrlEncoded
    @POST("/index/get_user_team/")
    suspend fun get_user_team(
        @Field("user_id") user_id: String,
        @Field("page") page: Int,
    ): Response<JsonResult<TdBean>>

    /**
     * Adds an Int status field to get_user_team's form; for example, get_user_team1(id, 1, 0)
     * sends page=1 and status=0 alongside user_id.
     */
    @FormUrlEncoded
    @POST("/index/get_user_team/")
    suspend fun get_user_team1(
        @Field("user_id") user_id: String,
        @Field("page") page: Int,
        @Field("status") status: Int
    ): Response<JsonResult<TdBean>>

    /**
     * Sits under /mall/v2.0/, like current_order. The version segment is part of the fixed path
     * string, not a parameter.
     */
    @FormUrlEncoded
    @POST("/mall/v2.0/seller_confirm/")
    suspend fun seller_confirm(
        @Field("order_id") order_id: String,
    ): Response<JsonResult<Ret>>

    /**
     * Reply parsed into WlDetail from the commlib network data package rather than this module's
     * beans.
     */
    @FormUrlEncoded
    @POST("/mall/deliver_info/")
    suspend fun deliver_info(
        @Field("order_id") order_id: String,
    ): Response<JsonResult<WlDetail>>

    /**
     * Single coupons_id field; the result is a bare Ret.
     */
    @FormUrlEncoded
    @POST("/mall/get_coupons/")
    suspend fun get_coupons(
        @Field("coupons_id") coupons_id: String,
    ): Response<JsonResult<Ret>>

    /**
     * Parameterless GET parsed into AllCoupon, unlike user_coupons, which pages by page and
     * status.
     */
    @GET("/mall/mall_coupons/")
    suspend fun all_coupon():Response<JsonResult<AllCoupon>>

    /**
     * page and status are Ints sent as form text, for example page=1 and status=0.
     */
    @FormUrlEncoded
    @POST("/users/user_coupons/")
    suspend fun user_coupons(
        @Field("page") page: Int,
        @Field("status") status: Int,
    ):Response<JsonResult<MeCoupon>>

    /**
     * Shares the /users/user_out/ path with user_out, but this one is a POST carrying a pwd form
     * field, whereas user_out issues a GET with no parameters.
     */
    @FormUrlEncoded
    @POST("/users/user_out/")
    suspend fun zhuxiao(
        @Field("pwd") pwd: String
    ):Response<JsonResult<Ret>>

    /**
     * GET with page and status in the query string; the reply type is HmjlRet.
     */
    @GET("/trading/user_coin_record/")
    suspend fun user_coin_record(
        @Query("page")page:Int,
        @Query("status")status:Int,
    ):Response<JsonResult<HmjlRet>>

    /**
     * order_img is sent as a form string, not as file content, so the caller supplies its text
     * value along with order_id and w_type.
     */
    @FormUrlEncoded
    @POST("/trading/upload_img/")
    suspend fun upload_img(
        @Field("order_img")order_img:String,
        @Field("order_id")order_id:String,
        @Field("w_type")w_type:String,
    ):Response<JsonResult<Ret>>

    /**
     * Returns BankBind, like withdraw_order_pay, from a single order_id field.
     */
    @FormUrlEncoded
    @POST("/trading/order_pay/")
    suspend fun trading_order_pay(
        @Field("order_id")order_id:String,
    ):Response<JsonResult<BankBind>>

    /**
     * Same shape and result type as trading_order_pay, but under /users/.
     */
    @FormUrlEncoded
    @POST("/users/withdraw_order_pay/")
    suspend fun withdraw_order_pay(
        @Field("order_id")order_id:String,
    ):Response<JsonResult<BankBind>>

    /**
     * Binds the same /trading/del_order/ path and the same order_id field as del_order, so both
     * build identical requests.
     */
    @FormUrlEncoded
    @POST("/trading/del_order/")
    suspend fun trading_del_order(
        @Field("order_id")order_id:String,
    ):Response<JsonResult<Ret>>

    /**
     * Adds a username field to the number and w_type pair that transfer_wallet sends, and posts to
     * /trading/transfer/ instead of /trading/transfer_wallet/.
     */
    @FormUrlEncoded
    @POST("/trading/transfer/")
    suspend fun transfer(
        @Field("username")username:String,
        @Field("number")number:String,
        @Field("w_type")w_type:String,
    ):Response<JsonResult<Ret>>

    /**
     * Two required fields declared on one line, order_id and goods_id; neither is nullable, so
     * both are always sent.
     */
    @FormUrlEncoded
    @POST("/mall/goods_displace/")
    suspend fun goods_displace(
        @Field("order_id") order_id: String, @Field("goods_id") goods_id: String
    ): Response<JsonResult<Ret>>

    /**
     * Single non-null num field; the reply is a bare Ret.
     */
    @FormUrlEncoded
    @POST("/users/user_income_transfer/")
    suspend fun user_income_transfer(@Field("num") num: String): Response<JsonResult<Ret>>

    /**
     * The Kotlin name differs from the path: this sends GET /trading/batch_trade/ with page and
     * status as query parameters and parses IntegralRet.
     */
    @GET("/trading/batch_trade/")
    suspend fun user_integral_record(
        @Query("page") page: Int,
        @Query("status") status: Int
    ): Response<JsonResult<IntegralRet>>

    /**
     * Posts one batch_id field to /trading/batch_transfer/, a different path from the batch_trade
     * listing above.
     */
    @FormUrlEncoded
    @POST("/trading/batch_transfer/")
    suspend fun confirm_integral_transfer(@Field("batch_id") batch_id: String): Response<JsonResult<Ret>>

    /**
     * w_type is an Int here while number stays a String; form encoding turns hm_trade("50", 2)
     * into number=50&w_type=2.
     */
    @FormUrlEncoded
    @POST("/trading/hm_trade/")
    suspend fun hm_trade(
        @Field("number") number: String,
        @Field("w_type") w_type: Int,
    ): Response<JsonResult<Ret>>
}
