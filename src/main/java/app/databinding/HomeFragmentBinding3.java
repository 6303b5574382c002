/*
 * Concrete binding for a home screen header whose only dynamic behaviour is click handling. Five
 * ClickHandler listeners are built once with source ids 1 to 5 and attached on the first full pass
 * of executeBindings. Each tap comes back to onClick, which reads the current HomeHeaderAdapter
 * model and either opens search or selects a tab. The eighteen views are collected once: slots 0
 * to 5 by binding tag and slots 6 to 17 through viewIdMap, with most of them handed to
 * HomeFragmentBinding2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.HomeHeaderAdapter;

import client.comm.commlib.widget.LoadMoreRecyclerView;

import com.weltario.xipinpuzi.R;
import com.youth.banner.Banner;

import callback.ClickHandler;

/**
 * Bit 1 marks the model changed and bit 4 is the full invalidation. executeBindings never tests
 * bit 1, because the model is only read inside onClick. Replacing the model therefore takes
 * effect on the next click without a rebind.
 */
public class HomeFragmentBinding3 extends HomeFragmentBinding2 implements ClickHandler.Listener {
    /**
     * Twelve layout ids of untagged views, mapped to slots 6 to 17 of the array mapBindings fills.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    /**
     * Source ids per listener are 4 for clickListener, 3 for clickListener2, 2 for clickListener3,
     * 5 for clickListener4 and 1 for clickListener5.
     */
    public final View.OnClickListener clickListener;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener5;
    public final LinearLayout bodyLayout;
    public final LinearLayout headerLayout;

    public HomeFragmentBinding3(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, null, viewIdMap));
    }

    @Override
    public void setModel(HomeHeaderAdapter homeHeaderAdapter) {
        // Storing the field is all clicks need, since onClick reads this.model on each tap.
        this.model = homeHeaderAdapter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 15 matches the only id that setVariable accepts.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the -1 set in the constructor with the single
            // full-invalidation bit.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    // source id 1 opens the search, ids 2 to 5 select tabs 0 to 3
    @Override
    public final void onClick(int i, View view) {
        boolean z = false;
        int i2 = 1;
        // Source ids outside 1 to 5 fall through every branch and do nothing.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            HomeHeaderAdapter homeHeaderAdapter = this.model;
                            // A null model turns the tap into a no-op, and each branch repeats the
                            // same guard.
                            if ((homeHeaderAdapter != null ? 1 : 0) != 0) {
                                homeHeaderAdapter.notifyTabSelected(3);
                            }
                        }
                    } else {
                        HomeHeaderAdapter homeHeaderAdapter2 = this.model;
                        if ((homeHeaderAdapter2 != null ? 1 : 0) != 0) {
                            homeHeaderAdapter2.notifyTabSelected(2);
                        }
                    }
                } else {
                    HomeHeaderAdapter homeHeaderAdapter3 = this.model;
                    if ((homeHeaderAdapter3 != null ? 1 : 0) != 0) {
                        homeHeaderAdapter3.notifyTabSelected(1);
                    }
                }
            } else {
                HomeHeaderAdapter homeHeaderAdapter4 = this.model;
                if (homeHeaderAdapter4 != null) {
                    z = true;
                }
                if (z) {
                    homeHeaderAdapter4.notifyTabSelected(0);
                }
            }
        } else {
            HomeHeaderAdapter homeHeaderAdapter5 = this.model;
            if (!(homeHeaderAdapter5 == null)) {
                homeHeaderAdapter5.openSearch();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot is taken and cleared under the lock, so flags set by a concurrent
            // setModel are kept for the next pass.
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, so later setModel calls do not
        // reattach them.
        if ((dirtyFlags & 4) != 0) {
            // With the source ids from the constructor, bodyLayout opens search, layoutOne selects
            // tab 3, layoutTwo tab 0, layoutThree tab 2 and layoutFour tab 1.
            this.bodyLayout.setOnClickListener(this.clickListener5);
            this.layoutOne.setOnClickListener(this.clickListener4);
            this.layoutTwo.setOnClickListener(this.clickListener3);
            this.layoutThree.setOnClickListener(this.clickListener);
            this.layoutFour.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false without touching state.
        if (15 == variableId) {
            setModel((HomeHeaderAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public HomeFragmentBinding3(DataBindingComponent component, View view, Object[] objArr) {
        // Slots 0 and 1 become the local header and body layouts, and the sixteen remaining slots
        // 2 to 17 go to the superclass in this order.
        super(component, view, 0, (Banner) objArr[7], (TextView) objArr[10], (TextView) objArr[16], (TextView) objArr[17], (TextView) objArr[11], (LoadMoreRecyclerView) objArr[8], (View) objArr[6], (LinearLayout) objArr[5], (LinearLayout) objArr[2], (LinearLayout) objArr[4], (LinearLayout) objArr[3], (TextView) objArr[15], (TextView) objArr[14], (LinearLayout) objArr[9], (TextView) objArr[13], (TextView) objArr[12]);
        // Every bit is set until invalidateAll at the end narrows the flags to bit 4.
        this.dirtyFlags = -1;
        this.headerLayout = (LinearLayout) objArr[0];
        this.headerLayout.setTag(null);
        this.bodyLayout = (LinearLayout) objArr[1];
        this.bodyLayout.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutFour.setTag(null);
        setRootTag(view);
        // The listeners must exist before invalidateAll requests the first pass, because that pass
        // attaches them.
        this.clickListener = new ClickHandler(this, 4);
        this.clickListener2 = new ClickHandler(this, 3);
        this.clickListener3 = new ClickHandler(this, 2);
        this.clickListener4 = new ClickHandler(this, 5);
        this.clickListener5 = new ClickHandler(this, 1);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.statusBar, 6);
        viewIdMap.put(R.id.banner, 7);
        viewIdMap.put(R.id.recyclerViewCate, 8);
        viewIdMap.put(R.id.topWrap, 9);
        viewIdMap.put(R.id.oneName, 10);
        viewIdMap.put(R.id.oneInfo, 11);
        viewIdMap.put(R.id.twoName, 12);
        viewIdMap.put(R.id.twoInfo, 13);
        viewIdMap.put(R.id.threeName, 14);
        viewIdMap.put(R.id.threeInfo, 15);
        viewIdMap.put(R.id.fourName, 16);
        viewIdMap.put(R.id.fourInfo, 17);
    }
}
