/*
 * Base activity that inflates a data-bound layout, creates its view model and then calls
 * overridable setup hooks in a fixed order: data, listeners, views, observers. Resources are
 * pinned to a font scale of 1.0, so text ignores the system font size setting. Each resume runs a
 * hook and an optional callback, unless the shared AppState flag asks for one resume to be
 * skipped. A result carrying the download dialog's request code starts APK installation.
 */
package app.adapter

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModel
import app.dialog.DownloadProgressDialog
import app.state.AppState
import app.storage.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

abstract class BaseActivity<VM : ViewModel, B : ViewDataBinding> : AppCompatActivity() {

    val keyName = "baoding"
    lateinit var binding: B
    lateinit var viewModel: VM
    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM
    val glideRequestManager: RequestManager by lazy { createGlideRequestManager() }

    private var onResumeCallback: (() -> Unit)? = null
    /**
     * Font scale enforced on the resources returned by [getResources].
     */
    private var fontScale = 1.0f


    override fun getResources(): Resources {
        val res = super.getResources()
        // When the system scale differs, for example 1.3, a default Configuration carrying only
        // fontScale 1.0 is pushed into the resources, so every later lookup uses 1.0.
        if (res.configuration.fontScale != fontScale) {
            val newConfig = Configuration()
            newConfig.setToDefaults()
            newConfig.fontScale = fontScale
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    open fun onInitData(savedInstanceState: Bundle?) {
    }

    open fun onInitListeners() {
    }

    open fun onInitObservers() {
    }

    open fun onInitViews() {

    }

    /**
     * Called before the content view is inflated from [getLayoutId].
     */
    open fun onBeforeLayout() {
        /* No op. */
    }

    /**
     * Not called when the resume callback is to be skipped once.
     */
    open fun onResumeWithoutCallback() {
        /* No op. */
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A getLayoutId() of 0 or less skips inflation; binding stays uninitialized and reading it
        // throws.
        if (getLayoutId() > 0) {
            onBeforeLayout()
            binding = DataBindingUtil.setContentView<B>(this, getLayoutId())
            // Lets LiveData used in the layout's binding expressions follow this activity's
            // lifecycle.
            binding.lifecycleOwner = this
            // The insets controller can be null; in that case the dark status bar icons are not
            // applied.
            ViewCompat.getWindowInsetsController(binding.root)?.isAppearanceLightStatusBars = true
        }
        // The view model is created after inflation, so every init hook below can read both
        // binding and viewModel.
        viewModel = createViewModel()
        onInitData(savedInstanceState)
        onInitListeners()
        onInitViews()
        onInitObservers()
        lifecycleScope.launchWhenCreated {
        }
    }

    public override fun onResume() {
        super.onResume()
        val flag = AppState
        // Skipping consumes the flag: exactly one resume is skipped, and the next resume runs the
        // hook and callback again.
        if (!flag.skipResumeCallback) {
            onResumeWithoutCallback()
            onResumeCallback?.invoke()
        } else {
            flag.skipResumeCallback = false
        }
    }

    /**
     * Sets the object to call once this activity is resumed.
     *
     * @param resumeCallback Set this value to null to prevent calling older callback upon resume.
     */
    fun setOnResumeCallback(resumeCallback: (() -> Unit)?) {
        this.onResumeCallback = resumeCallback
    }

    /**
     * Normally reached only through the lazy glideRequestManager, so it runs once; the returned
     * manager follows this activity's lifecycle.
     */
    @Synchronized
    open fun createGlideRequestManager(): RequestManager = Glide.with(this)

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        "onActivityResult ${requestCode}"
        // Any result code, including cancellation, triggers installation when the request code
        // matches.
        if (requestCode == DownloadProgressDialog.dialogId) {
            AppUtils.installApk()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != fontScale) {
            // Reading resources runs getResources, which reapplies the fixed scale before the
            // superclass handles the change.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Hide the software input keyboard for the activity
     */
    fun hideKeyboard() {
        // Does nothing when no view has focus; any exception from the input service is ignored.
        try {
            currentFocus?.let {
                val iMm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                iMm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (e: Exception) {
            /* No Op */
        }
    }

    /**
     * With density 2.0, 16 dp gives 32.0 px; the result is not rounded.
     */
    open fun dpToPx(resources: Resources, dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }
}
