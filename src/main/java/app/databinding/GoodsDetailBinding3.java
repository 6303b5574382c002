/*
 * Binds a goods-detail screen: it wires four clickable views to the activity, and it drives the
 * enabled state of three views and the visibility of the loading layout from two LiveData booleans
 * on the view model. Setters and LiveData callbacks only set bits in dirtyFlags under the instance
 * lock and ask for a rebind. executeBindings later copies and clears those bits in one locked step
 * and touches only the views whose mask matches. Click listeners are attached on a full
 * invalidation and all lead to onClick, which reads the activity at click time.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.viewmodel.GoodsViewModel2;

import client.comm.baoding.ui.GoodsDetailActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadingMsgLayout;

import com.weltario.xipinpuzi.R;

/**
 * Dirty bits: 0x1 submitting changed, 0x2 loading changed, 0x4 handler set, 0x8 activity set, 0x10
 * full invalidation. Clicks arrive in onClick with indices 1 to 4.
 */
public class GoodsDetailBinding3 extends GoodsDetailBinding2 implements ClickHandler.Listener {

    /**
     * Maps two layout ids to slots 6 and 7 of the array filled by mapBindings; the constructor
     * reads those slots as the empty layout and the recycler view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final FrameLayout frameLayout;
    public final ImageView mboundView1;
    public final LinearLayout mboundView2;
    public final Button button;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback3;
    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        VIEW_IDS.put(R.id.emptyLayout, 6);
        VIEW_IDS.put(R.id.recyclerView, 7);
    }

    public GoodsDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // Collects 8 views into slots 0 to 7; the constructor casts each slot to a fixed view
        // type, so the slot order here and there must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    public GoodsDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // The 2 is the number of local observer slots: slot 0 holds the submitting LiveData and
        // slot 1 the loading LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (Button) viewBindings[3]
                , (EmptyLayout) viewBindings[6]
                , (LoadingMsgLayout) viewBindings[5]
                , (RecyclerView) viewBindings[7]
        );
        this.buyButton.setTag(null);
        this.loadingLayout.setTag(null);
        this.frameLayout = (FrameLayout) viewBindings[0];
        this.frameLayout.setTag(null);
        this.mboundView1 = (ImageView) viewBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) viewBindings[2];
        this.mboundView2.setTag(null);
        this.button = (Button) viewBindings[4];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 4);
        mCallback3 = new ClickHandler(this, 3);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every view mask in executeBindings includes 0x10,
            // so this one bit alone makes the next pass refresh all views and reattach the
            // listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller learns the variable is not handled here; the ids
        // are the same ones the setters pass to notifyPropertyChanged.
        if (15 == variableId) {
            setActivity((GoodsDetailActivity) variable);
        } else if (85 == variableId) {
            setHandler((GoodsViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandlerSubmitting((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeHandlerLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHandlerSubmitting(MutableLiveData<Boolean> handlerSubmitting, int fieldId) {
        // Only field id 0 marks the bit and returns true; any other id returns false, so no rebind
        // is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHandlerLoading(MutableLiveData<Boolean> handlerLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(GoodsDetailActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // The activity bit 0x8 is in none of the masks in executeBindings, so a new activity
            // refreshes no view; onClick reads the field directly when a click arrives.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setHandler(GoodsViewModel2 handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long _flag = 0;
        synchronized (this) {
            // Copying and clearing the flags together under the lock means a change that lands
            // during this pass sets a fresh bit and gets its own later rebind instead of being
            // lost.
            _flag = dirtyFlags;
            dirtyFlags = 0;
        }
        GoodsViewModel2 handler = this.handler;
        // the clickable views are enabled only while nothing is being submitted
        int submitEnabled = 0;
        // the loading layout is shown while loading and hidden (GONE) otherwise
        int loadingVisibility = 0;

        // 0x17 covers submitting, loading, handler and full invalidation; a change of the activity
        // bit alone skips both LiveData reads.
        if ((_flag & 0x17L) != 0L) {
            if ((_flag & 0x15L) != 0L) {
                LiveData viewModelIsSubmitting = handler != null ? handler.getSubmitting() : null;
                // Registering on every pass moves the observer to the current handler's LiveData,
                // or drops it when the handler or LiveData is null.
                updateLiveDataRegistration(0, viewModelIsSubmitting);
                // safeUnbox turns a null Boolean into false, so a missing handler or unset value
                // counts as not submitting and gives 1 (enabled); a true value gives 0.
                submitEnabled = safeUnbox(!safeUnbox(viewModelIsSubmitting != null ? (Boolean) viewModelIsSubmitting.getValue() : null)) ? 1 : 0;
            }
            long loadingFlag = _flag & 0x16L;
            if (loadingFlag != 0L) {
                LiveData viewModelIsLoading = handler != null ? handler.getLoading() : null;
                updateLiveDataRegistration(1, viewModelIsLoading);
                boolean isLoading = safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                if (loadingFlag != 0L) {
                    _flag |= isLoading ? 64L : 32L;
                }
                if (!isLoading) {
                    // 8 is View.GONE, and the default 0 is View.VISIBLE. Example: handler set,
                    // loading LiveData holding null, so isLoading is false and the layout is
                    // hidden.
                    loadingVisibility = 8;
                }
            }
        }

        if ((_flag & 0x15L) != 0L) {
            // Runs for bits 0x1, 0x4 or 0x10, exactly the set that computed submitEnabled above,
            // so the default 0 is never applied without the LiveData having been read.
            this.buyButton.setEnabled(submitEnabled != 0);
            this.mboundView2.setEnabled(submitEnabled != 0);
            this.button.setEnabled(submitEnabled != 0);
        }
        if ((_flag & 0x10L) != 0L) {
            this.buyButton.setOnClickListener(this.mCallback3);
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.mboundView2.setOnClickListener(this.mCallback2);
            this.button.setOnClickListener(this.mCallback4);
        }

        if ((_flag & 0x16L) != 0L) {
            this.loadingLayout.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final void onClick(int index, View view) {
        switch (index) {
            case 1: {
                // Each case copies the activity into a local and skips the call when none has been
                // set, so clicks before setActivity do nothing.
                Activity localActivity = activity;
                if (localActivity != null) {
                    localActivity.finish();
                }
                break;
            }
            case 2: {
                GoodsDetailActivity localActivity = activity;
                if (localActivity != null) {
                    localActivity.switchToMainTab();
                }
                break;
            }
            case 3: {
                GoodsDetailActivity localActivity = activity;
                if (localActivity != null) {
                    localActivity.showAddToCartDialog();
                }
                break;
            }
            case 4: {
                GoodsDetailActivity localActivity = activity;
                if (localActivity != null) {
                    localActivity.showBuyNowDialog();
                }
                break;
            }
        }
    }

}
