/*
 * Connects the shopping-cart screen's views to a CartViewModel, a BuyCartActivity and a
 * total-amount string through a bit mask of pending changes. Setters and LiveData change callbacks
 * OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears the mask
 * under the object lock, re-reads only the LiveData whose bits are set, and pushes visibility,
 * enabled, checked and text values into the views. Click listeners are attached on the full pass
 * and route through onClick by source id to the activity, so clicks do nothing until an activity
 * has been set.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.ui.BuyCartActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadingMsgLayout;
import com.weltario.xipinpuzi.R;
import app.viewmodel.CartViewModel;

public class BuyCartBinding extends BuyCartBindingBase implements ClickHandler.Listener {

    /**
     * Sends the views with ids emptyLayout and recyclerView to slots 9 and 10 of the array that
     * mapBindings builds.
     */
    public static final SparseIntArray viewIndexMap;
    public final FrameLayout frameRoot;
    public final CheckBox mboundView1;
    public final TextView mboundView2;
    public final LinearLayout mboundView3;
    public final TextView mboundView4;
    public final Button mboundView5;
    public final Button mboundView6;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback18;
    /**
     * Change bits: 1 getDeleting, 2 getEditMode, 4 getSelectable and 8 getEditLabel (observed
     * slots 0 to 3), then 16 viewModel, 32 activity, 64 totalAmount and 128 full rebind. Setters
     * and callbacks change it inside synchronized (this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.emptyLayout, 9);
        viewIndexMap.put(R.id.recyclerView, 10);
    }

    public BuyCartBinding(DataBindingComponent bindingComponent, View root) {
        // Builds an 11-slot view array: the two id-mapped views land at 9 and 10 and the remaining
        // bound views fill 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    public BuyCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching ids 0 to 3 passed to
        // updateLiveDataRegistration. Slot order does not follow the field names: bindings[2]
        // becomes mboundView3 and bindings[3] becomes the CheckBox mboundView1.
        super(bindingComponent, root, 4, (ImageView) bindings[1], (EmptyLayout) bindings[9], (LoadingMsgLayout) bindings[8], (RecyclerView) bindings[10]);
        // All bits stay set only until invalidateAll below replaces them with 128.
        this.mDirtyFlags = -1L;
        // Clearing each bound view's tag removes the marker that mapBindings used to place that
        // view in the array.
        this.backImage.setTag(null);
        this.loadingLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frameRoot = frameLayout;
        frameLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.mboundView3 = linearLayout;
        linearLayout.setTag(null);
        CheckBox checkBox = (CheckBox) bindings[3];
        this.mboundView1 = checkBox;
        checkBox.setTag(null);
        TextView textView = (TextView) bindings[4];
        this.mboundView2 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[5];
        this.mboundView4 = textView2;
        textView2.setTag(null);
        Button button = (Button) bindings[6];
        this.mboundView5 = button;
        button.setTag(null);
        Button button2 = (Button) bindings[7];
        this.mboundView6 = button2;
        button2.setTag(null);
        setRootTag(root);
        // The number given to each ClickHandler matches a case in onClick: 1 back icon, 2 the
        // LinearLayout, 3 the edit TextView, 4 and 5 the two buttons.
        this.mCallback14 = new ClickHandler(this, 2);
        this.mCallback18 = new ClickHandler(this, 5);
        this.mCallback16 = new ClickHandler(this, 3);
        this.mCallback17 = new ClickHandler(this, 1);
        this.mCallback15 = new ClickHandler(this, 4);
        // Queues the first full pass; listeners and view state are applied there, not in the
        // constructor.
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
            setActivity((BuyCartActivity) variable);
        } else if (58 == variableId) {
            setTotalAmount((String) variable);
        } else if (85 == variableId) {
            setViewModel((CartViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 128 alone is enough because every view mask in
            // executeBindings includes 0x80, so the next pass recomputes every view.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onTotalChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onPriceChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onSelectAllChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onTitleChanged(androidx.lifecycle.MutableLiveData title, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id returns false, so no rebind is
        // requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onTotalChanged(androidx.lifecycle.MutableLiveData total, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onPriceChanged(androidx.lifecycle.MutableLiveData price, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onSelectAllChanged(androidx.lifecycle.MutableLiveData selectAll, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override // databinding.BuyCartBindingBase
    public void setActivity(BuyCartActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override // databinding.BuyCartBindingBase
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override // databinding.BuyCartBindingBase
    public void setViewModel(CartViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits under the lock means a change that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CartViewModel viewModel = this.viewModel;
        String totalAmount = this.totalAmount;
        boolean notLoading;
        String editText;
        int checkoutVisibility;
        int deleteVisibility;
        int totalVisibility;
        int loadingVisibility;
        boolean allSelected;
        // 0x9f covers the four LiveData bits, viewModel and full rebind. When this block is
        // skipped, the defaults in the else branch are never shown, because each view update
        // checks a narrower mask inside 0x9f.
        if ((dirtyFlags & 0x9fL) != 0L) {
            deleteVisibility = 8;
            if ((dirtyFlags & 0x91L) != 0L) {
                LiveData loadingData = viewModel != null ? viewModel.getDeleting() : null;
                // Re-points observer slot 0 at the current view model's LiveData. A null view
                // model unregisters it, and safeUnbox turns a null value into false.
                updateLiveDataRegistration(0, loadingData);
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                dirtyFlags |= loading ? 512L : 256L;
                // Example: loading true makes the overlay VISIBLE (0) and disables both buttons;
                // false or no data makes it GONE (8) and enables them.
                loadingVisibility = loading ? 0 : 8;
                notLoading = ViewDataBinding.safeUnbox(!loading);
            } else {
                notLoading = false;
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x92L) != 0L) {
                LiveData allSelectedData = viewModel != null ? viewModel.getEditMode() : null;
                updateLiveDataRegistration(1, allSelectedData);
                allSelected = ViewDataBinding.safeUnbox(allSelectedData != null ? (Boolean) allSelectedData.getValue() : null);
            } else {
                allSelected = false;
            }
            if ((dirtyFlags & 0x94L) != 0L) {
                LiveData settleModeData = viewModel != null ? viewModel.getSelectable() : null;
                updateLiveDataRegistration(2, settleModeData);
                boolean settleMode = ViewDataBinding.safeUnbox(settleModeData != null ? (Boolean) settleModeData.getValue() : null);
                // settleMode true: checkout button VISIBLE, delete button GONE, total text
                // VISIBLE. False: checkout GONE, delete VISIBLE, total INVISIBLE (4), so the text
                // still takes up its space.
                if (settleMode) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000L | 32768L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 16384L;
                }
                checkoutVisibility = settleMode ? 0 : 8;
                if (!settleMode) {
                    deleteVisibility = 0;
                }
                totalVisibility = settleMode ? 0 : 4;
            } else {
                checkoutVisibility = 0;
                deleteVisibility = 0;
                totalVisibility = 0;
            }
            if ((dirtyFlags & 0x98L) != 0L) {
                LiveData editTextData = viewModel != null ? viewModel.getEditLabel() : null;
                updateLiveDataRegistration(3, editTextData);
                // The raw value is used, so a null label is passed straight to setText.
                editText = editTextData != null ? (String) editTextData.getValue() : null;
            } else {
                editText = null;
            }
        } else {
            editText = null;
            notLoading = false;
            allSelected = false;
            loadingVisibility = 0;
            totalVisibility = 0;
            checkoutVisibility = 0;
            deleteVisibility = 0;
        }
        long totalFlags = dirtyFlags & 0xc0L;
        // Rebuilt when totalAmount or the full-rebind bit is set. A fixed prefix is joined to
        // totalAmount, so "12.50" gives the prefix followed by 12.50, and a null totalAmount
        // appends the text null through string concatenation.
        String totalText = totalFlags != 0L ? "\u5408\u8ba1:" + totalAmount : null;
        // 0x80 is only set by invalidateAll, so listeners are attached once
        if ((dirtyFlags & 0x80L) != 0L) {
            this.backImage.setOnClickListener(this.mCallback17);
            this.mboundView3.setOnClickListener(this.mCallback14);
            this.mboundView2.setOnClickListener(this.mCallback16);
            this.mboundView5.setOnClickListener(this.mCallback15);
            this.mboundView6.setOnClickListener(this.mCallback18);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            // The overlay and both buttons follow slot 0 together, so the buttons cannot be
            // pressed while the overlay shows.
            this.loadingLayout.setVisibility(loadingVisibility);
            this.mboundView5.setEnabled(notLoading);
            this.mboundView6.setEnabled(notLoading);
        }
        if ((dirtyFlags & 0x92L) != 0L) {
            // The CheckBox's checked state comes from getEditMode in slot 1.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, allSelected);
        }
        if ((dirtyFlags & 0x98L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, editText);
        }
        if (totalFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, totalText);
        }
        if ((dirtyFlags & 0x94L) != 0L) {
            // All three visibilities are applied in one step, so the total and both buttons always
            // reflect the same settleMode value.
            this.mboundView4.setVisibility(totalVisibility);
            this.mboundView5.setVisibility(checkoutVisibility);
            this.mboundView6.setVisibility(deleteVisibility);
        }
    }

    @Override // callback.ClickHandler.Listener
    public final void onClick(int sourceId, View callbackArg_0) {
        // Every case reads the activity field first. A click before setActivity, or after the
        // field is set to null, does nothing.
        switch (sourceId) {
            case 1:
                Activity activity = this.activity;
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 2:
                BuyCartActivity activity2 = this.activity;
                if (activity2 != null) {
                    activity2.toggleSelectAll();
                    return;
                }
                return;
            case 3:
                BuyCartActivity activity3 = this.activity;
                if (activity3 != null) {
                    activity3.toggleEditMode();
                    return;
                }
                return;
            case 4:
                BuyCartActivity activity4 = this.activity;
                if (activity4 != null) {
                    activity4.goToConfirmOrder();
                    return;
                }
                return;
            case 5:
                BuyCartActivity activity5 = this.activity;
                if (activity5 != null) {
                    activity5.submitSelected();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
