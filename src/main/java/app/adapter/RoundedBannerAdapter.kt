/*
 * Builds banner pages the same way as the plain image adapter, but each center-cropped ImageView
 * has 10 dp side margins and rounded corners. Subclasses bind list items into the holder's
 * imageView.
 */
package app.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.update.DisplayUtils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

abstract class RoundedBannerAdapter<T>(private val datas:List<T>) : BannerAdapter<T, RoundedBannerAdapter.RoundedImageHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RoundedImageHolder {
        val imageView = ImageView(parent?.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams=ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        // The match-parent size is copied into margin params, and these are then wrapped as
        // RelativeLayout params, which keep the width, height and margins together.
        val params = ViewGroup.MarginLayoutParams(imageView.layoutParams)
        params.leftMargin = DisplayUtils.dpToPx(imageView.resources, 10f).toInt()
        params.rightMargin = DisplayUtils.dpToPx(imageView.resources, 10f).toInt()
        imageView.layoutParams = RelativeLayout.LayoutParams(params)
        // The banner library's helper rounds the corners, and 20f is passed as the radius.
        BannerUtils.setBannerRound(imageView, 20f)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return RoundedImageHolder(imageView)
    }
    class RoundedImageHolder(val imageView: ImageView): RecyclerView.ViewHolder(imageView)
}
