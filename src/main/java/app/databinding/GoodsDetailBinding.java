/*
 * Binds the goods detail screen's back icon, action button and loading overlay to a
 * GoodsGylDetailActivity and a SkuDetailViewModel. Setters and two LiveData observers OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * reads getSubmitting and getLoading from the view model, and updates the overlay's visibility and
 * the button's enabled state. The remaining views are only located here and handed to the base
 * class. Clicks pass through onClick and reach the activity only when one has been set.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;
import client.comm.baoding.ui.GoodsGylDetailActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadingMsgLayout;
import com.weltario.xipinpuzi.R;
import com.youth.banner.Banner;
import app.viewmodel.SkuDetailViewModel;

public class GoodsDetailBinding extends GoodsDetailBindingBase implements ClickHandler.Listener {

    /**
     * Places the fourteen id-located views at slots 4 to 17 of the bindings array. Slots 0 to 3
     * hold the root, back icon, button and loading overlay.
     */
    public static final SparseIntArray viewIndexMap;
    public final FrameLayout frameRoot;
    public final ImageView backImage;
    public final Button mboundView5;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;
    /**
     * Change bits: 1 getSubmitting (slot 0), 2 getLoading (slot 1), 4 viewModel, 8 activity, 16
     * full rebind.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.emptyLayout, 4);
        viewIndexMap.put(R.id.recyclerView, 5);
        viewIndexMap.put(R.id.banner, 6);
        viewIndexMap.put(R.id.goodName, 7);
        viewIndexMap.put(R.id.toldPrice, 8);
        viewIndexMap.put(R.id.yxTxt, 9);
        viewIndexMap.put(R.id.tv_sku, 10);
        viewIndexMap.put(R.id.ll_label, 11);
        viewIndexMap.put(R.id.tv_label, 12);
        viewIndexMap.put(R.id.tvXzZs, 13);
        viewIndexMap.put(R.id.ll_comm_price, 14);
        viewIndexMap.put(R.id.tv_price, 15);
        viewIndexMap.put(R.id.tv_stock, 16);
        viewIndexMap.put(R.id.webView, 17);
    }

    public GoodsDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIndexMap));
    }

    public GoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots used by executeBindings.
        super(bindingComponent, root, 2, (Banner) bindings[6], (EmptyLayout) bindings[4], (TextView) bindings[7], (LinearLayout) bindings[14], (LinearLayout) bindings[11], (LoadingMsgLayout) bindings[3], (NestedScrollView) bindings[5], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[10], (TextView) bindings[16], (TextView) bindings[13], (WebView) bindings[17], (TextView) bindings[9]);
        this.mDirtyFlags = -1L;
        this.loadingLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.frameRoot = frameLayout;
        frameLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.backImage = imageView;
        imageView.setTag(null);
        Button button = (Button) bindings[2];
        this.mboundView5 = button;
        button.setTag(null);
        setRootTag(root);
        this.mCallback12 = new ClickHandler(this, 2);
        // Number 1 is for the back icon and 2 for the button, matching the cases in onClick.
        this.mCallback13 = new ClickHandler(this, 1);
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
            setActivity((GoodsGylDetailActivity) variable);
        } else if (85 == variableId) {
            setViewModel((SkuDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask that executeBindings checks, so the next pass refreshes all
            // views and attaches the listeners.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStockChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onPriceChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onPriceChanged(androidx.lifecycle.MutableLiveData price, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onStockChanged(androidx.lifecycle.MutableLiveData stock, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding.GoodsDetailBindingBase
    public void setActivity(GoodsGylDetailActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 8 appears in no mask of executeBindings; the activity is read only when a click
            // arrives.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override // app.databinding.GoodsDetailBindingBase
    public void setViewModel(SkuDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both LiveData masks, so both observers are re-registered against the new
            // view model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SkuDetailViewModel viewModel = this.viewModel;
        // Starts VISIBLE and switches to GONE only when loading is false, so a missing view model
        // or a null value hides the overlay.
        int loadingVisibility = 0;
        boolean notSubmitting;
        if ((dirtyFlags & 0x17L) != 0L) {
            if ((dirtyFlags & 0x15L) != 0L) {
                LiveData submittingData = viewModel != null ? viewModel.getSubmitting() : null;
                updateLiveDataRegistration(0, submittingData);
                // Missing data unboxes to false, so the button is enabled unless submitting is
                // true.
                notSubmitting = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(submittingData != null ? (Boolean) submittingData.getValue() : null));
            } else {
                notSubmitting = false;
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                LiveData loadingData = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(1, loadingData);
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                dirtyFlags |= loading ? 64L : 32L;
                if (!loading) {
                    loadingVisibility = 8;
                }
            }
        } else {
            notSubmitting = false;
        }
        // Uses the same 0x16 mask that recomputes loadingVisibility, so the overlay never receives
        // the default 0 without a fresh read.
        if ((dirtyFlags & 0x16L) != 0L) {
            this.loadingLayout.setVisibility(loadingVisibility);
        }
        // 0x10 is only set by invalidateAll, so listeners are attached once
        if ((dirtyFlags & 0x10L) != 0L) {
            this.backImage.setOnClickListener(this.mCallback13);
            this.mboundView5.setOnClickListener(this.mCallback12);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // Example: submitting true disables the button, which blocks another tap until the
            // value turns false.
            this.mboundView5.setEnabled(notSubmitting);
        }
    }

    @Override // callback.ClickHandler.Listener
    public final void onClick(int sourceId, View callbackArg_0) {
        // When no activity is set, both clicks are ignored.
        switch (sourceId) {
            case 1:
                Activity activity = this.activity;
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 2:
                GoodsGylDetailActivity activity2 = this.activity;
                if (activity2 != null) {
                    activity2.showSkuDialog();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
