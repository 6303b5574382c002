/*
 * Opens in-app web pages for the privacy policy and the user agreement. Each method builds an
 * Intent for WebPayActivity with a title and a page URL, then starts it from the activity held by
 * UpdateManager. When UpdateManager holds no activity, the call does nothing.
 */
package app.viewmodel

import android.app.Application
import android.content.Intent
import app.base.BaseViewModel
import app.update.UpdateManager
import client.comm.baoding.ui.WebPayActivity

class AgreementViewModel(app: Application) : BaseViewModel(app) {
    private val application: Application = app

    /**
     * 显示隐私政策
     */
    fun showPrivacyPolicy() {
        UpdateManager.instance.activity?.let {
            val intent = Intent(application, WebPayActivity::class.java)
            intent.putExtra("title", "隐私政策")
            // The page file name is appended straight onto baseUrl() with no separator added, and
            // the same applies to the agreement page below.
            intent.putExtra("adInfo", app.net.SignedApiClient.baseUrl() + "yinsi.html")
            it.startActivity(intent)
        }
    }

    /**
     * 显示用户协议
     */
    fun showUserAgreement() {
        UpdateManager.instance.activity?.let {
            val intent = Intent(application, WebPayActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("adInfo", app.net.SignedApiClient.baseUrl() + "zhuceyinsi.html")
            it.startActivity(intent)
        }
    }
}
