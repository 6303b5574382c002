/*
 * Binds a settings form fragment to SetInfoViewModel: eight MutableLiveData properties of the
 * model feed the text and enabled state of the views, and three EditTexts write user edits back
 * into their LiveData. Each LiveData owns a registration slot 0 to 7 and a dirty bit 0x1 to 0x80.
 * A change sets its bit, and executeBindings re-reads only the properties whose bit, the model bit
 * 0x100 or the full-pass bit 0x400 is set. The fragment is used only by clicks, which onClick
 * routes by source id to the view model or the fragment, and a full pass also attaches the click
 * listeners and text watchers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import callback.ClickHandler;
import client.comm.baoding.fragment.SetxxTwoFragment;
import client.comm.commlib.widget.EmptyLayout;
import com.weltario.xipinpuzi.R;
import app.viewmodel.SetInfoViewModel;

public class SetxxTwoFragmentBinding extends SettingsTwoFragmentBinding implements ClickHandler.Listener {
    /**
     * Places the EmptyLayout, found by its view id, at slot 9 of the mapped array.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.emptyLayout, 9);
    }

    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final EditText accountNumberEdit;
    public final TextView wechatLabelText;
    public final EditText smsCodeEdit;
    public final EditText cardholderNameEdit;
    public final Button verifyCodeButton;
    public final Button submitButton;
    /**
     * Source ids: 3 submits through fragment.bindSkxxActivity, 1 asks the model for a verify code,
     * and 2 opens the image picker on the fragment.
     */
    public final View.OnClickListener bindSkxxListener;
    public final View.OnClickListener requestVerifyCodeListener;
    public final View.OnClickListener pickImageListener;
    /**
     * Bits 0x1 to 0x80 follow LiveData slots 0 to 7, 0x100 is the model, 0x200 the fragment and
     * 0x400 the full pass. The initial -1 is replaced by 0x400 in the constructor.
     */
    public long dirtyFlags = -1;

    public SetxxTwoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 8 hold the tagged views read below, and 9 holds the EmptyLayout from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    public SetxxTwoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 given to the superclass matches the eight LiveData slots used by
        // updateLiveDataRegistration and onFieldChange. The EmptyLayout and the image view at slot
        // 7 go to superclass fields.
        super(bindingComponent, root, 8
            , (EmptyLayout) bindings[9]
            , (ImageView) bindings[7]
            );
        // image is the superclass field just filled from slot 7; its binding tag is cleared like
        // the others.
        this.image.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.accountNumberEdit = (EditText) bindings[2];
        this.accountNumberEdit.setTag(null);
        this.wechatLabelText = (TextView) bindings[3];
        this.wechatLabelText.setTag(null);
        this.smsCodeEdit = (EditText) bindings[4];
        this.smsCodeEdit.setTag(null);
        this.cardholderNameEdit = (EditText) bindings[5];
        this.cardholderNameEdit.setTag(null);
        this.verifyCodeButton = (Button) bindings[6];
        this.verifyCodeButton.setTag(null);
        this.submitButton = (Button) bindings[8];
        this.submitButton.setTag(null);
        // Associates this binding with the root view before the first pass is requested.
        setRootTag(root);
        this.bindSkxxListener = new ClickHandler(this, 3);
        this.requestVerifyCodeListener = new ClickHandler(this, 1);
        this.pickImageListener = new ClickHandler(this, 2);
        // Sets only the full-pass bit. Because 0x400 appears in every mask in executeBindings, the
        // first pass fetches and registers all LiveData and attaches the listeners.
        invalidateAll();
    }

    /**
     * Routes a LiveData change by its registration slot to the handler that sets the matching
     * dirty bit; slot 5, for example, leads to 0x20 and so to the verify button text. A true
     * result reports a change, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int index) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountNumber((androidx.lifecycle.MutableLiveData) variable, index);
            case 1 :
                return onChangeSmsCode((androidx.lifecycle.MutableLiveData) variable, index);
            case 2 :
                return onChangeCardholderName((androidx.lifecycle.MutableLiveData) variable, index);
            case 3 :
                return onChangeWechatLabel((androidx.lifecycle.MutableLiveData) variable, index);
            case 4 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData) variable, index);
            case 5 :
                return onChangeVerifyCodeText((androidx.lifecycle.MutableLiveData) variable, index);
            case 6 :
                return onChangeButtonEnabled((androidx.lifecycle.MutableLiveData) variable, index);
            case 7 :
                return onChangePhone((androidx.lifecycle.MutableLiveData) variable, index);
        }
        return false;
    }
    /**
     * Only field id 0 marks the bit, and any other id reports no change. The value itself is read
     * later in executeBindings, not here.
     */
    public final boolean onChangeAccountNumber(androidx.lifecycle.MutableLiveData<String> ViewModelAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSmsCode(androidx.lifecycle.MutableLiveData<String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCardholderName(androidx.lifecycle.MutableLiveData<String> ViewModelCardholderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 drives the text of the label at slot 3.
     */
    public final boolean onChangeWechatLabel(androidx.lifecycle.MutableLiveData<String> ViewModelWechatLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 drives the submit button's enabled state.
     */
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVerifyCodeText(androidx.lifecycle.MutableLiveData<String> ViewModelVerifyCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 drives the verify button's enabled state.
     */
    public final boolean onChangeButtonEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 drives titleText, which shows the phone value.
     */
    public final boolean onChangePhone(androidx.lifecycle.MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Stores the fragment for onClick and sets 0x200. No mask in executeBindings reacts to 0x200
     * alone, so the rebind it requests changes no view.
     */
    @Override
    public void setFragment(SetxxTwoFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Sets 0x100, which is part of every per-property mask, so the next pass re-fetches all eight
     * LiveData from the new model and moves each registration onto them. With a null model, each
     * slot observes nothing and the views get null or false values.
     */
    @Override
    public void setModel(SetInfoViewModel model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Id 15 is the fragment and 85 the model, matching the ids passed to notifyPropertyChanged;
     * any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setFragment((SetxxTwoFragment) variable);
        } else if (85 == variableId) {
            setModel((SetInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
    /**
     * Replaces all pending bits with 0x400 alone. Every mask includes 0x400, so the overwrite
     * drops no pending update.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }
    /**
     * Each target is read at click time and skipped if null: 1 calls model.requestVerifyCode, and
     * 2 and 3 call fragment.pickImage and fragment.bindSkxxActivity. The labeled breaks only leave
     * the switch, and other source ids do nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        boolean modelJavaLangObjectNull = false;
        fragmentJavaLangObjectNull: {
            modelJavaLangObjectNull: {
                boolean fragmentJavaLangObjectNull = false;
                switch(sourceId) {
                    case 1: {
                        SetInfoViewModel model = this.model;
                        modelJavaLangObjectNull = (model) != (null);
                        if (modelJavaLangObjectNull) {
                            model.requestVerifyCode();
                        }
                        break modelJavaLangObjectNull;
                    }
                    case 2: {
                        SetxxTwoFragment fragment = this.fragment;
                        fragmentJavaLangObjectNull = (fragment) != (null);
                        if (fragmentJavaLangObjectNull) {
                            fragment.pickImage();
                        }
                        break fragmentJavaLangObjectNull;
                    }
                    case 3: {
                        SetxxTwoFragment fragment = this.fragment;
                        fragmentJavaLangObjectNull = (fragment) != (null);
                        if (fragmentJavaLangObjectNull) {
                            fragment.bindSkxxActivity();
                        }
                        break fragmentJavaLangObjectNull;
                    }
                }
            }
        }
    }
    /**
     * Runs in two phases: first fetch and register the LiveData whose masks hit the snapshot, then
     * write the views whose masks hit it. Each mask is one property bit plus 0x100 and 0x400; for
     * example, a smsCode change (0x2) passes only 0x502, so only smsCodeEdit is rewritten and the
     * other seven registrations stay as they were.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.MutableLiveData<String> ViewModelAccountNumber = null;
        androidx.lifecycle.MutableLiveData<String> ViewModelSmsCode = null;
        androidx.lifecycle.MutableLiveData<String> ViewModelCardholderName = null;
        java.lang.String modelPhoneValue = null;
        java.lang.String modelAccountNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<String> ViewModelWechatLabel = null;
        androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading = null;
        java.lang.String modelSmsCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> ViewModelButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<String> ViewModelVerifyCodeText = null;
        androidx.lifecycle.MutableLiveData<String> ViewModelPhone = null;
        java.lang.String modelWechatLabelGetValue = null;
        java.lang.String modelCardholderNameGetValue = null;
        Boolean modelLoadingGetValue = null;
        java.lang.String modelVerifyCodeTextGetValue = null;
        Boolean modelButtonEnabledGetValue2 = null;
        boolean modelButtonEnabledGetValue = false;
        // Taking and clearing the flags in one locked step means a change arriving mid-pass sets a
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every property in this pass comes from one model reference.
        SetInfoViewModel model = this.model;
        // 0x5ff covers the eight property bits, the model bit and the full-pass bit, leaving out
        // only the fragment bit.
        if ((dirtyFlags & 0x5ffL) != 0) {

            if (((dirtyFlags & 0x501L) != 0)) {
                ViewModelAccountNumber = ((model) != (null)) ? model.getAccountNumber() : null;
                // Re-registering slot 0 moves the observer to the current LiveData, so a replaced
                // LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, ViewModelAccountNumber);
                if (ViewModelAccountNumber != null) {
                    // A null model or LiveData leaves the value null, which setText later shows as
                    // empty text.
                    modelAccountNumberGetValue = ViewModelAccountNumber.getValue();
                }
            }
            if (((dirtyFlags & 0x502L) != 0)) {
                ViewModelSmsCode = ((model) != (null)) ? model.getSmsCode() : null;
                updateLiveDataRegistration(1, ViewModelSmsCode);
                if (ViewModelSmsCode != null) {
                    modelSmsCodeGetValue = ViewModelSmsCode.getValue();
                }
            }
            if (((dirtyFlags & 0x504L) != 0)) {
                ViewModelCardholderName = ((model) != (null)) ? model.getCardholderName() : null;
                updateLiveDataRegistration(2, ViewModelCardholderName);
                if (ViewModelCardholderName != null) {
                    modelCardholderNameGetValue = ViewModelCardholderName.getValue();
                }
            }
            if (((dirtyFlags & 0x508L) != 0)) {
                ViewModelWechatLabel = ((model) != (null)) ? model.getWechatLabel() : null;
                updateLiveDataRegistration(3, ViewModelWechatLabel);
                if (ViewModelWechatLabel != null) {
                    modelWechatLabelGetValue = ViewModelWechatLabel.getValue();
                }
            }
            // Loading is inverted for the submit button: a null or false value unboxes to false
            // and becomes true, so the button stays enabled until loading is true.
            if (((dirtyFlags & 0x510L) != 0)) {
                ViewModelLoading = ((model) != (null)) ? model.getLoading() : null;
                updateLiveDataRegistration(4, ViewModelLoading);
                if (ViewModelLoading != null) {
                    modelLoadingGetValue = ViewModelLoading.getValue();
                }
                // the submit button is enabled while not loading
                modelLoadingGetValue = safeUnbox(!safeUnbox(modelLoadingGetValue));
            }
            if (((dirtyFlags & 0x520L) != 0)) {
                ViewModelVerifyCodeText = ((model) != (null)) ? model.getVerifyCodeText() : null;
                updateLiveDataRegistration(5, ViewModelVerifyCodeText);
                if (ViewModelVerifyCodeText != null) {
                    modelVerifyCodeTextGetValue = ViewModelVerifyCodeText.getValue();
                }
            }
            if (((dirtyFlags & 0x540L) != 0)) {
                ViewModelButtonEnabled = ((model) != (null)) ? model.getButtonEnabled() : null;
                updateLiveDataRegistration(6, ViewModelButtonEnabled);
                if (ViewModelButtonEnabled != null) {
                    modelButtonEnabledGetValue2 = ViewModelButtonEnabled.getValue();
                }
                // safeUnbox maps null to false, so the verify button stays disabled until
                // buttonEnabled holds true.
                modelButtonEnabledGetValue = safeUnbox(modelButtonEnabledGetValue2);
            }
            if (((dirtyFlags & 0x580L) != 0)) {
                ViewModelPhone = ((model) != (null)) ? model.getPhone() : null;
                updateLiveDataRegistration(7, ViewModelPhone);
                if (ViewModelPhone != null) {
                    modelPhoneValue = ViewModelPhone.getValue();
                }
            }
        }
        // This block runs only on a full pass. The inverse listeners are field initializers, so
        // they are set before the constructor's invalidateAll requests this pass.
        if ((dirtyFlags & 0x400L) != 0) {
            this.image.setOnClickListener(this.pickImageListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNumberEdit, null, null, null, accountNumberChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsCodeEdit, null, null, null, smsCodeChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardholderNameEdit, null, null, null, cardholderNameChanged);
            this.verifyCodeButton.setOnClickListener(this.requestVerifyCodeListener);
            this.submitButton.setOnClickListener(this.bindSkxxListener);
        }
        // Like every write below, this runs on its property bit, the model bit or a full pass.
        if ((dirtyFlags & 0x580L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelPhoneValue);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // Writing into an EditText fires its text watcher, which calls the inverse listener
            // below and sets the LiveData again. TextViewBindingAdapter.setText returns early when
            // the text is unchanged, which stops that round trip from repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberEdit, modelAccountNumberGetValue);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatLabelText, modelWechatLabelGetValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsCodeEdit, modelSmsCodeGetValue);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardholderNameEdit, modelCardholderNameGetValue);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            this.verifyCodeButton.setEnabled(modelButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeButton, modelVerifyCodeTextGetValue);
        }
        // Receives the inverted loading value computed above, not the raw LiveData value.
        if ((dirtyFlags & 0x510L) != 0) {
            this.submitButton.setEnabled(modelLoadingGetValue);
        }
    }
    /**
     * Copies the EditText's current text into model.getAccountNumber() and does nothing when the
     * model or that LiveData is null. setValue notifies the registered observer, so bit 0x1 is set
     * and a pass follows.
     */
    public androidx.databinding.InverseBindingListener accountNumberChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            androidx.lifecycle.MutableLiveData<String> modelAccountNumber = null;
            boolean modelJavaLangObjectNull = false;
            java.lang.String accountNumberEditGetTextToString = null;
            boolean modelAccountNumberJavaLangObjectNull = false;

            accountNumberEditGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountNumberEdit);
            // model is read at change time, so edits made before a model is set are not stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelAccountNumber = model.getAccountNumber();

                modelAccountNumberJavaLangObjectNull = (modelAccountNumber) != (null);
                if (modelAccountNumberJavaLangObjectNull) {
                    modelAccountNumber.setValue((accountNumberEditGetTextToString));
                }
            }
        }
    };
    /**
     * Same steps as accountNumberChanged, for smsCodeEdit and getSmsCode; the observer then sets
     * bit 0x2.
     */
    public androidx.databinding.InverseBindingListener smsCodeChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            androidx.lifecycle.MutableLiveData<String> modelSmsCode = null;
            boolean modelJavaLangObjectNull = false;
            java.lang.String smsCodeEditGetTextToString = null;
            boolean modelSmsCodeJavaLangObjectNull = false;

            smsCodeEditGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smsCodeEdit);
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelSmsCode = model.getSmsCode();

                modelSmsCodeJavaLangObjectNull = (modelSmsCode) != (null);
                if (modelSmsCodeJavaLangObjectNull) {
                    modelSmsCode.setValue((smsCodeEditGetTextToString));
                }
            }
        }
    };
    /**
     * Same steps for cardholderNameEdit and getCardholderName; the observer then sets bit 0x4.
     */
    public androidx.databinding.InverseBindingListener cardholderNameChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            androidx.lifecycle.MutableLiveData<String> modelCardholderName = null;
            boolean modelJavaLangObjectNull = false;
            java.lang.String cardholderNameEditGetTextToString = null;
            boolean modelCardholderNameJavaLangObjectNull = false;

            cardholderNameEditGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardholderNameEdit);
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelCardholderName = model.getCardholderName();

                modelCardholderNameJavaLangObjectNull = (modelCardholderName) != (null);
                if (modelCardholderNameJavaLangObjectNull) {
                    modelCardholderName.setValue((cardholderNameEditGetTextToString));
                }
            }
        }
    };
}
