/*
 * Shows two address pages in a NavHostFragment and lets a row of tab views switch between them by
 * navigating to oneTab or twoTab. The active tab is tracked through each child view's isSelected
 * flag in tabWrap. When the intent carries "select" as true, the tab row is hidden and the page
 * given by the "index" extra is opened directly instead.
 */
package client.comm.baoding.ui

import android.view.View
import androidx.core.view.children
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.base.ReceiverActivity
import com.weltario.xipinpuzi.R
import app.databinding.AddrMangerActivityBinding
import app.viewmodel.AddressViewModel3

class AddrMangerActivity : ReceiverActivity<AddressViewModel3,AddrMangerActivityBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_addrmanger
    }
    fun tab(v:View){
        // Tapping the already-selected tab returns early, so the same destination is not navigated
        // to again.
        if (v.isSelected)return
        // Each child of tabWrap is visited: the tapped one is selected and navigates by its tag
        // ("0" to oneTab, "1" to twoTab, any other tag only selects), and every other child is
        // deselected.
        binding.tabWrap.children.forEach {
            if (it==v){
                v.isSelected=true
                if (v.tag=="0"){
                    // The cast requires the view with id fragment to be a NavHostFragment.
                    val navFragment: NavHostFragment = supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
                    navFragment.navController
                        .navigate(R.id.oneTab)
                }else if (v.tag=="1"){
                    val navFragment: NavHostFragment = supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
                    navFragment.navController
                        .navigate(R.id.twoTab)
                }
            }else{
                it.isSelected=false
            }
        }
    }

    override fun onInitListeners() {
        binding.activity=this
        if (intent.getBooleanExtra("select",false)){//选择模式下隐藏tab栏，直接显示指定页
            binding.tabWrap.visibility=View.GONE
            // A missing "index" extra falls back to 0, the first page.
            val index=intent.getIntExtra("index",0)
            // The index is compared as text, so only 0 and 1 navigate; any other value opens no
            // page.
            when(index.toString()){
                "0"-> {
                    val navFragment: NavHostFragment = supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
                    navFragment.navController
                        .navigate(R.id.oneTab)
                }"1"-> {
                    val navFragment: NavHostFragment = supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
                    navFragment.navController
                        .navigate(R.id.twoTab)
                }
            }
            // The matching tab is still marked selected while hidden, keeping the selection in
            // step with the page shown.
            binding.tabWrap.getChildAt(index).isSelected=true
        }else{
            // In normal mode the first tab starts selected, with no navigation call.
            binding.tabWrap.getChildAt(0).isSelected=true
        }
    }

    override fun createViewModel(): AddressViewModel3 {
        return ViewModelLazy(AddressViewModel3::class, {
            viewModelStore
        },{
            ViewModelProvider.AndroidViewModelFactory(application)
        },{
            defaultViewModelCreationExtras
        }).value
    }
}
