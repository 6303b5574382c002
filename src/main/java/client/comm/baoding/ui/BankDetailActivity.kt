/*
 * Shows one saved bank card, passed in the "bean" extra, and lets the user unbind it through
 * UnbindCardViewModel after confirming in a dialog. The result LiveData is observed in
 * onInitViews, and a successful unbind shows a toast and closes the screen.
 */
package client.comm.baoding.ui

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.UserCards
import client.comm.commlib.network.data.JsonResult
import com.weltario.xipinpuzi.R
import app.databinding.BankCardBinding2
import app.dialog3.MsgTitleDialog
import app.util.ToastUtil
import app.viewmodel.UnbindCardViewModel

class BankDetailActivity : ReceiverActivity<UnbindCardViewModel, BankCardBinding2>() {

    var card: UserCards.Card?=null

    companion object {
        /**
         * A null result is ignored. A failed one leaves the screen open with no message.
         */
        fun handleResult(
            activity: BankDetailActivity,
            result: JsonResult<*>?
        ) {
            if (result == null) {
                return
            }
            if (result.isSuccess) {
                ToastUtil.show("操作成功")
                activity.finish()
            }
        }
    }

    override fun createViewModel(): UnbindCardViewModel {
        return ViewModelLazy(
            UnbindCardViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) },
            { defaultViewModelCreationExtras }
        ).value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bankmanager_detail
    }

    override fun onInitViews() {
        super.onInitViews()
        // The dialog's unbind action dereferences this card, so the "bean" extra must be present.
        card = intent.getParcelableExtra("bean")
        (binding as BankCardBinding2).setCard(card)
        (viewModel as UnbindCardViewModel).result.observe(this) {
            handleResult(this, it)
        }
    }

    override fun onInitListeners() {
        super.onInitListeners()
        (binding as BankCardBinding2).setActivity(this)
        (binding as BankCardBinding2).setViewModel(viewModel as UnbindCardViewModel)
    }

    /**
     * The unbind request is attached to the dialog's cancel action, so it runs when that button is
     * pressed.
     */
    fun showUnbindDialog() {
        val dialog = MsgTitleDialog(this).apply {
            setMessage("确定")
            setCancelText("关闭")
            setTitle("确定要解绑该银行卡吗？")
            setCancelAction {
                // An index of 0, which is also the default when the extra is missing, unbinds by
                // link_id. Any other index uses token_no. The index itself is passed along as
                // well.
                val index = intent.getIntExtra("index", 0)
                (this@BankDetailActivity.viewModel as UnbindCardViewModel).unbindCard(
                    if (index == 0) card!!.link_id else card!!.token_no,
                    index
                )
            }
        }
        dialog.show()
    }
}
