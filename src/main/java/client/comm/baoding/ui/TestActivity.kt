/*
 * Hosts an ExoPlayer that the layout reaches through getPlayer via the bound activity, and ties it
 * to the lifecycle: it plays in onResume, pauses in onPause and is released in onDestroy.
 */
package client.comm.baoding.ui

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseActivity
import app.databinding.TestBinding
import app.viewmodel.RefreshViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.weltario.xipinpuzi.R

class TestActivity : BaseActivity<RefreshViewModel, TestBinding>() {

    override fun createViewModel(): RefreshViewModel {
        return viewModels<RefreshViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value
    }

    private val appId = "14729494"

    override fun getLayoutId(): Int {
        return R.layout.activity_test
    }

    override fun onInitListeners() {
        binding.setActivity(this)
    }

    fun getSelectData(v: View) {}

    override fun onDestroy() {
        super.onDestroy()
        _player.release()
    }

    override fun onPause() {
        super.onPause()
        _player.pause()
    }

    override fun onResume() {
        super.onResume()
        _player.play()
    }

    /**
     * Built lazily by whichever comes first, getPlayer or onResume; onDestroy also reads it, so a
     * player exists at release time even if it was never shown.
     */
    private val _player by lazy {
        ExoPlayer.Builder(this).build()
    }

    fun getPlayer(): ExoPlayer {
        return _player
    }

}
