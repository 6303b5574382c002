/*
 * Binds a bank-card form to a view model of LiveData fields in both directions. Five text widgets
 * push their text into view-model LiveData through inverse listeners. Eight LiveData slots feed
 * text, visibility and the enabled state back into the views. A LiveData change reaches
 * onFieldChange, which sets that slot's dirty bit. executeBindings then takes the bits and
 * re-reads only the matching LiveData. Clicks go to the activity for back and bank-type picking,
 * and to the view model for submitting; both are read at click time.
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

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.ui.CreateBank3Activity;
import client.comm.commlib.widget.LoadingMsgLayout;
import app.viewmodel.BankCardBindViewModel;

public class CreateBankBinding extends CreateBank3Binding implements ClickHandler.Listener {

    public static final SparseIntArray sViewIdMap;
    static {
        // A null map means no view is looked up by id. Every one of the 15 views is found through
        // its binding tag.
        sViewIdMap = null;
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener nameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tmpValidThru = TextViewBindingAdapter.getTextString(nameEdit);
            BankCardBindViewModel viewModel = CreateBankBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelValidThru = viewModel.getValidThru();
                if (viewModelValidThru != null) {
                    viewModelValidThru.setValue(tmpValidThru);
                }
            }
        }
    };
    /**
     * Same pattern: numberEdit's text goes into the view model's cvv, which slot 4 observes.
     */
    public InverseBindingListener numberChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tmpCvv = TextViewBindingAdapter.getTextString(numberEdit);
            BankCardBindViewModel viewModel = CreateBankBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCvv = viewModel.getCvv();
                if (viewModelCvv != null) {
                    viewModelCvv.setValue(tmpCvv);
                }
            }
        }
    };
    /**
     * branchEdit's text goes into the view model's phone, which slot 0 observes.
     */
    public InverseBindingListener branchChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tmpPhone = TextViewBindingAdapter.getTextString(branchEdit);
            BankCardBindViewModel viewModel = CreateBankBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(tmpPhone);
                }
            }
        }
    };
    /**
     * errorText gets a text watcher like the edit fields, and its text goes into idNumber, which
     * slot 3 observes.
     */
    public InverseBindingListener errorChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tmpIdNumber = TextViewBindingAdapter.getTextString(errorText);
            BankCardBindViewModel viewModel = CreateBankBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelIdNumber = viewModel.getIdNumber();
                if (viewModelIdNumber != null) {
                    viewModelIdNumber.setValue(tmpIdNumber);
                }
            }
        }
    };
    /**
     * cardEdit's text goes into cardNumber, which slot 6 observes.
     */
    public InverseBindingListener cardChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tmpCardNumber = TextViewBindingAdapter.getTextString(cardEdit);
            BankCardBindViewModel viewModel = CreateBankBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCardNumber = viewModel.getCardNumber();
                if (viewModelCardNumber != null) {
                    viewModelCardNumber.setValue(tmpCardNumber);
                }
            }
        }
    };
    /**
     * Dirty bits 0x1 to 0x80 are LiveData slots 0 to 7, in onFieldChange order. 0x100 is the view
     * model, 0x200 the activity, 0x400 the bank name and 0x800 a full invalidation. Bits from
     * 0x1000 up are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout contentFrame;
    public final EditText nameEdit;
    public final EditText numberEdit;
    public final Button submitButton;
    public final LoadingMsgLayout loadingLayout;
    public final TextView bankNameText;
    public final EditText branchEdit;
    public final TextView labelText;
    public final View dividerView;
    public final LinearLayout bankPanel;
    public final TextView errorText;
    public final EditText cardEdit;
    // listeners
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener bankTypeClickListener;

    public CreateBankBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array, slots 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIdMap));
    }
    public CreateBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed slots. It matches ids 0 to 7 passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[10]
            , (AppCompatSpinner) bindings[5]
            );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        this.nameEdit = (EditText) bindings[11];
        this.nameEdit.setTag(null);
        this.numberEdit = (EditText) bindings[12];
        this.numberEdit.setTag(null);
        this.submitButton = (Button) bindings[13];
        this.submitButton.setTag(null);
        this.loadingLayout = (LoadingMsgLayout) bindings[14];
        this.loadingLayout.setTag(null);
        this.bankNameText = (TextView) bindings[2];
        this.bankNameText.setTag(null);
        this.branchEdit = (EditText) bindings[3];
        this.branchEdit.setTag(null);
        this.labelText = (TextView) bindings[4];
        this.labelText.setTag(null);
        this.dividerView = (View) bindings[6];
        this.dividerView.setTag(null);
        this.bankPanel = (LinearLayout) bindings[7];
        this.bankPanel.setTag(null);
        this.errorText = (TextView) bindings[8];
        this.errorText.setTag(null);
        this.cardEdit = (EditText) bindings[9];
        this.cardEdit.setTag(null);
        this.bankSpinner.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickHandler(this, 1);
        // Source ids are 1 for back, 2 for the bank type picker and 3 for submit. They are not in
        // field order, so keep them in step with onClick.
        submitClickListener = new ClickHandler(this, 3);
        bankTypeClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x800, which falls inside every mask in
                // executeBindings. As a result all eight LiveData are re-read and registered,
                // bankNameText is rewritten, and every listener and watcher is attached again.
                mDirtyFlags = 0x800L;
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
        // Ids 15, 75 and 85 map to the activity, the bank name and the view model. Any other id
        // returns false.
        if (15 == variableId) {
            setActivity((CreateBank3Activity) variable);
        } else if (75 == variableId) {
            setBankName((String) variable);
        } else if (85 == variableId) {
            setViewModel((BankCardBindViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(CreateBank3Activity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x200 falls in no mask of executeBindings, because onClick reads the activity at
            // click time. The bit only makes hasPendingBindings report true until the next pass
            // clears it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setBankName(String BankName) {
        this.bankName = BankName;
        synchronized(this) {
            // 0x400 together with 0x800 forms the 0xc00 mask, so a new bank name rewrites
            // bankNameText and nothing else.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setViewModel(BankCardBindViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every LiveData mask. A new view model therefore re-reads all eight
            // LiveData and moves each registration to the new objects. A null view model clears
            // all eight registrations.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the first argument of updateLiveDataRegistration in executeBindings. An
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelValidThru((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelBindMode((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIdNumber((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCvv((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCardNumber((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelCardType((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true makes the library request a
        // rebind, and bit 0x1 limits that pass to the phone block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelValidThru(MutableLiveData<String> ViewModelValidThru, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBindMode(MutableLiveData<Integer> ViewModelBindMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIdNumber(MutableLiveData<String> ViewModelIdNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCvv(MutableLiveData<String> ViewModelCvv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Loading is the only slot that drives two views, the submit button and the loading
        // layout, both under bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardNumber(MutableLiveData<String> ViewModelCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCardType(MutableLiveData<Integer> ViewModelCardType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that arrives while binding
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so the whole pass uses one view model and one bank name even
        // if a setter runs meanwhile.
        BankCardBindViewModel viewModel1 = viewModel;
        String bankName1 = bankName;
        Integer viewModelCardTypeGetValue = null;
        boolean viewModelCardTypeGetValueUnboxInt0 = false;
        int viewModelCardTypeViewVISIBLEViewGONE1 = 0;
        String viewModelIdNumber = null;
        String viewModelCvvGetValue = null;
        MutableLiveData<String> viewModelValidThru = null;
        int viewModelBindModeValueBankCardBindViewModelBIND_TYPE_BINDViewVISIBLEViewGONE = 0;
        boolean viewModelBindModeValueBankCardBindViewModelBIND_TYPE_BINDViewVISIBLEViewGone = false;
        boolean viewModelLoadingRead = false;
        String viewModelCardNumber = null;
        boolean viewModelLoadingGetValueUnboxBoolean = false;
        MutableLiveData<Integer> viewModelBindMode = null;
        Boolean viewModelLoadingGetValue = null;
        MutableLiveData<Boolean> viewModelLoading = null;
        Integer viewModelBindModeGetValue = null;
        MutableLiveData<Integer> viewModelCardType = null;
        MutableLiveData<String> viewModelPhone = null;
        MutableLiveData<String> viewModelIdNumber1 = null;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        String viewModelPhone1 = null;
        MutableLiveData<String> viewModelCvv = null;
        String viewModelValidThru1 = null;
        MutableLiveData<String> viewModelCardNumber1 = null;

        // 0x9ff covers the eight slots, the view model and full invalidation. A change to only the
        // bank name or activity skips every LiveData read. Each inner mask is one slot bit plus
        // 0x900. For example, typing in branchEdit sets 0x1, so only the phone block runs and only
        // branchEdit is written.
        if ((dirtyFlags & 0x9ffL) != 0) {

            if ((dirtyFlags & 0x901L) != 0) {
                    if (viewModel1 != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel1.getPhone();
                    }
                    // Registration runs even when the LiveData is null. That drops any earlier
                    // observer in slot 0, so a replaced or removed view model stops driving this
                    // view.
                    updateLiveDataRegistration(0, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhone1 = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x902L) != 0) {
                    if (viewModel1 != null) {
                        // read viewModel.validThru
                        viewModelValidThru = viewModel1.getValidThru();
                    }
                    updateLiveDataRegistration(1, viewModelValidThru);

                    if (viewModelValidThru != null) {
                        // read viewModel.validThru.getValue()
                        viewModelValidThru1 = viewModelValidThru.getValue();
                    }
            }
            if ((dirtyFlags & 0x904L) != 0) {
                    if (viewModel1 != null) {
                        // read viewModel.bindMode
                        viewModelBindMode = viewModel1.getBindMode();
                    }
                    updateLiveDataRegistration(2, viewModelBindMode);

                    // read viewModel.bindMode.getValue() == 1
                    viewModelBindModeValueBankCardBindViewModelBIND_TYPE_BINDViewVISIBLEViewGone = ViewDataBinding.safeUnbox(viewModelBindMode != null ? viewModelBindMode.getValue() : null) == 1;
                if((dirtyFlags & 0x904L) != 0) {
                    if(viewModelBindModeValueBankCardBindViewModelBIND_TYPE_BINDViewVISIBLEViewGone) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // safeUnbox turns a null bind mode into 0, which is not 1. 0 is View.VISIBLE
                    // and 8 is View.GONE, so the label, divider and spinner show only when bind
                    // mode is exactly 1.
                    viewModelBindModeValueBankCardBindViewModelBIND_TYPE_BINDViewVISIBLEViewGONE = ((viewModelBindModeValueBankCardBindViewModelBIND_TYPE_BINDViewVISIBLEViewGone) ? (0) : (8));
            }
            if ((dirtyFlags & 0x908L) != 0) {
                    if (viewModel1 != null) {
                        // read viewModel.idNumber
                        viewModelIdNumber1 = viewModel1.getIdNumber();
                    }
                    updateLiveDataRegistration(3, viewModelIdNumber1);

                    if (viewModelIdNumber1 != null) {
                        // read viewModel.idNumber.getValue()
                        viewModelIdNumber = viewModelIdNumber1.getValue();
                    }
            }
            if ((dirtyFlags & 0x910L) != 0) {
                    if (viewModel1 != null) {
                        // read viewModel.cvv
                        viewModelCvv = viewModel1.getCvv();
                    }
                    updateLiveDataRegistration(4, viewModelCvv);

                    if (viewModelCvv != null) {
                        // read viewModel.cvv.getValue()
                        viewModelCvvGetValue = viewModelCvv.getValue();
                    }
            }
            if ((dirtyFlags & 0x920L) != 0) {
                    if (viewModel1 != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel1.getLoading();
                    }
                    updateLiveDataRegistration(5, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // safeUnbox turns a null loading value into false.
                    viewModelLoadingGetValueUnboxBoolean = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x920L) != 0) {
                    if(viewModelLoadingGetValueUnboxBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // the loading layout shows while loading, the submit button is enabled otherwise
                    viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingGetValueUnboxBoolean) ? (0) : (8));
                    // With no loading value, the loading layout is hidden and the submit button is
                    // enabled.
                    viewModelLoadingRead = ViewDataBinding.safeUnbox(!viewModelLoadingGetValueUnboxBoolean);
            }
            if ((dirtyFlags & 0x940L) != 0) {
                    if (viewModel1 != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber1 = viewModel1.getCardNumber();
                    }
                    updateLiveDataRegistration(6, viewModelCardNumber1);

                    if (viewModelCardNumber1 != null) {
                        // read viewModel.cardNumber.getValue()
                        viewModelCardNumber = viewModelCardNumber1.getValue();
                    }
            }
            if ((dirtyFlags & 0x980L) != 0) {
                    if (viewModel1 != null) {
                        // read viewModel.cardType
                        viewModelCardType = viewModel1.getCardType();
                    }
                    // Slot 7 tracks the card type. Its value drives only the container's
                    // visibility.
                    updateLiveDataRegistration(7, viewModelCardType);

                    if (viewModelCardType != null) {
                        // read viewModel.cardType.getValue()
                        viewModelCardTypeGetValue = viewModelCardType.getValue();
                    }

                    // read viewModel.cardType.getValue() == 0
                    viewModelCardTypeGetValueUnboxInt0 = ViewDataBinding.safeUnbox(viewModelCardTypeGetValue) == 0;
                if((dirtyFlags & 0x980L) != 0) {
                    if(viewModelCardTypeGetValueUnboxInt0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // safeUnbox turns a null card type into 0. The container is GONE for 0 or a
                    // missing value and VISIBLE for any other value; for example, 1 shows it.
                    viewModelCardTypeViewVISIBLEViewGONE1 = ((viewModelCardTypeGetValueUnboxInt0) ? (8) : (0));
            }
        }
        // Click listeners and text watchers are attached only on a full invalidation. Each watcher
        // calls its inverse listener on every text change, which is how typed text reaches the
        // view model.
        if ((dirtyFlags & 0x800L) != 0) {
                this.icon.setOnClickListener(backClickListener);
                TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameChangeListener);
                TextViewBindingAdapter.setTextWatcher(this.numberEdit, null, null, null, numberChangeListener);
                this.submitButton.setOnClickListener(submitClickListener);
                TextViewBindingAdapter.setTextWatcher(this.branchEdit, null, null, null, branchChangeListener);
                this.bankPanel.setOnClickListener(bankTypeClickListener);
                TextViewBindingAdapter.setTextWatcher(this.errorText, null, null, null, errorChangeListener);
                TextViewBindingAdapter.setTextWatcher(this.cardEdit, null, null, null, cardChangeListener);
        }
        if ((dirtyFlags & 0x980L) != 0) {
                // container is the LinearLayout from slot 10 that was handed to the parent
                // constructor.
                this.container.setVisibility(viewModelCardTypeViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x902L) != 0) {
                // nameEdit shows validThru, the same LiveData its inverse listener writes.
                TextViewBindingAdapter.setText(this.nameEdit, viewModelValidThru1);
        }
        if ((dirtyFlags & 0x910L) != 0) {
                TextViewBindingAdapter.setText(this.numberEdit, viewModelCvvGetValue);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            this.submitButton.setEnabled(viewModelLoadingRead);
            this.loadingLayout.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        // The bank name is a plain field, not LiveData. It refreshes only when setBankName or
        // invalidateAll runs.
        if ((dirtyFlags & 0xc00L) != 0) {
                TextViewBindingAdapter.setText(this.bankNameText, bankName1);
        }
        if ((dirtyFlags & 0x901L) != 0) {
                TextViewBindingAdapter.setText(this.branchEdit, viewModelPhone1);
        }
        if ((dirtyFlags & 0x904L) != 0) {
                // All three views share one visibility value, so they show and hide together.
                this.labelText.setVisibility(viewModelBindModeValueBankCardBindViewModelBIND_TYPE_BINDViewVISIBLEViewGONE);
                this.dividerView.setVisibility(viewModelBindModeValueBankCardBindViewModelBIND_TYPE_BINDViewVISIBLEViewGONE);
                this.bankSpinner.setVisibility(viewModelBindModeValueBankCardBindViewModelBIND_TYPE_BINDViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x908L) != 0) {
                TextViewBindingAdapter.setText(this.errorText, viewModelIdNumber);
        }
        if ((dirtyFlags & 0x940L) != 0) {
                TextViewBindingAdapter.setText(this.cardEdit, viewModelCardNumber);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Source ids follow the constructor: 1 is back, 2 the bank type picker and 3 submit. A
        // null activity or view model turns the matching click into a no-op.
        switch(sourceId) {
            case 1: {
                CreateBank3Activity activity = this.activity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                CreateBank3Activity activity1 = this.activity;
                if (activity1 != null) {
                    activity1.showBankTypePop();
                }
                break;
            }
            case 3: {
                BankCardBindViewModel viewModel1 = this.viewModel;
                if (viewModel1 != null) {
                    viewModel1.submitBindCard();
                }
                break;
            }
        }
    }
}
