/*
 * Shows one goods order passed in through the intent extra "bean" and lets the user attach an
 * image to it and upload it, or cancel the order. onInitListeners builds the goods rows from the
 * order and the payment-account rows from the user info, which comes from HashMapHolder or,
 * failing that, from a serialized file in internal storage. showImagePicker stores the picked
 * image in viewModel.imageUri, which submitOrder requires before it uploads. Upload and cancel
 * results arrive through the resultData and deleteData observers, which close the screen on
 * success.
 */
package client.comm.baoding.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.GoodsOrder
import client.comm.baoding.api.bean.UserInfo
import com.weltario.xipinpuzi.R
import app.databinding.CurGoodsOrderBinding
import app.databinding.FzBinding
import app.databinding.GoodsItemBinding10
import app.dialog.ImagePickerDialog
import app.dialog3.MsgTitleDialog
import app.storage.HashMapHolder
import app.util.ToastUtil
import app.viewmodel.GoodsOrderViewModel
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class CurGoodsOrderActivity : ReceiverActivity<GoodsOrderViewModel, CurGoodsOrderBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_curgoodsorder

    override fun createViewModel(): GoodsOrderViewModel {
        // The viewModels delegate with AndroidViewModelFactory scopes the model to this activity,
        // so it outlives configuration changes.
        val model: GoodsOrderViewModel by viewModels {
            ViewModelProvider.AndroidViewModelFactory(application)
        }
        return model
    }

    override fun onInitListeners() {
        binding.apply {
            // Hands the activity and view model to the layout's binding variables.
            activity = this@CurGoodsOrderActivity
            presenter = viewModel
        }

        // When the extra is absent, order stays null, no goods rows are built and submitOrder
        // refuses to upload.
        val order = intent.getParcelableExtra<GoodsOrder.Order>("bean")
        binding.order = order

        order?.let {
            glideRequestManager.load(it.order_img).into(binding.mIconView)
            // Cleared first so that a repeated call replaces the rows instead of appending
            // duplicates.
            binding.mTopContainer.removeAllViews()
            // Each goods entry is inflated without attaching, which lets the layout params come
            // from mTopContainer, and is then added explicitly.
            it.goods_list.forEach { goods ->
                val itemBinding = DataBindingUtil.inflate<GoodsItemBinding10>(
                    LayoutInflater.from(this),
                    R.layout.layout_goodswrapitem,
                    binding.mTopContainer,
                    false
                )
                itemBinding.goods = goods
                glideRequestManager.load(goods.goods_img).into(itemBinding.image)
                binding.mTopContainer.addView(itemBinding.root)
            }
            // The empty layout is hidden as soon as either an order or a user info is present.
            binding.mEmptyLayout.visibility = View.GONE
        }

        // Cached user info, else the copy serialized to internal storage
        val key = UserInfo::class.java.name
        // The cached value is cast straight to UserInfo, so this key must only ever hold that
        // type.
        val userInfo: UserInfo? = if (HashMapHolder.getHashMap().containsKey(key)) {
            HashMapHolder.getHashMap()[key] as UserInfo
        } else {
            var fileStream: FileInputStream? = null
            var objectStream: ObjectInputStream? = null
            try {
                // The file is named after the class name, the same key used for the cache.
                if (File(filesDir, key).exists()) {
                    fileStream = openFileInput(key)
                    objectStream = ObjectInputStream(fileStream)
                    val info = objectStream.readObject() as UserInfo
                    // Caching the read object means later lookups skip the disk.
                    HashMapHolder.getHashMap()[key] = info
                    info
                } else {
                    null
                }
            } catch (e: Exception) {
                // Any read or cast failure gives null, and the payment section is then simply not
                // built.
                null
            } finally {
                fileStream?.close()
                objectStream?.close()
            }
        }

        userInfo?.let {
            binding.mBottomContainer.removeAllViews()
            it.pay_list.forEach { payInfo ->
                val payView = DataBindingUtil.inflate<FzBinding>(
                    LayoutInflater.from(this),
                    R.layout.layout_skty_ee,
                    binding.mBottomContainer,
                    false
                )
                // Each optional field reveals only its own part, so a pay entry with only pay_name
                // shows just firstContainer.
                payInfo.pay_img?.let {
                    glideRequestManager.load(it).into(payView.image)
                    payView.image.visibility = View.VISIBLE
                }
                payInfo.pay_name?.let {
                    payView.subtitle = it
                    payView.firstContainer.visibility = View.VISIBLE
                }
                payInfo.pay_card?.let {
                    payView.title = it
                    payView.thirdContainer.visibility = View.VISIBLE
                }
                payInfo.real_name?.let {
                    payView.content = it
                    payView.secondContainer.visibility = View.VISIBLE
                }

                // The row's callback copies whichever string it passes to the clipboard with no
                // label.
                payView.setInter { paymentInfo ->
                    val clipboard = getSystemService("clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, paymentInfo))
                    ToastUtil.show("已复制")
                }

                binding.mBottomContainer.addView(payView.root)
            }
            binding.mEmptyLayout.visibility = View.GONE
        }

        // A successful cancel closes the screen; failures are ignored here.
        viewModel.deleteData.observe(this) {
            if (it != null) {
                if (it.isSuccess) {
                    finish()
                    ToastUtil.show("已取消")
                }
            }
        }
    }

    override fun onInitObservers() {

        viewModel.resultData.observe(this) {
            if (it != null) {
                if (it.isSuccess) {
                    ToastUtil.show("上传成功")
                    finish()
                } else {
                    // A failed upload shows the server message and keeps the screen open for a
                    // retry.
                    ToastUtil.show(it.message)
                }
            }
        }
    }


    fun submitOrder() {
        // Both a picked image and an order are required; for example, with no image picked, the
        // upload never starts.
        if (viewModel.imageUri.value == null || binding.order == null) {
            ToastUtil.show("所有不得为空")
            return
        }
        viewModel.uploadOrderImage(binding.order!!, this)
    }

    fun showImagePicker() {
        ImagePickerDialog(this)
            .apply {
                // The URI is kept in the view model for submitOrder, and the preview replaces the
                // order image in mIconView.
                onSuccess = { uri ->
                    viewModel.imageUri.value = uri
                    glideRequestManager.load(uri).into(this@CurGoodsOrderActivity.binding.mIconView)
                }
            }
            .show()
    }

    fun showCancelConfirm() {
        MsgTitleDialog(this)
            .apply {
                setMessage("确定")
                setCancelText("取消")
                setTitle("确定取消订单？")
                // Deletion is bound to the dialog's cancel action. Its outcome arrives through
                // deleteData.
                setCancelAction {
                    viewModel.deleteOrder(this@CurGoodsOrderActivity.binding.order!!.order_id.toString())
                }
            }.show()
    }


}
