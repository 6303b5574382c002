/*
 * Shows the stored search history as a row of tappable labels and starts the result screen, either
 * from a history entry or from a newly typed keyword, then closes itself. onInitListeners binds
 * the activity and view model to the layout, observes viewModel.searchResult and only then calls
 * viewModel.search(), so each SearchVal posted there rebuilds the label row. submitSearch and
 * confirmClearHistory each build a new SearchVal, persist it with HashMapHolder.saveObject and
 * also place it in HashMapHolder's in-memory map under the SearchVal class name. The "isAixin"
 * extra this activity received is passed on unchanged by both routes to SearchRetActivity.
 */
package client.comm.baoding.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import app.dialog3.MsgTitleDialog
import app.databinding.SearchActivityBinding
import app.databinding.TextOnlyBinding
import app.storage.HashMapHolder
import app.viewmodel.SearchViewModel
import client.comm.baoding.api.bean.SearchVal
import com.weltario.xipinpuzi.R
import java.io.IOException
import app.util.ToastUtil

class SearchActivity : ReceiverActivity<SearchViewModel, SearchActivityBinding>() {
    override fun createViewModel(): SearchViewModel =
        viewModels<SearchViewModel> { ViewModelProvider.AndroidViewModelFactory(application) }.value

    override fun getLayoutId(): Int = R.layout.activity_search

    /**
     * A null value leaves the current labels as they are. Otherwise every child is removed first,
     * so repeated emissions replace the row instead of stacking duplicates, and one label per
     * entry of bb is added in list order.
     */
    private fun showSearchResults(activity: SearchActivity, searchVal: SearchVal?) {
        if (searchVal != null) {
            binding.searchHisWrap.run {
                removeAllViews()

                for (s in searchVal.bb) {
                    // The parent is passed only for layout parameters; the view is added
                    // explicitly once its text and click listener are set.
                    val itemBinding = DataBindingUtil.inflate<TextOnlyBinding>(
                        LayoutInflater.from(activity), R.layout.layout_searchitem, binding.searchHisWrap, false
                    )
                    itemBinding.label.text = s
                    itemBinding.root.setOnClickListener {

                        openSearchResult(activity, s, it)
                    }
                    binding.searchHisWrap.addView(itemBinding.root)
                }

            }
        }
    }

    /**
     * Finishing after starting SearchRetActivity means Back from the results does not return to
     * this screen.
     */
    private fun openSearchResult(activity: SearchActivity, s:String, it: View) {
        val intent = Intent(activity, SearchRetActivity::class.java)
        intent.putExtra("word", s)
        intent.putExtra("isAixin", activity.intent.getBooleanExtra("isAixin", false))
        activity.startActivity(intent)
        activity.finish()
    }

    override fun onInitListeners() {
        binding.setActivity(this)
        binding.setPresenter(viewModel)
        val activity = this
        // 加载搜索框记录
        viewModel.searchResult.observe(this) { searchVal -> showSearchResults( activity, searchVal) }
        // The observer is registered before this call, so the history that search() posts is
        // rendered.
        viewModel.search()
    }

    /**
     * Clearing runs in the dialog's cancel action. Setting an empty SearchVal empties the row
     * through the observer, and then the stored file and the cached map entry are replaced. If
     * saveObject throws, only the stack trace is printed and the map update in the same try is
     * skipped, but the screen already shows an empty list.
     */
    fun confirmClearHistory(){
        val vm = this
        val d = MsgTitleDialog(this)
        d.setTitle("确认清空记录?")
        d.setMessage("清空")
        d.setCancelAction {
            //清空记录
            val  searchVal = SearchVal(java.util.ArrayList())
            vm.viewModel.searchResult.value = searchVal
            try {
                HashMapHolder.saveObject(this@SearchActivity, searchVal)

                //缓存起来
                HashMapHolder.getHashMap()[SearchVal::class.java.name] = searchVal
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        d.show()
    }


    /// 提交查询词
    fun submitSearch(){

        val keyword = this@SearchActivity.viewModel.keyword.value
        // A null or empty keyword only shows a toast; nothing is stored and no navigation happens.
        if (keyword.isNullOrEmpty()) {
            ToastUtil.show("请输入内容")
        } else {
            // The existing history is copied and the new keyword is appended last, with no
            // de-duplication or size limit: a history of [a, b] plus the keyword "a" gives [a, b,
            // a].
            val words = ArrayList<String>()
            val sv = this@SearchActivity.viewModel.searchResult.value
            sv?.let {
                val bb = sv.bb
                if (bb != null) {
                    for (s in bb) {
                        words.add(s)
                    }
                }
            }
            words.add(keyword)
            val  searchVal = SearchVal(words)
            // Persistence works as it does when clearing: the file is written first, and the
            // in-memory cache is updated only if that write succeeds.
            try {
                HashMapHolder.saveObject(this@SearchActivity, searchVal)
                //缓存起来
                HashMapHolder.getHashMap()[SearchVal::class.java.name] = searchVal
            } catch (e: IOException) {
                e.printStackTrace()
            }
            //跳到搜索结果界面
            val intent = Intent(this@SearchActivity, SearchRetActivity::class.java)
            intent.putExtra("word", keyword)
            intent.putExtra("isAixin", this@SearchActivity.intent.getBooleanExtra("isAixin", false))
            startActivity(intent)
            this@SearchActivity.finish()
        }

    }
}
