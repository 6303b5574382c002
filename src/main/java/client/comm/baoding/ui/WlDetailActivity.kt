/*
 * Shows a detail record for the order id passed in the intent extra "orderId". On init the view
 * model's loadInfo is called, and its infoResult LiveData feeds onDetailLoaded, which either fills
 * the binding or puts the empty layout into its error state. Tapping the empty layout repeats the
 * same request, and copyToClipboard copies a string and shows a toast whether or not the copy
 * happens.
 */
package client.comm.baoding.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import app.databinding.WlDetailBinding
import app.util.ToastUtil
import app.viewmodel.InfoViewModel
import client.comm.commlib.network.data.JsonResult
import client.comm.commlib.network.data.WlDetail
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class WlDetailActivity : ReceiverActivity<InfoViewModel, WlDetailBinding>()
{
    override fun createViewModel(): InfoViewModel {
        return ViewModelLazy(
            InfoViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) },
            { defaultViewModelCreationExtras }
        ).value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wldetail
    }
    /**
     * Retry path from the empty layout. It ignores the clicked view and does nothing when the
     * intent has no "orderId" extra.
     */
    private fun loadDetailOnClick(view: View) {
        val orderId = intent.getStringExtra("orderId")
        if (orderId != null) {
            viewModel.loadInfo(orderId)
        }
    }

    /**
     * A null result is ignored. On success the empty layout is hidden even when data is null,
     * while a failure leaves it visible in the error state.
     */
    private fun onDetailLoaded(result: JsonResult<*>?) {
        if (result != null) {
            if(result.isSuccess) {
                (result.data as WlDetail?)?.let { detail ->
                    binding.titleText = detail.logistics_name
                    binding.priceText = detail.logistics_num
                    // setBBB is called only when context_list is non-null, so a null list leaves
                    // whatever the stepper already shows.
                    detail.context_list?.let { binding.stepperWrap.setBBB(it) }
                }
                binding.emptyLayout.visibility = View.GONE
            }
            else{
                binding.emptyLayout.errorType = EmptyLayout.errorState
            }

        }

    }

    fun copyToClipboard(text: String?) {
        // Null and "" both take the failure toast and return early, so an empty clip is never
        // written.
        if (text.isNullOrEmpty()) {
            ToastUtil.show("复制失败")
            return
        }
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is null, so only the text is carried.
        val clip = ClipData.newPlainText(null, text)
        clipboard.setPrimaryClip(clip)
        ToastUtil.show("已复制")
    }

    override fun onInitViews() {
        val orderId = intent.getStringExtra("orderId")
        if(orderId!=null) {
            viewModel.loadInfo(orderId)
        }

    }
    override fun onInitListeners() {
        binding?.apply {
            activity = this@WlDetailActivity
          detailViewModel = this@WlDetailActivity.viewModel
        }
    }

    override fun onInitObservers() {
        binding.emptyLayout.setOnClickListener(View.OnClickListener { loadDetailOnClick(it) })
        viewModel.infoResult.observe(this) { result: JsonResult<*>? ->
            onDetailLoaded(result)
        }
    }
}
