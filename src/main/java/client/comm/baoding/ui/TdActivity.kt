/*
 * Shows a screen whose layout binding is given this activity. openTdJlJlActivity starts
 * TdJlJlActivity with an explicit intent, and the TeamViewModel comes from the application
 * factory.
 */
package client.comm.baoding.ui

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import com.weltario.xipinpuzi.R
import app.databinding.TdActivityBinding3
import app.viewmodel.TeamViewModel

/**
 * 团队收益
 */
class TdActivity : ReceiverActivity<TeamViewModel, TdActivityBinding3>() {
    /**
     * Scoped to this activity, so it is reused across configuration changes.
     */
    override fun createViewModel() = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[TeamViewModel::class.java]

    override fun getLayoutId() = R.layout.activity_td

    override fun onInitViews() {

    }

    override fun onInitListeners() {
        binding.setActivity(this)

    }

    fun openTdJlJlActivity(){
        startActivity(Intent(this,TdJlJlActivity::class.java))
    }
}
