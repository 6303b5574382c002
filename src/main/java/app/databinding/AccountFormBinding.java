/*
 * Binds a login form layout to the LoginViewModel in mPresenter, pushing six LiveData slots into
 * the views and writing the two text fields back through inverse listeners. Each change sets one
 * bit in mDirtyFlags: the onChange methods for LiveData slots reached through onFieldChange,
 * setPresenter for a new presenter, and invalidateAll for a full refresh. executeBindings takes
 * and clears those bits and touches only the views whose mask overlaps them. Clicks on eight views
 * pass through ClickHandler instances into onClick, which routes each id to a presenter action.
 * The three-argument constructor assigns every view and listener before its closing invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.viewmodel.LoginViewModel;
import callback.ClickHandler;
import client.comm.commlib.widget.LoadingMsgLayout;

public class AccountFormBinding extends EditLoadingBinding implements ClickHandler.Listener {

    /**
     * Left null, so mapBindings in the two-argument constructor gets no table of views to find by
     * resource id.
     */
    public static final SparseIntArray viewIds = null;

    // Writes text typed into inputEdit back to the presenter's password.
    public InverseBindingListener fInputEdit = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(AccountFormBinding.this.inputEdit);
            LoginViewModel presenter = AccountFormBinding.this.mPresenter;
            // With no presenter, or a presenter whose getPassword returns null, the typed text is
            // not stored and lives only in the view.
            if (presenter != null) {
                MutableLiveData<String> passwordData = presenter.getPassword();
                if (passwordData != null) {
                    // If this is the LiveData registered in slot 3, the change comes back through
                    // onFieldChange and onChangePasswordData, setting bit 8 so the next
                    // executeBindings writes the value into inputEdit.
                    passwordData.setValue(text);
                }
            }
        }
    };

    // Writes text typed into inputField back to the presenter's account.
    public InverseBindingListener fInputField = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads inputField through the static getInputField accessor; the null checks below
            // follow the same rule as fInputEdit, with getAccount in place of getPassword.
            String text = TextViewBindingAdapter.getTextString(getInputField(AccountFormBinding.this));
            LoginViewModel presenter = AccountFormBinding.this.mPresenter;
            if (presenter != null) {
                MutableLiveData<String> accountData = presenter.getAccount();
                if (accountData != null) {
                    accountData.setValue(text);
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x100 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout frameContainer;
    public final EditText inputField;
    public final Button submitButton;
    public final TextView titleText2;
    public final TextView subtitleText;
    public final FrameLayout mboundView1;
    public final AppCompatCheckBox agreeCheck;
    public final LinearLayout mboundView6;
    public final AppCompatCheckBox optInCheck;
    /**
     * Created once in the constructor and attached only on a pass where bit 0x100 is set, so a new
     * presenter does not re-attach them; each reads mPresenter when clicked.
     */
    public final View.OnClickListener titleClickListener;
    public final View.OnClickListener actionRowClickListener;
    public final View.OnClickListener secondaryClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener subtitleClickListener;
    public final View.OnClickListener cardClickListener;
    public final View.OnClickListener clearClickListener;

    /**
     * Gathers the layout's 14 bound views into an array and passes it to the three-argument
     * constructor, which reads them by fixed index.
     */
    public AccountFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    /**
     * Static accessor for inputField, used by fInputField's onChange.
     */
    public static EditText getInputField(AccountFormBinding binding) {
        return binding.inputField;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 85 is the presenter's variable id, the same value setPresenter passes to
        // notifyPropertyChanged; any other id returns false to report it as not handled.
        if (85 == variableId) {
            setPresenter((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(LoginViewModel presenter) {
        mPresenter = presenter;
        synchronized (this) {
            // Bit 0x40 is in every LiveData mask of executeBindings (0x141 to 0x160), so a new
            // presenter makes all six slots re-read and re-register against its LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(85);
        // requestRebind only schedules the bind; bits OR-ed in by setters before it runs are all
        // handled in one executeBindings pass.
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: 0x100 is part of every mask in executeBindings, so this
            // one bit refreshes all views and attaches the listeners and text watchers.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Handler for slot 0, the account LiveData. Only fieldId 0 sets a bit and returns true; any
     * other fieldId returns false and no rebind is requested.
     */
    public final boolean onChangeNameData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 handler, the privacy-agreed LiveData; bit 0x20 drives optInCheck.
     */
    public final boolean onChangeFlagData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 handler, the remember-password LiveData; bit 0x10 drives agreeCheck.
     */
    public final boolean onChangeRememberData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 handler; bit 2 refreshes the enabled state of submitButton and titleText2.
     */
    public final boolean onChangeLoadingData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 handler; bit 4 refreshes loadingLayout's visibility. Slots 1 and 2 are both
     * registered to what getLoading returns.
     */
    public final boolean onChangeLoadingVisibilityData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 handler; bit 8 refreshes inputEdit's text.
     */
    public final boolean onChangePasswordData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Receives the id each ClickHandler was built with in the constructor. Every case reads
     * mPresenter at click time and does nothing if it is null; ids outside 1 to 8 are ignored.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                {
                    LoginViewModel presenter = mPresenter;
                    if (presenter != null) {
                        presenter.clearAccount();
                    }
                    break;
                }
            case 2:
                {
                    LoginViewModel presenter = mPresenter;
                    if (presenter != null) {
                        presenter.toggleRememberPassword();
                    }
                    break;
                }
            case 3:
                {
                    LoginViewModel presenter = mPresenter;
                    if (presenter != null) {
                        presenter.togglePrivacyAgreed();
                    }
                    break;
                }
            case 4:
                {
                    LoginViewModel presenter = mPresenter;
                    if (presenter != null) {
                        presenter.openUserAgreement();
                    }
                    break;
                }
            case 5:
                {
                    LoginViewModel presenter = mPresenter;
                    if (presenter != null) {
                        presenter.openPrivacyPolicy();
                    }
                    break;
                }
            case 6:
                {
                    LoginViewModel presenter = mPresenter;
                    if (presenter != null) {
                        presenter.login();
                    }
                    break;
                }
            case 7:
                {
                    LoginViewModel presenter = mPresenter;
                    if (presenter != null) {
                        presenter.openRegister();
                    }
                    break;
                }
            case 8:
                {
                    LoginViewModel presenter = mPresenter;
                    if (presenter != null) {
                        presenter.openForgetPassword();
                    }
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so a change arriving while the views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel presenter = mPresenter;
        String accountText;
        boolean buttonsEnabled;
        int loadingVisibility;
        String passwordText;
        boolean rememberChecked;
        boolean agreedChecked;
        // 0x17f covers bits 0 to 6 plus 0x100. When none is set no LiveData is read, and the
        // defaults in the else branch are never written because every view update below tests a
        // mask inside 0x17f.
        if ((0x17fL & dirtyFlags) != 0L) {
            // 0x141 is the account bit 1, presenter bit 0x40 and full-refresh bit 0x100. Example:
            // a new presenter leaves flags 0x40, and 0x40 & 0x141 = 0x40, so this block runs; a
            // password-only change leaves 8, which misses it.
            if ((dirtyFlags & 0x141L) != 0L) {
                LiveData<?> data;
                if (presenter != null) {
                    data = presenter.getAccount();
                } else {
                    data = null;
                }
                // Ties slot 0 to the LiveData just read, so its later changes return through
                // onFieldChange with localFieldId 0; with no presenter the slot gets null.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    accountText = (String) data.getValue();
                } else {
                    accountText = null;
                }
            } else {
                accountText = null;
            }
            if ((dirtyFlags & 0x142L) != 0L) {
                LiveData<?> data;
                if (presenter != null) {
                    data = presenter.getLoading();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a null Boolean into false, so a loading value of null or false
                // gives buttonsEnabled true, and true gives false.
                buttonsEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null));
            } else {
                buttonsEnabled = false;
            }
            long visibilityDirty = dirtyFlags & 0x144L;
            if (visibilityDirty != 0L) {
                LiveData<?> data;
                if (presenter != null) {
                    data = presenter.getLoading();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                boolean loading = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (visibilityDirty != 0L) {
                    dirtyFlags |= loading ? 1024L : 512L;
                }
                // Example: loading true gives 0 (View.VISIBLE); false or null gives 8 (View.GONE).
                if (!loading) {
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x148L) != 0L) {
                LiveData<?> data;
                if (presenter != null) {
                    data = presenter.getPassword();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    passwordText = (String) data.getValue();
                } else {
                    passwordText = null;
                }
            } else {
                passwordText = null;
            }
            if ((dirtyFlags & 0x150L) != 0L) {
                LiveData<?> data;
                if (presenter != null) {
                    data = presenter.getRememberPassword();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                // This value is applied to agreeCheck further down, while the privacy-agreed value
                // goes to optInCheck.
                rememberChecked = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                rememberChecked = false;
            }
            if ((dirtyFlags & 0x160L) != 0L) {
                LiveData<?> data;
                if (presenter != null) {
                    data = presenter.getPrivacyAgreed();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                agreedChecked = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                agreedChecked = false;
            }
        } else {
            accountText = null;
            passwordText = null;
            agreedChecked = false;
            buttonsEnabled = false;
            loadingVisibility = 0;
            rememberChecked = false;
        }
        // Runs only on a full refresh. iconImage gets id 1 (clearAccount), titleText2 id 7 and so
        // on per the constructor; the text watchers route edits into fInputEdit and fInputField.
        if ((dirtyFlags & 0x100L) != 0L) {
            iconImage.setOnClickListener(backClickListener);
            TextViewBindingAdapter.setTextWatcher(inputEdit, null, null, null, fInputEdit);
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, fInputField);
            submitButton.setOnClickListener(submitClickListener);
            titleText2.setOnClickListener(titleClickListener);
            subtitleText.setOnClickListener(subtitleClickListener);
            mboundView1.setOnClickListener(cardClickListener);
            mboundView6.setOnClickListener(actionRowClickListener);
            titleText.setOnClickListener(secondaryClickListener);
            actionText.setOnClickListener(clearClickListener);
        }
        // Uses the same mask that loaded passwordText, so a text is written only on a pass that
        // also read it.
        if ((dirtyFlags & 0x148L) != 0L) {
            TextViewBindingAdapter.setText(inputEdit, passwordText);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            loadingLayout.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            TextViewBindingAdapter.setText(inputField, accountText);
        }
        // Both views are disabled while loading is true, so their clicks, login for submitButton
        // and openRegister for titleText2, do not fire meanwhile.
        if ((0x142L & dirtyFlags) != 0L) {
            submitButton.setEnabled(buttonsEnabled);
            titleText2.setEnabled(buttonsEnabled);
        }
        if ((0x150L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(agreeCheck, rememberChecked);
        }
        if ((dirtyFlags & 0x160L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(optInCheck, agreedChecked);
        }
    }

    /**
     * True while any bit remains, including the 0x100 set during construction until the first
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Dispatches by the slot number given to updateLiveDataRegistration in executeBindings: 0
     * account, 1 and 2 loading, 3 password, 4 remember-password, 5 privacy-agreed; other slots
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            return onChangeFlagData((MutableLiveData<?>) object, fieldId);
                        }
                        return onChangeRememberData((MutableLiveData<?>) object, fieldId);
                    }
                    return onChangePasswordData((MutableLiveData<?>) object, fieldId);
                }
                return onChangeLoadingVisibilityData((MutableLiveData<?>) object, fieldId);
            }
            return onChangeLoadingData((MutableLiveData<?>) object, fieldId);
        }
        return onChangeNameData((MutableLiveData<?>) object, fieldId);
    }

    /**
     * Passes 6, the number of LiveData slots used above, and the views at indexes 2, 3, 13, 9 and
     * 8 to the superclass; the rest are kept here, with index 0 the root FrameLayout.
     */
    public AccountFormBinding(DataBindingComponent bindingComponent, View root, Object[] viewsView) {
        super(bindingComponent, root, 6, (ImageView) viewsView[2], (EditText) viewsView[3], (LoadingMsgLayout) viewsView[13],
                (TextView) viewsView[9], (TextView) viewsView[8]);
        iconImage.setTag(null);
        inputEdit.setTag(null);
        loadingLayout.setTag(null);
        frameContainer = (FrameLayout) viewsView[0];
        frameContainer.setTag(null);
        inputField = (EditText) viewsView[1];
        inputField.setTag(null);
        submitButton = (Button) viewsView[10];
        submitButton.setTag(null);
        titleText2 = (TextView) viewsView[11];
        titleText2.setTag(null);
        subtitleText = (TextView) viewsView[12];
        subtitleText.setTag(null);
        mboundView1 = (FrameLayout) viewsView[4];
        mboundView1.setTag(null);
        agreeCheck = (AppCompatCheckBox) viewsView[5];
        agreeCheck.setTag(null);
        mboundView6 = (LinearLayout) viewsView[6];
        mboundView6.setTag(null);
        optInCheck = (AppCompatCheckBox) viewsView[7];
        optInCheck.setTag(null);
        titleText.setTag(null);
        actionText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Each number must match a case in onClick: 1 clearAccount, 2 toggleRememberPassword, 3
        // togglePrivacyAgreed, 4 openUserAgreement, 5 openPrivacyPolicy, 6 login, 7 openRegister,
        // 8 openForgetPassword.
        titleClickListener = new ClickHandler(this, 7);
        actionRowClickListener = new ClickHandler(this, 3);
        secondaryClickListener = new ClickHandler(this, 5);
        backClickListener = new ClickHandler(this, 1);
        submitClickListener = new ClickHandler(this, 6);
        subtitleClickListener = new ClickHandler(this, 8);
        cardClickListener = new ClickHandler(this, 2);
        clearClickListener = new ClickHandler(this, 4);
        // Called last, after every final field is assigned, because the bind it requests reads all
        // views and listeners.
        invalidateAll();
    }
}
