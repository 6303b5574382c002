/*
 * Binds a registration form to a RegisterViewModel and a RegisterActivity through Android data
 * binding. Thirteen observer slots watch view-model LiveData, and a change in slot n sets bit 1<<n
 * of dirtyFlags. setViewModel, setActivity and invalidateAll add 0x2000, 0x4000 and 0x8000, and
 * each path asks for a rebind, which ends in executeBindings(). That method clears the flags and
 * pushes only the values whose masks meet them. Six InverseBindingListeners copy typed text back
 * into view-model LiveData, and seven ClickHandlers route clicks through onClick(int, View). Both
 * directions read viewModel and activity when they fire, so either can be replaced after the
 * listeners are attached.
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

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickHandler;
import app.viewmodel.RegisterViewModel;
import client.comm.baoding.ui.RegisterActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

public class RegisterBinding2 extends RegisterBinding implements ClickHandler.Listener {
    /**
     * Bit layout: 0x1 to 0x1000 are observer slots 0 to 12, 0x2000 is the view model, 0x4000 the
     * activity and 0x8000 a full invalidation. The initial -1 marks every bit until the
     * constructor's invalidateAll() replaces it with 0x8000. Reads and writes are made under
     * synchronized(this), because observers and setters may mark bits while a binding pass runs.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootFrame;
    /**
     * Writes firstEditText's text back to the repeat password, which is the value executeBindings() shows in
     * that field. The edit is dropped while the view model or that LiveData is null.
     */
    public InverseBindingListener headerTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String valueNew = TextViewBindingAdapter.getTextString(firstEditText);
            RegisterViewModel registerViewModel = viewModel;
            if ((registerViewModel != null)) {
                MutableLiveData<String> repeatPassword = registerViewModel.getConfirmPassword();
                if ((repeatPassword != null)) {
                    repeatPassword.setValue(valueNew);
                }
            }
        }
    };
    /**
     * secondEditText's text goes to the password, the value executeBindings() shows there, and is dropped the
     * same way when either is null.
     */
    public InverseBindingListener footerTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String valueNew = TextViewBindingAdapter.getTextString(secondEditText);
            RegisterViewModel registerViewModel = viewModel;
            if ((registerViewModel != null)) {
                MutableLiveData<String> password = registerViewModel.getPassword();
                if ((password != null)) {
                    password.setValue(valueNew);
                }
            }
        }
    };
    /**
     * phoneEdit's text goes into getPhone(), which is the LiveData in slot 12 and the value
     * executeBindings() writes back into phoneEdit. The edit is dropped while the view model or
     * that LiveData is null.
     */
    public InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String valueNew = TextViewBindingAdapter.getTextString(phoneEdit);
            RegisterViewModel registerViewModel = viewModel;
            if ((registerViewModel != null)) {
                MutableLiveData<String> phone = registerViewModel.getPhone();
                if ((phone != null)) {
                    phone.setValue(valueNew);
                }
            }
        }
    };
    /**
     * codeEdit's text goes into getSmsCode(), the LiveData in slot 10. It is dropped the same way
     * when either is null.
     */
    public InverseBindingListener codeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String valueNew = TextViewBindingAdapter.getTextString(codeEdit);
            RegisterViewModel registerViewModel = viewModel;
            if ((registerViewModel != null)) {
                MutableLiveData<String> code = registerViewModel.getSmsCode();
                if ((code != null)) {
                    code.setValue(valueNew);
                }
            }
        }
    };
    /**
     * nicknameEdit's text goes into getAccount(), the LiveData in slot 2 that executeBindings()
     * shows in nicknameEdit.
     */
    public InverseBindingListener nicknameTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String valueNew = TextViewBindingAdapter.getTextString(nicknameEdit);
            RegisterViewModel registerViewModel = viewModel;
            if ((registerViewModel != null)) {
                MutableLiveData<String> nickname = registerViewModel.getAccount();
                if ((nickname != null)) {
                    nickname.setValue(valueNew);
                }
            }
        }
    };
    /**
     * confirmEdit's text goes into getIdNumber(), the LiveData in slot 8 that executeBindings()
     * shows in confirmEdit.
     */
    public InverseBindingListener confirmTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String valueNew = TextViewBindingAdapter.getTextString(confirmEdit);
            RegisterViewModel registerViewModel = viewModel;
            if ((registerViewModel != null)) {
                MutableLiveData<String> confirmText = registerViewModel.getIdNumber();
                if ((confirmText != null)) {
                    confirmText.setValue(valueNew);
                }
            }
        }
    };
    /**
     * Wired in executeBindings() to onServiceClick, click id 7, and enabled from slot 6.
     */
    public final Button loginButton;
    /**
     * Wired to onLoginClick, click id 4. Its enabled state comes from slot 1 and its text from
     * slot 0.
     */
    public final Button submitButton;
    /**
     * The ids given to each ClickHandler below match the cases in onClick(int, View), not the
     * field names. For example, this handler carries id 4, which calls sendCode().
     */
    public final View.OnClickListener onLoginClick;
    public final View.OnClickListener onBackClick;
    public final View.OnClickListener onAgreementClick;
    public final View.OnClickListener onSendCodeClick;
    public final View.OnClickListener onRegisterTipClick;
    public final View.OnClickListener onClearClick;
    public final EditText nicknameEdit;
    public final View.OnClickListener onServiceClick;
    public final AppCompatCheckBox rememberCheckBox;
    public final EditText confirmEdit;
    public final EditText phoneEdit;
    public final EditText codeEdit;
    public final FrameLayout passwordToggleFrame;
    public final FrameLayout clearFrame;
    public final AppCompatCheckBox showPasswordCheckBox;
    public final LinearLayout agreementLayout;
    public final CheckBox agreeCheckBox;
    public final TextView hintText;
    /**
     * Left null, so mapBindings locates all eighteen views through their binding tags rather than
     * through resource ids.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Maps the inflated tree into an 18-element array, indices 0 to 17, which the three-argument
     * constructor casts by position.
     */
    public RegisterBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18,
                null, sViewsWithIds));
    }

    /**
     * Indices 1, 4, 7 and 17 go to the superclass as imageView, firstEditText, secondEditText and
     * loadingLayout. The rest are cast here, and a layout whose views do not match these types
     * throws ClassCastException.
     */
    public RegisterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of observed LiveData slots. It must match the cases in onFieldChange and
        // the registrations in executeBindings().
        super(bindingComponent, root, 13
                , (ImageView) bindings[1]
                , (EditText) bindings[4]
                , (EditText) bindings[7]
                , (LoadingMsgLayout) bindings[17]
        );
        // Each mapped view's tag is cleared once it is captured, since the binding now holds the
        // view directly.
        this.imageView.setTag(null);
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.loadingLayout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.phoneEdit = (EditText) bindings[10];
        this.phoneEdit.setTag(null);
        this.codeEdit = (EditText) bindings[11];
        this.codeEdit.setTag(null);
        this.submitButton = (Button) bindings[12];
        this.submitButton.setTag(null);
        this.agreementLayout = (LinearLayout) bindings[13];
        this.agreementLayout.setTag(null);
        this.agreeCheckBox = (CheckBox) bindings[14];
        this.agreeCheckBox.setTag(null);
        this.hintText = (TextView) bindings[15];
        this.hintText.setTag(null);
        this.loginButton = (Button) bindings[16];
        this.loginButton.setTag(null);
        this.nicknameEdit = (EditText) bindings[2];
        this.nicknameEdit.setTag(null);
        this.confirmEdit = (EditText) bindings[3];
        this.confirmEdit.setTag(null);
        this.passwordToggleFrame = (FrameLayout) bindings[5];
        this.passwordToggleFrame.setTag(null);
        this.showPasswordCheckBox = (AppCompatCheckBox) bindings[6];
        this.showPasswordCheckBox.setTag(null);
        this.clearFrame = (FrameLayout) bindings[8];
        this.clearFrame.setTag(null);
        this.rememberCheckBox = (AppCompatCheckBox) bindings[9];
        this.rememberCheckBox.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // listeners
        onLoginClick = new ClickHandler(this, 4);
        // listeners
        onBackClick = new ClickHandler(this, 1);
        // listeners
        onAgreementClick = new ClickHandler(this, 5);
        // listeners
        onSendCodeClick = new ClickHandler(this, 2);
        // listeners
        onRegisterTipClick = new ClickHandler(this, 6);
        // listeners
        onClearClick = new ClickHandler(this, 3);
        // listeners
        onServiceClick = new ClickHandler(this, 7);
        // Forces the first pass of executeBindings() to attach every listener and push every value.
        invalidateAll();
    }

    /**
     * This replaces the flags instead of OR-ing into them, so pending bits collapse into 0x8000.
     * That bit alone passes every update mask in executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32768L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports only this binding's own dirty bits; any set bit, including the 0x4000 that
        // setActivity adds, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings(), and slot n sets bit
     * 1<<n. The cases, the bit values and the registrations must move together. Only fieldId 0
     * counts as a change; any other fieldId or an unknown slot returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHintState((MutableLiveData) object, fieldId);
            case 1:
                return onChangePhoneState((MutableLiveData) object, fieldId);
            case 2:
                return onChangeCounterState((MutableLiveData) object, fieldId);
            case 3:
                return onChangeSendState((MutableLiveData) object, fieldId);
            case 4:
                return onChangeTipPrompt((MutableLiveData) object, fieldId);
            case 5:
                return onChangeAgreeState((MutableLiveData) object, fieldId);
            // Slots 6 and 7 both observe getLoading(). A single loading change therefore marks
            // 0x40 and 0x80, which refresh loginButton's enabled state and loadingLayout's
            // visibility in the same pass.
            case 6:
                return onChangeTipState((MutableLiveData) object, fieldId);
            case 7:
                return onChangeClearState((MutableLiveData) object, fieldId);
            case 8:
                return onChangeConfirmText((MutableLiveData) object, fieldId);
            case 9:
                return onChangeNicknameState((MutableLiveData) object, fieldId);
            case 10:
                return onChangeConfirmState((MutableLiveData) object, fieldId);
            case 11:
                return onChangeLoadingState((MutableLiveData) object, fieldId);
            case 12:
                return onChangeSubmitState((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds the code button text registered in executeBindings(), and it is marked dirty only for fieldId
     * 0.
     */
    public final boolean onChangeHintState(MutableLiveData ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds getCodeButtonEnabled(), and bit 0x2 drives submitButton's enabled state.
     */
    public final boolean onChangePhoneState(MutableLiveData ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds getAccount(); bit 0x4 refreshes nicknameEdit.
     */
    public final boolean onChangeCounterState(MutableLiveData ViewModelCounter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds getValidityMode(); bit 0x8 refreshes agreeCheckBox.
     */
    public final boolean onChangeSendState(MutableLiveData ViewModelSend, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds getPassword(); bit 0x10 refreshes secondEditText.
     */
    public final boolean onChangeTipPrompt(MutableLiveData ViewModelTipPrompt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds getPasswordVisible(); bit 0x20 refreshes showPasswordCheckBox.
     */
    public final boolean onChangeAgreeState(MutableLiveData ViewModelAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds getLoading(); bit 0x40 refreshes loginButton's enabled state.
     */
    public final boolean onChangeTipState(MutableLiveData ViewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 also holds getLoading(); bit 0x80 refreshes loadingLayout's visibility.
     */
    public final boolean onChangeClearState(MutableLiveData ViewModelClear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds getIdNumber(); bit 0x100 refreshes confirmEdit.
     */
    public final boolean onChangeConfirmText(MutableLiveData ViewModelConfirmText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds getConfirmPassword(); bit 0x200 refreshes firstEditText.
     */
    public final boolean onChangeNicknameState(MutableLiveData ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds getSmsCode(); bit 0x400 refreshes codeEdit.
     */
    public final boolean onChangeConfirmState(MutableLiveData ViewModelConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds getProtocolChecked(); bit 0x800 refreshes rememberCheckBox.
     */
    public final boolean onChangeLoadingState(MutableLiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds getPhone(); bit 0x1000 refreshes phoneEdit, and its masks use 0xb000 because
     * this bit lies inside 0xa000's range.
     */
    public final boolean onChangeSubmitState(MutableLiveData ViewModelSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only sets 0x4000, which no update mask in executeBindings() includes, so a new activity redraws nothing.
     * Click handlers read this.activity at the moment of the click.
     */
    @Override
    public void setActivity(RegisterActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        // 43 is the same variable id that setVariable maps to the activity.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * 0x2000 is in every value mask in executeBindings(), so a new view model re-reads and re-registers all
     * thirteen slots. Listeners are not reattached because they read viewModel at click time.
     */
    @Override
    public void setViewModel(RegisterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        // 85 is the same variable id that setVariable maps to the view model.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The cast runs before the setter, so an object of the wrong type throws
        // ClassCastException. A null passes through and clears the variable, while an unknown id
        // returns false and changes nothing.
        if (43 == variableId) {
            setActivity((RegisterActivity) variable);
        } else if (85 == variableId) {
            setViewModel((RegisterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Ids as wired in executeBindings(): 1 on imageView finishes the activity and 2 on passwordToggleFrame
     * toggles password visibility. 3 on clearFrame toggles repeat-password visibility, 4 on
     * submitButton sends the code and 5 on agreementLayout toggles the agreement. 6 on hintText
     * calls the activity and 7 on loginButton registers. Each id does nothing while its target is
     * null, and unknown ids are ignored.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                Activity activity = this.activity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                RegisterViewModel registerViewModel = viewModel;
                if (registerViewModel != null) {
                    registerViewModel.togglePasswordVisible();
                }
                break;
            }
            case 3: {
                RegisterViewModel registerViewModel = viewModel;
                if (registerViewModel != null) {
                    registerViewModel.toggleProtocolChecked();
                }
                break;
            }
            case 4: {
                RegisterViewModel registerViewModel = viewModel;
                if (registerViewModel != null) {
                    registerViewModel.sendCode();
                }
                break;
            }
            case 5: {
                RegisterViewModel registerViewModel = viewModel;
                if (registerViewModel != null) {
                    registerViewModel.toggleValidityMode();
                }
                break;
            }
            case 6: {
                RegisterActivity activity = this.activity;
                if (activity != null) {
                    activity.onHintClick();
                }
                break;
            }
            case 7: {
                RegisterViewModel registerViewModel = viewModel;
                if (registerViewModel != null) {
                    registerViewModel.register();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock before any work. A change that arrives
        // during the pass then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // viewModel is read once so that every slot in this pass comes from the same instance even
        // if setViewModel runs meanwhile.
        RegisterViewModel registerViewModel = this.viewModel;
        String codeButtonText;
        boolean agreementChecked;
        String passwordValue;
        boolean registerEnabled;
        String codeValue;
        String phoneValue;
        String repeatPasswordValue;
        String nicknameValue;
        boolean codeButtonEnabled;
        int loadingVisibility;
        boolean repeatPasswordVisible;
        boolean passwordVisible;
        String confirmValue;
        // 0xbfff is every bit below 0x10000 except 0x4000. A pass triggered only by setActivity,
        // flags 0x4000, skips all reads and, since 0x8000 is also clear, sets nothing.
        if ((0xbfffL & dirtyFlags) != 0L) {
            // Each block follows one pattern: the slot bit plus 0xa000, the view model and full
            // invalidation bits, decides whether to refetch that LiveData, re-register it in its
            // slot and read its current value.
            if ((dirtyFlags & 0xa001L) != 0L) {
                LiveData data;
                if (registerViewModel != null) {
                    data = registerViewModel.getCodeButtonText();
                } else {
                    data = null;
                }
                // Passing the new LiveData, or null when there is no view model, moves this slot's
                // observer to it. Without this, a replaced view model's LiveData would keep
                // driving the view.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    codeButtonText = (String) data.getValue();
                } else {
                    codeButtonText = null;
                }
            } else {
                codeButtonText = null;
            }
            if ((dirtyFlags & 0xa002L) != 0L) {
                LiveData data;
                if (registerViewModel != null) {
                    data = registerViewModel.getCodeButtonEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a null value or a null LiveData into false, so the code button
                // starts disabled until a true value arrives.
                codeButtonEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                codeButtonEnabled = false;
            }
            if ((dirtyFlags & 0xa004L) != 0L) {
                LiveData data;
                if (registerViewModel != null) {
                    data = registerViewModel.getAccount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    nicknameValue = (String) data.getValue();
                } else {
                    nicknameValue = null;
                }
            } else {
                nicknameValue = null;
            }
            if ((dirtyFlags & 0xa008L) != 0L) {
                LiveData data;
                if (registerViewModel != null) {
                    data = registerViewModel.getValidityMode();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                // the agreement box is checked only for state 1
                if (ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null) == 1) {
                    // With a null LiveData or a null value, safeUnbox gives 0, so the box stays
                    // unchecked. A value of 2 is also unchecked.
                    agreementChecked = true;
                } else {
                    agreementChecked = false;
                }
            } else {
                agreementChecked = false;
            }
            if ((dirtyFlags & 0xa010L) != 0L) {
                LiveData data;
                if (registerViewModel != null) {
                    data = registerViewModel.getPassword();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                if (data != null) {
                    passwordValue = (String) data.getValue();
                } else {
                    passwordValue = null;
                }
            } else {
                passwordValue = null;
            }
            if ((dirtyFlags & 0xa020L) != 0L) {
                LiveData data;
                if (registerViewModel != null) {
                    data = registerViewModel.getPasswordVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                passwordVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                passwordVisible = false;
            }
            if ((dirtyFlags & 0xa040L) != 0L) {
                LiveData data;
                if (registerViewModel != null) {
                    data = registerViewModel.getLoading();
                } else {
                    data = null;
                }
                // With no view model the LiveData is null, so loading unboxes to false and its
                // negation leaves the login button enabled. A value of true disables it.
                updateLiveDataRegistration(6, data);
                // the register button is disabled while loading
                registerEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null));
            } else {
                registerEnabled = false;
            }
            // This is the second registration of getLoading(), kept in its own slot 7 and used for
            // loadingLayout's visibility.
            long loadingFlag = dirtyFlags & 0xa080L;
            if (loadingFlag != 0L) {
                LiveData data;
                if (registerViewModel != null) {
                    data = registerViewModel.getLoading();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                boolean loading = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (loadingFlag != 0L) {
                    dirtyFlags |= loading ? 131072L : 65536L;
                }
                // the loading layout is gone while not loading
                if (!loading) {
                    // 8 and 0 are View.GONE and View.VISIBLE; for example, loading true gives 0,
                    // which shows loadingLayout.
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                // This default is never applied, because the visibility setter below uses the same
                // 0xa080 mask as this read.
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0xa100L) != 0L) {
                LiveData data;
                if (registerViewModel != null) {
                    data = registerViewModel.getIdNumber();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    confirmValue = (String) data.getValue();
                } else {
                    confirmValue = null;
                }
            } else {
                confirmValue = null;
            }
            if ((dirtyFlags & 0xa200L) != 0L) {
                LiveData data;
                if (registerViewModel != null) {
                    data = registerViewModel.getConfirmPassword();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    repeatPasswordValue = (String) data.getValue();
                } else {
                    repeatPasswordValue = null;
                }
            } else {
                repeatPasswordValue = null;
            }
            if ((dirtyFlags & 0xa400L) != 0L) {
                LiveData data;
                if (registerViewModel != null) {
                    data = registerViewModel.getSmsCode();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    codeValue = (String) data.getValue();
                } else {
                    codeValue = null;
                }
            } else {
                codeValue = null;
            }
            if ((dirtyFlags & 0xa800L) != 0L) {
                LiveData data;
                if (registerViewModel != null) {
                    data = registerViewModel.getProtocolChecked();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                // getProtocolChecked() feeds rememberCheckBox's checked state. Its LiveData is
                // changed by click id 3 on clearFrame.
                repeatPasswordVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                repeatPasswordVisible = false;
            }
            // Slot 12's mask is 0xb000, which is 0x1000 plus 0xa000.
            if ((dirtyFlags & 0xb000L) != 0L) {
                LiveData data;
                if (registerViewModel != null) {
                    data = registerViewModel.getPhone();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    phoneValue = (String) data.getValue();
                } else {
                    phoneValue = null;
                }
            } else {
                phoneValue = null;
            }
        } else {
            // Only 0x4000 or no bits are set here. These defaults are never applied, because each
            // setter below tests a mask inside 0xbfff.
            phoneValue = null;
            repeatPasswordValue = null;
            codeValue = null;
            codeButtonText = null;
            passwordValue = null;
            loadingVisibility = 0;
            codeButtonEnabled = false;
            agreementChecked = false;
            passwordVisible = false;
            repeatPasswordVisible = false;
            nicknameValue = null;
            registerEnabled = false;
            confirmValue = null;
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers. They
        // are final and read viewModel or activity when fired, so a new view model or activity
        // does not need them reattached.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.imageView.setOnClickListener(onBackClick);
            // Only an after-change callback is installed, so each keystroke runs
            // headerTextListener.onChange() and writes the repeat-password LiveData.
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, headerTextListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, footerTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeTextListener);
            this.submitButton.setOnClickListener(onLoginClick);
            this.agreementLayout.setOnClickListener(onAgreementClick);
            this.hintText.setOnClickListener(onRegisterTipClick);
            this.loginButton.setOnClickListener(onServiceClick);
            TextViewBindingAdapter.setTextWatcher(this.nicknameEdit, null, null, null, nicknameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmEdit, null, null, null, confirmTextListener);
            // passwordToggleFrame gets click id 2, which calls togglePasswordVisible(), and
            // clearFrame gets id 3.
            this.passwordToggleFrame.setOnClickListener(onSendCodeClick);
            this.clearFrame.setOnClickListener(onClearClick);
        }
        if ((dirtyFlags & 0xa200L) != 0L) {
            // Each setter uses the same mask as its read block, so it never applies a default.
            // TextViewBindingAdapter.setText skips unchanged content, which keeps a value that the
            // inverse listener just wrote from being set back into the field.
            TextViewBindingAdapter.setText(this.firstEditText, repeatPasswordValue);
        }
        if ((dirtyFlags & 0xa010L) != 0L) {
            TextViewBindingAdapter.setText(this.secondEditText, passwordValue);
        }
        if ((dirtyFlags & 0xa080L) != 0L) {
            this.loadingLayout.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xb000L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneEdit, phoneValue);
        }
        if ((dirtyFlags & 0xa400L) != 0L) {
            TextViewBindingAdapter.setText(this.codeEdit, codeValue);
        }
        if ((dirtyFlags & 0xa002L) != 0L) {
            // submitButton takes both its enabled state (slot 1) and its text (slot 0) from the
            // code-button LiveData.
            this.submitButton.setEnabled(codeButtonEnabled);
        }
        if ((dirtyFlags & 0xa001L) != 0L) {
            TextViewBindingAdapter.setText(this.submitButton, codeButtonText);
        }
        if ((dirtyFlags & 0xa008L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, agreementChecked);
        }
        if ((0xa040L & dirtyFlags) != 0L) {
            // loginButton follows slot 6: enabled whenever loading is false or null.
            this.loginButton.setEnabled(registerEnabled);
        }
        if ((dirtyFlags & 0xa004L) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameEdit, nicknameValue);
        }
        if ((0xa100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.confirmEdit, confirmValue);
        }
        if ((0xa020L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.showPasswordCheckBox, passwordVisible);
        }
        if ((dirtyFlags & 0xa800L) != 0L) {
            // rememberCheckBox mirrors getProtocolChecked(); a null value unchecks it.
            CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, repeatPasswordVisible);
        }
    }
}
