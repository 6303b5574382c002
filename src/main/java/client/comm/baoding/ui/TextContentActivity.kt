/*
 * Shows a text screen that puts the intent's "title" and "content" string extras into two text
 * views, and closes it when finish is requested through the binding.
 */
package client.comm.baoding.ui

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.weltario.xipinpuzi.R
import app.databinding.TextContentBinding
import app.viewmodel.SimpleViewModel

class TextContentActivity : app.adapter.BaseActivity<SimpleViewModel, TextContentBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_text_content
    }

    override fun createViewModel(): SimpleViewModel {
        val model: SimpleViewModel by viewModels { ViewModelProvider.AndroidViewModelFactory(application) }
        return model
    }

    fun closeScreen() {
        finish()
    }

    override fun onInitViews() {
        binding.activity = this
        val date = intent.getStringExtra("title")
        val content = intent.getStringExtra("content")
        // The "title" extra goes into dateView and "content" into titleView, so changing either
        // key or view moves text to the other place.
        binding.dateView.text = date
        binding.titleView.text = content
    }
}
