/*
 * Offers payment methods in a bottom dialog, each reported through `onPayType` as a numeric code
 * plus a display label. setupViews looks up the user info in the shared HashMapHolder under the
 * UserInfo class name. If it is not there, it deserializes the info from a file of that name in
 * filesDir and caches it in the map. The balance and green-points fields are filled from that info
 * and appear in the labels. `showFullMenu` must be set before setupViews runs to change which
 * buttons are visible.
 */
package app.dialog3

import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import app.dialog2.BottomBindingDialog
import app.databinding.ThreeButtonBinding
import app.storage.HashMapHolder
import client.comm.baoding.api.bean.UserInfo
import com.weltario.xipinpuzi.R
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class PayTypeDialog(context: FragmentActivity) : BottomBindingDialog(context) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_selectpaytype
    }

    var showFullMenu = false
    /**
     * Receives the payment code (8, 1 or 3 in the methods below) and the label to display.
     */
    var onPayType: ((Int, String) -> Unit)? = null

    /**
     * Both fields stay "0" when no user info can be found or read.
     */
    val balance = ObservableField("0")
    val points = ObservableField("0")

    override fun setupViews() {
        val binding = binding as ThreeButtonBinding
        binding.setHandler(this)
        var userInfo: UserInfo? = null
        if (HashMapHolder.getHashMap().containsKey(UserInfo::class.java.name)) {
            userInfo = HashMapHolder.getHashMap()[UserInfo::class.java.name] as UserInfo
        } else {
            // The cache file is named after the class, the same key the in-memory map uses.
            val cached = File(context.filesDir, UserInfo::class.java.name)
            if (cached.exists()) {
                var inputStream: FileInputStream? = null
                var objectInputStream: ObjectInputStream? = null
                try {
                    inputStream = context.openFileInput(UserInfo::class.java.name)
                    objectInputStream = ObjectInputStream(inputStream)
                    userInfo = objectInputStream.readObject() as UserInfo
                    // Caching here means later dialogs skip the file read.
                    HashMapHolder.getHashMap()[UserInfo::class.java.name] = userInfo
                } catch (ex: Exception) {
                    // Any failure to open, deserialize or cast the file leaves the user info null,
                    // so the fields keep "0".
                    userInfo = null
                } finally {
                    inputStream?.close()
                    objectInputStream?.close()
                }
            }
        }
        userInfo?.run {
            balance.set("${income}")
            points.set("${integral_fx}")
        }
        // The layout's default button visibility applies unless the full menu is requested; then
        // firstButton is shown and thirdButton is hidden.
        if (showFullMenu) {
            binding.firstButton.visibility = View.VISIBLE
            binding.thirdButton.visibility = View.GONE
        }
    }

    /**
     * Each payment method cancels the dialog first and then reports its choice. The points and
     * balance labels embed the values shown at that moment.
     */
    fun payWithGreenPoints() {
        cancel()
        onPayType?.invoke(8, "绿色积分支付(绿色积分:${points.get()})")
    }

    fun payWithBalance() {
        cancel()
        onPayType?.invoke(1, "余额支付(余额:${balance.get()})")
    }

    fun payWithCard() {
        cancel()
        onPayType?.invoke(3, "杉德支付")
    }
}
