/*
 * Lets the user pick a recharge option, held as a code in selectedAmount, and an amount read from
 * orderId, then starts the matching payment flow. onInitViews shows only the option rows that the
 * stored UserInfo allows, and onInitListeners hands this activity and the view model to the layout
 * binding. showRechargeDialog checks the input, asks for confirmation, and then either opens a
 * bank-card dialog, moves to DePayActivity or asks the view model to create an order.
 * onInitObservers handles rechargeResult, opens the next screen for the same code and closes this
 * one on success.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.BankBind
import client.comm.baoding.api.bean.UserInfo
import com.blankj.utilcode.util.LogUtils
import com.weltario.xipinpuzi.R
import app.databinding.CreateRechargeActivityBinding
import app.dialog3.BankCardPayDialog
import app.dialog3.MsgTitleDialog
import app.storage.HashMapHolder
import app.util.ToastUtil
import app.viewmodel.RechargeViewModel

class CreateRechargeActivity : ReceiverActivity<RechargeViewModel, CreateRechargeActivityBinding>() {
    fun openRechargeOrder() {
        startActivity(Intent(this@CreateRechargeActivity, RechargeOrderActivity::class.java))
    }
    override fun createViewModel(): RechargeViewModel {
        // The viewModels delegate is read at once through value, so the model is built on first
        // call using an AndroidViewModelFactory over the application.
        return viewModels<RechargeViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value
    }

    fun showRechargeDialog() {
        viewModel.orderId.value ?: return ToastUtil.show("所有不得为空")
        // selectedAmount must already hold a value, since !! throws on null. A negative code stops
        // here with a toast.
        if(viewModel.selectedAmount.value!! < 0) return ToastUtil.show("所有不得为空")
        // If no UserInfo is stored, the method returns without any dialog or message.
        val userInfo = HashMapHolder.readObjectFromLocal<UserInfo>(this) ?: return
        MsgTitleDialog(this@CreateRechargeActivity).apply {
            // The routing below is registered with setCancelAction, so it runs from whichever
            // button the dialog ties to that action.
            setMessage("确定");setCancelText("取消");setTitle(userInfo.recharge_str);setCancelAction {

                if (viewModel.selectedAmount.value == 3 || viewModel.selectedAmount.value == 7) {
                    BankCardPayDialog(this@CreateRechargeActivity, null).apply {
                        vm = viewModel  // 设置 ViewModel
                        // Filled from orderId, not from the amount.
                        amountData.value = viewModel.orderId.value.toString()
                        cardTypeData.value = if (viewModel.selectedAmount.value == 3) 0 else 1
                        confirmListener = { money, bankName, cardNum, userName ->
                            LogUtils.d("$money - $bankName - $cardNum")
                            // 关闭对话框

                            viewModel.createOrderDetailed(cardNum,userName)

                            cancel()
                        }
                        loadCards()
                        show()
                    }
                }else if(viewModel.selectedAmount.value == 8) {
                    // Code 8 creates no order here. It passes the orderId value as "num" and the
                    // code as "txType".
                    startActivity(Intent(this@CreateRechargeActivity, DePayActivity::class.java).apply {
                        putExtra("num", viewModel.orderId.value)
                        putExtra("txType", viewModel.selectedAmount.value)
                    })
                }else if(viewModel.selectedAmount.value == 5)
                {
                    // Code 5 and every code without its own branch reach the same createOrder
                    // call.
                    viewModel.createOrder()
                }else {
                    viewModel.createOrder()
                }
            }
        }.show()


    }

    override fun getLayoutId(): Int = R.layout.activity_createrecharge

    override fun onInitViews() {
        HashMapHolder.readObjectFromLocal<UserInfo>(this)?.let {
            with(binding) {
                // contains is a substring test, so a pay_status of "1,4" shows layoutThree and
                // layoutTwo and hides the other four rows.
                layoutThree.visibility = if ( it.pay_status.contains("1")) View.VISIBLE else View.GONE
                layoutSix.visibility =  if (it.pay_status.contains("2")) View.VISIBLE else View.GONE
                layoutFive.visibility = if (it.pay_status.contains("3")) View.VISIBLE else View.GONE
                layoutTwo.visibility =  if (it.pay_status.contains("4")) View.VISIBLE else View.GONE
                layoutOne.visibility =  if (it.pay_status.contains("5")) View.VISIBLE else View.GONE
                layoutFour.visibility = if (it.pay_status.contains("6")) View.VISIBLE else View.GONE




            }
        }


    }

    override fun onInitListeners() {
        // The binding variables let the layout's expressions call this activity and read the view
        // model.
        binding.activity = this@CreateRechargeActivity
        binding.viewModel = viewModel
    }

    override fun onInitObservers() {
        // Null results and unsuccessful results are ignored. On success, the code held in
        // selectedAmount when the result arrives picks the next screen.
        viewModel.rechargeResult.observe(this@CreateRechargeActivity, Observer {
            it?.let {
                if (it.isSuccess) {
                    when(viewModel.selectedAmount.value) {
                        1 -> startActivity(Intent(this@CreateRechargeActivity, RechargeActivity::class.java))

                        4,5 -> {
                            (it.data as BankBind?)!!.pay_url?.let { url ->
                                Intent(this@CreateRechargeActivity, WebPayActivity::class.java).apply {
                                    putExtra("adInfo", url)
                                    putExtra("title", "支付")
                                    startActivity(this)
                                }
                            }
                        }

                        3, 7 -> {
                            (it.data as BankBind?)?.let {
                                Intent(this@CreateRechargeActivity, Bank3CodeActivity::class.java).apply {
                                    // Code 3 passes the whole BankBind with status "2", while code
                                    // 7 passes only its payment_id.
                                    if (viewModel.selectedAmount.value == 3) {
                                        putExtra("bank_bind", it)
                                        putExtra("status", "2")
                                    } else if (viewModel.selectedAmount.value == 7){
                                        putExtra("payment_id", it.payment_id)
                                    }
                                    // Same mapping as cardTypeData in showRechargeDialog: 3 gives type
                                    // 0, and 7 gives type 1.
                                    viewModel.selectedAmount.value.let {
                                        putExtra("type", if (it == 3) 0 else 1)
                                    }
                                    startActivity(this)

                                }
                            }
                        }

                    }
                    // This runs for every successful result, even when the code matches no branch
                    // above, so the activity can close without opening another screen.
                    finish()
                }


            }
        })
    }




}
