/*
 * Supplies banner pages that are each one full-size ImageView; subclasses bind each item of the
 * given list into the holder's imageView through the banner library's adapter.
 */
package app.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter

abstract class BannerImageAdapter<T>(private val datas:List<T>) : BannerAdapter<T, BannerImageAdapter.ImageHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent?.context)
        imageView.layoutParams=ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        // CENTER_CROP fills the whole page and trims the overflow, so images of any aspect ratio
        // leave no empty bands.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }
    class ImageHolder(val imageView: ImageView): RecyclerView.ViewHolder(imageView)
}
