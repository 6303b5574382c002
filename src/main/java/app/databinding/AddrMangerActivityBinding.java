/*
 * Holds the views of an activity screen (an image view, a fragment container and a linear layout)
 * plus two mutable variables, the activity and an AddressViewModel3. A subclass supplies
 * setActivity, so it decides how a new activity value reaches the views. getActivity only returns
 * the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.viewmodel.AddressViewModel3;
import client.comm.baoding.ui.AddrMangerActivity;

/**
 * Address manager holder: an icon, a fragment container and the tab container.
 */
public abstract class AddrMangerActivityBinding extends ViewDataBinding {

    /**
     * Passes the first three arguments to ViewDataBinding, then stores the three views in final
     * fields, so they cannot be swapped after construction.
     */
    public AddrMangerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView2, FragmentContainerView fragmentContainerView6, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIconView = imageView2;
        this.mFragmentContainer = fragmentContainerView6;
        // root is stored as tabWrap.
        this.tabWrap = root;
    }

    public AddrMangerActivity getActivity() {
        return mActivity;
    }

    public abstract void setActivity(AddrMangerActivity activity);

    /**
     * Public and non-final, so a subclass setter or any caller may assign it, and getActivity
     * reads it without a lock.
     */
    public AddrMangerActivity mActivity;
    /**
     * No setter or getter is declared for this field in this class.
     */
    public AddressViewModel3 mViewModel;
    public final ImageView mIconView;
    public final FragmentContainerView mFragmentContainer;
    public final LinearLayout tabWrap;
}
