/*
 * Binds a recharge order screen. Order fields from a CurrentRechargeOrder.Recharge fill three text
 * views, and the loading LiveData of a RechargeViewModel3 drives a loading overlay and the enabled
 * state of two buttons. Each setter sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, then updates only the groups whose mask they hit:
 * 0x13 for loading and 0x18 for the order. Five views route taps through ClickHandler ids to
 * onClick, which calls RechargeActivity at click time.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.CurrentRechargeOrder;
import client.comm.baoding.ui.RechargeActivity;

import com.weltario.xipinpuzi.R;

import app.viewmodel.RechargeViewModel3;

public class RechargeBinding extends AbstractRechargeBinding implements ClickHandler.Listener {

    /**
     * Id-only views with their slots: emptyLayout 10 and skWrap 11; both go to the parent and are
     * not touched again here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 10);
        sViewsWithIds.put(R.id.skWrap, 11);
    }
    // views
    public final android.widget.FrameLayout mRootLayout;
    public final android.widget.TextView mTvSubmit;
    public final android.widget.TextView mTvTradeNo;
    public final android.widget.TextView mTvCreateTime;
    public final android.widget.TextView mTvPrice;
    public final client.comm.commlib.widget.LoadingMsgLayout mLoadingLayout;
    // listeners
    public final android.view.View.OnClickListener mOnCloseClick;
    public final android.view.View.OnClickListener mOnConfirmClick;
    public final android.view.View.OnClickListener mOnBackClick;
    public final android.view.View.OnClickListener mOnPayClick;
    public final android.view.View.OnClickListener mOnRefreshClick;
    // one bit per variable and observed LiveData that still has to be bound
    public long mDirtyFlags = -1L;

    public RechargeBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots, 0 to 11: slots 0 to 9 are found by binding tag, 10 and 11 by the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    public RechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: slot 0, the loading LiveData.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[8]
                , (client.comm.commlib.widget.EmptyLayout) bindings[10]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.Button) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
        );
        this.imgPay1.setTag(null);
        this.btnPay1.setTag(null);
        this.imgPay2.setTag(null);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTvSubmit = (android.widget.TextView) bindings[2];
        this.mTvSubmit.setTag(null);
        this.mTvTradeNo = (android.widget.TextView) bindings[3];
        this.mTvTradeNo.setTag(null);
        this.mTvCreateTime = (android.widget.TextView) bindings[4];
        this.mTvCreateTime.setTag(null);
        this.mTvPrice = (android.widget.TextView) bindings[5];
        this.mTvPrice.setTag(null);
        this.mLoadingLayout = (client.comm.commlib.widget.LoadingMsgLayout) bindings[9];
        this.mLoadingLayout.setTag(null);
        this.btnPay2.setTag(null);
        setRootTag(root);
        // listeners
        mOnCloseClick = new ClickHandler(this, 5);
        mOnConfirmClick = new ClickHandler(this, 3);
        mOnBackClick = new ClickHandler(this, 1);
        mOnPayClick = new ClickHandler(this, 4);
        mOnRefreshClick = new ClickHandler(this, 2);
        invalidateAll();
    }
    /**
     * Bits: 0x1 loading LiveData, 0x2 handler, 0x4 activity, 0x8 recharge, 0x10 full rebind; 0x10
     * is in all three masks tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Accepts ids 15, 49 and 85; any other id returns false, and a mismatched type throws
        // ClassCastException at the cast.
        if (15 == variableId) {
            setActivity((RechargeActivity) variable);
        } else if (49 == variableId) {
            setRecharge((CurrentRechargeOrder.Recharge) variable);
        } else if (85 == variableId) {
            setHandler((RechargeViewModel3) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x4 is in no mask, so this changes no view; onClick reads mActivity directly.
     */
    @Override
    public void setActivity(RechargeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setRecharge(CurrentRechargeOrder.Recharge Recharge) {
        this.mRecharge = Recharge;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in mask 0x13, so a new model makes the next pass re-register the slot-0 observer
     * on its getLoading().
     */
    @Override
    public void setHandler(RechargeViewModel3 Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * An emission sets 0x1, which only mask 0x13 includes, so the overlay and the two buttons
     * refresh while the order texts stay untouched.
     */
    public final boolean onChangeLiveData(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock; bits set later belong to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData handlerLoading = null;
        boolean payButtonsEnabled = false;
        java.lang.String strTradeNo = null;
        boolean handlerLoadingGetValueNullViewDataBindingSafeUnboxHandlerLoadingGetValue = false;
        java.lang.String strCreateTime = null;
        java.lang.String javaLangStringValueOfDoubleValue = null;
        int handlerLoadingViewVisibleViewGone = 0;
        CurrentRechargeOrder.Recharge recharge = mRecharge;
        double recharge_price = 0.0;
        RechargeViewModel3 handler = mHandler;
        java.lang.Boolean handlerLoadingGetValue = null;
        boolean handlerLoadingGetValueJavaLangBooleanFalse = false;

        // Mask 0x13 matches when loading emitted, the handler was replaced, or a full rebind is
        // pending.
        if ((dirtyFlags & 0x13L) != 0) {
            boolean handlerJavaLangObjectNull = false;
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                handlerLoading = handler.getLoading();
            }

            // Points slot 0 at the current handler's LiveData; with no handler, null removes any
            // earlier observer.
            updateLiveDataRegistration(0, handlerLoading);

            if(handlerLoading != null) {
                handlerLoadingGetValue = (java.lang.Boolean) handlerLoading.getValue();
            }

            handlerLoadingGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(handlerLoadingGetValue);
            if((dirtyFlags & 0x13L) != 0) {
                if(handlerLoadingGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // the pay buttons are disabled and the loading layout shown while loading
            handlerLoadingGetValueNullViewDataBindingSafeUnboxHandlerLoadingGetValue = !handlerLoadingGetValueJavaLangBooleanFalse;
            // payButtonsEnabled is the inverse of loading: true disables btnPay1 and btnPay2 and
            // shows the overlay, while null counts as false and leaves both enabled.
            payButtonsEnabled = ((handlerLoadingGetValueNullViewDataBindingSafeUnboxHandlerLoadingGetValue) ? (true) : (false));
            handlerLoadingViewVisibleViewGone = ((handlerLoadingGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x18 matches when recharge was set or a full rebind is pending. With a null
        // recharge, the price stays 0.0 and the trade number and time stay null.
        if ((dirtyFlags & 0x18L) != 0) {
            boolean rechargeJavaLangObjectNull = false;
            recharge_price = 0.0;
            strTradeNo = null;
            strCreateTime = null;
            rechargeJavaLangObjectNull = (recharge) != (null);
            if (rechargeJavaLangObjectNull) {
                    recharge_price = recharge.getPrice();
                    strTradeNo = recharge.getTrade_no();
                    strCreateTime = recharge.getCreate_time();
            }

            // Double-to-string gives 100 as "100.0", so the price shows "100.0元" and 12.5 shows
            // "12.5元". A null recharge shows "0.0元", and from 10^7 up Java uses exponent form,
            // such as "1.0E7元".
            javaLangStringValueOfDoubleValue = java.lang.String.valueOf(recharge_price);

            javaLangStringValueOfDoubleValue = ((javaLangStringValueOfDoubleValue) + ("元"));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.imgPay1.setOnClickListener(mOnBackClick);
            this.btnPay1.setOnClickListener(mOnCloseClick);
            this.imgPay2.setOnClickListener(mOnConfirmClick);
            this.mTvSubmit.setOnClickListener(mOnPayClick);
            this.btnPay2.setOnClickListener(mOnRefreshClick);
        }
        // mTvSubmit is not in this group, so its listener (id 4, openRechargeRecords) stays usable
        // while loading.
        if ((dirtyFlags & 0x13L) != 0) {
            this.btnPay1.setEnabled(payButtonsEnabled);
            this.mLoadingLayout.setVisibility(handlerLoadingViewVisibleViewGone);
            this.btnPay2.setEnabled(payButtonsEnabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null trade number or create time is passed through to setText as null.
            TextViewBindingAdapter.setText(this.mTvCreateTime, strCreateTime);
            TextViewBindingAdapter.setText(this.mTvPrice, javaLangStringValueOfDoubleValue);
            TextViewBindingAdapter.setText(this.mTvTradeNo, strTradeNo);
        }
    }
    /**
     * Handles clicks. The ids match the constructor: 1 finishes the activity, 2 submitRecharge, 3
     * openImagePicker, 4 openRechargeRecords, 5 showCancelOrderDialog. mActivity is read when the
     * click arrives; if it is null, the click does nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mActivity to a local before the null check, so the check and the call
        // use the same reference even if setActivity runs meanwhile.
        switch(sourceId) {
            case 5: {
                boolean activityJavaLangObjectNull = false;
                RechargeActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showCancelOrderDialog();
                }
                break;
            }
            case 3: {
                boolean activityJavaLangObjectNull = false;
                RechargeActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openImagePicker();
                }
                break;
            }
            case 2: {
                boolean activityJavaLangObjectNull = false;
                RechargeActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.submitRecharge();
                }
                break;
            }
            case 1: {
                boolean activityJavaLangObjectNull = false;
                RechargeActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 4: {
                boolean activityJavaLangObjectNull = false;
                RechargeActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openRechargeRecords();
                }
                break;
            }
        }
    }
}
