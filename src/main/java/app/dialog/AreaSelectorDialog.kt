/*
 * Shows a bottom dialog that picks a province, then a city, then a district from a bundled JSON
 * area list, with one list and adapter per level. Records with no parent id are provinces, and
 * each lower level is found by matching parent_id to the id selected one level up. The three tab
 * headers move binding.position through 0, 1 and 2, and selectTab refills the city or district
 * list from the current selection above it. setSelectedAreas fills the province list and opens the
 * dialog, and a district tap reports all three picks and dismisses.
 */
package app.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.adapter3.CitySelectAdapter
import app.binding.ThreeListsBaseBinding
import app.dialog2.BottomViewDialog
import app.storage.GsonHolder
import client.comm.commlib.comm_ui.bean.Areas
import com.google.gson.JsonSyntaxException
import com.weltario.xipinpuzi.R
import java.io.InputStreamReader

/**
 * 城市选择弹窗，先选择省份，再选择城市
 *
 */
class AreaSelectorDialog(context: Context) : BottomViewDialog(context) {
    /**
     * Receives province, city and district, and is invoked only from a district tap when it has
     * been set.
     */
    var onAreaSelected: ((Areas.City?, Areas.City?, Areas.City?) -> Unit)? = null

    /**
     * The three adapters are created on first access, which is when getContentView attaches them
     * to the lists.
     */
    private val provinceAdapter: CitySelectAdapter by lazy {
        CitySelectAdapter(context).apply {
            // A new province relabels the first tab, shows and clicks the second tab, and clears
            // both lower selections so old city and district highlights don't carry over.
            onItemClick = {
                binding.emptyLayout.performClick()
                binding.emptyLayout.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.GONE
                binding.firstLabel.text = it.name
                binding.secondLabel.text = "请选择"

                cityAdapter.selectedPosition = -1
                districtAdapter.selectedPosition = -1
            }
        }
    }

    private val cityAdapter: CitySelectAdapter by lazy {
        CitySelectAdapter(context).apply {
            // A new city shows and clicks the third tab header, puts the city name on the second
            // tab, and clears only the district selection.
            onItemClick = {
                binding.bottomLayout.visibility = View.VISIBLE
                binding.bottomLayout.performClick()
                binding.secondLabel.text = it.name
                binding.titleText.text = "请选择"

                districtAdapter.selectedPosition = -1
            }
        }
    }

    private val districtAdapter: CitySelectAdapter by lazy {
        CitySelectAdapter(context).apply {
            onItemClick = {
                onAreaSelected?.let { callback ->
                    val province = provinceAdapter.items[provinceAdapter.selectedPosition] as Areas.City?
                    val city = cityAdapter.items[cityAdapter.selectedPosition] as Areas.City?
                    callback(province!!, city!!, it)
                }
                dismiss()
            }
        }
    }

    private val areas: Areas by lazy {
        // Parsed once, from the asset file, on the first access; a JSON syntax error is printed
        // before the non-null assertion on the result.
        val inputStream = context.resources.assets.open("c_areas.json")
        val parsed = try {
            InputStreamReader(inputStream).use { GsonHolder.getGson().fromJson(it, Areas::class.java) }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
        parsed!!
    }

    private val binding by lazy {
        DataBindingUtil.inflate<ThreeListsBaseBinding>(LayoutInflater.from(context), R.layout.dialog_selectaddr_layout, null, false)
    }

    override fun getContentView(): View {
        binding.presenter = this
        binding.firstList.adapter = provinceAdapter
        binding.secondList.adapter = cityAdapter
        binding.thirdList.adapter = districtAdapter

        return binding.root
    }

    /**
     * Restores a previous choice by name and shows the dialog; empty strings mean "not chosen".
     * For example, a province with empty city and area leaves position 0 with only the first tab
     * selected, and the second and third tabs hidden.
     */
    fun setSelectedAreas(province: String, city: String, area: String) {
        provinceAdapter.replaceItems(areas.RECORDS
            .filter { it.parent_id.isNullOrEmpty() }
            .map {
                it
            })
        if (!TextUtils.isEmpty(province)) {
            binding.firstLabel.setText(province)
            binding.topLayout.visibility = View.VISIBLE

            provinceAdapter.selectCity(province)
            // The filter reads provinceAdapter.selectedId, so selectCity must run first for the
            // right cities to load.
            cityAdapter.replaceItems(
                areas.RECORDS
                    .filter { it.parent_id.equals(provinceAdapter.selectedId) }
                    .map { it }
            )
            if (TextUtils.isEmpty(city)) {
                binding.firstList.adapter = provinceAdapter
                binding.topLayout.isSelected = true
                binding.position = 0
            }
        } else {
            binding.topLayout.isSelected = true
            binding.position = 0
        }
        // A given city moves the highlight from the first tab to the second and loads districts
        // under cityAdapter.selectedId; with no area the view sits at position 1.
        if (!TextUtils.isEmpty(city)) {
            binding.secondLabel.setText(city)
            binding.emptyLayout.visibility = View.VISIBLE
            binding.emptyLayout.isSelected = true
            binding.topLayout.isSelected = false

            cityAdapter.selectCity(city)

            districtAdapter.replaceItems(
                areas.RECORDS
                    .filter { it.parent_id.equals(cityAdapter.selectedId) }
                    .map { it }
            )
            if (TextUtils.isEmpty(area)) {
                binding.position = 1
            }
        } else {
            binding.emptyLayout.visibility = View.GONE
        }
        // With all three names given, only the third tab stays selected and position becomes 2.
        if (!TextUtils.isEmpty(area)) {
            binding.titleText.setText(area)
            binding.bottomLayout.visibility = View.VISIBLE
            binding.bottomLayout.isSelected = true

            binding.topLayout.isSelected = false
            binding.emptyLayout.isSelected = false

            districtAdapter.selectCity(area)

            binding.position = 2
        } else {
            binding.bottomLayout.visibility = View.GONE
        }

        show()
    }

    fun selectTab(tab: View) {
        val id = tab.tag
        // Tags are the strings "0", "1" and "2", compared with position as text. For example,
        // position 1 with tag "1" returns early, so reselecting the current tab neither refills
        // nor clears anything, and any other tag matches no branch.
        if (binding.position.toString() == id) return
        when (id) {
            "0" -> {
                binding.position = 0
                tab.isSelected = true
                binding.emptyLayout.isSelected = false
                binding.bottomLayout.isSelected = false
            }
            "1" -> {
                binding.position = 1
                // Rebuilt on each visit so the list follows a province that changed since the tab
                // was last shown.
                cityAdapter.replaceItems(
                    areas.RECORDS
                        .filter { it.parent_id.equals(provinceAdapter.selectedId) }
                        .map { it }
                )
                tab.isSelected = true
                binding.topLayout.isSelected = false
                binding.bottomLayout.isSelected = false
            }
            "2" -> {
                binding.position = 2
                districtAdapter.replaceItems(
                    areas.RECORDS
                        .filter { it.parent_id.equals(cityAdapter.selectedId) }
                        .map { it }
                )
                tab.isSelected = true
                binding.emptyLayout.isSelected = false
                binding.topLayout.isSelected = false
            }
        }
    }

}
