/*
 * A bottom dialog walks the user down four address levels, loading each level from the server by
 * the id chosen one level up. chosen holds the pick for each level and level is the open one. A
 * pick clears every deeper pick and loads the next level, while a pick at level 3 or an empty town
 * list submits. Set the callback before setPreselected, which shows the dialog and may submit at
 * once when the district has no towns.
 */
package app.dialog3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.AddrSelectAdapter
import app.databinding.PageListBinding
import app.dialog2.BottomViewDialog
import app.viewmodel.AddressViewModel2
import client.comm.baoding.api.bean.Addr
import client.comm.baoding.api.bean.GylAddrRet
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R

/**
 * 供应链地址选择弹窗：省、市、区、街道四级，逐级从服务器读取（get_level_addrlist）。
 * Tabs "0".."3" go back to a level; a level with no entries below the district ends the choice
 * without a town.
 */
class AddressSelectDialog(context: Context, val viewModel: AddressViewModel2) : BottomViewDialog(context) {

    /**
     * Indices 0 to 3 hold province, city, district and town; entries past the last pick are null
     * because onPicked clears them.
     */
    private val chosen = arrayOfNulls<Addr>(4)
    private var level = 0
    private var submitCallback: ((Addr, Addr, Addr, Addr?) -> Unit)? = null

    private val binding: PageListBinding by lazy {
        DataBindingUtil.inflate<PageListBinding>(LayoutInflater.from(context), R.layout.dialog_selectgyladdr_layout, null, false)
    }

    private val adapter: AddrSelectAdapter by lazy {
        AddrSelectAdapter(context).apply {
            onItemClick = { onPicked(it) }
        }
    }

    override fun getContentView(): View {
        binding.setViewModel(this)
        binding.mRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.mRecyclerView.adapter = adapter
        binding.mEmptyLayout.setOnClickListener { load(level) }
        return binding.root
    }

    fun setSubmitCallback(callback: (Addr, Addr, Addr, Addr?) -> Unit) {
        submitCallback = callback
    }

    /** Names and ids of the current address; empty ones are not chosen yet. */
    fun setPreselected(province: String, provinceId: String, city: String, cityId: String,
                       district: String, districtId: String, town: String, townId: String) {
        val names = arrayOf(province, city, district, town)
        val ids = arrayOf(provinceId, cityId, districtId, townId)
        for (i in 0..3) {
            // A slot counts only with a non-empty id other than "0" and a non-empty name. Each
            // Addr gets level i + 1 and its parent's id, or "0" for a province.
            chosen[i] = if (ids[i].isNotEmpty() && ids[i] != "0" && names[i].isNotEmpty())
                Addr(ids[i], i + 1, names[i], if (i == 0) "0" else ids[i - 1]) else null
        }
        show()
        // Opens the deepest chosen level so it can be changed, or level 0 when nothing is chosen
        // and indexOfLast gives -1.
        load(chosen.indexOfLast { it != null }.coerceAtLeast(0))
    }

    /** Tab tags "0".."3": reopens that level once the level above it is chosen. */
    fun onTabClick(view: View) {
        val index = (view.tag as String).toInt()
        // Ignores the open tab and any level whose parent is unpicked, because load reads
        // chosen[index - 1] as the parent id.
        if (index == level || (index > 0 && chosen[index - 1] == null)) return
        load(index)
    }

    private fun onPicked(addr: Addr) {
        chosen[level] = addr
        for (i in level + 1..3) chosen[i] = null
        // Example: picking a city at level 1 clears district and town, then loads level 2 under
        // the city's id.
        if (level == 3) submit() else load(level + 1)
    }

    private fun submit() {
        // Reached only after level 3 was loaded under a picked district; the town alone may be
        // null.
        submitCallback?.invoke(chosen[0]!!, chosen[1]!!, chosen[2]!!, chosen[3])
    }

    private fun load(index: Int) {
        // The server's level is index + 1, and its parent is the pick one level up, or "0" for
        // provinces.
        val parentId = if (index == 0) "0" else chosen[index - 1]!!.id
        viewModel.request({ viewModel.server.get_level_addrlist(parentId, (index + 1).toString()) }, {
            binding.mEmptyLayout.visibility = View.VISIBLE
            binding.mEmptyLayout.errorType = EmptyLayout.loadingState
        }, {
            if (it.isSuccess) {
                val list = (it.data as GylAddrRet?)?.list ?: emptyList()
                // A district with no towns ends the choice with chosen[3] null instead of showing
                // an empty level.
                if (list.isEmpty() && index == 3) {
                    submit()
                    return@request
                }
                // level changes only after a successful load, so after a failure the empty
                // layout's retry reloads the old level.
                level = index
                showTabs()
                // Marks this level's current pick in the list; an empty id marks none.
                adapter.selectedId = chosen[index]?.id ?: ""
                adapter.replaceItems(list)
                if (list.isEmpty()) binding.mEmptyLayout.errorType = EmptyLayout.emptyState
                else binding.mEmptyLayout.visibility = View.GONE
            } else {
                binding.mEmptyLayout.errorType = EmptyLayout.errorState
            }
        }, {
            binding.mEmptyLayout.errorType = EmptyLayout.errorState
        })
    }

    /** Tabs up to the current level: a chosen name, or "请选择" on the open one. */
    private fun showTabs() {
        val tabs = arrayOf(binding.mFilterLayout, binding.mMenuLayout, binding.mBottomBar, binding.mTopBar)
        val labels = arrayOf(binding.mFilterText, binding.mEmptyText, binding.mCountText, binding.mTitleView)
        for (i in 0..3) {
            // Tabs past the open level are hidden; each parent tab shows its chosen name.
            tabs[i].visibility = if (i <= level) View.VISIBLE else View.GONE
            tabs[i].isSelected = i == level
            labels[i].text = if (i == level) "请选择" else chosen[i]?.name ?: ""
        }
    }
}
