/*
 * Hosts a WebView that loads the URL from the adInfo extra and binds the title extra to the
 * layout's url variable. The WebViewClient keeps a failed flag. onPageStarted clears it, and
 * onReceivedError sets it and switches the empty layout to its error state. onPageFinished hides
 * the empty layout only while the flag is still clear, so a failed page keeps its error view.
 */
package client.comm.commlib.comm_ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import app.binding.WebBinding

import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

class WebActivity : AppCompatActivity() {

    lateinit var binding: WebBinding
    private var title: String? = ""
    private var adInfo: String? = ""

    fun getLayout(): Int {
        return R.layout.activity_web
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so initWebView and onDestroy both depend on this branch having run.
        if (getLayout() > 0) {
            binding = DataBindingUtil.setContentView<WebBinding>(this, getLayout())
            binding.lifecycleOwner = this
        }
        initWebView()
        lifecycleScope.launchWhenCreated {

        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        binding.wvShow.destroy()
        super.onDestroy()
    }

    fun initWebView() {

        binding.activity = this
        // adInfo holds the address to load; when the extra is missing, nothing is loaded.
        adInfo = intent.getStringExtra("adInfo")
        title = intent.getStringExtra("title")
        binding.url = title

        val webSetting = binding.wvShow.settings
        // JavaScript is on for every page loaded here, and zoom controls and zooming are turned
        // off.
        webSetting.javaScriptEnabled = true
        webSetting.builtInZoomControls = false
        webSetting.setLightTouchEnabled(true)

        // 禁止缩放
        webSetting.setSupportZoom(false)

        binding.wvShow.isHapticFeedbackEnabled = false

        adInfo?.let {
            binding.wvShow.loadUrl(it)
        }

        binding.wvShow.webViewClient = object : WebViewClient() {
            private var failed = false

            // Each new page starts without the error of the one before.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                failed = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!failed) {
                    binding.emptyLayout.visibility = View.GONE
                }
            }

            // Every navigation with a URL is loaded in this same WebView, and returning true keeps
            // the system from handling it elsewhere. A null URL is dropped.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                url?.let { view.loadUrl(it) }
                return true
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                // Shows the error state on the empty layout for any failed request.
                failed = true
                binding.emptyLayout.errorType = EmptyLayout.errorState
            }
        }
    }
}
