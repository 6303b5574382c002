/*
 * Binds an order detail screen. It shows an order's trade number, creation time and price, and
 * while the presenter's loading LiveData is true it disables the pay and cancel buttons and shows
 * the loading layout. Four click listeners call methods on the activity. Each setter stores its
 * variable, sets that variable's dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the views whose inputs changed; onFieldChange
 * sets the loading bit when the observed LiveData changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import client.comm.commlib.widget.LoadingMsgLayout;

import com.weltario.xipinpuzi.R;

public class GoodsOrderDetailBinding2 extends CurGoodsOrderBinding implements ClickHandler.Listener {

    /**
     * Maps the ids of views that have no binding expression to slots 9, 10 and 11 of the bindings
     * array. Slots 0 to 8 hold the views the constructor reads and untags, which gives the array
     * length of 12 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 9);
        sViewsWithIds.put(R.id.itemWrap, 10);
        sViewsWithIds.put(R.id.skWrap, 11);
    }
    // views
    @NonNull
    public final FrameLayout layoutRoot;
    @NonNull
    public final TextView tradeNoText;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final Button payButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final LoadingMsgLayout loadingLayout;
    // listeners
    public final android.view.View.OnClickListener cancelOrderListener;
    public final android.view.View.OnClickListener refundListener;
    public final android.view.View.OnClickListener payListener;
    public final android.view.View.OnClickListener backListener;

    /**
     * Collects the views under root into a 12-slot array and hands it to the constructor below.
     */
    public GoodsOrderDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    public GoodsOrderDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding observes one local field. It has id 0 and
        // is used for presenter.loading in executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (client.comm.commlib.widget.EmptyLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to find each view, so that once mapping is done
        // they are not left on the views.
        this.mImageView.setTag(null);
        this.mIconView.setTag(null);
        this.layoutRoot = (android.widget.FrameLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tradeNoText = (android.widget.TextView) bindings[2];
        this.tradeNoText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[3];
        this.createTimeText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.payButton = (android.widget.Button) bindings[6];
        this.payButton.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[7];
        this.cancelButton.setTag(null);
        this.loadingLayout = (client.comm.commlib.widget.LoadingMsgLayout) bindings[8];
        this.loadingLayout.setTag(null);
        // Stores this binding as the root view's tag so it can be found from the view later.
        setRootTag(root);
        // listeners
        cancelOrderListener = new callback.ClickHandler(this, 4);
        refundListener = new callback.ClickHandler(this, 2);
        payListener = new callback.ClickHandler(this, 3);
        backListener = new callback.ClickHandler(this, 1);
        // Runs last because the first binding pass uses every view and listener assigned above. It
        // also replaces the all-ones initial value of mDirtyFlags, since that field initializer
        // runs before this constructor body.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 0x10 instead of OR-ing it in. 0x10 is part of both the 0x13
     * and 0x18 tests and alone guards the listener setup, so one pass after this refreshes every
     * view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do. Reading under the same lock as the
     * setters keeps this answer consistent with a setter running at the same moment.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 6 to setOrder, 15 to setActivity and 85 to setPresenter. Any other
     * id returns false so the caller knows this layout does not use it. A value of another type
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setOrder((client.comm.baoding.api.bean.GoodsOrder.Order) variable);
        } else if (15 == variableId) {
            setActivity((client.comm.baoding.ui.CurGoodsOrderActivity) variable);
        } else if (85 == variableId) {
            setPresenter((app.viewmodel.GoodsOrderViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Local field 0 is the presenter's loading LiveData registered in executeBindings. Other local
     * ids are not observed here and report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets bit 0x1 so the next pass re-reads loading, and
     * returning true tells the base class that a rebind is needed.
     */
    public final boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each setter sets its own bit (order 0x8, activity 0x4, presenter 0x2) and notifies with the
     * id that setVariable uses for it. The activity bit is in none of the tests in
     * executeBindings, because mActivity is read only when a click arrives.
     */
    @Override
    public void setOrder(@Nullable client.comm.baoding.api.bean.GoodsOrder.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable client.comm.baoding.ui.CurGoodsOrderActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable app.viewmodel.GoodsOrderViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * Copies and clears the dirty bits under the lock. A setter that runs during this pass then
     * sets fresh bits and gets another pass, so its change is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterLoadingGetValue = false;
        java.lang.Boolean presenterLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> presenterLoading = null;
        java.lang.String orderTradeNo = null;
        app.viewmodel.GoodsOrderViewModel presenter = mPresenter;
        java.lang.String orderCreateTime = null;
        int boxPresenterLoadingGetValueViewVISIBLEViewGONE = 0;
        boolean presenterNotLoading = false;
        client.comm.baoding.api.bean.GoodsOrder.Order order = mOrder;
        double orderActualPrice = 0.0;
        java.lang.String orderActualPriceText = null;

        // 0x13 is presenter.loading (0x1), presenter (0x2) and invalidateAll (0x10). A new
        // presenter or a new loading value therefore re-reads the flag.
        if ((dirtyFlags & 0x13L) != 0) {



                if (presenter != null) {
                    // read presenter.loading
                    presenterLoading = presenter.getLoading();
                }
            // Registers loading as local field 0 so its changes reach onFieldChange. When
            // presenter is null this passes null and drops any earlier registration.
            updateLiveDataRegistration(0, presenterLoading);


            if (presenterLoading != null) {
                // read presenter.loading.getValue()
                presenterLoadingGetValue = (java.lang.Boolean) presenterLoading.getValue();
            }
            // safeUnbox turns a null or unset value into false. With no presenter the buttons
            // therefore stay enabled and the loading layout is GONE; a value of true gives VISIBLE
            // and disabled buttons.
            androidxDatabindingViewDataBindingSafeUnboxPresenterLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(presenterLoadingGetValue);
            if((dirtyFlags & 0x13L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPresenterLoadingGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.loading.getValue()) ? View.VISIBLE : View.GONE
                boxPresenterLoadingGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPresenterLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !androidx.databinding.ViewDataBinding.safeUnbox(presenter.loading.getValue())
            presenterNotLoading = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxPresenterLoadingGetValue);
        }
        // 0x18 is order (0x8) and invalidateAll (0x10). With a null order the texts stay null and
        // the price stays 0.0, so priceText shows 0.0 followed by the escaped suffix; a price of
        // 12.5 shows 12.5 followed by the same suffix.
        if ((dirtyFlags & 0x18L) != 0) {



                if (order != null) {
                    // read order.trade_no
                    orderTradeNo = order.getTrade_no();
                    // read order.create_time
                    orderCreateTime = order.getCreate_time();
                    // read order.actual_price
                    orderActualPrice = order.getActual_price();
                }
                // read order.actual_price followed by the currency unit
                orderActualPriceText = orderActualPrice + "\u5143";
        }
        // Only bit 0x10 leads here. The listeners are final and set once in the constructor, so
        // they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mImageView.setOnClickListener(backListener);
            this.mIconView.setOnClickListener(this.refundListener);
            this.payButton.setOnClickListener(payListener);
            this.cancelButton.setOnClickListener(this.cancelOrderListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeNoText, orderTradeNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, orderCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, orderActualPriceText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // While loading is true both buttons are disabled, so pay and cancel cannot be pressed
            // again until the presenter reports false.
            this.payButton.setEnabled(presenterNotLoading);
            this.cancelButton.setEnabled(presenterNotLoading);
            this.loadingLayout.setVisibility(boxPresenterLoadingGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mActivity once into a local and skips its call when no activity has been
        // set, so a click before setActivity, or after setActivity(null), does nothing.
        switch(sourceId) {
            case 1: {
                client.comm.baoding.ui.CurGoodsOrderActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
            case 2: {
                client.comm.baoding.ui.CurGoodsOrderActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.showImagePicker();
                }
                break;
            }
            case 3: {
                client.comm.baoding.ui.CurGoodsOrderActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.submitOrder();
                }
                break;
            }
            case 4: {
                client.comm.baoding.ui.CurGoodsOrderActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.showCancelConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.loading
        flag 1 (0x2L): presenter
        flag 2 (0x4L): activity
        flag 3 (0x8L): order
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(presenter.loading.getValue()) is false
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(presenter.loading.getValue()) is true
    flag mapping end*/
}
