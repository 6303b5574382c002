/*
 * Hosts a tabbed pager whose pages come from TabPagerAdapter, and on first load shows a notice
 * dialog built from the shared ShopViewModel's common-image result. initView wires the pager and
 * tabs, starts observing commonImgResult and asks for the notice; initData adjusts the status-bar
 * spacer once the view is laid out. onNoticeResult either shows a BannerDialog or, on failure, a
 * dialog that can retry through showNoticeIfNeeded. The pageReady flag shared through the view
 * model makes sure the notice is only requested until one load succeeds.
 */
package app.ui.list

import android.content.Intent
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseActivity
import app.adapter.BaseBindingFragment
import app.cate.adapter.TabPagerAdapter
import app.databinding.TabPagerBinding
import app.dialog.BannerDialog
import app.dialog3.MsgTitleDialog
import app.storage.AppUtils
import app.viewmodel.ShopViewModel
import client.comm.baoding.ui.SearchActivity
import client.comm.commlib.comm_ui.ImageGalleryActivity
import client.comm.commlib.comm_ui.WebActivity
import client.comm.commlib.comm_ui.bean.CommImg
import client.comm.commlib.network.data.JsonResult
import com.weltario.xipinpuzi.R

class MainTabFragment : BaseBindingFragment<TabPagerBinding, ShopViewModel>() {
    /**
     * Uses childFragmentManager, so the page fragments are nested inside this fragment's
     * lifecycle.
     */
    private val pagerAdapter by lazy{TabPagerAdapter(childFragmentManager)}

    override fun createViewModel(): ShopViewModel {
        // Scoped to the activity, so pageReady and commonImgResult are shared with other fragments
        // of the same activity.
        return ViewModelProvider(requireActivity()).get(ShopViewModel::class.java)
    }

    override fun getViewId2(): Int {
        return R.layout.fragment_tabnew
    }

    override fun initView() {
        super.initView()
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Keeps two pages on each side of the current one alive instead of recreating them on
        // swipe.
        binding.viewPager.offscreenPageLimit = 2
        viewModel.commonImgResult.observe(this, ::onNoticeResult)
        showNoticeIfNeeded()
    }

    override fun initData() {
        // Posted so the divider already has layout params when adjustLayout changes its height.
        binding.divider.post(this::adjustLayout)
        binding.setSection(this)
    }

    fun onNoticeResult(result : JsonResult<*>?) {
        // A null value comes from the reset at the end of a successful result, and is ignored.
        if(result==null) return
        if(result.isSuccess){
            val mImg = result.data as CommImg
            // Set before the dialog is shown, so later calls to showNoticeIfNeeded no longer
            // reload.
            viewModel.pageReady.value = true
            if(mImg.img_list.size>0){
                // The first image's status sets the dialog mode and decides whether a click also
                // finishes the activity.
                val action = mImg.img_list[0].status
                val dialog = BannerDialog(requireActivity() as BaseActivity<*, *>)
                dialog.commImg = mImg
                dialog.onItemClick = { it ->
                    if(!it.big_img.isNullOrEmpty()){
                        ImageGalleryActivity.launch(requireContext(),it.big_img,true,false)
                    }else if(!it.url.isNullOrEmpty()){
                        val intent = Intent(dialog.context, WebActivity::class.java)
                        intent.putExtra("adInfo", it.url)
                        intent.putExtra("title", it.title)
                        dialog.context.startActivity(intent)
                    }
                    if(action==1){
                        requireActivity().finish()
                    }
                }
                dialog.mode2 = action
                dialog.show()
            }
            // Clearing the value means an observer attached later gets null and returns early
            // instead of showing the dialog again.
            viewModel.commonImgResult.value=null
        } else {
            val dialog = MsgTitleDialog(requireActivity())
            dialog.setTitle("获取公告失败，请重新获取")
            dialog.setMessage("重新获取")
            dialog.setCancelText("退出")
            dialog.setConfirmAction{
                requireActivity().finish()
            }
            // Not cancelable, so the user has to choose one of the two actions.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelAction{
                showNoticeIfNeeded()
            }
            dialog.show()
        }
    }

    fun adjustLayout(){
        val height = AppUtils.getStatusBarHeight(requireContext())
        val h = height
        val param = binding.divider.layoutParams
        // The spacer is made exactly as tall as the status bar, so content starts below it.
        param.height = h
        binding.divider.layoutParams = param
        val color = resources.getColor(R.color.tranplant)
        AppUtils.setStatusBarColor(color, requireActivity().window)
        ViewCompat.getWindowInsetsController(binding.root)?.apply {
            // Requests dark status-bar icons over the light background.
            isAppearanceLightStatusBars = true
        }
    }

    fun showNoticeIfNeeded(){
        // Requires pageReady to hold a non-null value; a null value throws here.
        if(!viewModel.pageReady.value!!){
            viewModel.loadCommonImg()
        }
    }

    fun openSearch(){
        startActivity(Intent(requireContext(), SearchActivity::class.java))
    }
}
