/*
 * Switches between two navigation destinations inside a NavHostFragment, keeping a pair of tab
 * views' selected state in step with the destination shown. When the views are set up it opens the
 * tab given by the "index" intent extra. During listener setup it binds itself and the
 * TradeViewModel into the layout and stores the "goodsId" extra.
 */
package client.comm.baoding.ui

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.base.ReceiverActivity
import com.weltario.xipinpuzi.R
import app.databinding.GuaDanBindingBase
import app.viewmodel.TradeViewModel

class MyGuaDanActivity : ReceiverActivity<TradeViewModel, GuaDanBindingBase>() {
    override fun createViewModel(): TradeViewModel {
        return ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application),
            defaultViewModelCreationExtras,
        )[TradeViewModel::class.java]
    }

   /**
    * Passes the index straight to navigateToTab, so the same 0/1 rule applies.
    */
   fun selectTab(index: Int){
        navigateToTab(index)
   }

    /**
     * Index 0 selects leftTab and opens twoTab; index 1 selects rightTab and opens oneTab. Any other
     * index changes nothing.
     */
    fun navigateToTab(index: Int) {
        if (index == 0) {
            binding.rightTab.isSelected = false
            binding.leftTab.isSelected = true
            // The cast throws if no fragment is found under R.id.fragment, or if that fragment is
            // not a NavHostFragment.
            val navHostFragment = supportFragmentManager.
            findFragmentById(R.id.fragment) as NavHostFragment
            val navController = navHostFragment.navController
            navController.navigate(R.id.twoTab)
        } else if (index == 1) {
            binding.rightTab.isSelected = true
            binding.leftTab.isSelected = false
            val navHostFragment = supportFragmentManager.
            findFragmentById(R.id.fragment) as NavHostFragment
            val navController = navHostFragment.navController
            navController.navigate(R.id.oneTab)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_guadan
    }

    override fun onInitViews() {
        // With no "index" extra this defaults to 0, so the screen opens on the left tab and the
        // twoTab destination.
        navigateToTab(intent.getIntExtra("index", 0))
    }

    var goodsId: String? = null
    override fun onInitListeners() {
        binding.setActivity(this)
        binding.setViewModel(viewModel)
        goodsId = intent.getStringExtra("goodsId")
    }
}
