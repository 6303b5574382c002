/*
 * Keeps the reset-password screen and its presenter in step in both directions. executeBindings
 * reads up to nine LiveData values from the presenter, registers each in its own slot, and pushes
 * the values into the views. The four InverseBindingListeners write typed text back into the
 * presenter's MutableLiveData. Clicks reach onClick through the ClickHandler instances, which call
 * the activity or the presenter. The setters, onFieldChange and executeBindings share mDirtyFlags
 * under synchronized(this): the first two set bits and request a rebind, and executeBindings takes
 * the bits and clears them. The constructor must map the views and create every listener before
 * invalidateAll runs the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ResetPasswordViewModel;
import callback.ClickHandler;
import client.comm.baoding.ui.WjmmActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

/**
 * Binds activity_wjmm to ResetPasswordViewModel (presenter) and WjmmActivity (activity). Bits in
 * mDirtyFlags: 0x1 phone, 0x2 password, 0x4 confirm password, 0x8 verify code, 0x10 loading, 0x20
 * code button text, 0x40 code button enabled, 0x80 password visible, 0x100 confirm password
 * visible, 0x200 activity, 0x400 presenter, 0x800 first full bind. The LiveData in slot n passed to
 * updateLiveDataRegistration owns bit 1 << n.
 */
public class WjmmBinding extends WjmmActivityBinding implements ClickHandler.Listener {

    /**
     * Null, so mapBindings finds every one of the 11 views by its layout tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // Writes text typed into phoneEdit back to the presenter's phone.
    public InverseBindingListener phoneEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The presenter is read when the text changes, not when the listener is made. If no
            // presenter is set yet, the typed text is written nowhere.
            String text = TextViewBindingAdapter.getTextString(phoneEdit);
            ResetPasswordViewModel presenter = WjmmBinding.this.presenter;
            if (presenter != null) {
                MutableLiveData<String> phoneData = presenter.getPhone();
                if (phoneData != null) {
                    // setValue must run on the main thread, where text-change callbacks arrive.
                    // The value change comes back through slot 0 as bit 0x1, and the rebind calls
                    // TextViewBindingAdapter.setText with the text the view already holds, which
                    // leaves the view alone, so the round trip ends there.
                    phoneData.setValue(text);
                }
            }
        }
    };

    // Writes text typed into firstInput back to the presenter's password.
    public InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as phoneEditListener, feeding slot 1 (bit 0x2).
            String text = TextViewBindingAdapter.getTextString(firstInput);
            ResetPasswordViewModel presenter = WjmmBinding.this.presenter;
            if (presenter != null) {
                MutableLiveData<String> passwordData = presenter.getPassword();
                if (passwordData != null) {
                    passwordData.setValue(text);
                }
            }
        }
    };

    // Writes text typed into secondInput back to the presenter's confirmPassword.
    public InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern, feeding slot 2 (bit 0x4).
            String text = TextViewBindingAdapter.getTextString(secondInput);
            ResetPasswordViewModel presenter = WjmmBinding.this.presenter;
            if (presenter != null) {
                MutableLiveData<String> confirmData = presenter.getConfirmPassword();
                if (confirmData != null) {
                    confirmData.setValue(text);
                }
            }
        }
    };

    // Writes text typed into codeEdit back to the presenter's verifyCode.
    public InverseBindingListener codeEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern, feeding slot 3 (bit 0x8).
            String text = TextViewBindingAdapter.getTextString(codeEdit);
            ResetPasswordViewModel presenter = WjmmBinding.this.presenter;
            if (presenter != null) {
                MutableLiveData<String> codeData = presenter.getVerifyCode();
                if (codeData != null) {
                    codeData.setValue(text);
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x800 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * These views come from the bindings array, indices 0 and 5 to 10. Indices 1 to 4 go to the
     * base class.
     */
    public final FrameLayout rootFrame;
    public final EditText phoneEdit;
    public final EditText codeEdit;
    public final Button codeButton;
    public final AppCompatCheckBox passwordCheck;
    public final AppCompatCheckBox confirmPasswordCheck;
    public final Button confirmButton;
    /**
     * Each is made once in the constructor and attached only on the 0x800 pass, so a rebind never
     * swaps a view's listener.
     */
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener codeClickListener;
    public final View.OnClickListener passwordCheckListener;
    public final View.OnClickListener confirmPasswordCheckListener;
    public final View.OnClickListener confirmClickListener;

    public WjmmBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the length of the view array. The other constructor reads indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * Indices 1 to 4 become the base class's imageView, firstInput, secondInput and loadingLayout,
     * in that order.
     */
    public WjmmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots, 0 to 8, that executeBindings registers.
        super(bindingComponent, root, 9, (ImageView) bindings[1], (EditText) bindings[2], (EditText) bindings[3],
                (LoadingMsgLayout) bindings[4]);
        // Clears the tag the layout used to mark this view for lookup, once the view is held in a
        // field.
        imageView.setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        loadingLayout.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        phoneEdit = (EditText) bindings[5];
        phoneEdit.setTag(null);
        codeEdit = (EditText) bindings[6];
        codeEdit.setTag(null);
        codeButton = (Button) bindings[7];
        codeButton.setTag(null);
        passwordCheck = (AppCompatCheckBox) bindings[8];
        passwordCheck.setTag(null);
        confirmPasswordCheck = (AppCompatCheckBox) bindings[9];
        confirmPasswordCheck.setTag(null);
        confirmButton = (Button) bindings[10];
        confirmButton.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Each number must match a case in onClick: 1 closeActivity, 2 requestVerifyCode, 3
        // togglePasswordVisible, 4 toggleConfirmPasswordVisible, 5 resetPassword.
        backClickListener = new ClickHandler(this, 1);
        codeClickListener = new ClickHandler(this, 2);
        passwordCheckListener = new ClickHandler(this, 3);
        confirmPasswordCheckListener = new ClickHandler(this, 4);
        confirmClickListener = new ClickHandler(this, 5);
        // Must stay last: the pass it requests touches every view field and listener, so all of
        // them must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x800 alone is enough because it is part of every mask in
            // executeBindings, so a full pass rereads and redraws everything.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count; it has no child bindings to ask.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable.
        if (15 == variableId) {
            setActivity((WjmmActivity) variable);
        } else if (85 == variableId) {
            setPresenter((ResetPasswordViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(WjmmActivity activity) {
        // Bit 0x200 is in none of executeBindings' masks, so a new activity changes no view.
        // onClick reads the field directly when a click arrives.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 0x400 is part of every LiveData mask in executeBindings, so a new presenter makes all
     * nine LiveData be read and registered again.
     */
    @Override
    public void setPresenter(ResetPasswordViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells any observers of this binding that the presenter variable changed.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration and slot n sets bit 1 << n.
     * Only fieldId 0 (the LiveData's value changed) counts; slots past 8 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 8 are the only ones executeBindings registers.
        if (localFieldId < 0 || localFieldId > 8 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Example: a change to loading arrives in slot 4, which sets 0x10. The next pass
            // matches only mask 0xc10, so only loadingLayout and confirmButton are updated.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * sourceId is the number given to each ClickHandler in the constructor. Each action is skipped
     * while its activity or presenter is not set.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        // Cases 1 to 5 match the numbers given to the ClickHandler fields. Any other number does
        // nothing.
        switch (sourceId) {
            case 1: {
                WjmmActivity activity = this.activity;
                if (activity != null) {
                    activity.closeActivity();
                }
                break;
            }
            case 2: {
                ResetPasswordViewModel presenter = this.presenter;
                if (presenter != null) {
                    presenter.requestVerifyCode();
                }
                break;
            }
            case 3: {
                ResetPasswordViewModel presenter = this.presenter;
                if (presenter != null) {
                    presenter.togglePasswordVisible();
                }
                break;
            }
            case 4: {
                ResetPasswordViewModel presenter = this.presenter;
                if (presenter != null) {
                    presenter.toggleConfirmPasswordVisible();
                }
                break;
            }
            case 5: {
                ResetPasswordViewModel presenter = this.presenter;
                if (presenter != null) {
                    presenter.resetPassword();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock. A change that lands during the pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The presenter is read once, so every read in this pass uses the same object even if
        // setPresenter runs meanwhile.
        ResetPasswordViewModel presenter = this.presenter;
        String phoneText = null;
        String passwordText = null;
        String confirmText = null;
        String codeText = null;
        boolean loading = false;
        String codeButtonText = null;
        boolean codeButtonEnabled = false;
        boolean passwordVisible = false;
        boolean confirmPasswordVisible = false;
        // 0xdff covers bits 0x1 to 0x100, 0x400 and 0x800, but not the activity's 0x200. A pass
        // caused only by setActivity therefore reads no LiveData.
        if ((dirtyFlags & 0xdffL) != 0L) {
            // Each mask is the value's own bit plus 0x400 (presenter) and 0x800 (full bind).
            // Example: typing a phone number sets only 0x1. Of these masks, only 0xc01 matches, so
            // only the phone value is reread.
            if ((dirtyFlags & 0xc01L) != 0L) {
                LiveData<String> data = presenter != null ? presenter.getPhone() : null;
                // Passing the presenter's current LiveData keeps the slot observing it. Passing
                // null when there is no presenter leaves the slot watching nothing. Changes only
                // reach onFieldChange once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, data);
                phoneText = data != null ? data.getValue() : null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData<String> data = presenter != null ? presenter.getPassword() : null;
                updateLiveDataRegistration(1, data);
                passwordText = data != null ? data.getValue() : null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                LiveData<String> data = presenter != null ? presenter.getConfirmPassword() : null;
                updateLiveDataRegistration(2, data);
                confirmText = data != null ? data.getValue() : null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData<String> data = presenter != null ? presenter.getVerifyCode() : null;
                updateLiveDataRegistration(3, data);
                codeText = data != null ? data.getValue() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                LiveData<Boolean> data = presenter != null ? presenter.getLoading() : null;
                updateLiveDataRegistration(4, data);
                // safeUnbox turns a null Boolean into false. With no presenter or no value, the
                // loading layout stays GONE and the confirm button stays enabled.
                loading = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData<String> data = presenter != null ? presenter.getCodeButtonText() : null;
                updateLiveDataRegistration(5, data);
                codeButtonText = data != null ? data.getValue() : null;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                LiveData<Boolean> data = presenter != null ? presenter.getCodeButtonEnabled() : null;
                updateLiveDataRegistration(6, data);
                // With no value, the code button is disabled.
                codeButtonEnabled = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0L) {
                LiveData<Boolean> data = presenter != null ? presenter.getPasswordVisible() : null;
                updateLiveDataRegistration(7, data);
                passwordVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                LiveData<Boolean> data = presenter != null ? presenter.getConfirmPasswordVisible() : null;
                updateLiveDataRegistration(8, data);
                // Mask 0xd00 is bit 0x100 plus the presenter and full-bind bits.
                confirmPasswordVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
        }
        // Listeners and text watchers are attached only on the first full pass.
        if ((dirtyFlags & 0x800L) != 0L) {
            imageView.setOnClickListener(backClickListener);
            codeButton.setOnClickListener(codeClickListener);
            passwordCheck.setOnClickListener(passwordCheckListener);
            confirmPasswordCheck.setOnClickListener(confirmPasswordCheckListener);
            confirmButton.setOnClickListener(confirmClickListener);
            // The three nulls mean no before, on or after callbacks. Only the inverse listener is
            // called, on each text change.
            TextViewBindingAdapter.setTextWatcher(phoneEdit, null, null, null, phoneEditListener);
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, firstInputListener);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, secondInputListener);
            TextViewBindingAdapter.setTextWatcher(codeEdit, null, null, null, codeEditListener);
        }
        // Each view is written only when its own mask matches, so a change to one value leaves the
        // other fields' text alone.
        if ((dirtyFlags & 0xc01L) != 0L) {
            TextViewBindingAdapter.setText(phoneEdit, phoneText);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            TextViewBindingAdapter.setText(firstInput, passwordText);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            TextViewBindingAdapter.setText(secondInput, confirmText);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            TextViewBindingAdapter.setText(codeEdit, codeText);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            // 0 is View.VISIBLE and 8 is View.GONE: the loading layout shows, and the confirm
            // button is disabled, only while loading is true.
            loadingLayout.setVisibility(loading ? 0 : 8);
            confirmButton.setEnabled(!loading);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // A null value clears the button's text.
            TextViewBindingAdapter.setText(codeButton, codeButtonText);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            codeButton.setEnabled(codeButtonEnabled);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            // Nothing here writes a check box's state back to the presenter. Both boxes take their
            // checked state only from these LiveData values, and a click goes through onClick.
            CompoundButtonBindingAdapter.setChecked(passwordCheck, passwordVisible);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(confirmPasswordCheck, confirmPasswordVisible);
        }
    }
}
