/*
 * Builds a refund request for one goods line of an order passed in the intent under "bean".
 * onInitViews inflates one row per goods item into llRoot and wraps each item in a
 * TuikuanSelectGoods that starts unselected; these wrappers are kept in goodsList. Tapping a row
 * goes through selectGoods, which keeps at most one row selected. showRefundTypeDialog stores the
 * chosen refund type in the view model's returnStatusIndex. submitRefund then checks that type,
 * the order status, the logistics fields and the selection, and passes a JSONObject to
 * viewModel.submitRefund, whose outcome comes back through refundResult into handleSubmitResult.
 */
package client.comm.baoding.ui

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.GoodsOrder
import client.comm.baoding.api.bean.TuikuanSelectGoods
import client.comm.commlib.network.data.JsonResult
import com.weltario.xipinpuzi.R
import app.databinding.ApplyTuiKuanActivityBinding
import app.databinding.RefundGoodsBinding
import org.json.JSONObject
import app.dialog3.SelectBackTypeDialog
import app.util.ToastUtil
import app.viewmodel.RefundViewModel

class ApplyTuiKuanActivity : ReceiverActivity<RefundViewModel, ApplyTuiKuanActivityBinding>() {
    // region 成员变量
    private val goodsList = MutableLiveData<List<TuikuanSelectGoods>>()
    // endregion

    // region 生命周期方法
    override fun getLayoutId(): Int = R.layout.activity_applytuikuan

    override fun createViewModel(): RefundViewModel {
        return viewModels<RefundViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value
    }

    override fun onInitViews() {
        // 获取订单数据
        val order = intent.getParcelableExtra<GoodsOrder.Order>("bean")
        // Without an order the screen stays empty and goodsList is never set.
        if (order == null) {
            return
        }

        binding.order = order
        // Clearing first means llRoot only holds the rows built in this pass.
        binding.llRoot.removeAllViews()

        // 创建商品选择列表
        val tempList = mutableListOf<TuikuanSelectGoods>()
        for (good in order.goods_list) {
            // attachToRoot is false, so the row is configured first and attached by the addView
            // call below.
            val goodBinding = DataBindingUtil.inflate<RefundGoodsBinding>(
                LayoutInflater.from(this),
                R.layout.layout_tuikuangoodswrapitem,
                binding.llRoot,
                false
            )
            glideRequestManager.load(good.goods_img).into(goodBinding.cornerImage)
            
            // 创建可选择的商品对象
            val selectGood = TuikuanSelectGoods(
                good.create_time,
                good.goods_freight,
                good.goods_id,
                good.goods_img,
                good.order_goods_id,
                good.goods_name,
                good.goods_num,
                good.goods_status,
                good.id,
                good.order_id,
                good.price,
                good.status,
                good.total_price,
                ObservableField(false)
            )
            goodBinding.goods = selectGood
            tempList.add(selectGood)
            
            // 设置点击事件
            goodBinding.root.setOnClickListener { v ->
                selectGoods(selectGood, this, v)
            }
            binding.llRoot.addView(goodBinding.root)
        }
        // Set once after the loop, so the list and the rows shown in llRoot line up.
        goodsList.value = tempList
    }

    override fun onInitListeners() {
        binding.activity = this
        binding.handler = viewModel
    }

    override fun onInitObservers() {
        viewModel.refundResult.observe(this) { result ->
            handleSubmitResult(this, result)
        }
    }
    // endregion

    // region 公共方法
    /**
     * 选择退款方式
     */
    fun showRefundTypeDialog() {
        val dialog = SelectBackTypeDialog(this)
        // The raw type number is stored as is; submitRefund sends it as back_status and compares
        // it against 0, 1 and greater than 1. Only type 1 sets submitLoading to false.
        dialog.listener = { type ->
            viewModel.returnStatusIndex.value = type
            when (type) {
                1 -> { // 只退款
                    viewModel.submitLoading.value = false
                    viewModel.inputText.value = "只退款"
                }
                2 -> { // 只退货
                    viewModel.submitLoading.value = true
                    viewModel.inputText.value = "只退货"
                }
                3 -> { // 退货且退款
                    viewModel.submitLoading.value = true
                    viewModel.inputText.value = "退货且退款"
                }
            }
        }
        dialog.show()
    }

    /**
     * 提交退款申请
     */
    fun submitRefund() {
        // 判断是否选择了退款方式
        if (viewModel.returnStatusIndex.value == 0) {
            // A returnStatusIndex of 0 counts as no refund type chosen yet.
            ToastUtil.show("请选择退款方式")
            return
        }
        
        // 判断是否可以只退款
        if (viewModel.returnStatusIndex.value == 1 && intent.getParcelableExtra<GoodsOrder.Order>("bean")!!.status != 1) {
            // Refund only (type 1) is accepted only while the order's status is 1; for example,
            // status 2 with type 1 stops here.
            ToastUtil.show("订单已发货，不能只退款")
            return
        }
        
        val params = JSONObject()
        params.put("back_status", "${viewModel.returnStatusIndex.value}")
        
        // 如果需要退货，处理物流信息
        if (viewModel.returnStatusIndex.value!! > 1) {
            // Types 2 and 3 need returnGoodsLoading (sent as logistics_num) and returnGoodsResult
            // (sent as logistics_name) to be non-empty. Type 1 sends both keys as empty strings
            // instead.
            val logisticsNumber = viewModel.returnGoodsLoading.value
            if (logisticsNumber.isNullOrEmpty()) {
                ToastUtil.show("请输入物流")
                return
            }
            val logisticsName = viewModel.returnGoodsResult.value
            if (logisticsName.isNullOrEmpty()) {
                ToastUtil.show("请输入物流")
                return
            }
            params.put("logistics_num", viewModel.returnGoodsLoading.value!!)
            params.put("logistics_name", viewModel.returnGoodsResult.value!!)
        } else {
            params.put("logistics_num", "")
            params.put("logistics_name", "")
        }
        
        // 获取选中的商品
        var selectedOrderGoodsId = ""
        // selectGoods leaves at most one row selected, so this finds at most one match. Its
        // order_goods_id and its whole goods_num are sent; if no row is selected, the toast below
        // fires.
        for (item in goodsList.value!!) {
            if (item.isSelect.get() == true) {
                selectedOrderGoodsId = "${item.order_goods_id}"
                params.put("num", "${item.goods_num}")
            }
        }
        
        if (selectedOrderGoodsId.isEmpty()) {
            ToastUtil.show("请选择商品")
            return
        }
        
        params.put("order_goods_id", selectedOrderGoodsId)
        viewModel.submitRefund(params)
    }
    // endregion

    private companion object {
        /**
         * 处理提交结果
         */
        private fun handleSubmitResult(activity: ApplyTuiKuanActivity, result: JsonResult<*>?) {
            // A null result is ignored. Success closes the screen, while failure keeps it open so
            // the user can submit again.
            result?.let {
                if (it.isSuccess) {
                    ToastUtil.show("提交成功")
                    activity.finish()
                } else {
                    ToastUtil.show("提交失败")
                }
            }
        }

        /**
         * 选择商品
         */
        fun selectGoods(good: TuikuanSelectGoods, activity: ApplyTuiKuanActivity, view: View) {
            // Tapping the selected row again does nothing, so once a row has been picked, one row
            // always stays selected.
            if (good.isSelect.get() == true) { // 如果已经选中，则不变
                return
            }
            
            // 清除之前的选中状态
            val items = activity.goodsList.value!!
            // Clears every other row first, which gives single selection.
            for (item in items) {
                if (item.isSelect.get() == true) {
                    item.isSelect.set(false)
                }
            }
            
            // 设置当前为选中状态
            good.isSelect.set(true)
        }
    }
}
