/*
 * Turns a list of SKU variants into grouped, tappable option rows and reports which variant the
 * current choices match. setData stores the variants and derives option groups with buildProps. It
 * then inflates one row per group, with one bound view per value. Each tap toggles that group's
 * selectIndex. Then updateEnableStates marks which values of one group still lead to a listed
 * variant with nonzero status, and updateSkuSelection rebuilds the spec string and passes the
 * matching variant, or null, to selectSkuChange. setData must run before any tap, since both lists
 * are lateinit.
 */
package client.comm.commlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import app.binding.SkuBinding
import app.binding.LayoutSkuitemBinding
import com.weltario.xipinpuzi.R
import client.comm.commlib.comm_ui.bean.SkuObj
import client.comm.commlib.comm_ui.bean.SkuProps

class SkuTypeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * Option groups in first-seen order; set by setData and read by every click handler.
     */
    lateinit var styleAttrs: List<SkuProps>
    lateinit var skuList: List<SkuObj>


    /**
     * Groups each goodsSpec segment name:value by name, keeping groups and values in first-seen
     * order and skipping repeats. For example, "Color:Red;Size:L" and "Color:Blue;Size:L" give
     * Color [Red, Blue] and Size [L].
     */
    fun buildProps(datas: List<SkuObj>): List<SkuProps> {
        val result = mutableListOf<SkuProps>()
        datas.forEach {
            val split = it.goodsSpec.split(";")
            if (split.isNotEmpty()) {
                split.forEach { s ->
                    val split1 = s.split(":")
                    val name: String = split1[0]
                    val attr: String = split1[1]
                    var exist = false
                    for (skuProps in result) {
                        if (skuProps.name == name) {
                            val filter = skuProps.attrs.filter { sku -> sku.name == attr }
                            if(filter.isEmpty()) {
                                (skuProps.attrs as MutableList<SkuProps.Sku>).add(SkuProps.Sku(attr))
                            }
                            exist = true
                        }
                    }
                    if (exist.not()) {
                        result.add(SkuProps(name, mutableListOf(SkuProps.Sku(attr))))
                    }
                }
            }
        }
        return result
    }

    /**
     * Receives the variant whose goodsSpec exactly matches the current choices, or null when none
     * does.
     */
    var selectSkuChange:((SkuObj?) -> Unit)? = null

    /**
     * A group with no choice contributes "name:", so the string matches no spec that lists a value
     * for it. Matching is exact, so groups must appear here in the same order as in goodsSpec.
     */
    fun updateSkuSelection() {
        val skuString = styleAttrs.map {
            val selectIndex = it.selectIndex.get() as Int
            if(selectIndex >= 0) {
                it.name + ":" + it.attrs[selectIndex].name
            }else{
                it.name + ":"
            }
        }.joinToString(";")

        val skuFilter = skuList.filter { it.goodsSpec == skuString }.firstOrNull()

        selectSkuChange?.invoke(skuFilter)
    }


    /**
     * Re-enables every value first, then disables values of one group only when all other groups
     * are chosen. A value is disabled when substituting it yields no listed variant, or yields one
     * whose status is 0.
     */
    fun updateEnableStates(position: Int) {
        val skuString = mutableListOf<String>()
        var selectCount = 0
        var updatePosition = 0
        styleAttrs.forEachIndexed { index, skuProps ->
            for (sku in skuProps.attrs) {
                sku.isEnable.set(true)
            }
            val selectIndex = skuProps.selectIndex.get() as Int
            if(selectIndex >= 0) {
                selectCount ++
                skuString.add(skuProps.name + ":" + skuProps.attrs[selectIndex].name)
            } else {
                // 未选中的规格占位
                skuString.add("11")
                updatePosition = index
            }
        }

        if(selectCount == styleAttrs.size) {
            // With every group chosen, checks the group before the tapped one, wrapping around:
            // with 3 groups, position 0 gives index 2 and position 2 gives index 1.
            val targetIndex = (if(position == 0) styleAttrs.size else position) - 1
            val skuProps = styleAttrs[targetIndex]
            for (sku in skuProps.attrs) {
                skuString[targetIndex] = skuProps.name + ":" + sku.name
                val skuSearch = skuString.joinToString(";")
                val findResult = skuList.filter { it.goodsSpec == skuSearch }
                if(findResult.isNotEmpty()) {
                    if (findResult[0].status == 0) {
                        sku.isEnable.set(false)
                    }
                }else{
                    sku.isEnable.set(false)
                }
            }
        } else if(selectCount == styleAttrs.size - 1) {
            // Exactly one group is unchosen, so each of its values is tried against the other
            // groups' choices.
            val skuProps = styleAttrs[updatePosition]
            for (sku in skuProps.attrs) {
                skuString[updatePosition] = skuProps.name + ":" + sku.name
                val skuSearch = skuString.joinToString(";")
                val findResult = skuList.filter { it.goodsSpec == skuSearch }
                if(findResult.isNotEmpty()) {
                    if (findResult[0].status == 0) {
                        sku.isEnable.set(false)
                    }
                }else{
                    sku.isEnable.set(false)
                }
            }
        }
    }

    fun setData(d: List<SkuObj>) {
        this.skuList = d
        val styleAttrs = this.buildProps(d)
        this.styleAttrs = styleAttrs
        styleAttrs.forEachIndexed { index, skuProps ->
            val skuTypeBinding = LayoutSkuitemBinding
                .inflate(LayoutInflater.from(context), this@SkuTypeLayout, false)
                .apply {
                    props = skuProps
                }
            skuProps.attrs.forEachIndexed { position, sku ->
                val inflate = DataBindingUtil.inflate<SkuBinding>(LayoutInflater.from(context), R.layout.layout_skutxt, skuTypeBinding.container, false).also {
                    it.sku = sku
                }

                // 点击切换该规格的选中状态，并刷新可选状态
                inflate.checkedView.setOnClickListener {
                    // Clears the old choice's flag first; a tap on the already chosen value then
                    // unselects it, and any other tap selects the tapped value.
                    val selectIndex = skuProps.selectIndex.get() as Int
                    if (selectIndex >= 0 && skuProps.attrs[selectIndex].isSelect.get() == true) {
                        skuProps.attrs[selectIndex].isSelect.set(false)
                    }
                    if (position != skuProps.selectIndex.get()) {
                        skuProps.selectIndex.set(position)
                    } else {
                        skuProps.selectIndex.set(-1)
                    }

                    sku.isSelect.set(skuProps.selectIndex.get() == position)

                    // Enable states are only recomputed when there are at least two groups.
                    if(this@SkuTypeLayout.styleAttrs.size > 1) {
                        updateEnableStates(index)
                    }

                    updateSkuSelection()
                }

                skuTypeBinding.container.addView(inflate.root)
            }
            this.addView(skuTypeBinding.root)
        }
    }

    val retDatas: String
        get() = "bean"

}
