/*
 * Binds a payment result screen: eight variables, set through setVariable or the typed setters,
 * and the submitting LiveData of a FormViewModel are pushed into the views. Each setter stores its
 * value, ORs its own bit into mDirtyFlags and calls requestRebind. executeBindings later takes and
 * clears those bits under the lock, then updates only the views whose masks intersect them. Clicks
 * on six views go through ClickHandler instances to onClick, which reads the current field values
 * at click time and either finishes the activity or hands one string to copyToClipboard. The
 * constructor must assign every view and listener before invalidateAll schedules the first full
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.ui.DePayShowActivity;
import app.viewmodel.FormViewModel;

/**
 * Implements ClickHandler.Listener so one onClick method serves all six click listeners, told
 * apart by the integer each ClickHandler was created with.
 */
public class DePayShowBinding extends AbstractDePayShowBinding implements ClickHandler.Listener {

    /**
     * Null because every bound view in this layout is located through its binding tag, so
     * mapBindings gets no id table.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.FrameLayout mRootLayout;
    public final android.widget.TextView mBtnCancel;
    public final android.widget.TextView mBtnConfirm;
    public final android.widget.TextView mBtnHelp;
    public final android.widget.TextView mBtnRetry;
    public final android.widget.TextView mTvOrderNo;
    public final android.widget.TextView mTvPayChannel;
    public final android.widget.TextView mTvTime;
    public final android.widget.TextView mTvTitle;
    public final android.widget.TextView mTvStatus;
    public final android.widget.TextView mTvRemark;
    public final android.widget.TextView mBtnClose;
    public final client.comm.commlib.widget.LoadingMsgLayout mLoadingLayout;
    // listeners
    public final android.view.View.OnClickListener mOnCancelClick;
    public final android.view.View.OnClickListener mOnConfirmClick;
    public final android.view.View.OnClickListener mOnHelpClick;
    public final android.view.View.OnClickListener mOnCloseClick;
    public final android.view.View.OnClickListener mOnBackClick;
    public final android.view.View.OnClickListener mOnRetryClick;
    // one bit per variable and observed LiveData that still has to be bound
    public long mDirtyFlags = -1L;

    public DePayShowBinding(DataBindingComponent bindingComponent, View root) {
        // Looks up 14 slots (0 to 13) in root by binding tag; the array index is the slot number
        // the second constructor casts from, so the count must cover the highest slot used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    public DePayShowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 holds the submitting LiveData
        // registered in executeBindings. Slot 1 is the image the parent keeps as imgQr.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
        );
        // Each captured view has its binding tag cleared, here and for every mapped view below.
        this.imgQr.setTag(null);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBtnCancel = (android.widget.TextView) bindings[10];
        this.mBtnCancel.setTag(null);
        this.mBtnConfirm = (android.widget.TextView) bindings[12];
        this.mBtnConfirm.setTag(null);
        this.mBtnHelp = (android.widget.TextView) bindings[6];
        this.mBtnHelp.setTag(null);
        this.mBtnRetry = (android.widget.TextView) bindings[4];
        this.mBtnRetry.setTag(null);
        this.mTvOrderNo = (android.widget.TextView) bindings[2];
        this.mTvOrderNo.setTag(null);
        this.mTvPayChannel = (android.widget.TextView) bindings[3];
        this.mTvPayChannel.setTag(null);
        this.mTvTime = (android.widget.TextView) bindings[9];
        this.mTvTime.setTag(null);
        this.mTvTitle = (android.widget.TextView) bindings[7];
        this.mTvTitle.setTag(null);
        this.mTvStatus = (android.widget.TextView) bindings[5];
        this.mTvStatus.setTag(null);
        this.mTvRemark = (android.widget.TextView) bindings[11];
        this.mTvRemark.setTag(null);
        this.mBtnClose = (android.widget.TextView) bindings[8];
        this.mBtnClose.setTag(null);
        this.mLoadingLayout = (client.comm.commlib.widget.LoadingMsgLayout) bindings[13];
        this.mLoadingLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mOnCancelClick = new ClickHandler(this, 5);
        mOnConfirmClick = new ClickHandler(this, 6);
        mOnHelpClick = new ClickHandler(this, 3);
        mOnCloseClick = new ClickHandler(this, 4);
        mOnBackClick = new ClickHandler(this, 1);
        mOnRetryClick = new ClickHandler(this, 2);
        // Called last, after every final field is assigned, because it schedules executeBindings,
        // which dereferences the views and listeners.
        invalidateAll();
    }
    /**
     * Bit layout of mDirtyFlags: 0x1 submitting LiveData, 0x2 status, 0x4 payType, 0x8 payment,
     * 0x10 remark, 0x20 orderNo, 0x40 payTime, 0x80 activity, 0x100 amount, 0x200 full rebind.
     * Assigning 0x200 instead of ORing is enough, because every mask tested in executeBindings
     * includes 0x200, so that one bit redraws all views and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so a bit set on another thread is
        // seen. It returns true until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id. A value of the wrong type throws ClassCastException from the
        // cast. An id this layout does not declare returns false, so the caller can tell the value
        // was not applied.
        if (15 == variableId) {
            setActivity((DePayShowActivity) variable);
        } else if (58 == variableId) {
            setAmount((java.lang.String) variable);
        } else if (21 == variableId) {
            setOrderNo((java.lang.String) variable);
        } else if (64 == variableId) {
            setPayTime((java.lang.String) variable);
        } else if (86 == variableId) {
            setPayType((java.lang.String) variable);
        } else if (85 == variableId) {
            setPayment((FormViewModel) variable);
        } else if (87 == variableId) {
            setRemark((java.lang.String) variable);
        } else if (22 == variableId) {
            setStatus((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The activity bit 0x80 appears in no mask of executeBindings, so a new activity changes no
     * view; it matters only because onClick reads mActivity when a click arrives.
     */
    @Override
    public void setActivity(DePayShowActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAmount(java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setOrderNo(java.lang.String OrderNo) {
        this.mOrderNo = OrderNo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPayTime(java.lang.String PayTime) {
        this.mPayTime = PayTime;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setPayType(java.lang.String PayType) {
        this.mPayType = PayType;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in mask 0x209, so a new FormViewModel makes executeBindings call getSubmitting()
     * again and move the slot-0 observer to the new LiveData.
     */
    @Override
    public void setPayment(FormViewModel Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setRemark(java.lang.String Remark) {
        this.mRemark = Remark;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setStatus(java.lang.String Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Called when a field registered through updateLiveDataRegistration changes. Only local slot
     * 0, the submitting LiveData, exists here; a true result tells the caller a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change a LiveData reports. It sets bit 0x1, which only mask
     * 0x209 contains, so only the loading layout's visibility is recomputed.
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
        // Snapshots and clears the flags under the lock, so a setter called while views are being
        // updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every view in this pass sees the same values
        // even if a setter runs meanwhile.
        java.lang.String payTime = mPayTime;
        FormViewModel payment = mPayment;
        java.lang.String status = mStatus;
        java.lang.String orderNo = mOrderNo;
        java.lang.String remark = mRemark;
        java.lang.String amount = mAmount;
        int vmPaySubmittingViewVisibleViewGone = 0;
        java.lang.Boolean vmPaySubmittingGetValue = null;
        java.lang.String payType = mPayType;

        // Mask 0x209 matches when the payment was replaced, its LiveData emitted, or a full rebind
        // is pending.
        if ((dirtyFlags & 0x209L) != 0) {
                androidx.lifecycle.LiveData paymentSubmitting = null;
            if (payment != null) {
                paymentSubmitting = payment.getSubmitting();
            }

            // Registers slot 0 on the current LiveData, replacing the observer from an earlier
            // payment; passing null when there is no payment removes it.
            updateLiveDataRegistration(0, paymentSubmitting);

            if(paymentSubmitting != null) {
                vmPaySubmittingGetValue = (java.lang.Boolean) paymentSubmitting.getValue();
            }

            // safeUnbox turns a null Boolean into false, so a LiveData with no value yet, or no
            // payment at all, leaves the loading layout GONE.
            boolean vmPaySubmittingGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(vmPaySubmittingGetValue);
            if((dirtyFlags & 0x209L) != 0) {
                if(vmPaySubmittingGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // the loading layout is shown only while the payment is submitting
            vmPaySubmittingViewVisibleViewGone = ((vmPaySubmittingGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind (0x200) because they are final and never
        // change after construction.
        if ((dirtyFlags & 0x200L) != 0) {
            // imgQr carries the back listener, id 1, so tapping it finishes the activity.
            this.imgQr.setOnClickListener(mOnBackClick);
            this.mBtnCancel.setOnClickListener(mOnCancelClick);
            this.mBtnConfirm.setOnClickListener(mOnConfirmClick);
            this.mBtnRetry.setOnClickListener(mOnRetryClick);
            this.mBtnHelp.setOnClickListener(mOnHelpClick);
            this.mBtnClose.setOnClickListener(mOnCloseClick);
        }
        // Each text view follows the one variable whose bit is in its mask: payTime (0x40) goes to
        // mTvRemark, amount (0x100) to mTvOrderNo, orderNo (0x20) to mTvPayChannel, payType (0x4)
        // to mTvStatus, status (0x2) to mTvTitle and remark (0x10) to mTvTime. For example,
        // setAmount sets 0x100, so the next pass rewrites only mTvOrderNo.
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.mTvRemark, payTime);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.mLoadingLayout.setVisibility(vmPaySubmittingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.mTvOrderNo, amount);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.mTvPayChannel, orderNo);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.mTvStatus, payType);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.mTvTitle, status);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.mTvTime, remark);
        }
    }
    /**
     * Runs for every ClickHandler made in the constructor. If mActivity is null when the click
     * arrives, no case does anything.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        DePayShowActivity activity = mActivity;
        java.lang.String orderNo = mOrderNo;
        java.lang.String remark = mRemark;
        java.lang.String status = mStatus;
        java.lang.String payType = mPayType;
        boolean activityJavaLangObjectNull = false;
        java.lang.String payTime = mPayTime;

        // Id to action: 6 confirm copies payTime, 4 close copies status, 2 retry copies orderNo, 1
        // back finishes, 3 help copies payType and 5 cancel copies remark. A variable never set is
        // passed as null.
        switch(sourceId) {
            case 6: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.copyToClipboard(payTime);
                }
                break;
            }
            case 4: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.copyToClipboard(status);
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.copyToClipboard(orderNo);
                }
                break;
            }
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.copyToClipboard(payType);
                }
                break;
            }
            case 5: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.copyToClipboard(remark);
                }
                break;
            }
        }
    }
}
