/*
 * Runs a recharge screen as a fixed chain: user info loads first, its success triggers loading of
 * the current recharge order, and that order fills the binding. Each payment entry in the user
 * info becomes an inflated row, and its copy callback puts text on the clipboard. The user picks a
 * screenshot into the view model's imageUri, and then either submitRecharge uploads it or the
 * cancel dialog deletes the order; either success closes the screen. A failed load sets the empty
 * layout to its error state, and tapping it reloads user info.
 */
package client.comm.baoding.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.CurrentRechargeOrder
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.databinding.FzBinding
import app.databinding.AbstractRechargeBinding
import app.dialog3.MsgTitleDialog
import app.dialog.ImagePickerDialog
import app.util.ToastUtil
import app.viewmodel.RechargeViewModel3

class RechargeActivity : ReceiverActivity<RechargeViewModel3, AbstractRechargeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_recharge
    }

    override fun createViewModel(): RechargeViewModel3 {
        val model: RechargeViewModel3 by viewModels {
            ViewModelProvider.AndroidViewModelFactory(application)
        }
        return model
    }

    override fun onInitViews() {
        // Starts the load chain; the order request is issued only from the user info observer.
        viewModel.loadUserInfo()
    }

    override fun onInitListeners() {
        binding!!.setActivity(this)
        binding!!.setHandler(viewModel)
        // A retry after an error restarts from user info, which fetches the order again on
        // success.
        binding!!.emptyLayout.setOnClickListener {
            viewModel.loadUserInfo()
        }
    }

    override fun onInitObservers() {
        viewModel.userInfoResult.observe(this) { jsonResult ->
            jsonResult?.let {
                if (it.isSuccess) {
                    viewModel.loadCurrentRecharge()
                    // Clearing first keeps rows from piling up when user info is reloaded after a
                    // retry.
                    binding!!.llPay.removeAllViews()
                    for (bean in (jsonResult.data as UserInfo).pay_list) {
                        // With attachToRoot false, the row is added explicitly by addView at the
                        // end of the loop.
                        val fzBinding = DataBindingUtil.inflate<FzBinding?>(
                            LayoutInflater.from(this), R.layout.layout_skty_ee, binding!!.llPay, false
                        )
                        // Each part of a row is made visible only when its field is nonnull; for
                        // example, a bean with only pay_name turns on just firstContainer.
                        bean.pay_img?.let {
                            glideRequestManager.load(it).into(fzBinding!!.image)
                            fzBinding.image.visibility = View.VISIBLE
                        }
                        bean.pay_name?.let {
                            fzBinding!!.subtitle = it
                            fzBinding.firstContainer.visibility = View.VISIBLE
                        }
                        bean.pay_card?.let {
                            fzBinding!!.title = it
                            fzBinding.thirdContainer.visibility = View.VISIBLE
                        }
                        bean.real_name?.let {
                            fzBinding!!.content = it
                            fzBinding.secondContainer.visibility = View.VISIBLE
                        }
                        // The callback receives the text to copy and places it on the clipboard as
                        // an unlabeled plain-text clip.
                        fzBinding!!.setInter { s ->
                            //获取剪贴板管理器：
                            val cm: ClipboardManager =
                                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager // 创建普通字符型ClipData
                            val mClipData: ClipData = ClipData.newPlainText(null, s) // 将ClipData内容放到系统剪贴板里。
                            cm.setPrimaryClip(mClipData)
                            ToastUtil.show("已复制")
                        }
                        binding!!.llPay.addView(fzBinding.root)
                    }
                    //加载充值订单
                    viewModel.loadCurrentRecharge()
                } else {
                    binding!!.emptyLayout.errorType = EmptyLayout.errorState
                }
            }
        }

        viewModel.currentRechargeResult.observe(this) { jsonResult ->
            jsonResult?.let {
                // Only the first entry of recharge_list is shown; a failed result, null data, or a
                // null or empty list all fall through to the error state below.
                if (it.isSuccess && it.data != null) {
                    val order = it.data as CurrentRechargeOrder
                    if (order.recharge_list != null && order.recharge_list.size > 0) {
                        val recharge: CurrentRechargeOrder.Recharge = order.recharge_list[0]
                        binding!!.setRecharge(recharge)
                        // An existing order_img means a screenshot was uploaded before, so it is
                        // previewed, the second button is relabeled for re-upload and the first
                        // button is hidden.
                        if (!recharge.order_img.isNullOrEmpty()) {
                            glideRequestManager.load(recharge.order_img).into(binding!!.imgPay2)
                            binding!!.btnPay2.text = "重新上传"
                            binding!!.btnPay1.visibility = View.GONE
                        }
                        binding!!.emptyLayout.visibility = View.GONE
                        // Returning skips the error-state line that ends this observer.
                        return@observe
                    }
                }
                binding!!.emptyLayout.errorType = EmptyLayout.errorState
            }
        }

        viewModel.uploadResult.observe(this) { jsonResult ->
            jsonResult?.let {
                if (it.isSuccess) {
                    ToastUtil.show("上传成功")
                    finish()
                } else {
                    ToastUtil.show(it.message)
                }
            }
        }

        viewModel.deleteOrderResult.observe(this) { jsonResult ->
            jsonResult?.let {
                if (it.isSuccess) {
                    ToastUtil.show("撤销成功")
                    finish()
                } else {
                    ToastUtil.show(it.message)
                }
            }
        }
    }

    //上传充值截图
    fun submitRecharge() {
        // Both checks guard uploadImage: an image must have been picked, and the order observer
        // must already have bound the current recharge.
        if (viewModel.imageUri.value == null) {
            ToastUtil.show("请选择图片后再上传")
            return
        }
        if (binding!!.recharge == null) {
            ToastUtil.show("订单不得为空")
            return
        }
        //图片上传
        viewModel.uploadImage(this)
    }

    fun showCancelOrderDialog() {
        val dialog = MsgTitleDialog(this)
        dialog.setTitle("是否撤销订单?")
        dialog.setCancelText("关闭")
        dialog.setMessage("撤销")
        // deleteOrder runs from the dialog's cancel action, and its outcome arrives through
        // deleteOrderResult.
        dialog.setCancelAction { viewModel.deleteOrder() }
        dialog.show()
    }

    fun openRechargeRecords() {
        startActivity(Intent(this, RechargeRecordActivity::class.java))
    }

    //选择图片
    fun openImagePicker() {
        val mImagePicker = ImagePickerDialog(this)
        // The picked uri is stored for upload and previewed in the same image view that shows a
        // previously uploaded screenshot.
        mImagePicker.onSuccess = { uri ->
            viewModel.imageUri.value = uri
            glideRequestManager.load(uri).into(binding!!.imgPay2)
        }
        mImagePicker.show()
    }
}
