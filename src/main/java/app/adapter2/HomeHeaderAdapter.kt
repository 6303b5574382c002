/*
 * Supplies the home screen header as the single item of a Paging LoadStateAdapter, shown during
 * loads and also once pagination ends. onCreateViewHolder inflates the header, stores its binding
 * in the shared binding field and sets up the status-bar spacer, the five-column category grid and
 * the banner. bindHeader later fills the banner, category grid and four index slots from homeCate,
 * which must be set before binding for anything to show. Tab selection goes out through
 * notifyTabSelected to tabSelectListener and comes back in through updateTabSelection, which only
 * acts once the binding exists.
 */
package app.adapter2

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.LoadStateFooterAdapter
import app.adapter.LoadStateHolder
import app.adapter.RoundedBannerAdapter
import app.cate.adapter.HomeCategoryAdapter
import decoration.GridSpaceDecoration
import app.storage.AppUtils
import app.update.DisplayUtils
import client.comm.baoding.api.bean.HomeCateRet
import app.databinding.HomeFragmentBinding2
import client.comm.baoding.ui.SearchActivity
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.weltario.xipinpuzi.R
import com.youth.banner.indicator.CircleIndicator

class HomeHeaderAdapter(val glideManager: RequestManager,val context: Context) :
    LoadStateAdapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onCreateViewHolder; reading it earlier throws UninitializedPropertyAccessException,
     * which updateTabSelection avoids by checking isInitialized.
     */
    lateinit var binding: HomeFragmentBinding2
    /**
     * Header data; while it is null, bindHeader does nothing.
     */
    var homeCate: HomeCateRet? = null

    /**
     * Top of layoutFive in pixels, recorded after a bind; 0 means it has not been recorded yet.
     */
    var bannerTop = 0f

    var categoryClickListener: ((HomeCateRet.Category) -> Unit)? = null

    var tabSelectListener: ((Int) -> Unit)? = null

    /**
     * Created on first use and given categoryClickListener as it is at that moment, so the
     * listener must be set before this adapter is first read; later changes to the field are not
     * passed on.
     */
    val categoryAdapter: HomeCategoryAdapter by lazy {
        HomeCategoryAdapter(
            context,glideManager
        ).apply {
            setOnClick(categoryClickListener)
        }
    }

    fun openSearch() {
        context.startActivity(Intent(context, SearchActivity::class.java))
    }

    //分页结束时也显示头部
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return super.displayLoadStateAsItem(loadState) || loadState.endOfPaginationReached
    }

    override fun getStateViewType(loadState: LoadState): Int {
        // Every load state gets the footer's view type, so the header has one view type regardless
        // of state.
        return LoadStateFooterAdapter.viewType
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        loadState: LoadState
    ) {
        bindHeader(holder as LoadStateHolder, loadState)
    }

    fun bindHeader(holder: LoadStateHolder, loadState: LoadState) {
        homeCate?.let {
            binding.model = this
            val dm = DisplayUtils.getScreenWidth(context)
            binding.banner.apply {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    // Bind-time banner height is screen width / 3.8, e.g. 1080 px gives 284,
                    // replacing the 575/1400 ratio set in onCreateViewHolder.
                    height = (dm / 3.8f).toInt()

                }
                setIndicator(CircleIndicator(this@HomeHeaderAdapter.context))
                // Refills the category grid from category_list; a null list leaves the grid's
                // current items.
                homeCate!!.category_list?.let { list -> categoryAdapter.replaceItems(list) }
                setAdapter(HomeBannerAdapter(it.banner_list, this@HomeHeaderAdapter))
                start()
            }

            // The four index slots take the first four entries of category_list_index, each only
            // if that index exists; slots past the list length keep their previous text.
            val size = it.category_list_index.size
            if (size > 0) {
                binding.countView.text = it.category_list_index[0].name
                binding.moreView.text = it.category_list_index[0].name_info
            }
            if (it.category_list_index.size > 1) {
                binding.valueTwo.text = it.category_list_index[1].name
                binding.valueOne.text = it.category_list_index[1].name_info

            }
            if (it.category_list_index.size > 2) {
                binding.labelTwo.text = it.category_list_index[2].name
                binding.labelOne.text = it.category_list_index[2].name_info

            }
            if (it.category_list_index.size > 3) {
                binding.subtitleView.text = it.category_list_index[3].name
                binding.titleView.text = it.category_list_index[3].name_info
            }
            // Reads layoutFive's top after a 200 ms delay rather than now, so the value comes from
            // a later layout pass; while bannerTop is still 0, every bind posts another read.
            if (bannerTop == 0f) {
                binding.layoutFive.postDelayed({
                    recordBannerTop()
                }, 200)
            }
        }

    }

    private fun recordBannerTop() {
        binding.layoutFive.run {
            bannerTop = top.toFloat()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadStateHolder {
        val binding = DataBindingUtil.inflate<HomeFragmentBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.pagingitem_syheader,
            parent,
            false
        )
        val holder = LoadStateHolder(binding)
        // Kept in the field so bindHeader and updateTabSelection can reach it; a later created
        // holder replaces it.
        this.binding = holder.binding as HomeFragmentBinding2
        binding.model = this
        //适配透明状态栏
        val top = AppUtils.getStatusBarHeight(context)
        binding.divider.updateLayoutParams<ViewGroup.LayoutParams> {
            height = top
        }
        binding.recyclerView.apply {
            layoutManager =
                GridLayoutManager(this@HomeHeaderAdapter.context, 5)
            // 10 dp converted to pixels and used as the spacing between grid cells.
            val value = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                this@HomeHeaderAdapter.context.resources.displayMetrics
            ).toInt()
            addItemDecoration(GridSpaceDecoration(value))
            adapter = categoryAdapter
        }
        val dm = DisplayUtils.getScreenWidth(context)
        binding.banner.apply {
            updateLayoutParams<ViewGroup.LayoutParams> {
                // Initial banner height is screen width × 575 / 1400, e.g. 1080 px gives 443.
                height = (dm * 575 / 1400f).toInt()
            }
            setIndicator(CircleIndicator(this@HomeHeaderAdapter.context))

        }
        // Starts with the first tab (layoutTwo) selected, matching case 0 of updateTabSelection.
        binding.layoutTwo.isSelected = true
        return holder
    }



    /**
     * Loads each banner's image_url with the owner's Glide manager, showing the launcher icon as
     * placeholder; a null banner passes null to load.
     */
    class HomeBannerAdapter(list: List<HomeCateRet.Banner>, private val owner: HomeHeaderAdapter) :
        RoundedBannerAdapter<HomeCateRet.Banner>(list) {
        override fun onBindView(holder: RoundedImageHolder?, banner: HomeCateRet.Banner?, position: Int, size: Int) {
            owner.glideManager.load(banner?.image_url)
                .apply(RequestOptions().placeholder(R.mipmap.ic_launcher))
                .into(holder!!.imageView)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        setFullSpan(holder as LoadStateHolder)
    }
    /**
     * Runs the base attach handling, then makes the header span all columns when the list uses
     * StaggeredGridLayoutManager; layout params of other managers are left unchanged.
     */
    fun setFullSpan(holder: LoadStateHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }

    /**
     * Maps tab index 0 to 3 onto layoutTwo, layoutFour, layoutThree and layoutOne, selecting one
     * and clearing the other three; any other index, or a call before onCreateViewHolder, changes
     * nothing.
     */
    fun updateTabSelection(i: Int) {
        if (::binding.isInitialized) {
            when (i) {
                0 -> {
                    binding.layoutTwo.isSelected = true
                    binding.layoutFour.isSelected = false
                    binding.layoutThree.isSelected = false
                    binding.layoutOne.isSelected = false
                }
                1 -> {
                    binding.layoutTwo.isSelected = false
                    binding.layoutFour.isSelected = true
                    binding.layoutThree.isSelected = false
                    binding.layoutOne.isSelected = false
                }
                2 -> {
                    binding.layoutTwo.isSelected = false
                    binding.layoutFour.isSelected = false
                    binding.layoutThree.isSelected = true
                    binding.layoutOne.isSelected = false
                }
                3 -> {
                    binding.layoutTwo.isSelected = false
                    binding.layoutFour.isSelected = false
                    binding.layoutThree.isSelected = false
                    binding.layoutOne.isSelected = true
                }

            }
        }
    }

    /**
     * Does not change the header's own selection; that happens only through updateTabSelection.
     */
    fun notifyTabSelected(i: Int) {
        tabSelectListener?.invoke(i)
    }

}
