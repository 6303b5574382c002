/*
 * Shows a full-screen swipeable pager of images, with a page counter and an optional save button.
 * The images are either local Uris or remote URL strings, read from the launching Intent.
 * onInitData reads the image source, count, start position and flags. onInitViews then clamps the
 * position, attaches the adapter and calls onPageSelected once, so the counter and save button
 * match the first page. For remote images, the adapter's Glide listeners record each page's load
 * result in mImageDownloadStatus, and that result decides whether the save button shows for the
 * current page. Saving downloads the current URL through Glide on the IO dispatcher, writes it to
 * the gallery and reports the result on the main thread.
 */
package client.comm.commlib.comm_ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import app.adapter.BaseActivity
import app.binding.PreviewBinding
import app.storage.AppUtils
import app.viewmodel2.AppViewModel

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.weltario.xipinpuzi.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.util.ToastUtil

import java.util.ArrayList

/** 图片查看器，支持本地与网络图片。 */
class ImageGalleryActivity : BaseActivity<AppViewModel, PreviewBinding>(), ViewPager.OnPageChangeListener {
    /**
     * Remote image URLs, set only when the intent is not marked isLocal, so this stays null in
     * local mode.
     */
    private var imageUrls: Array<String>? = null
    /**
     * Local image Uris, filled only when isLocal is true.
     */
    private var localImages: ArrayList<Uri>? = null
    /**
     * Page count that the adapter reports; it stays 0 if the intent carried no images array, which
     * gives an empty pager.
     */
    var imageCount = 0
        private set
    /**
     * Index of the visible page. It comes from the intent, is reset to 0 in onInitViews when out
     * of range, and is then kept in step by onPageSelected.
     */
    private var currentPosition = 0
    /**
     * Defaults to true when the intent has no save extra; when false, the save view is hidden
     * whatever the load state.
     */
    private var saveEnabled = false
    private var isLocal = false
    private var cookieNeeded = false
    /**
     * One flag per remote image, true once Glide has loaded that page. It is created only in
     * remote mode and sized to imageUrls, so its indices match pager positions.
     */
    private lateinit var mImageDownloadStatus: BooleanArray

    interface ImageGalleryCallback

    override fun onBeforeLayout() {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * binding.imageView is shown only when saving is allowed and the caller reports the image as
     * available; either condition being false hides it.
     */
    fun setSaveVisible(visible: Boolean) {
        if (saveEnabled) {
            binding.imageView.visibility = if (visible) View.VISIBLE else View.GONE
        } else {
            binding.imageView.visibility = View.GONE
        }
    }

    override fun createViewModel(): AppViewModel {
        return viewModels<AppViewModel>().value
    }

    /**
     * Runs in the view model's scope. It shows the progress state, fetches the current URL into
     * Glide's download cache off the main thread, then hands the file to AppUtils for the gallery.
     * An exception or a missing cache file yields null, which leads to the failure toast.
     */
    fun saveImage() {
        viewModel.viewModelScope.launch {
            binding.setVisible(true)
            val saveUri = withContext(Dispatchers.IO) {
                val path = imageUrls!![currentPosition]
                // Step1: 下载到本地缓存（Int.MIN_VALUE 表示原图尺寸）
                val future = glideRequestManager
                    .downloadOnly()
                    .load(path)
                    .submit(Int.MIN_VALUE, Int.MIN_VALUE)
                try {
                    // future.get() blocks until the download ends, which is why this block runs on
                    // Dispatchers.IO.
                    val cacheFile = future.get()
                    if (cacheFile?.exists() == true) {
                        // Step2: 通过 AppUtils 保存到相册
                        val extension = AppUtils.getImageMimeType(cacheFile.absolutePath)
                        // With a time of 12345 and an extension of png, the name is IMG_12345.png;
                        // saves made at different milliseconds get different names.
                        val fileName = "IMG_%s.%s".format(System.currentTimeMillis(), extension)
                        AppUtils.saveImageToGallery(cacheFile, fileName, contentResolver)
                    } else null
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            // Step3: UI 反馈（主线程）
            withContext(Dispatchers.Main) {
                // The progress state is hidden whether the save worked or not.
                binding.setVisible(false)
                if (saveUri != null) {
                    // 刷新相册扫描
                    sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, saveUri))
                    ToastUtil.showToast("保存成功")
                } else {
                    ToastUtil.showToast("保存失败")
                }
            }
        }
    }

    /**
     * Records a page's load result. The save button changes only when that page is the one on
     * screen, so pages loading in the background leave it alone.
     */
    private fun updateDownloadStatus(index: Int, isDownloaded: Boolean) {
        mImageDownloadStatus[index] = isDownloaded
        if (currentPosition == index) {
            setSaveVisible(isDownloaded)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Also called directly from onInitViews. For example, position 2 of 5 shows 3/5. In local mode
     * the save button is not touched, because mImageDownloadStatus is not created there.
     */
    override fun onPageSelected(position: Int) {
        currentPosition = position
        binding.textView.text = "%s/%s".format(position + 1, imageCount)
        if (!isLocal) {
            setSaveVisible(mImageDownloadStatus[position])
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun getLayoutId(): Int {
        return R.layout.activity_image_gallery
    }

    /**
     * Click target that ignores the passed view and starts saveImage.
     */
    fun saveToFileByPermission(view: View?) {
        saveImage()
    }

    /**
     * Returns early when there is no intent, leaving the count at 0.
     */
    override fun onInitData(savedInstanceState: Bundle?) {
        val intent = intent ?: return
        isLocal = intent.getBooleanExtra("isLocal", false)
        if (isLocal) {
            localImages = intent.getParcelableArrayListExtra<Uri>("images")
            localImages?.let { imageCount = it.size }
        } else {
            imageUrls = intent.getStringArrayExtra("images")
            imageUrls?.let {
                imageCount = it.size
                mImageDownloadStatus = BooleanArray(it.size)
            }
        }
        currentPosition = intent.getIntExtra("position", 0)
        saveEnabled = intent.getBooleanExtra("save", true)
        cookieNeeded = intent.getBooleanExtra("cookie_need", false)
    }

    /**
     * Must run after onInitData. A start position outside the list resets to 0 (position 7 with 3
     * images becomes 0), and the counter is hidden for a single image.
     */
    override fun onInitViews() {
        if (currentPosition < 0 || currentPosition >= imageCount) {
            currentPosition = 0
        }
        if (imageCount == 1) {
            binding.textView.visibility = View.GONE
        }
        binding.pager.adapter = ImagePagerAdapter()
        binding.pager.currentItem = currentPosition
        // Called directly so the counter and save button are set even when the pager's page does
        // not change, as with position 0.
        onPageSelected(currentPosition)
    }

    override fun onInitListeners() {
        title = ""
        binding.pager.addOnPageChangeListener(this)
    }

    /**
     * Builds each page from item_image_gallery. Tapping any page's image closes the activity
     * through one listener, created on first use and shared.
     */
    inner class ImagePagerAdapter : PagerAdapter() {
        private var listener: View.OnClickListener? = null
        val clickListener: View.OnClickListener
            get() {
                if (listener == null) {
                    listener = View.OnClickListener {
                        finish()
                    }
                }
                return listener!!
            }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return imageCount
        }

        /**
         * Local pages hide the spinner at once and load without a listener. Remote pages keep the
         * spinner until Glide reports success or failure, and that result also updates the page's
         * download flag.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflate = LayoutInflater.from(container.context)
                .inflate(R.layout.item_image_gallery, container, false)
            val photoView = inflate.findViewById<View>(R.id.photoView) as ImageView
            val progress = inflate.findViewById<View>(R.id.loadingProgress) as ContentLoadingProgressBar
            val errorView = inflate.findViewById<View>(R.id.errorImage) as ImageView
            if (isLocal) {
                progress.hide()
                glideRequestManager.load(localImages!![position]).into(photoView)
            } else {
                glideRequestManager.load(imageUrls!![position])
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            glideException: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isAsCache: Boolean
                        ): Boolean {
                            glideException?.printStackTrace()
                            progress.hide()
                            errorView.visibility = View.VISIBLE
                            if (!isLocal) {
                                updateDownloadStatus(position, false)
                            }
                            // Returning false lets Glide go on to the target's own failure
                            // handling after the error view is shown.
                            return false
                        }

                        override fun onResourceReady(
                            drawable: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isAsCache: Boolean
                        ): Boolean {
                            progress.hide()
                            if (!isLocal) {
                                updateDownloadStatus(position, true)
                            }
                            // Returning false lets Glide still set the drawable on photoView.
                            return false
                        }
                    }).override(Int.MIN_VALUE)
                    .into(photoView)
            }
            photoView.setOnClickListener(clickListener)
            // The inflated page is itself the key object: isViewFromObject matches it by identity,
            // and destroyItem removes it.
            container.addView(inflate)
            return inflate
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    companion object {
        /** 展示单张图片，带基础开关。 */
        fun launch(
            context: Context,
            url: String?,
            showSave: Boolean,
            shouldAttachCookies: Boolean
        ) {
            // A null URL starts nothing.
            if (url == null) return
            launchWithImages(context, arrayOf(url), 0, showSave, shouldAttachCookies)
        }

        /** 展示多张图片，支持指定初始位置与配置。 */
        fun launchWithImages(
            context: Context,
            images: Array<String>?,
            startPosition: Int,
            showSave: Boolean,
            shouldAttachCookies: Boolean
        ) {
            // Null or empty arrays start nothing. The intent carries no isLocal extra, so the
            // gallery opens in remote mode with saving set by showSave.
            if (images.isNullOrEmpty()) return
            Intent(context, ImageGalleryActivity::class.java).apply {
                putExtra("images", images)
                putExtra("position", startPosition)
                putExtra("save", showSave)
                putExtra("cookie_need", shouldAttachCookies)
            }.also { context.startActivity(it) }
        }

    }
}
