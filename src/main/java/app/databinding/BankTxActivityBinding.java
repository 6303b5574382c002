/*
 * Binds the bank withdrawal screen to a VerifyCodeViewModel handler, a BankTxActivity and a
 * balance string. Setters and LiveData change callbacks only record dirty bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * three LiveData values it registers (verify type, loading, token) and writes only the views whose
 * bits are set. Edits in the amount field flow back into the token LiveData through
 * inputChangedListener. View clicks arrive in onClick as ClickHandler ids and call into the
 * activity or the handler, each read at click time.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.VerifyCodeViewModel;

import callback.ClickHandler;

import client.comm.baoding.ui.BankTxActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

/**
 * Dirty bits used here: 0x1 verify type, 0x2 loading and 0x4 token (matching LiveData slots 0, 1
 * and 2), 0x8 value, 0x10 handler, 0x20 activity, and 0x40, which invalidateAll sets to force
 * every binding, including the one-time listener setup.
 */
public class BankTxActivityBinding extends BaseBankTxBinding implements ClickHandler.Listener {

    /**
     * No views are mapped by id, so mapBindings gets no id table for this layout.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout rootLayout;
    public final TextView helpText;
    public final TextView balanceText;
    public final EditText amountEdit;
    public final LinearLayout withdrawLayout;
    public final CheckBox agreeCheck;
    public final Button submitButton;
    public final LoadingMsgLayout loadingLayout;
    /**
     * Each listener wraps this binding with the id it reports to onClick: 1 for the back image, 2
     * for the help text, 3 for the withdraw row and 4 for the submit button.
     */
    public final View.OnClickListener mCallback3;

    public final View.OnClickListener mCallback4;

    public final View.OnClickListener mCallback2;

    public final View.OnClickListener mCallback1;

    // writes the edited amount back into handler.token
    public InverseBindingListener inputChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Nothing is written while handler or its token LiveData is null, so edits made before
            // setHandler stay only in the view. A successful write fires the slot 2 observer,
            // which flags 0x4 and leads executeBindings to set the same text back on amountEdit.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(amountEdit);
            MutableLiveData handlerToken$1 = null;
            boolean handlerJavaLangObjectNull = false;
            boolean handlerTokenJavaLangObjectNull = false;
            VerifyCodeViewModel handler$1 = handler;

            handlerJavaLangObjectNull = (handler$1) != (null);
            if (handlerJavaLangObjectNull) {

                handlerToken$1 = handler$1.getToken();

                handlerTokenJavaLangObjectNull = (handlerToken$1) != (null);
                if (handlerTokenJavaLangObjectNull) {
                    handlerToken$1.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x40
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        // The pending bits are taken and cleared in one locked step, so a change flagged while
        // views are being written lands in the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String activityValue = value;
        VerifyCodeViewModel handler = this.handler;
        // Built only when the value or a full rebind is pending; a fixed prefix is joined to the
        // value, so a null value shows the prefix followed by "null".
        String activityValueStringBalance = (dirtyFlags & 0x48L) != 0 ? "\u53ef\u63d0\u91d1\u989d\uff1a" + activityValue : null;
        String amountEditAndroidStringValue;
        int handlerLoadingValueJavaLangObjectNullBooleanBooleanTrueInt0ModelGoneInt1;
        boolean handlerTypeValueInt3Boolean2;
        boolean handlerLoadingValueBooleanFalse2;

        // 0x57 gathers every bit that needs a handler LiveData: the three LiveData bits, the
        // handler bit and the full-rebind bit. Changes to value or activity alone skip this block.
        if ((dirtyFlags & 0x57L) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {
                LiveData handlerType;
                if (handler != null) {
                    handlerType = handler.getVerifyType();
                }
                else {
                    handlerType = null;
                }
                // Re-registering slot 0 on each pass keeps the observed LiveData in step with the
                // current handler, so later changes to it arrive in onFieldChange with id 0.
                updateLiveDataRegistration(0, handlerType);
                // A missing handler, a null LiveData or a null value all unbox to 0, so the check
                // box is checked only when the type is exactly 3; for example 2 or null leaves it
                // unchecked.
                handlerTypeValueInt3Boolean2 = ViewDataBinding.safeUnbox(handlerType != null ? (Integer) handlerType.getValue() : null) == 3;
            }
            else {
                handlerTypeValueInt3Boolean2 = false;
            }

            if ((dirtyFlags & 0x52L) != 0) {
                LiveData handlerLoading;
                if (handler != null) {
                    handlerLoading = handler.getLoading();
                }
                else {
                    handlerLoading = null;
                }
                updateLiveDataRegistration(1, handlerLoading);
                // Null unboxes to false, so an unset loading value counts as not loading.
                boolean handlerLoadingValue3 = ViewDataBinding.safeUnbox(handlerLoading != null ? (Boolean) handlerLoading.getValue() : null);
                if ((dirtyFlags & 0x52L) != 0) {
                    if (handlerLoadingValue3) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // loading: show the overlay and lock the submit button
                handlerLoadingValueJavaLangObjectNullBooleanBooleanTrueInt0ModelGoneInt1 = handlerLoadingValue3 ? 0 : 8;
                // Not loading, including a null value, gives 8 (GONE) for the overlay and an
                // enabled submit button; loading gives 0 (VISIBLE) and a disabled one.
                handlerLoadingValueBooleanFalse2 = ViewDataBinding.safeUnbox(!handlerLoadingValue3);
            }
            else {
                // Placeholder values only: the view writes that use them are guarded by the same
                // 0x52 mask, so they never reach a view.
                handlerLoadingValueJavaLangObjectNullBooleanBooleanTrueInt0ModelGoneInt1 = 0;
                handlerLoadingValueBooleanFalse2 = false;
            }

            if ((dirtyFlags & 0x54L) != 0) {
                LiveData handlerToken;
                if (handler != null) {
                    handlerToken = handler.getToken();
                }
                else {
                    handlerToken = null;
                }
                // The token value is read as a String and becomes the amount field's text, the
                // same LiveData that inputChangedListener writes edits into.
                updateLiveDataRegistration(2, handlerToken);
                if (handlerToken != null) {
                    amountEditAndroidStringValue = (String) handlerToken.getValue();
                }
                else {
                    amountEditAndroidStringValue = null;
                }
            }
            else {
                amountEditAndroidStringValue = null;
            }
        }
        else {
            // None of these defaults is written, since every view update below that uses them
            // needs a bit that is also in 0x57.
            amountEditAndroidStringValue = null;
            handlerTypeValueInt3Boolean2 = false;
            handlerLoadingValueBooleanFalse2 = false;
            handlerLoadingValueJavaLangObjectNullBooleanBooleanTrueInt0ModelGoneInt1 = 0;
        }

        // 0x40: first binding pass
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners and the text watcher are attached only when invalidateAll has run, which
            // the constructor does once.
            this.imageView.setOnClickListener(mCallback1);
            this.helpText.setOnClickListener(mCallback2);
            // The watcher has only an after-change callback, inputChangedListener, which copies
            // each edit into the token.
            TextViewBindingAdapter.setTextWatcher(amountEdit, null, null, null, inputChangedListener);
            this.withdrawLayout.setOnClickListener(mCallback3);
            this.submitButton.setOnClickListener(mCallback4);
        }
        // Example: setHandler alone sets 0x10, which matches 0x51, 0x52 and 0x54 but not 0x48 or
        // 0x40. The three handler-driven views refresh while the balance text and the listeners
        // stay untouched.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, activityValueStringBalance);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.amountEdit, amountEditAndroidStringValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheck, handlerTypeValueInt3Boolean2);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.submitButton.setEnabled(handlerLoadingValueBooleanFalse2);
            this.loadingLayout.setVisibility(handlerLoadingValueJavaLangObjectNullBooleanBooleanTrueInt0ModelGoneInt1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set, for example right after a setter and before the
        // scheduled executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a layout variable id to its typed setter; an unknown id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type fails the cast
        // with a ClassCastException.
        if (24 == variableId) {
            setValue((String) variable);
        } else if (15 == variableId) {
            setActivity((BankTxActivity) variable);
        } else if (85 == variableId) {
            setHandler((VerifyCodeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them: 0x40 is in every mask checked by
            // executeBindings, so this one bit makes the next pass rewrite every view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Called through onFieldChange for slot 0, which executeBindings fills with the handler's
     * verify-type LiveData; flagging 0x1 refreshes the check box. Only field id 0 is handled, and
     * returning true reports that a rebind is needed.
     */
    public final boolean onChangeTitleState(MutableLiveData TitleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 holds the loading LiveData; flagging 0x2 refreshes the submit button and the loading
     * overlay.
     */
    public final boolean onChangeAmountState(MutableLiveData AmountState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 holds the token LiveData; flagging 0x4 refreshes the amount field text.
     */
    public final boolean onChangeSubmitState(MutableLiveData SubmitState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The slot numbers are the ones passed to updateLiveDataRegistration; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleState((MutableLiveData) variable, fieldId);
            case 1 :
                return onChangeAmountState((MutableLiveData) variable, fieldId);
            case 2 :
                return onChangeSubmitState((MutableLiveData) variable, fieldId);
        }
        return false;
    }

    @Override
    public void setValue(String Value) {
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings instead of running it now.
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setActivity(BankTxActivity Activity) {
        // 0x20 is in no mask of executeBindings, so no view is rewritten; the activity is read
        // only when a click arrives.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setHandler(VerifyCodeViewModel Handler) {
        // 0x10 makes the next pass fetch all three LiveData again from the new handler and
        // re-register them.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case copies the field first and does nothing while it is null, so a click before
        // setActivity or setHandler is ignored.
        switch(sourceId) {
            case 1: {
                Activity Activity = activity;
                boolean ActivityJavaLangObjectNull = false;

                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    Activity.finish();
                }
                break;
            }
            case 2: {
                BankTxActivity Activity = activity;
                boolean ActivityJavaLangObjectNull = false;

                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    Activity.openOrderPage();
                }
                break;
            }
            case 3: {
                VerifyCodeViewModel Handler = handler;
                boolean HandlerJavaLangObjectNull = false;

                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.selectType3();
                }
                break;
            }
            case 4: {
                BankTxActivity Activity = activity;
                boolean ActivityJavaLangObjectNull = false;

                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    Activity.startWithdraw();
                }
                break;
            }
        }
    }

    public BankTxActivityBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-slot array, one slot per bound view, starting from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    public BankTxActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three LiveData slots used by updateLiveDataRegistration; the back image at
        // slot 1 is handed to the base class.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.helpText = (TextView) bindings[2];
        this.helpText.setTag(null);
        this.balanceText = (TextView) bindings[3];
        this.balanceText.setTag(null);
        this.amountEdit = (EditText) bindings[4];
        this.amountEdit.setTag(null);
        this.withdrawLayout = (LinearLayout) bindings[5];
        this.withdrawLayout.setTag(null);
        this.agreeCheck = (CheckBox) bindings[6];
        this.agreeCheck.setTag(null);
        this.submitButton = (Button) bindings[7];
        this.submitButton.setTag(null);
        this.loadingLayout = (LoadingMsgLayout) bindings[8];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // The listeners exist before invalidateAll requests the first pass that attaches them.
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }
}
