/*
 * Binds a goods detail layout to an activity and a goods view model. The view model's submitting
 * and loading LiveData are registered in slots 0 and 1. While submitting, three purchase controls
 * are disabled, and the loading flag toggles the loading layout. Setters and LiveData changes set
 * dirty bits; executeBindings snapshots them and updates only the affected views. Four
 * ClickHandlers route clicks by id to activity actions: finishing, switching to the main tab, and
 * two add-to-cart flows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weltario.xipinpuzi.R;

import callback.ClickHandler;

public class GoodsHtmlDetailBinding2 extends GoodsHtmlDetailBinding implements ClickHandler.Listener {

    /**
     * Slots 6 to 19 of the bindings array come from these ids. Slots 0 to 5 are found through
     * binding tags, giving the twenty slots asked for below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.goodName, 9);
        sViewsWithIds.put(R.id.toldPrice, 10);
        sViewsWithIds.put(R.id.yxTxt, 11);
        sViewsWithIds.put(R.id.tv_sku, 12);
        sViewsWithIds.put(R.id.ll_label, 13);
        sViewsWithIds.put(R.id.tv_label, 14);
        sViewsWithIds.put(R.id.tvXzZs, 15);
        sViewsWithIds.put(R.id.ll_comm_price, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.tv_stock, 18);
        sViewsWithIds.put(R.id.webView, 19);
    }

    // one bit per variable or observed field whose bindings are stale; 0x10 requests a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout rootFrame;
    public final ImageView ivBtnImage;
    public final LinearLayout lltJf;
    public final Button buyButton;
    public final android.view.View.OnClickListener backClickListener;
    public final android.view.View.OnClickListener couponClickListener;
    public final android.view.View.OnClickListener buyClickListener;
    public final android.view.View.OnClickListener shareClickListener;

    public GoodsHtmlDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    public GoodsHtmlDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.Button) bindings[3]
            , (client.comm.commlib.widget.EmptyLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (client.comm.commlib.widget.LoadingMsgLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.webkit.WebView) bindings[19]
            , (android.widget.TextView) bindings[11]
            );
        this.btn.setTag(null);
        this.loadingLayout.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.ivBtnImage = (ImageView) bindings[1];
        this.ivBtnImage.setTag(null);
        this.lltJf = (LinearLayout) bindings[2];
        this.lltJf.setTag(null);
        this.buyButton = (Button) bindings[4];
        this.buyButton.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new ClickHandler(this, 4);
        this.couponClickListener = new ClickHandler(this, 2);
        this.buyClickListener = new ClickHandler(this, 3);
        this.shareClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setActivity(client.comm.baoding.ui.GoodsHtmlDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in no mask in executeBindings; the activity is only read when a click
            // arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(app.viewmodel.GoodsViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x15 and 0x16, so a new view model makes the next pass re-read
            // and re-register both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask executeBindings checks, so it refreshes every
                // view and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public final boolean onChangeLoadingObserver(androidx.lifecycle.MutableLiveData loadingObserver, int fieldId) {
        // Reached through onFieldChange slot 1 when the loading value changes; only fieldId 0
        // counts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeDataObserver(androidx.lifecycle.MutableLiveData dataObserver, int fieldId) {
        // Slot 0 holds viewModel.getSubmitting(), so bit 0x1 re-evaluates the enabled state of the
        // three purchase controls.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time; a null activity makes every case do nothing.
        client.comm.baoding.ui.GoodsHtmlDetailActivity activity = this.mActivity;


        // An id not listed falls through and does nothing.
        switch(sourceId) {
            // Id 3 comes from btn.
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull3 = false;
                activityJavaLangObjectNull3 = (activity) != (null);
                if (activityJavaLangObjectNull3) {



                    activity.showAddToCartDialogChecked();
                }
                break;
            }
            // Id 1 comes from ivBtnImage.
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull1 = false;
                activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {



                    activity.finish();
                }
                break;
            }
            // Id 2 comes from lltJf.
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull2 = false;
                activityJavaLangObjectNull2 = (activity) != (null);
                if (activityJavaLangObjectNull2) {



                    activity.switchToMainTab();
                }
                break;
            }
            // Id 4 comes from buyButton.
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull4 = false;
                activityJavaLangObjectNull4 = (activity) != (null);
                if (activityJavaLangObjectNull4) {



                    activity.showAddToCart();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during this pass set fresh
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.GoodsViewModel2 viewModel = this.mViewModel;
        boolean notSubmitting = false;
        int loadingObserverGetValueVISIBLEGONE = 0;

        // 0x17 joins the full, view model, loading and submitting bits. Each inner mask drops the
        // LiveData bit it does not depend on, so one LiveData change re-reads only its own value.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData dataObserver = null;
                if (viewModel != null) {
                    dataObserver = viewModel.getSubmitting();
                }
                // Called with null when there is no view model, which clears slot 0.
                updateLiveDataRegistration(0, dataObserver);
                // A missing view model or null value unboxes to false, so notSubmitting is true
                // and the controls stay enabled. When submitting is true, they are disabled.
                notSubmitting = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(dataObserver != null ? (java.lang.Boolean) dataObserver.getValue() : null));
            }
            if ((dirtyFlags & 0x16L) != 0) {
                LiveData loadingObserver = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    loadingObserver = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, loadingObserver);
                boolean loadingObserverGetValueItem = ViewDataBinding.safeUnbox(loadingObserver != null ? (java.lang.Boolean) loadingObserver.getValue() : null);
                if (loadingObserverGetValueItem) {
                    // 0x40 and 0x20 go only into this local copy, recording which branch ran.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                // read (viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                loadingObserverGetValueVISIBLEGONE = ((loadingObserverGetValueItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            this.btn.setEnabled(notSubmitting);
            this.lltJf.setEnabled(notSubmitting);
            this.buyButton.setEnabled(notSubmitting);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full rebind: btn gets id 3, ivBtnImage id 1 (finish), lltJf
            // id 2, buyButton id 4.
            this.btn.setOnClickListener(buyClickListener);
            this.ivBtnImage.setOnClickListener(shareClickListener);
            this.lltJf.setOnClickListener(couponClickListener);
            this.buyButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // With no view model, the loading flag unboxes to false and the layout is GONE.
            this.loadingLayout.setVisibility(loadingObserverGetValueVISIBLEGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x8, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 15 and 85 match the ids notified by the setters; any other id returns false.
        if (15 == variableId) {
            setActivity((client.comm.baoding.ui.GoodsHtmlDetailActivity) variable);
        } else if (85 == variableId) {
            setViewModel((app.viewmodel.GoodsViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match updateLiveDataRegistration: 0 is submitting and 1 is loading. A true
        // result asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserver((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLoadingObserver((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
}
