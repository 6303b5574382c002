/*
 * Shows the fragment_tabwhite layout with an activity-scoped EmptyViewModel. initData only binds
 * the fragment as the layout's handler, so the layout can reach its public members.
 */
package app.ui.list

import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseBindingFragment
import app.databinding.BaseEmptyListBinding
import app.viewmodel.EmptyViewModel
import com.weltario.xipinpuzi.R

class TabWhiteFragment : BaseBindingFragment<BaseEmptyListBinding, EmptyViewModel>() {

    override fun getViewId2(): Int {
        return R.layout.fragment_tabwhite
    }

    override fun initData() {
        binding.handler = this
    }

    override fun createViewModel(): EmptyViewModel {
        return ViewModelProvider(requireActivity()).get(EmptyViewModel::class.java)
    }
}
