/*
 * Collects a payment for an order: the order number and channel from the intent go into
 * PaymentViewModel2, and showBankPicker lets the user choose a bank from the stored user info. A
 * successful paymentResult opens DePayShowActivity with the resulting order id and price and
 * closes this screen.
 */
package client.comm.baoding.ui

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.RechargeOrders2
import client.comm.baoding.api.bean.UserInfo
import client.comm.baoding.widget.BankTypePop
import com.weltario.xipinpuzi.R
import app.databinding.DePayActivityBinding
import app.storage.HashMapHolder
import app.viewmodel.PaymentViewModel2
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class DePayActivity : ReceiverActivity<PaymentViewModel2, DePayActivityBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_depay

    override fun createViewModel(): PaymentViewModel2 {
        val model: PaymentViewModel2 by viewModels {
            ViewModelProvider.AndroidViewModelFactory(application)
        }
        return model
    }

    override fun onInitListeners() {
        binding.apply {
            activity = this@DePayActivity
            payInfo = viewModel
        }

        // A missing "txType" extra defaults the channel to 0.
        viewModel.orderNo.value = intent.getStringExtra("num")
        viewModel.payChannel.value = intent.getIntExtra("txType",0)
    }

    override fun onInitObservers() {

        // Only a successful result is acted on; a null or failed result leaves the screen as it
        // is.
        viewModel.paymentResult.observe(this){

            if (it != null && it.isSuccess) {
                val intent = Intent(this@DePayActivity, DePayShowActivity::class.java)
                // The payload is cast to RechargeOrders2; its oid is sent as "remark" and its
                // price as "price".
                intent.putExtra("remark", (it.data as RechargeOrders2).oid)
                intent.putExtra("price", (it.data as RechargeOrders2).price)
                startActivity(intent)
                // Finishing means that Back from the next screen skips this one.
                finish()
            }
        }

    }

    fun showBankPicker() {
        // Cached user info, else the copy serialized to internal storage
        val key = UserInfo::class.java.name
        // Uses the same cache-then-file lookup as CurGoodsOrderActivity, and it also fills the
        // cache after a file read.
        val userInfo: UserInfo? = if (HashMapHolder.getHashMap().containsKey(key)) {
            HashMapHolder.getHashMap()[key] as UserInfo
        } else {
            var fileStream: FileInputStream? = null
            var objectStream: ObjectInputStream? = null
            try {
                if (File(filesDir, key).exists()) {
                    fileStream = openFileInput(key)
                    objectStream = ObjectInputStream(fileStream)
                    val info = objectStream.readObject() as UserInfo
                    HashMapHolder.getHashMap()[key] = info
                    info
                } else {
                    null
                }
            } catch (e: Exception) {
                // A failed read gives null, so no picker is shown.
                null
            } finally {
                fileStream?.close()
                objectStream?.close()
            }
        }

        // The popup appears only when the user info and its dg_bank_list are both non-null.
        userInfo?.dg_bank_list?.let { banks ->
            BankTypePop(this, banks)
                .apply {
                    setOnPickListener {
                        // The picked value is written to viewModel.amountText.
                        viewModel.amountText.value = it
                    }
                }
                .show()
        }
    }
}
