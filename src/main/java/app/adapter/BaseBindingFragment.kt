/*
 * Provides a base fragment that inflates its view through DataBinding from the layout id returned
 * by getViewId2 and creates its view model in onCreate via createViewModel. When the host is a
 * BaseActivity, onCreate registers refresh() as that activity's resume callback. onCreateView
 * inflates the binding, then calls initData, initView and refresh in that order before returning
 * rootView.
 */
package app.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bumptech.glide.RequestManager

/**
 * Fragment 基类
 * 支持 ViewModel + DataBinding
 */
abstract class BaseBindingFragment<V : ViewDataBinding, VM : RequestViewModel>(
    @LayoutRes private val layoutId: Int = 0,
) : Fragment(layoutId) {
    lateinit var binding: V
    lateinit var viewModel: VM
    lateinit var rootView: View
    abstract fun getViewId2(): Int

    /**
     * Resolved on first access of glide, and the host activity must be a BaseActivity or the cast
     * throws.
     */
    private val glideDelegate = lazy { (requireActivity() as BaseActivity<*, *>).createGlideRequestManager() }
    val glide: RequestManager by glideDelegate

    abstract fun createViewModel(): VM

    open fun initView() {}

    open fun initData() {}
    open fun refresh() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化 ViewModel
        viewModel = createViewModel()

        if(requireActivity() is BaseActivity<*, *>) {
            val mActimy = (requireActivity() as BaseActivity<*, *>)
            mActimy.setOnResumeCallback {
                refresh()
            }
        }


    }

    // 打开即执行
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 关联 DataBinding
        inflateLayout(inflater, layoutId, container)
        // Lets LiveData used in the layout's bindings follow this fragment's lifecycle.
        binding.lifecycleOwner = this

        // 初始化
        initData()
        initView()
        refresh()
        return rootView
    }

    fun inflateLayout(inflater: LayoutInflater, layoutId: Int, container: ViewGroup?) {
        // The layout comes from getViewId2(), not from the layoutId argument.
        binding = DataBindingUtil.inflate(inflater, getViewId2(), container, false)
        rootView = binding.root
        if (rootView != null) {
            // A view that already has a parent cannot be returned from onCreateView, so it is
            // detached first.
            if (rootView!!.rootView.parent != null) {
                val parent = rootView!!.rootView.parent as ViewGroup
                parent.removeView(rootView!!.rootView);
            }
        }
    }
}
