package app.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.update.UpdateManager
import client.comm.baoding.MyApp

/**
 * Shows short toasts from any thread. A server answer with [LOGIN_EXPIRED] also ends the session
 * (UpdateManager.notifyListener: token dropped, login opened, finish broadcast).
 */
object ToastUtil {
    const val LOGIN_EXPIRED = 401

    fun show(msg: String?) {
        if (msg.isNullOrEmpty()) return
        val post = { Toast.makeText(MyApp.getInstance(), msg, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) post() else Handler(Looper.getMainLooper()).post(post)
    }

    fun show(msg: String?, code: Int) {
        show(msg)
        if (code == LOGIN_EXPIRED) {
            Handler(Looper.getMainLooper()).post { UpdateManager.instance.notifyListener() }
        }
    }

    fun showToast(msg: String?) = show(msg)
}
