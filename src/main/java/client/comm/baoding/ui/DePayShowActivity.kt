/*
 * Displays payment details in the layout and closes itself once the view model reports a
 * successful result. The activity and a FormViewModel are bound into the layout. Four fields are
 * filled with fixed literal values, and two more come from intent extras. copyToClipboard puts any
 * given text on the system clipboard and shows a confirmation toast.
 */
package client.comm.baoding.ui

import android.content.ClipData
import android.content.ClipboardManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import app.databinding.AbstractDePayShowBinding
import app.util.ToastUtil
import app.viewmodel.FormViewModel
import com.weltario.xipinpuzi.R

class DePayShowActivity :ReceiverActivity<FormViewModel, AbstractDePayShowBinding>(){

    override fun createViewModel(): FormViewModel {
        // The view model is scoped to this activity's viewModelStore with the application-aware
        // factory, so the same FormViewModel survives configuration changes; .value resolves it
        // right away.
        return ViewModelLazy(
            FormViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) },
            { defaultViewModelCreationExtras }
        ).value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_depayshow
    }

    override fun onInitListeners() {
        // The safe call skips all binding setup when binding is null.
        binding?.run {
            setActivity(this@DePayShowActivity)
            setPayment(viewModel)
            setOrderNo("上海汇付支付有限公司-备付金账户")
            setStatus("991290000099")
            setAmount("上海汇付支付有限公司")
            setRemark("215500687")
            // getStringExtra returns null when an extra is missing, so these two bindings can
            // receive null.
            setPayTime(intent.getStringExtra("remark"))
            setPayType(intent.getStringExtra("price"))
        }
    }

    override fun onInitObservers() {
        // Null results and failures are ignored; only a success toasts and finishes the screen.
        viewModel.result.observe(this, Observer {
            it?.let { result ->
                if (result.isSuccess)  {
                    ToastUtil.show("操作成功")
                    finish()
                }
            }
        })
    }


    /**
     * 复制
     */
    fun copyToClipboard(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The label only describes the clip; the text argument is what gets pasted.
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        ToastUtil.show("已复制")
    }
}
