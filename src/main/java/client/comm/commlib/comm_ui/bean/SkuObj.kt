package client.comm.commlib.comm_ui.bean

import androidx.annotation.Keep

/**
 * Prices are Double, so sums and comparisons can carry binary rounding error.
 */
@Keep
data class SkuObj(
    val id: String,//skuid商品型号id
    val goodsId: String,//商品id
    val spuCode: String,//SPU编码
    val goodsMarkprice: Double,//SKU 销售金额
    val medalPrice: Double,//授予勋章需要的人民币
    val medalNum: Double,
    val status: Int,//上架状态
    val goodsSpec: String,//商品规格名
    val goodsImage: String,//商品图片路径
    val goodsName: String,//商品名
    val deliveryType: Int,//配送方式
)
