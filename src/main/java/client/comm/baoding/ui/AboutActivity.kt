/*
 * Shows an about screen whose binding title is the installed version name prefixed with "v", and
 * hands the activity and its AgreementViewModel to the layout binding.
 */
package client.comm.baoding.ui

import android.content.pm.PackageManager
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import com.weltario.xipinpuzi.R
import app.databinding.AboutView
import app.viewmodel.AgreementViewModel

class AboutActivity : ReceiverActivity<AgreementViewModel, AboutView>() {

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun createViewModel(): AgreementViewModel {
        val model: AgreementViewModel by viewModels {
            ViewModelProvider.AndroidViewModelFactory(application)
        }
        return model
    }

    override fun onInitViews() {
        super.onInitViews()
        try {
            val packageManager = packageManager
            // Flag 0 asks for basic info on this app's own package; if the lookup throws
            // NameNotFoundException, it is swallowed and setTitle is simply not called.
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            binding?.setTitle("v" + packageInfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
        }
    }

    override fun onInitListeners() {
        binding?.apply {
            setActivity(this@AboutActivity)
            setViewModel(this@AboutActivity.viewModel)
        }
    }
}
