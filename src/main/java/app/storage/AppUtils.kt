/*
 * Groups stateless helpers for app updating, media, hashing and window styling. The install path
 * starts at installApk, which reads the activity and APK path from UpdateManager.instance. When
 * permission is needed it shows a dialog whose buttons call goToUnknownSourcesSettings or
 * cancelInstall; otherwise it hands the file to openApkInstaller. sha256Signature and
 * signTimestamp both hash a suffixed string and render it through toHexString2. isNetworkAvailable
 * also needs UpdateManager.instance.activity to be set before it is called.
 */
package app.storage

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.internal.and

object AppUtils {
    /**
     * Opens the per-app screen where the user allows installing unknown apps, then dismisses the
     * dialog. The result returns to the activity's onActivityResult under the
     * DownloadProgressDialog.dialogId request code.
     */
    fun goToUnknownSourcesSettings(thisRun: androidx.appcompat.app.AppCompatActivity, di: android.content.DialogInterface, i: Int) {
        run {
            val packageURI: Uri? = Uri.parse("package:" + thisRun.packageName)
            val intent: Intent =
                Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
            thisRun.startActivityForResult(intent, app.dialog.DownloadProgressDialog.dialogId)
            di.dismiss()
        }
    }
    fun cancelInstall(thisRun: androidx.appcompat.app.AppCompatActivity, di: android.content.DialogInterface, which: Int) {
        run {
            // Declining closes the calling activity as well as the dialog, so no install is
            // attempted.
            thisRun.finish()
            di.dismiss()
        }
    }
    fun toHexString2(b: ByteArray): String {
        val sb = StringBuilder()

        for (x in b.indices) {
            // Masking with 0xff turns a signed byte into 0..255, so -1 becomes 255 and prints as
            // ff instead of ffffffff.
            var hex: Int = b[x] and 0xff
            var hs = Integer.toHexString(hex)
            // Pads one-digit values so each byte yields exactly two characters: byte 10 gives a,
            // written as 0a. An empty array gives an empty string.
            if (hs.length == 1) {
                sb.append(0)
            }
            sb.append(hs)
        }

        return sb.toString()
    }
    fun installApk() {
        run {
            val activity = app.update.UpdateManager.instance.activity
            // With no activity registered on UpdateManager there is nowhere to show a dialog or
            // start the installer, so nothing happens.
            if (activity != null) {
                val apkFile = java.io.File(app.update.UpdateManager.instance.apkPath)
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // From Android 8 the app needs the user's per-app permission to install
                    // packages. Without it, a non-cancelable dialog offers the settings screen or
                    // quitting.
                    if (!(activity.getPackageManager().canRequestPackageInstalls())) {
                        androidx.appcompat.app.AlertDialog.Builder(activity)
                            .setCancelable(false)
                            .setTitle("提示")
                            .setMessage("跳转授权安装应用权限?")
                            .setPositiveButton("确定", { di, i -> goToUnknownSourcesSettings(activity, di, i) })
                            .setNegativeButton("取消", { di, i -> cancelInstall(activity, di, i) })
                            .show()
                    } else {
                        openApkInstaller(activity, apkFile)
                    }
                } else {
                    // Before Android 8 there is no per-app install permission, so the installer
                    // opens straight away.
                    openApkInstaller(activity, apkFile)
                }
            }
        }
    }
    /**
     * 把照片插入到相册中
     */
    fun saveImageToGallery(file: java.io.File?, photoName: String?, contentResolver: android.content.ContentResolver): android.net.Uri? {
        // Creates a MediaStore image entry named and described by photoName and copies the file's
        // bytes into it. It returns the content Uri of the new entry, or null on an IOException.
        var uri: android.net.Uri? = null
        var resultStream: java.io.OutputStream? = null
        var bis: java.io.BufferedInputStream? = null
        var bos: java.io.BufferedOutputStream? = null
        try {
            bis = java.io.BufferedInputStream(java.io.FileInputStream(file))
            val values: android.content.ContentValues =  android.content.ContentValues()
            values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, photoName)
            values.put(android.provider.MediaStore.Images.Media.DESCRIPTION, photoName)
            // The type is always recorded as image/jpeg, whatever format the source file has.
            values.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg")

            uri = contentResolver!!.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            resultStream = contentResolver.openOutputStream(uri!!)

            bos = java.io.BufferedOutputStream(resultStream)
            val bytes =  ByteArray(1024*4)
            var len = 0
            // Copies in 4 KB chunks until read returns -1. len holds each chunk's real byte count,
            // so a final partial chunk is written only as far as it was filled.
            while (bis.read(bytes).also { len = it } != -1) {
                bos.write(bytes, 0, len)
            }
            bos.flush()
        } catch (e: java.io.IOException) {
            e.printStackTrace()
            return null
        } finally {
            bis?.close()
            bos?.close()
        }
        return uri
    }
    public fun createQrCode(url: String, width: Int, height: Int): android.graphics.Bitmap {
        //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
        val matrix: com.google.zxing.common.BitMatrix = com.google.zxing.MultiFormatWriter().encode(
            url,
            com.google.zxing.BarcodeFormat.QR_CODE,
            width,
            height,
            java.util.Hashtable<com.google.zxing.EncodeHintType, kotlin.Any>().apply {
                // Zero margin leaves no blank border around the code. Encoding errors from the
                // writer are not caught here and reach the caller.
                put(com.google.zxing.EncodeHintType.CHARACTER_SET, "utf-8")
                put(com.google.zxing.EncodeHintType.MARGIN, 0)
            })

        //二维矩阵转为一维像素数组,也就是一直横着排了
        val halfW: Int = matrix.width
        val halfH: Int = matrix.height
        // Sizes come from the returned matrix rather than the requested width and height, so the
        // pixel array always matches what the encoder produced.
        val pixels: IntArray = kotlin.IntArray(halfW * halfH)
        for (y in 0 until halfH) {
            for (x in 0 until halfW) {
                if (matrix.get(x, y)) {
                    // Pixels go in row-major order: with width 200, module x=3, y=2 lands at index
                    // 2*200+3 = 403.
                    pixels[y * halfW + x] = android.graphics.Color.BLACK
                } else {
                    pixels[y * halfW + x] = android.graphics.Color.WHITE
                }
            }
        }
        val bitmap: android.graphics.Bitmap = android.graphics.Bitmap.createBitmap(halfW, halfH, android.graphics.Bitmap.Config.ARGB_8888)
        // The stride equals the width because each row of pixels is packed with no padding.
        bitmap.setPixels(pixels, 0, halfW, 0, 0, halfW, halfH)
        return bitmap
    }
    public fun hmacSha1Base64(data: String, key: String): String {
        var result: ByteArray? = null
        try {
            val signingKey: SecretKeySpec = SecretKeySpec(key.toByteArray(charset("UTF-8")), "HmacSHA1")
            val mac: Mac = Mac.getInstance("HmacSHA1")
            mac.init(signingKey)
            // Base64.DEFAULT ends the output with a newline. The trim below strips it, along with
            // any other characters at or below a space.
            result = android.util.Base64.encode(mac.doFinal(data.toByteArray(charset("UTF-8"))), android.util.Base64.DEFAULT)
        } catch (e: java.security.NoSuchAlgorithmException) {
            java.lang.System.err!!.println(e.message)
        } catch (e: java.security.InvalidKeyException) {
            java.lang.System.err!!.println(e.message)
        } catch (e: java.io.UnsupportedEncodingException) {
            java.lang.System.err!!.println(e.message)
        }
        // Any of the three caught exceptions leaves result null, so the message is printed and an
        // empty string is returned.
        if (result != null) {
            val s: String = String(result, Charsets.UTF_8)
            return s.trim { it <= ' ' }
        }
        return ""
    }
    public fun sha256Signature(phone: String, time: String): String {
        // The order is time, then phone, then a fixed suffix; changing the order changes the
        // digest. The result is 64 lowercase hex characters, or an empty string if hashing fails.
        val str: String = time + phone + "YOUR_API_SECRET"
        try {
            val sha256: java.security.MessageDigest = java.security.MessageDigest.getInstance("SHA-256")
            sha256!!.update(str!!.toByteArray(charset("UTF-8")))
            val bytes: ByteArray? = sha256.digest()
            val hexStr: String? = toHexString2(bytes!!)
            return hexStr.toString()
        } catch (e: java.security.NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: java.io.UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return ""
    }
    public fun getImageMimeType(filePath: String?): String {
        val options = android.graphics.BitmapFactory.Options()
        // Only the header is read, so no pixel memory is allocated. An outMimeType such as
        // image/png becomes png, and a value without a slash is returned whole because indexOf
        // gives -1.
        options.inJustDecodeBounds = true
        android.graphics.BitmapFactory.decodeFile(filePath, options)
        return options.outMimeType.substring(options.outMimeType.indexOf("/") + 1)
    }
    /**
     * Suspends until Luban returns the resulting file. The owner and the ignoreBy threshold of 200
     * are passed straight to Luban.
     */
    suspend fun compressImage(owner: androidx.lifecycle.LifecycleOwner, imgFile: android.net.Uri): java.io.File = com.forjrking.lubankt.Luban.with(owner).load(imgFile).ignoreBy(200).get()

    /**
     * SHA-256加密
     */
    public fun signTimestamp(ts: String): String {
        // Uses the same hashing as sha256Signature, but over ts followed by a different fixed
        // suffix. Any caught failure yields an empty string through the try expression.
        val str: String = ts + "YOUR_TS_SIGN_SECRET"
        return try {
            val sha256: java.security.MessageDigest? = java.security.MessageDigest.getInstance("SHA-256")
            sha256!!.update(str.toByteArray(charset("UTF-8")))
            val bytes: ByteArray? = sha256.digest()
            val hexStr: String? = toHexString2(bytes!!)
            hexStr.toString()
        } catch (e: java.security.NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        } catch (e: java.io.UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        }
    }
    public fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // Looks up the framework dimension by name. getIdentifier returns 0 when it does not
        // exist, and the height then stays 0.
        val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
    public fun getVersionCode(ctx: Context): Int {
        var versionCode: Int = 0
        try {
            // A NameNotFoundException leaves the result at 0.
            versionCode = ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionCode
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            // ignore
        }
        return versionCode
    }
    public fun isNetworkAvailable(): Boolean {
        val context: Context? = app.update.UpdateManager.instance.activity
        // UpdateManager.instance.activity must be set, or the !! throws. The result is true only
        // when an active network exists and reports itself connected.
        val Manager: android.net.ConnectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        return Manager.activeNetworkInfo?.isConnected == true
    }
    public fun openApkInstaller(context: Context, apkFile: File?) {
        val intents: Intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK allows starting the installer from a context that is not an activity.
        intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // From Android 7 a file Uri cannot be passed to another app, so a FileProvider content Uri
        // is used with a read grant. The authority packageName plus .provider must match a
        // provider declared in the manifest, and apkFile must be non-null here.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            val contentUri: Uri
            intents.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            contentUri = androidx.core.content.FileProvider.getUriForFile(context, context!!.packageName + ".provider", apkFile!!)
            intents.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intents.setDataAndType(android.net.Uri.fromFile(apkFile), "application/vnd.android.package-archive")
        }
        context.startActivity(intents)
    }
    /**
     * 设置状态栏颜色
     * @param color 颜色
     * @param window activity的Window
     */
    public fun setStatusBarColor(color: Int, window: android.view.Window) {
        // The window must draw system bar backgrounds and must not be translucent for
        // setStatusBarColor to take effect.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setStatusBarColor(color)
    }
}
