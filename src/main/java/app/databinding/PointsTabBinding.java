/*
 * Binds a tabbed points screen's back icon and header text to a JifenActivity; the tab layout and
 * view pager are only located and handed to the base class. No LiveData is observed, so
 * executeBindings only attaches the two click listeners on the full pass. onClick forwards each
 * click to the activity when one is set.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import callback.ClickHandler;
import client.comm.baoding.ui.JifenActivity;
import com.google.android.material.tabs.TabLayout;
import com.weltario.xipinpuzi.R;
import app.viewmodel.IntegralViewModel;

public class PointsTabBinding extends PointsTabBindingBase implements ClickHandler.Listener {

    /**
     * The tab layout and view pager are found by id into slots 3 and 4 of the 5-slot array.
     */
    public static final SparseIntArray viewIndexMap;
    public final FrameLayout frameRoot;
    public final TextView mboundView2;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    /**
     * Change bits: 2 activity, 4 full rebind.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.tabLayout, 3);
        viewIndexMap.put(R.id.viewPager, 4);
    }

    public PointsTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    public PointsTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed LiveData slots, which matches onFieldChange returning false for every
        // call.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TabLayout) bindings[3], (ViewPager) bindings[4]);
        this.mDirtyFlags = -1L;
        this.backImage.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frameRoot = frameLayout;
        frameLayout.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        setRootTag(root);
        this.mCallback4 = new ClickHandler(this, 1);
        // Number 1 is the back icon and 2 the header text, matching onClick.
        this.mCallback5 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setActivity((JifenActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit that executeBindings acts on.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // databinding.PointsTabBindingBase
    public void setActivity(JifenActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 2 triggers a pass that changes no view, since executeBindings checks only bit 4.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override // databinding.PointsTabBindingBase
    public void setViewModel(IntegralViewModel viewModel) {
        // Stores the view model without setting a bit or requesting a rebind; executeBindings
        // never reads it.
        this.viewModel = viewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are attached only on the full pass from invalidateAll. They read activity when
        // clicked.
        if ((dirtyFlags & 4L) != 0L) {
            this.backImage.setOnClickListener(this.mCallback4);
            this.mboundView2.setOnClickListener(this.mCallback5);
        }
    }

    @Override // callback.ClickHandler.Listener
    public final void onClick(int sourceId, View callbackArg_0) {
        // The back icon finishes the activity and the header text opens the record page. Without
        // an activity, clicks are ignored.
        if (sourceId == 1) {
            Activity activity = this.activity;
            if (activity != null) {
                activity.finish();
            }
        } else if (sourceId == 2) {
            JifenActivity activity2 = this.activity;
            if (activity2 != null) {
                activity2.openRecordPage();
            }
        }
    }
}
