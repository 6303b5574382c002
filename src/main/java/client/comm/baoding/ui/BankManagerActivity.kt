/*
 * Hosts a tabbed ViewPager and opens CreateBank3Activity with the selected tab's position as its
 * "index" extra.
 */
package client.comm.baoding.ui

import android.content.Intent
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import com.weltario.xipinpuzi.R
import app.databinding.BankManagerActivityBinding
import tabs.TabsAdapter
import app.viewmodel.UnbindCardViewModel

class BankManagerActivity : ReceiverActivity<UnbindCardViewModel, BankManagerActivityBinding>() {

    /**
     * Built on first access, which happens when onInitListeners attaches it to the pager.
     */
    val adapter by lazy { TabsAdapter(supportFragmentManager) }

    override fun createViewModel(): UnbindCardViewModel {
        return ViewModelLazy(
            UnbindCardViewModel::class,
            { viewModelStore },
            { ViewModelProvider.AndroidViewModelFactory(application) },
            { defaultViewModelCreationExtras }
        ).value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bankmanager
    }

    override fun onInitListeners() {
        (binding as BankManagerActivityBinding?)?.setActivity(this)
        (binding as BankManagerActivityBinding).run {
            viewPager.adapter = adapter
            // The adapter is already set at this point, so the tabs are filled from it right away.
            tabLayout.setupWithViewPager(viewPager)
        }
    }

    fun openCreateBank() {
        val intent = Intent(this, CreateBank3Activity::class.java).apply {
            // currentItem is zero-based, so the first tab sends 0 and the second sends 1.
            putExtra("index", (binding as BankManagerActivityBinding).viewPager.currentItem)
        }
        startActivity(intent)
    }
}
