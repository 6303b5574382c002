/*
 * Shows a single team header as a paging load-state row, filled from a TdBean of team totals and
 * from the current user's UserInfo. setTdBean only stores the data and does not rebind the row,
 * and bindHeader does nothing while tdBean is null. UserInfo is looked up in the shared
 * HashMapHolder map under the UserInfo class name; on a miss it is deserialized from the file of
 * the same name in filesDir and put into the map, so later binds skip the file.
 * onViewAttachedToWindow stretches the row across all spans of a staggered grid.
 */
package app.adapter2

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.LoadStateHolder
import app.storage.HashMapHolder
import client.comm.baoding.api.bean.TdBean
import client.comm.baoding.api.bean.UserInfo
import app.databinding.UserInfoBinding
import client.comm.baoding.ui.TuiGuangActivity
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream

class TdHeaderAdapter(
    val glideManager: RequestManager,
    val context: Context
) : LoadStateAdapter<LoadStateHolder>() {
    private var tdBean: TdBean? = null
    /**
     * The Paging default shows the row only while loading or on error; adding
     * endOfPaginationReached keeps it visible after the last page as well.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return super.displayLoadStateAsItem(loadState) || loadState.endOfPaginationReached
    }

    override fun onBindViewHolder(holder: LoadStateHolder, loadState: LoadState) {
        bindHeader(holder, loadState)
    }

    fun bindHeader(holder: LoadStateHolder, loadState: LoadState) {
        tdBean?.let { tdBean ->
            val binding = holder.binding as UserInfoBinding
            binding.setViewModel(this)
            binding.province = tdBean.team_num
            binding.birthday = tdBean.user_buy
            binding.region = tdBean.team_buy
            binding.name = tdBean.direct_buy
            var userInfo: UserInfo? = null
            val fName = UserInfo::class.java.name
            val containsKey = HashMapHolder.getHashMap().containsKey(fName)
            if (containsKey) {
                userInfo = HashMapHolder.getHashMap()[fName] as UserInfo
            } else {
                val file = File(context.filesDir, fName)
                var fis: FileInputStream? = null
                var ois: ObjectInputStream? = null
                try {
                    // With no file, userInfo stays null, so only the team totals are bound.
                    if (file.exists()) {
                        fis = context.openFileInput(fName)
                        ois = ObjectInputStream(fis)
                        userInfo = ois.readObject() as UserInfo
                        HashMapHolder.getHashMap()[fName] = userInfo
                    }
                } catch (e: Exception) {
                    // a cache file that cannot be read is treated as no user
                    userInfo = null
                } finally {
                    fis?.close()
                    ois?.close()
                }
            }

            userInfo?.let { userInfo ->
                binding.gender = userInfo.nickname
                binding.city = userInfo.phone
                binding.email = userInfo.level_str
                binding.phone = userInfo.f_date
                // n_level values 0 to 5 pick level1 to level6; any other value leaves whatever
                // icon the recycled view already had.
                when (userInfo.n_level) {
                    0 -> {
                        binding.iconImage.setImageResource(R.mipmap.level1)
                    }

                    1 -> {
                        binding.iconImage.setImageResource(R.mipmap.level2)
                    }

                    2 -> {
                        binding.iconImage.setImageResource(R.mipmap.level3)
                    }

                    3 -> {
                        binding.iconImage.setImageResource(R.mipmap.level4)
                    }

                    4 -> {
                        binding.iconImage.setImageResource(R.mipmap.level5)
                    }

                    5 -> {
                        binding.iconImage.setImageResource(R.mipmap.level6)
                    }
                }
                // A null avatar skips Glide and sets the launcher icon directly.
                if (userInfo.avatar != null) {
                    glideManager.load(userInfo.avatar)
                        .placeholder(R.mipmap.ic_launcher)
                        .into(binding.avatarView)
                } else {
                    binding.avatarView.setImageResource(R.mipmap.ic_launcher)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateHolder {
        val inflate = DataBindingUtil.inflate<ViewDataBinding>(
					LayoutInflater.from(parent.context),
					R.layout.layout_tdheader,
					parent,
					false
				)
        val loadHolder = LoadStateHolder(inflate)
        val binding = loadHolder.binding as UserInfoBinding
        // viewModel is set at creation as well as in bindHeader, so the layout has the adapter
        // even while tdBean is still null.
        binding.setViewModel(this)
        return loadHolder
    }

    override fun onViewAttachedToWindow(holder: LoadStateHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // Only staggered grids are affected; under other layout managers the params stay as
            // they are.
            layoutParams.isFullSpan = true
        }
    }

    fun setTdBean(tdBean: TdBean?) {
        this.tdBean = tdBean
    }

    fun openTuiGuang() {
        context.startActivity(Intent(context, TuiGuangActivity::class.java))
    }
}
