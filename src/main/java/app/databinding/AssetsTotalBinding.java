/*
 * Fills an asset summary screen with three sums from a bound total, and sends two click sources to
 * the bound activity. Setters store a variable, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock, then touches only the views
 * those bits affect. The click handlers read the activity at click time, so a click does nothing
 * while no activity is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.AssetsRecode2;
import client.comm.baoding.ui.MyZcActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import com.weltario.xipinpuzi.R;
import app.viewmodel.AssetsViewModel;

public class AssetsTotalBinding extends MyZcBinding implements ClickHandler.Listener {

    /**
     * Views with no binding expression are found by id and placed in fixed slots of the bindings
     * array: the refresh layout in 6, the list in 7 and the empty layout in 8. Slots 0 to 5 come
     * from tagged views.
     */
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.refreshLayout, 6);
        sViewIdMap.put(R.id.recyclerView, 7);
        sViewIdMap.put(R.id.emptyLayout, 8);
    }
    /**
     * Dirty bits: 0x2 is the activity, 0x4 the total and 0x8 a full invalidation. Every bit starts
     * set, but the constructor's invalidateAll replaces them with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final TextView actionText;
    public final TextView couponSumText;
    public final TextView djSumText;
    public final TextView sellSumText;
    // listeners
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener openZcJl2ClickListener;

    public AssetsTotalBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, one slot for each indexed view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIdMap));
    }
    public AssetsTotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so no field is ever watched and onFieldChange
        // has nothing to route.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EmptyLayout) bindings[8]
            , (LoadMoreRecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
            );
        // Clearing the tags removes the markers that were only used to map views into the bindings
        // array.
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (TextView) bindings[2];
        this.actionText.setTag(null);
        this.couponSumText = (TextView) bindings[3];
        this.couponSumText.setTag(null);
        this.djSumText = (TextView) bindings[4];
        this.djSumText.setTag(null);
        this.sellSumText = (TextView) bindings[5];
        this.sellSumText.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickHandler(this, 1);
        // Source ids 1 and 2 pick the branch in onClick, so they must stay in
        // step with it.
        openZcJl2ClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x2 and 0x4 bits are dropped. Nothing
                // is lost, because 0x8 on its own makes executeBindings attach the listeners and
                // write all three sums.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the activity and 14 the total. Any other id returns false, which tells the caller
        // the variable was not taken.
        if (15 == variableId) {
            setActivity((MyZcActivity) variable);
        } else if (14 == variableId) {
            setTotal((AssetsRecode2.Total) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(MyZcActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings. The click handlers read mActivity at click
            // time, so a new activity needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTotal(AssetsRecode2.Total Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(AssetsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A setter that runs during binding
        // then sets a fresh bit and schedules another pass, instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean totalNotNull = false;
        String totalDjSum = null;
        String totalCouponSum = null;
        String totalSellSum = null;
        AssetsRecode2.Total total1 = mTotal;
        String totalDjSum1 = null;
        String totalCouponSum1 = null;
        String totalSellSum1 = null;

        // 0xc means the total changed or a full invalidation happened. The derived bits choose
        // which getters run. With a total, 0x20, 0x80 and 0x200 are set and all three sums are
        // read. With a null total only 0x10, 0x40 and 0x100 are set, so no getter runs.
        if ((dirtyFlags & 0xcL) != 0) {
            totalNotNull = total1 != null;
            if (totalNotNull) {
                dirtyFlags |= 0x20L | 0x80L | 0x200L;
            }
            else {
                dirtyFlags |= 0x10L | 0x40L | 0x100L;
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Concatenating with "" turns the sum into display text, whatever type the getter
            // returns.
            totalDjSum = "" + (total1 != null ? total1.getDj_sum() : null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            totalCouponSum = "" + (total1 != null ? total1.getCoupon_sum() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            totalSellSum = "" + (total1 != null ? total1.getSell_sum() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // every sum shows "-" while no total is bound
            totalDjSum1 = totalNotNull ? totalDjSum : "-";
            totalCouponSum1 = totalNotNull ? totalCouponSum : "-";
            totalSellSum1 = totalNotNull ? totalSellSum : "-";
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.icon.setOnClickListener(backClickListener);
            this.actionText.setOnClickListener(openZcJl2ClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.couponSumText, totalCouponSum1);
            TextViewBindingAdapter.setText(this.djSumText, totalDjSum1);
            TextViewBindingAdapter.setText(this.sellSumText, totalSellSum1);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Source 1 finishes the activity and source 2 calls openZcJl2 on it. If no activity is
        // bound, either click does nothing.
        switch(sourceId) {
            case 1: {
                MyZcActivity activity = this.mActivity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                MyZcActivity activity1 = this.mActivity;
                if (activity1 != null) {
                    activity1.openZcJl2();
                }
                break;
            }
        }
    }
}
