/*
 * Runs a shopping-cart tab. A paged cart adapter is fed by the view model's cart stream, and
 * checkbox toggles, quantity edits and finished loads all recompute the price shown in the title.
 * The view model is scoped to the activity, so its selectAll, editLabel and enabled values are
 * shared state; the layout is bound to both it and this fragment. Each new page stream resets
 * selection and edit state before it is submitted. Checkout sends checked rows with a positive
 * quantity to the order screen, while submitSelected passes every checked row to deleteCartItems,
 * and a successful cartResult triggers a refresh.
 */
package client.comm.baoding.fragment

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.adapter.BaseBindingFragment
import app.adapter.CountTextWatcher
import app.adapter2.ShoppingCartAdapter
import app.databinding.TabThreeFragmentBinding
import app.storage.AppUtils
import app.viewmodel.ShopViewModel
import client.comm.baoding.api.bean.BuyCartRet
import client.comm.baoding.api.bean.ShopingBean
import client.comm.baoding.ui.ConfirmOrderActivity
import client.comm.baoding.ui.GoodsDetailActivity
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import java.math.BigDecimal
import kotlin.math.max
import app.util.ToastUtil

class TabThreeFragment : BaseBindingFragment<TabThreeFragmentBinding, ShopViewModel>() {
    /**
     * Lazy, so requireActivity() and glide are first read in initData, after attachment; the
     * callbacks below reach the adapter through this@apply.
     */
    val cartAdapter: ShoppingCartAdapter by lazy {
        ShoppingCartAdapter(requireActivity(), glide).apply {
            // Steps the quantity by value and clamps it to at least 1: "3" with -1 gives 2, "1"
            // with -1 gives 0 and is raised to 1, an empty string gives 1 whatever the step, and
            // "abc" throws during parsing and also gives 1.
            onQuantityChangedListener = { item, value ->
                // An empty or unparsable quantity falls back to 1; the result never drops below 1
                val new = max(
                    try {
                        if (TextUtils.isEmpty(item.selectNum.get()))
                            1
                        else
                            item.selectNum.get()!!.toInt() + value
                    } catch (e: Exception) {
                        1
                    },
                    1,
                )
                item.selectNum.set(new.toString())
            }
            // Recomputes the total after every text change, so typed quantities show in the title
            // at once.
            checkListener = object : CountTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    updateTotal(this@apply)
                }
            }
            // Flips the row's check, then re-derives select-all so the header state matches the
            // rows before the total is redrawn.
            onItemClickListener = {
                it.isCheck.set(!it.isCheck.get()!!)
                updateSelectAllState()
                updateTotal(this@apply)
            }
            // The goods id is sent as a string extra under "goodsId".
            onItemSelectListener = {
                val intent = Intent(context, GoodsDetailActivity::class.java)
                intent.putExtra("goodsId", it.goods_id.toString())
                context.startActivity(intent)
            }
            addLoadStateListener { loadState ->
                // Only show the list if refresh succeeds.
                when (val state = loadState.refresh) {
                    is LoadState.NotLoading -> {
                        // With no rows after a successful refresh the empty state is shown;
                        // otherwise the placeholder is hidden.
                        if (itemCount == 0) {
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        } else {
                            binding.emptyLayout.visibility = View.GONE
                        }
                        // Refreshed rows may carry different checks and quantities, so the total
                        // is rebuilt here.
                        updateTotal(this@apply)
                    }
                    is LoadState.Loading -> {
                        // Show a progress bar if we're loading and there are no cached items displaying.
                        if (itemCount == 0) {
                            binding.emptyLayout.errorType = EmptyLayout.loadingState
                        }
                    }
                    is LoadState.Error -> {
                        // Show the retry state if initial load or refresh fails.
                        if (itemCount == 0) {
                            binding.emptyLayout.errorType = EmptyLayout.errorState
                        }
                        // The error toast appears even when cached rows are still on screen.
                        ToastUtil.show(state.error.message)
                    }
                }
            }
        }
    }

    override fun getViewId2(): Int {
        return R.layout.fragment_tabthree
    }

    override fun initData() {
        binding.setViewModel(viewModel)
        binding.setFragment(this)

        // Posted so that the divider's layout params exist before its height is changed.
        binding.divider.post {
            adjustLayoutForStatusBar()
        }

        binding.recyclerView.adapter = cartAdapter
        binding.emptyLayout.setOnClickListener {
            onRefreshClicked(it)
        }
        // Every new PagingData replaces all rows, so selection, the 编辑 label and enabled are reset
        // first. This is also what sets the values that toggleSelectAll and toggleEditMode read
        // with !!.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.cartPages().collect {
                viewModel.selectAll.value = false
                viewModel.editLabel.value = "编辑"
                viewModel.enabled.value = true
                cartAdapter.submitData(it)
            }
        }

        // The result is set back to null before refreshing, so a redelivery of the last value to a
        // new observer does not repeat the toast and the refresh.
        viewModel.cartResult.observe(viewLifecycleOwner) {
            if (it != null && it.isSuccess) {
                ToastUtil.show("成功")
                viewModel.cartResult.value = null
                binding.emptyLayout.errorType = EmptyLayout.loadingState
                cartAdapter.refresh()
            }
        }
    }

    /**
     * The divider becomes a spacer exactly as tall as the status bar, which is coloured main_bg
     * with dark icons (light-status-bar appearance).
     */
    private fun adjustLayoutForStatusBar() {
        val statusBarHeight = getStatusBarHeight()
        val layoutParams = binding.divider.layoutParams
        layoutParams.height = statusBarHeight
        binding.divider.layoutParams = layoutParams

        val color = resources.getColor(R.color.main_bg)
        AppUtils.setStatusBarColor(color, requireActivity().window)
        val wic = ViewCompat.getWindowInsetsController(binding.root)
        wic?.isAppearanceLightStatusBars = true
    }

    private fun getStatusBarHeight(): Int {
        return AppUtils.getStatusBarHeight(requireContext())
    }

    private fun onRefreshClicked(view: View) {
        cartAdapter.refresh()
    }

    /**
     * Scoped to the activity, so this fragment shares one ShopViewModel instance with anything
     * else that asks the same activity for it.
     */
    override fun createViewModel(): ShopViewModel {
        return ViewModelProvider(requireActivity()).get<ShopViewModel>(
            ShopViewModel::class.java
        )
    }

    /**
     * Sums quantity × price and quantity × integral over checked rows. Example: a checked row with
     * quantity 2 and price 9.5 plus one with quantity 1 and price 3 gives 22, shown as "￥22.0".
     * Rows that are null, have an empty or unparsable quantity, or a quantity of 0 or less add
     * nothing.
     */
    fun updateTotal(adapterCart: ShoppingCartAdapter) {
        // 计算所选商品的想加总合价格
        var number = BigDecimal(0)
        var integral = BigDecimal(0)
        for (i in 0 until adapterCart.itemCount) {
            val item = adapterCart.getShopping(i) ?: continue
            if (item.isCheck.get() == true && !TextUtils.isEmpty(item.selectNum.get())) {
                val selectNum = try {
                    if (!TextUtils.isEmpty(item.selectNum.get()))
                        item.selectNum.get()!!.toInt()
                    else
                        0
                } catch (e: Exception) {
                    0
                }
                if (selectNum > 0) {
                    number = number.add(BigDecimal(selectNum).multiply(BigDecimal(item.price)))
                    integral = integral.add(BigDecimal(selectNum).multiply(BigDecimal(item.integral)))
                }
            }
        }

        // The cash total wins over the points total. When both are zero, the title shows the zero
        // cash total.
        if (number.toDouble() > 0 || integral.toDouble() <= 0) {
            binding.titleView.text = "￥" + number.toDouble()
        } else if (integral.toDouble() > 0) {
            binding.titleView.text = "积分" + integral.toDouble()
        }
    }

    /**
     * Only an explicit false clears the flag, so null checks count as checked, and an empty cart
     * yields true.
     */
    fun updateSelectAllState() {
        var allChecked = true
        for (i in 0 until cartAdapter.itemCount) {
            val item = cartAdapter.getShopping(i) ?: continue
            if (item.isCheck.get() == false) allChecked = false
        }
        viewModel.selectAll.value = allChecked
    }

    /**
     * Inverts the shared flag and applies it to every loaded row, then redraws the total.
     */
    fun toggleSelectAll() {
        // Requires selectAll to have been set, which the cart stream collector does.
        val new = !viewModel.selectAll.value!!
        viewModel.selectAll.value = new
        for (i in 0 until cartAdapter.itemCount) {
            val item = cartAdapter.getShopping(i) ?: continue
            item.isCheck.set(new)
        }
        updateTotal(cartAdapter)
    }

    /**
     * Entering or leaving edit mode clears every check. The label alternates between 编辑 and 取消,
     * and enabled is true only while it reads 编辑.
     */
    fun toggleEditMode() {
        viewModel.selectAll.value = false
        for (i in 0 until cartAdapter.itemCount) {
            val item = cartAdapter.getShopping(i) ?: continue
            item.isCheck.set(false)
        }

        viewModel.editLabel.value = when (viewModel.editLabel.value!!) {
            "编辑" -> "取消"
            else -> "编辑"
        }
        viewModel.enabled.value = viewModel.editLabel.value!! == "编辑"
        updateTotal(cartAdapter)
    }

    /**
     * The parsed quantity is written back into item.num before the row is copied into a
     * ShopingBean, with shopping_id and store_id converted to strings.
     */
    fun goToCheckout() {
        val cartBeans = arrayListOf<ShopingBean>()
        for (i in 0 until cartAdapter.itemCount) {
            val item = cartAdapter.getShopping(i) ?: continue
            val selectNum = try {
                item.selectNum?.get()?.toInt() ?: 0
            } catch (e: Exception) {
                0
            }
            if (item.isCheck.get() == true && selectNum > 0) {
                item.num = selectNum
                cartBeans.add(
                    ShopingBean(
                        name = item.name,
                        goods_img = item.goods_img,
                        num = item.num,
                        price = item.price,
                        shopping_id = item.shopping_id.toString(),
                        goods_id = item.goods_id,
                        store_id = item.store_id.toString(),
                        integral = item.integral,
                        medal_price = item.medal_price,
                        sku = item.sku
                    )
                )
            }
        }
        if (cartBeans.size == 0) {
            ToastUtil.show("请选中商品后再提交")
        } else {
            val intent = Intent(requireActivity(), ConfirmOrderActivity::class.java)
            // The whole ArrayList travels as the "list" extra to ConfirmOrderActivity.
            intent.putExtra("list", cartBeans)
            startActivity(intent)
        }
    }

    /**
     * Quantities are ignored here: every checked row goes to deleteCartItems, and success comes
     * back through the cartResult observer, which refreshes the list.
     */
    fun submitSelected() {
        val list = arrayListOf<BuyCartRet.Shopping>()
        for (i in 0 until cartAdapter.itemCount) {
            val item = cartAdapter.getShopping(i) ?: continue
            if (item.isCheck.get() == true) list.add(item)
        }
        // An empty selection only shows a toast, and the view model is not called.
        if (list.size == 0) {
            ToastUtil.show("请选中商品后再提交")
        } else {
            viewModel.deleteCartItems(list)
        }
    }
}
