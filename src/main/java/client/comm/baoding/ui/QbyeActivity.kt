/*
 * Loads records through CountdownViewModel and draws them as inflated rows inside listContainer.
 * sendCode runs when the views initialise, and again when the empty layout is clicked after
 * countdown is reset to 0. The sendResult observer passes each result to onRecordsLoaded, which
 * rebuilds the rows with signed amounts, or shows qbText when the list is empty. onDestroy cancels
 * refreshTask and refreshTimer if they are set.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.Zcjl
import client.comm.commlib.network.data.JsonResult
import com.weltario.xipinpuzi.R
import app.databinding.QbyeActivityBinding
import app.databinding.ZcjlRecordBinding2
import app.viewmodel.CountdownViewModel
import java.util.Timer
import java.util.TimerTask

class QbyeActivity : ReceiverActivity<CountdownViewModel, QbyeActivityBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_qbye
    override fun createViewModel(): CountdownViewModel =
        viewModels<CountdownViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value
    /**
     * Null unless assigned; onDestroy cancels it only when it is present.
     */
    private var refreshTimer : Timer?=null
    private var refreshTask : TimerTask?=null

    override fun onInitViews() {
        viewModel.sendCode()
    }

    override fun onInitListeners() {
        binding?.run {
            bindActivity(this@QbyeActivity)
            bindPresenter(viewModel)
            listEmptyLayout.setOnClickListener{ onRefreshClick(it) }
        }
    }

    override fun onInitObservers() {
        viewModel.sendResult.observe(this) {
            onRecordsLoaded(it)
        }
    }

    fun onRefreshClick(view: View) {
        // The countdown returns to 0 before the request is sent again.
        viewModel.countdown.value = 0
        viewModel.sendCode()
    }

    private fun onRecordsLoaded(result: JsonResult<*>?) {
        // A failed or null result returns early and leaves the current rows in place.
        if (result?.isSuccess != true) return
        // Null data or a null record_list also returns early and keeps the old rows.
        val data = result.data as Zcjl? ?: return
        val list = data.record_list ?: return
        // The rows are cleared before rebuilding, so repeated results do not stack duplicates.
        binding.listContainer.removeAllViews()
        if (list.size > 0) {
            binding.qbText.visibility = View.GONE
            for (item in list) {
                // With attachToParent false, the container supplies layout params only, and the
                // row is added explicitly below.
                val zcjlRecordBinding = DataBindingUtil.inflate<ZcjlRecordBinding2>(LayoutInflater.from(this),
                    R.layout.layout_walletdetailitem, binding.listContainer, false)
                zcjlRecordBinding.setRecord(item)
                // State 1 gives "+num" and state 2 gives "-num"; for example, num 5 shows "+5" or
                // "-5". Any other state sets no title.
                when (item.r_state) {
                    1 -> {
                        zcjlRecordBinding.setTitle("+" + item.num)
                    }
                    2 -> {
                        zcjlRecordBinding.setTitle("-" + item.num)
                    }
                }
                binding.listContainer.addView(zcjlRecordBinding.root)
            }
        } else binding.qbText.visibility = View.VISIBLE
    }

    fun openWalletDetail() {
        startActivity(Intent(this, WalletDetailActivity::class.java))
    }

    override fun onDestroy() {
        // The task and timer are cancelled before super.onDestroy, so no scheduled run follows
        // teardown.
        refreshTask?.cancel()
        refreshTimer?.cancel()
        super.onDestroy()
    }
}
