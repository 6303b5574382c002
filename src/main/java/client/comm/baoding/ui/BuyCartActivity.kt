/*
 * Shows the shopping cart as a list where the user can check items, change quantities, delete the
 * checked items or send them on to order confirmation. Cart data arrives through
 * viewModel.cartResult, and each item gets fresh selectNum and isCheck observables. The adapter's
 * callbacks feed back into updateSelectAllState and updateTotalPrice. editMode carries the
 * select-all flag, editLabel switches between two labels and selectable follows it. onResume and
 * every successful delete trigger a new fetch that rebuilds the list.
 */
package client.comm.baoding.ui

import app.adapter2.BuyCartAdapter
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.BuyCartRet
import client.comm.baoding.api.bean.ShopingBean
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.adapter.CountTextWatcher
import app.callback.CategoryClickListener
import app.databinding.BuyCartBinding
import java.math.BigDecimal
import app.util.ToastUtil
import app.viewmodel.CartViewModel

class BuyCartActivity : ReceiverActivity<CartViewModel, BuyCartBinding>() {

    val adapter: BuyCartAdapter by lazy {
        BuyCartAdapter(this, glideRequestManager).apply {
            // Adds the step to the entered count, never going below 1
            onCountChange = CategoryClickListener { item, num ->
                val total = try {
                    // Empty text becomes 1 instead of 1 plus the step, and text that is not a
                    // number falls into the catch below. For example, "3" with a step of -1 gives
                    // 2, while "1" with a step of -1 gives 0, which the next check raises to 1.
                    if (!TextUtils.isEmpty(item.selectNum?.get())) item.selectNum?.get()?.toInt()?.plus(num) ?: 1 else 1
                } catch (e: Exception) {
                    1
                }
                val finalValue = if (total >= 1) total else 1
                item.selectNum?.set(finalValue.toString())
            }
            // Recomputes the total after each change to a count field's text, so typed quantities
            // affect the price without needing another click.
            listener = object : CountTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    updateTotalPrice()
                }

            }

            // The `!!` relies on isCheck having been set for every item when the cart loaded.
            // After the flip, the select-all flag and the total are brought in line with the new
            // state.
            onItemClick = { item ->
                item.isCheck.set(!item.isCheck.get()!!)
                updateSelectAllState()
                updateTotalPrice()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_buycart

    override fun createViewModel(): CartViewModel {
        val viewModel: CartViewModel by viewModels { ViewModelProvider.AndroidViewModelFactory(application) }
        return viewModel
    }

    override fun onInitListeners() {
        viewModel.let {
            binding.viewModel = it
            binding.activity = this
            binding.recyclerView.adapter = adapter

            // Tapping the empty or error layout retries the fetch.
            binding.emptyLayout.setOnClickListener { viewModel.fetchCart() }

            viewModel.cartResult.observe(this) {
                it?.let {
                    if (it.isSuccess) {
                        val list2 = ArrayList<BuyCartRet.Shopping?>()
                        // Each fetched item is reset to its server quantity and unchecked, so
                        // local quantity edits and checks are lost on every reload.
                        for (i in (it.data as BuyCartRet).shopping_list) {
                            i.selectNum = ObservableField(i.num.toString())
                            i.isCheck = ObservableField(false)
                            list2.add(i)
                        }
                        // Clears select-all and goes back to the non-editing label, with selection
                        // enabled.
                        viewModel.editMode.value = false
                        viewModel.editLabel.value = "编辑"
                        viewModel.selectable.value = true

                        if (list2.size > 0) {
                            adapter.submitList(list2 as List<Any>)
                            updateTotalPrice()
                            binding.emptyLayout.visibility = View.GONE
                        } else {
                            // With an empty result, only the empty state is set and the adapter
                            // receives no new list.
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        }
                    } else {
                        binding.emptyLayout.errorType = EmptyLayout.errorState
                    }
                }
            }

            viewModel.deleteResult.observe(this) {
                it?.let {
                    if (it.isSuccess) {
                        ToastUtil.show("成功")
                        // Shows the loading state before refetching, and the fetch replaces the
                        // list without the deleted items.
                        binding.emptyLayout.errorType = EmptyLayout.loadingState
                        viewModel.fetchCart()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.editMode.value = false
        // Items are unchecked here as well as in the reload, so the total reads 0 until fresh data
        // arrives.
        for (item in adapter.currentItems as List<BuyCartRet.Shopping?>) {
            item?.isCheck?.set(false)
        }
        updateTotalPrice()
        viewModel.fetchCart()
    }

    fun toggleSelectAll() {
        // Flips the select-all flag and pushes the new value to every item, so any partial
        // selection becomes all or none.
        val selected = !viewModel.editMode.value!!
        viewModel.editMode.value = selected
        for (item in adapter.currentItems as List<BuyCartRet.Shopping?>) {
            item?.isCheck?.set(selected)
        }
        updateTotalPrice()
    }

    fun submitSelected() {
        val selectedItems = (adapter.currentItems as List<BuyCartRet.Shopping?>).filter { it?.isCheck?.get() == true }
        if (selectedItems.isEmpty()) {
            ToastUtil.show("请选中商品后再提交")
            return
        }
        // Null entries are dropped before the checked items are passed to the delete request.
        viewModel.deleteCartItems(ArrayList(selectedItems.filterNotNull()))
    }

    fun toggleEditMode() {
        viewModel.editMode.value = false
        for (item in adapter.currentItems as List<BuyCartRet.Shopping?>) {
            item?.isCheck?.set(false)
        }
        // All checks are cleared before the mode switch. selectable is true only under the "编辑"
        // label and false while "取消" is shown.
        viewModel.editLabel.value = if (viewModel.editLabel.value!! == "编辑") "取消" else "编辑"
        viewModel.selectable.value = viewModel.editLabel.value!! == "编辑"
        updateTotalPrice()
    }

    fun goToConfirmOrder() {
        val selectedGoods = ArrayList<ShopingBean>()
        for (item in adapter.currentItems as List<BuyCartRet.Shopping?>) {
            val count = try {
                // A count that cannot be parsed becomes 0, so that item is skipped even when it is
                // checked.
                item?.selectNum?.get()?.toInt() ?: 0
            } catch (e: Exception) {
                0
            }
            if (item?.isCheck?.get() == true && count > 0) {
                // Writes the parsed count back to item.num so the quantity carried to the next
                // screen matches the edited text.
                item.num = count
                selectedGoods.add(
                    ShopingBean(
                        item.name,
                        item.goods_img,
                        item.num,
                        item.price,
                        item.shopping_id,
                        item.goods_id,
                        store_id = item.store_id,
                        integral = item.integral,
                        medal_price = item.medal_price,
                        sku = item.sku
                    )
                )
            }
        }
        if (selectedGoods.isEmpty()) {
            ToastUtil.show("请选中商品后再提交")
        } else {
            val intent = Intent(this, ConfirmOrderActivity::class.java)
            // Passed under the key "list".
            intent.putExtra("list", selectedGoods)
            startActivity(intent)
        }
    }

    // "Select all" stays on unless some item is explicitly unchecked
    fun updateSelectAllState() {
        // Null items count as selected, and an empty list also counts as all selected, because
        // all() on no elements is true.
        val allSelected = (adapter.currentItems as List<BuyCartRet.Shopping?>).all { it == null || it.isCheck.get() != false }
        viewModel.editMode.value = allSelected
    }

    fun updateTotalPrice() {
        var total = BigDecimal(0)
        for (item in adapter.currentItems as List<BuyCartRet.Shopping?>) {
            if (item?.isCheck?.get() == true && !TextUtils.isEmpty(item.selectNum?.get())) {
                val count = try {
                    item.selectNum?.get()?.toInt() ?: 0
                } catch (e: Exception) {
                    0
                }
                if (count > 0) {
                    // For example, a checked item with count 2 and price 19.9 adds about 39.8.
                    // Items with a zero or unparsable count add nothing.
                    total = total.add(BigDecimal(count).multiply(BigDecimal(item.price)))
                }
            }
        }
        // Displays the total through Double.toString, so an empty selection shows "0.0".
        binding.totalAmount = total.toDouble().toString()
    }
}
