/*
 * Binds a payment-choice dialog with three option buttons and a close button to a dialog handler.
 * Two observable fields on the handler, points and balance, supply the labels of firstButton and
 * thirdButton. Each field has its own observable slot and dirty bit, so a change to one relabels
 * only its button. Four click listeners carry ids 1 to 4, and onClick routes each id to a handler
 * method, reading the handler at click time. The constructor sets bit 0x8, which every mask
 * includes, so the first pass attaches all listeners and writes both labels.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.dialog3.PayTypeDialog;

public class TwoButtonDialogBindingImpl extends ThreeButtonBinding  implements ClickHandler.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every child view is located by tag; none relies on an id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.Button closeButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public TwoButtonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public TwoButtonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 holds points and slot 1 holds balance, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (android.widget.Button) bindings[4];
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickHandler(this, 4);
        mCallback4 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 1);
        mCallback5 = new ClickHandler(this, 3);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
        if (15 == variableId) {
            setHandler((PayTypeDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable PayTypeDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new handler refreshes both labels and both
            // registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstValue((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeSecondValue((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFirstValue(androidx.databinding.ObservableField FirstValue, int fieldId) {
        // fieldId 0 marks a change of the whole field value; bit 0x1 then selects only the points
        // label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondValue(androidx.databinding.ObservableField SecondValue, int fieldId) {
        // Bit 0x2 selects only the balance label in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerBalanceJavaLangString = null;
        java.lang.String handlerPointsJavaLangString = null;
        androidx.databinding.ObservableField handlerPoints = null;
        androidx.databinding.ObservableField handlerBalance = null;
        java.lang.String handlerBalanceFirstValue = null;
        PayTypeDialog handler = mHandler;

        // 0xf is the union of all four bits, so this block runs whenever anything is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1, meaning a full invalidate, a new handler or a points change;
            // a balance change (0x2) alone skips it.
            if (((dirtyFlags & 0xdL) != 0)) {



                    if (handler != null) {
                        // read handler.points
                        handlerPoints = handler.getPoints();
                    }
                    // Keeps slot 0 on the current handler's points field, or on nothing when there
                    // is no handler.
                    updateRegistration(0, handlerPoints);


                    // read (green points label + handler.points.firstValue) + ")"
                    handlerPointsJavaLangString = ("\u7eff\u8272\u79ef\u5206(" + ((handlerPoints != null) ? ((java.lang.String) handlerPoints.get()) : (null))) + (")");
            }
            // 0xe is 0x8 | 0x4 | 0x2, meaning a full invalidate, a new handler or a balance
            // change.
            if (((dirtyFlags & 0xeL) != 0)) {



                    if (handler != null) {
                        // read handler.balance
                        handlerBalance = handler.getBalance();
                    }
                    // Keeps slot 1 on the current handler's balance field, so a replaced handler's
                    // field stops setting bit 0x2.
                    updateRegistration(1, handlerBalance);


                    if (handlerBalance != null) {
                        // read handler.balance.firstValue
                        handlerBalanceFirstValue = (java.lang.String) handlerBalance.get();
                    }


                    // read (balance payment label + handler.balance.firstValue) + ")"
                    handlerBalanceJavaLangString = ("\u4f59\u989d\u652f\u4ed8(" + handlerBalanceFirstValue) + (")");
            }
        }
        // Listeners are attached only on a full invalidate; the handler they call is looked up
        // when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.firstButton.setOnClickListener(mCallback5);
            this.secondButton.setOnClickListener(mCallback4);
            this.thirdButton.setOnClickListener(mCallback3);
            this.closeButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each text write uses the same mask as the block that computed its string, so a label
            // is never written with the null left by a skipped block.
            TextViewBindingAdapter.setText(this.firstButton, handlerPointsJavaLangString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.thirdButton, handlerBalanceJavaLangString);
        }
    }
    // callback functions
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        PayTypeDialog handler = mHandler;

        // Ids outside 1 to 4 do nothing, and each case does nothing while no handler is set.
        switch(callbackId) {
            case 4: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.cancel();
                }
                break;
            }
            case 3: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.payWithGreenPoints();
                }
                break;
            }
            case 2: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.payWithCard();
                }
                break;
            }
            case 1: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.payWithBalance();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): handler.points.firstValue
        flag 1 (0x2L): handler.balance.firstValue
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
