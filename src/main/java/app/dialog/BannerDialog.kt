/*
 * Shows a dialog with an image banner built from commImg.img_list, loading each image's small_img
 * through the activity's Glide request manager. commImg must be assigned before setupViews runs,
 * because the banner adapter reads it there. A banner tap hands the tapped image to onItemClick,
 * and mode2 decides whether imageView is hidden or shown.
 */
package app.dialog

import android.view.View
import app.adapter.BaseActivity
import app.adapter.BannerImageAdapter
import app.binding.BannerBaseBinding
import app.dialog2.CenterDialog
import client.comm.commlib.comm_ui.bean.CommImg
import com.weltario.xipinpuzi.R
import com.youth.banner.listener.OnBannerListener

class BannerDialog(private val activity: BaseActivity<*, *>) : CenterDialog(activity) {
    lateinit var commImg: CommImg
    var onItemClick: ((CommImg.Img) -> Unit)? = null
    var mode2: Int = -1
    override fun getLayoutId(): Int {
        return R.layout.dialog_notification
    }

    override fun setupViews() {
        val binding = binding as BannerBaseBinding
        binding.presenter = this
        // Together with the empty onBackPressed below, outside touches and the back key both leave
        // the dialog open.
        setCanceledOnTouchOutside(false)
        binding.banner.apply {
            adapter = object : BannerImageAdapter<CommImg.Img>(commImg.img_list) {
                override fun onBindView(
                    holder: BannerImageAdapter.ImageHolder,
                    data: CommImg.Img?,
                    position: Int,
                    size: Int
                ) {
                    activity.glideRequestManager
                        .load(data?.small_img)
                        .into(holder.imageView)
                }
            }
            setOnBannerListener(object : OnBannerListener<Any> {
                override fun OnBannerClick(data: Any?, position: Int) {
                    onBannerClick(data as CommImg.Img?, position)
                }

                fun onBannerClick(data: CommImg.Img?, position: Int) {
                    onItemClick?.invoke(data!!)
                }
            })
            start()
        }
        // A mode2 of 1 hides imageView and 0 shows it; any other value, including the default -1,
        // keeps the layout's own visibility.
        if (mode2 == 1) {
            binding.imageView.visibility = View.GONE
        } else if (mode2 == 0) {
            binding.imageView.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {

    }
}
