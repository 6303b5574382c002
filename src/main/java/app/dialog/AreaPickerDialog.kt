/*
 * Shows a two-level area picker in a bottom dialog, built from area records read lazily from a
 * bundled JSON asset. Records with a null or empty parent_id fill the first list, and the second
 * list holds the records whose parent_id equals the first adapter's selectedId. binding.position
 * tracks which list is shown, 0 for the first and 1 for the second. showSelected pre-fills both
 * levels and opens the dialog, onTabClick switches lists, and picking a second-level item passes
 * both selected records to listener and dismisses.
 */
package app.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.adapter3.CitySelectAdapter
import app.binding.TwoListsBaseBinding
import app.dialog2.BottomViewDialog
import app.storage.GsonHolder
import client.comm.commlib.comm_ui.bean.Areas
import com.google.gson.JsonSyntaxException
import com.weltario.xipinpuzi.R
import java.io.InputStreamReader

class AreaPickerDialog(context: Context) : BottomViewDialog(context) {
    // Receives the selected first- and second-level areas
    var listener: ((Areas.City, Areas.City) -> Unit)? = null
    /**
     * Inflated once with no parent, and shared by the tab logic, both adapter click handlers and
     * getContentView.
     */
    private val binding: TwoListsBaseBinding by lazy {
        DataBindingUtil.inflate<TwoListsBaseBinding>(LayoutInflater.from(context), R.layout.dialog_selectaddrshengshi_layout, null, false)
    }
    // Area records bundled in the app's assets
    private val areas by lazy {
        val def: Areas? = null
        // use closes the reader after parsing; on a JsonSyntaxException the catch yields null, so
        // the !! throws NullPointerException on first access instead of leaving an empty area
        // list.
        try {
            InputStreamReader(context.resources.assets.open("c_areas.json")).use { GsonHolder.getGson().fromJson(it, Areas::class.java) }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            def
        }!!
    }

    /**
     * Empty names mean no preselection: with one empty, the first tab is selected at position 0;
     * with one and two both set, the second tab ends selected at position 1.
     */
    fun showSelected(one: String, two: String) {
        var list = ArrayList<Areas.City>()

        for (city in areas.RECORDS) {
            if (city.parent_id.isNullOrEmpty()) {
                list.add(city)
            }
        }

        firstAdapter.replaceItems(list)
        if (!TextUtils.isEmpty(one)) {
            binding.firstLabel.setText(one)
            binding.topLayout.visibility = View.VISIBLE

            // selectCity sets selectedId, which is the parent key used below to collect the
            // matching children.
            firstAdapter.selectCity(one)
            list = ArrayList()
            for (city in areas.RECORDS) {
                if (city.parent_id.equals(firstAdapter.selectedId)) {
                    list.add(city)
                }
            }

            secondAdapter.replaceItems(list)

            if (TextUtils.isEmpty(two))
                binding.firstList.setAdapter(firstAdapter)
        } else {
            binding.topLayout.isSelected = true
            binding.position = 0
        }
        if (!TextUtils.isEmpty(two)) {
            binding.secondLabel.setText(two)
            binding.bottomLayout.visibility = View.VISIBLE
            binding.bottomLayout.isSelected = true
            binding.topLayout.isSelected = false
            secondAdapter.selectCity(two)
            list = ArrayList()
            for (city in areas.RECORDS) {
                if (city.parent_id.equals(secondAdapter.selectedId)) {
                    list.add(city)
                }
            }
            binding.position = 1
        } else {
            // The second tab stays hidden until a second-level name is known.
            binding.bottomLayout.visibility = View.GONE
        }
        show()
    }

    fun onTabClick(view: View) {
        val tag = view.tag
        // Ignore clicks on the tab that is already shown
        if (binding.position.toString().equals(tag)) {
            return
        }
        if (tag == "0") {
            binding.position = 0
            view.isSelected = true
            binding.bottomLayout.isSelected = false
        } else if (tag == "1") {
            binding.position = 1
            // The children are rebuilt from the current first-level selection on each switch, so a
            // newly picked first-level area shows its own children.
            val list = ArrayList<Areas.City>()
            for (city in areas.RECORDS) {
                if (city.parent_id.equals(firstAdapter.selectedId)) {
                    list.add(city)
                }
            }
            secondAdapter.replaceItems(list)
            view.isSelected = true
            binding.topLayout.isSelected = false
        }
    }

    private val firstAdapter: CitySelectAdapter by lazy {

        val a = CitySelectAdapter(context)
        a.onItemClick = { t ->
            binding.bottomLayout.performClick()

            binding.bottomLayout.visibility = View.VISIBLE
            binding.firstLabel.setText(t.name)
            binding.secondLabel.setText("请选择")
            secondAdapter.selectedPosition = -1
        }
        a
    }
    private val secondAdapter: CitySelectAdapter by lazy {
        val a = CitySelectAdapter(context)
        a.onItemClick = { t ->
            binding.secondLabel.setText(t.name)
            if (listener != null) {
                // The pair is read from each adapter's itemList at its selectedPosition.
                listener!!.invoke(firstAdapter.itemList[firstAdapter.selectedPosition] as Areas.City, secondAdapter.itemList[secondAdapter.selectedPosition] as Areas.City)
            }
            dismiss()
        }
        a
    }

    override fun getContentView(): View {
        // The presenter is set so the layout can reach onTabClick, and both adapters are attached
        // here.
        binding.setPresenter(this)
        binding.firstList.setAdapter(firstAdapter)
        binding.secondList.setAdapter(secondAdapter)
        return binding.getRoot()
    }


}
