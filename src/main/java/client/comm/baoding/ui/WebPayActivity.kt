package client.comm.baoding.ui

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.SuccessEvent
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.databinding.BaseWebPayBinding
import app.dialog.ImagePickerDialog
import permission.PermissionUtils
import app.util.ToastUtil
import app.viewmodel.StubViewModel
import org.greenrobot.eventbus.EventBus

class WebPayActivity : ReceiverActivity<StubViewModel, BaseWebPayBinding>(), PermissionUtils.PermissionCallbacks {

    /**
     * Holds the page's file-chooser callback while the GetContent picker is open; the picker
     * result answers it and then clears it, so each callback is answered once.
     */
    private var uploadCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Microphone request waiting on the runtime permission result; it is granted or denied when
     * request code 2457 comes back and then cleared.
     */
    private var pendingPermissionRequest: android.webkit.PermissionRequest? = null

    private var title: String? = ""
    private var adInfo: String? = ""

    /**
     * The registered filter only admits this action, and the receiver checks it again before
     * finishing.
     */
    private val receiverAction = "ccsdgsdgs"

    override fun createViewModel(): StubViewModel {
        return viewModels<StubViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val pickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            uploadCallback?.onReceiveValue(arrayOf(uri))
        } else {
            // A null value reports a cancelled choice to the page.
            uploadCallback?.onReceiveValue(null)
        }
        uploadCallback = null
    }

    fun setUploadCallback(callback: ValueCallback<Array<Uri>>?) {
        this.uploadCallback = callback
    }

    fun setPendingPermissionRequest(request: android.webkit.PermissionRequest?) {
        this.pendingPermissionRequest = request
    }

    fun registerJsBridge() {
        // Only methods marked @JavascriptInterface, here backCall, can be called from page script
        // through the "android" object.
        binding.wvShow.addJavascriptInterface(this, "android")
    }

    // The pay page's return: GoodsOrderActivity then checks its pending trade.
    @JavascriptInterface
    fun backCall() {
        // JavascriptInterface methods run on a WebView background thread, not the main thread.
        EventBus.getDefault().post(SuccessEvent())
        finish()
    }

    override fun getLayoutId(): Int =
        R.layout.activity_web_pay

    override fun onInitListeners() {
        binding.setActivity(this)

        // A missing "adInfo" extra leaves the WebView without a page, because loadUrl below only
        // runs when the value is non-null.
        title = intent.getStringExtra("title")
        adInfo = intent.getStringExtra("adInfo")
        binding.setUrl(title)

        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app; the registration
        // must be matched by unregisterReceiver in onDestroy.
        ContextCompat.registerReceiver(this, receiver, IntentFilter(receiverAction), ContextCompat.RECEIVER_NOT_EXPORTED)
        val webSettings = binding.wvShow.settings
        //支持js
        webSettings.javaScriptEnabled = true

        // 缩放控件
        webSettings.builtInZoomControls = false

        webSettings.lightTouchEnabled = true

        // dom存储
        webSettings.domStorageEnabled = true

        // 设置是否支持缩放
        webSettings.setSupportZoom(false)

        webSettings.useWideViewPort = true

        // 页面加载适应手机屏幕
        webSettings.loadWithOverviewMode = true

        // 设置布局展示方式
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

        // 设置是否允许访问文件数据
        webSettings.allowFileAccess = true

        // LOAD_NO_CACHE makes every load go to the network, so the payment page never comes from
        // cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        // 设置插件
        webSettings.pluginState = WebSettings.PluginState.ON

        binding.wvShow.isHapticFeedbackEnabled = false

        if (adInfo != null) {
            binding.wvShow.loadUrl(adInfo!!)
        }

        binding.wvShow.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                // Confirming at once and returning true shows no dialog, so a page alert() returns
                // immediately.
                result?.confirm()
                return true
            }

            override fun onPermissionRequest(request: android.webkit.PermissionRequest?) {
                if (request == null) return
                // Only requests whose first resource is audio capture are handled; any other
                // request is neither granted nor denied.
                if (request.resources.size > 0 &&
                    request.resources[0] == "android.webkit.resource.AUDIO_CAPTURE"
                ) {
                    if (PermissionUtils.hasPermission(this@WebPayActivity, Manifest.permission.RECORD_AUDIO)) {
                        request.grant(request.resources)
                        request.origin
                    } else {
                        // 2457 ties this request to the check in onPermissionsGranted and
                        // onPermissionsDenied; the result travels through
                        // onRequestPermissionsResult and PermissionUtils.dispatchResult.
                        PermissionUtils.requestPermission(
                            this@WebPayActivity,
                            "请开启录音权限",
                            2457,
                            Manifest.permission.RECORD_AUDIO
                        )
                        // The request is kept because the user's answer arrives later, in a
                        // separate callback.
                        setPendingPermissionRequest(request)
                    }
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                val caps = fileChooserParams?.acceptTypes ?: return true
                when {
                    caps.contains("image/*") -> {
                        // Images go through ImagePickerDialog, which answers the page through
                        // onSuccess or onFailed.
                        val dialog = ImagePickerDialog(this@WebPayActivity)
                        dialog.onSuccess = { uri ->
                            filePathCallback?.onReceiveValue(arrayOf(uri!!))
                        }
                        dialog.onFailed = {
                            filePathCallback?.onReceiveValue(null)
                        }
                        dialog.show()
                    }
                    caps.contains("video/*") -> {
                        // Video and audio share pickerLauncher, so the callback is stored first
                        // for the launcher result to answer.
                        setUploadCallback(filePathCallback)
                        pickerLauncher.launch("video/*")
                    }
                    caps.contains("audio/*") -> {
                        setUploadCallback(filePathCallback)
                        pickerLauncher.launch("audio/*")
                    }
                    else -> {
                        ToastUtil.show("暂未开放")
                        // Sending null closes the chooser for unsupported types.
                        filePathCallback?.onReceiveValue(null)
                    }
                }
                // Returning true tells WebView that this activity now owns filePathCallback.
                return true
            }
        }

        binding.wvShow.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // onReceivedError sets errorState when the device is offline; in that case the
                // empty layout stays visible, and otherwise it is hidden once the page finishes.
                if (binding.emptyLayout.errorType != EmptyLayout.errorState) {
                    binding.emptyLayout.visibility = View.GONE
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // 断网
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) {
                    val desc = error.description
                    if (desc != null && desc.contains("net::ERR_INTERNET_DISCONNECTED")) {
                        binding.emptyLayout.errorType = EmptyLayout.errorState
                    }
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                try {
                    // startActivity throws ActivityNotFoundException when no app handles the
                    // scheme, which leads to the catch block below.
                    if (url!!.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("bestpay://")) {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val uri = Uri.parse(url)
                        intent.data = uri
                        this@WebPayActivity.startActivity(intent)
                        return true//自己跳转的不需要另外加载
                    }
                } catch (e: Exception) {
                    //防止crash,如果处理异常,则交给WebView来处理
                    if (url!!.startsWith("weixin://")) {
                        ToastUtil.show("未安装微信，支付失败")
                    } else if (url.startsWith("alipays://")) {
                        ToastUtil.show("未安装支付宝，支付失败")
                    } else if (url.startsWith("bestpay://")) {
                        ToastUtil.show("支付失败")
                    }
                    // The page is closed after the failure toast, because the payment cannot
                    // continue.
                    finish()
                }

                //加载的url有自己的处理方法
                view.loadUrl(url)
                return true
            }
        }

        registerJsBridge()
    }

    //以下为回调方法
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // The code must match the one passed in onPermissionRequest.
        if (requestCode == 2457) {
            if (pendingPermissionRequest != null) {
                pendingPermissionRequest?.grant(pendingPermissionRequest?.resources)
            }
            pendingPermissionRequest?.origin
            pendingPermissionRequest = null
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (requestCode == 2457) {
            pendingPermissionRequest?.deny()
            pendingPermissionRequest = null
        }
    }

    override fun onDestroy() {
        // The Chrome client is detached and the view removed from its parent before destroy().
        if (binding.wvShow != null) {
            binding.wvShow.webChromeClient = null
            binding.wvShow.clearHistory()

            (binding.wvShow.parent as ViewGroup).removeView(binding.wvShow)
            binding.wvShow.destroy()
        }
        // Matches the registerReceiver call in onInitListeners.
        unregisterReceiver(receiver)
        super.onDestroy()

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionUtils turns the raw result into onPermissionsGranted or onPermissionsDenied on
        // this activity.
        PermissionUtils.dispatchResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The property is initialised during construction, so it is already set when onInitListeners
     * registers it.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                if (intent.action == this@WebPayActivity.receiverAction) {
                    finish()
                }
            }
        }
    }
}
