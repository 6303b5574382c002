/*
 * Binds a form screen to a TiShuiActivity, a VerifyViewModel and an amount string. Six view-model
 * LiveData values fill two text inputs, three check boxes, a submit button and a loading overlay,
 * and both inputs write their edits back into the view model. Setters and LiveData callbacks OR
 * bits into mDirtyFlags under the instance lock and request a rebind; executeBindings takes and
 * clears the bits, re-reads only the LiveData whose masks they hit and updates the matching views.
 * Nine ClickHandler listeners route clicks through onClick, by source id, to whichever activity or
 * view model is current at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.ui.TiShuiActivity;
import client.comm.commlib.widget.LoadingMsgLayout;
import app.viewmodel.VerifyViewModel;

public class TiShuiBinding extends TiShuiActivityBinding  implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        // No views are found by id, so mapBindings fills all 17 slots through binding tags.
        sViewsWithIds = null;
    }


    public final FrameLayout mRoot;

    public final CheckBox mCheckBoxOne;

    public final LinearLayout mSectionLayout;

    public final CheckBox mCheckBoxTwo;

    public final Button mActionButton;

    public final TextView mTitleText;

    public final TextView mTaxText;

    public final EditText mAmountInput;

    public final Button mSubmitButton;

    public final LinearLayout mOptionLayout;

    public final CheckBox mCheckBoxThree;

    public final LinearLayout mFooterLayout;

    /**
     * Dirty bits: 0x1 type, 0x2 buttonText, 0x4 enabled, 0x8 loading, 0x10 phone and 0x20 code
     * (LiveData registration slots 0 to 5), then 0x40 view model replaced, 0x80 activity replaced,
     * 0x100 amount replaced and 0x200 full rebind.
     */
    public long mDirtyFlags;
    public final View.OnClickListener mActionListener1;
    public final View.OnClickListener mActionListener2;
    public final View.OnClickListener mActionListener3;
    public final View.OnClickListener mActionListener4;
    public final View.OnClickListener mActionListener5;
    public final View.OnClickListener mActionListener6;
    public final View.OnClickListener mActionListener7;
    public final View.OnClickListener mActionListener8;
    public final View.OnClickListener mActionListener9;

    public TiShuiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    public TiShuiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Six observed fields, one for each LiveData slot. The views taken from slots 1, 14, 4, 13
        // and 16 become the superclass fields that this constructor untags next.
        super(bindingComponent, root, 6
                , (ImageView) bindings[1]
                , (Button) bindings[14]
                , (EditText) bindings[4]
                , (ImageView) bindings[13]
                , (LoadingMsgLayout) bindings[16]
                );
        mDirtyFlags = -1L;
        this.back.setTag(null);
        this.actionButton.setTag(null);
        this.amountInput.setTag(null);
        this.clearImage.setTag(null);
        this.loadingLayout.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mCheckBoxOne = (CheckBox) bindings[10];
        this.mCheckBoxOne.setTag(null);
        this.mSectionLayout = (LinearLayout) bindings[11];
        this.mSectionLayout.setTag(null);
        this.mCheckBoxTwo = (CheckBox) bindings[12];
        this.mCheckBoxTwo.setTag(null);
        this.mActionButton = (Button) bindings[15];
        this.mActionButton.setTag(null);
        this.mTitleText = (TextView) bindings[2];
        this.mTitleText.setTag(null);
        this.mTaxText = (TextView) bindings[3];
        this.mTaxText.setTag(null);
        // mAmountInput, in slot 5, is a different EditText from amountInput in slot 4. This one is
        // bound to viewModel.phone (the SMS code) and amountInput to viewModel.code (the amount).
        this.mAmountInput = (EditText) bindings[5];
        this.mAmountInput.setTag(null);
        this.mSubmitButton = (Button) bindings[6];
        this.mSubmitButton.setTag(null);
        this.mOptionLayout = (LinearLayout) bindings[7];
        this.mOptionLayout.setTag(null);
        this.mCheckBoxThree = (CheckBox) bindings[8];
        this.mCheckBoxThree.setTag(null);
        this.mFooterLayout = (LinearLayout) bindings[9];
        this.mFooterLayout.setTag(null);
        setRootTag(root);
        // listeners
        mActionListener6 = new ClickHandler(this, 6);
        mActionListener2 = new ClickHandler(this, 2);
        mActionListener7 = new ClickHandler(this, 7);
        mActionListener3 = new ClickHandler(this, 3);
        mActionListener4 = new ClickHandler(this, 4);
        mActionListener8 = new ClickHandler(this, 8);
        mActionListener5 = new ClickHandler(this, 5);
        mActionListener1 = new ClickHandler(this, 1);
        mActionListener9 = new ClickHandler(this, 9);
        // This replaces the -1 above with only 0x200, and every mask in executeBindings includes
        // 0x200, so the first pass sets every view.
        invalidateAll();
    }

    /**
     * 0x80 falls in no executeBindings mask, so this only marks a pass as pending; onClick reads
     * mActivity when a click arrives.
     */
    @Override
    public void setActivity(@Nullable TiShuiActivity Activity) {
        mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * 0x100 appears only in mask 0x300, so the next pass rebuilds just the mTaxText label.
     */
    @Override
    public void setAmount(@Nullable String Amount) {
        mAmount = Amount;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * 0x40 lies in all six LiveData masks, so the next pass re-reads every value from the new
     * model and moves all six observers onto it. With null, each value falls back to null, false
     * or 0.
     */
    @Override
    public void setVm(@Nullable VerifyViewModel ViewModel) {
        mVm = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setActivity((TiShuiActivity) variable);
        } else if (25 == variableId) {
            setAmount((String) variable);
        } else if (85 == variableId) {
            setVm((VerifyViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 type, 1
        // buttonText, 2 enabled, 3 loading, 4 phone, 5 code. Each handler below sets only its own
        // slot's bit, whatever its name says.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onLabelChanged((MutableLiveData) object, fieldId);
            case 2 :
                return onEnabledChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onVisibleChanged((MutableLiveData) object, fieldId);
            case 4 :
                return onHintChanged((MutableLiveData) object, fieldId);
            case 5 :
                return onTitleChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notice from LiveData, counts. It sets 0x1 so the next pass
     * re-reads viewModel.type and re-checks the boxes, and returning true lets the base class
     * schedule that pass.
     */
    public final boolean onStatusChanged(MutableLiveData ViewModelStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2 so the text of mSubmitButton is refreshed from viewModel.buttonText.
     */
    public final boolean onLabelChanged(MutableLiveData ViewModelLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4 so the enabled state of mSubmitButton follows viewModel.enabled.
     */
    public final boolean onEnabledChanged(MutableLiveData ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8 so the overlay visibility and the enabled state of actionButton and mActionButton
     * follow viewModel.loading.
     */
    public final boolean onVisibleChanged(MutableLiveData ViewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x10 so mAmountInput is refreshed from viewModel.phone.
     */
    public final boolean onHintChanged(MutableLiveData ViewModelHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x20 so amountInput is refreshed from viewModel.code.
     */
    public final boolean onTitleChanged(MutableLiveData ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    // Two-way binding: writes the edited text of amountInput back to viewModel.code
    public InverseBindingListener mEditTextCallbackI = new InverseBindingListener(){
        @Override
        public void onChange(){
            // Runs on each text change of amountInput, and the edit is not stored if the view
            // model or its code LiveData is null. Setting the value fires slot 5, so the next pass
            // writes the same text back; TextViewBindingAdapter.setText skips text equal to what
            // the view already shows, which stops the round trip from repeating.
            String amtog = TextViewBindingAdapter.getTextString(TiShuiBinding.this.amountInput);
            VerifyViewModel viewModel = TiShuiBinding.this.mVm;
            if (viewModel != null) {
                MutableLiveData viewModelAmount = viewModel.getCode();
                if (viewModelAmount != null) {
                    viewModelAmount.setValue(amtog);
                }
            }
        }
    };
    // Two-way binding: writes the edited text of mAmountInput back to viewModel.phone
    public InverseBindingListener mEditTextCallbackV = new InverseBindingListener(){
        @Override
        public void onChange(){
            // Same round trip through slot 4 for mAmountInput and viewModel.phone. getAmountInput
            // returns mAmountInput, not the superclass field amountInput.
            String viewModelCodeGet = TextViewBindingAdapter.getTextString(getAmountInput(TiShuiBinding.this));
            VerifyViewModel viewModel = TiShuiBinding.this.mVm;
            if (viewModel != null) {
                MutableLiveData viewModelCode = viewModel.getPhone();
                if (viewModelCode != null) {
                    viewModelCode.setValue(viewModelCodeGet);
                }
            }
        }
    };
    /**
     * Static accessor for the slot-5 EditText, used by mEditTextCallbackV.
     */
    public static EditText getAmountInput(TiShuiBinding binding){
        return binding.mAmountInput;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared in one locked step, so a change arriving during this
            // pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyViewModel viewModel = mVm;
        String amount = mAmount;
        String viewModelAmountGetVALUE;
        String viewModelButtonTextGetVALUE;
        String viewModelCodeGetVALUE;
        boolean viewModelEnabledGetVALUE;
        boolean viewModelLoadingNot;
        boolean viewModelTypeGetVALUETYPE_INT_THREE;
        boolean viewModelTypeGetVALUETYPE_INT_ONE;
        boolean viewModelTypeGetVALUETYPE_INT_TWO;
        int viewModelLoadingViewVISIBLEViewGONE;

        // 0x27f covers the view model bit, the full rebind bit and all six slots. When none is
        // set, every local gets a default, and no view update that reads those locals runs,
        // because each of their masks lies inside 0x27f.
        if ((dirtyFlags & 0x27fL) != 0) {
            if ((dirtyFlags & 0x241L) != 0) {
                LiveData<Integer> viewModelType = null;
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
                // Registering null when there is no view model drops the observer on the previous
                // model's LiveData, and the same holds for each registration below.
                updateLiveDataRegistration(0, viewModelType);
                // safeUnbox turns a missing value into 0, which matches none of 1, 2 or 3, so all
                // three boxes end up unchecked. Example: type 3 checks only mCheckBoxTwo.
                int viewModelTypeGetVALUE = ViewDataBinding.safeUnbox(viewModelType != null ? viewModelType.getValue() : null);
                viewModelTypeGetVALUETYPE_INT_ONE = viewModelTypeGetVALUE == 1;
                viewModelTypeGetVALUETYPE_INT_THREE = viewModelTypeGetVALUE == 3;
                viewModelTypeGetVALUETYPE_INT_TWO = viewModelTypeGetVALUE == 2;
            }
            else {
                viewModelTypeGetVALUETYPE_INT_TWO = false;
                viewModelTypeGetVALUETYPE_INT_ONE = false;
                viewModelTypeGetVALUETYPE_INT_THREE = false;
            }
            if ((dirtyFlags & 0x242L) != 0) {
                LiveData<String> viewModelButtonText = null;
                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
                updateLiveDataRegistration(1, viewModelButtonText);
                if (viewModelButtonText != null) {
                    viewModelButtonTextGetVALUE = viewModelButtonText.getValue();
                }
                else {
                    viewModelButtonTextGetVALUE = null;
                }
            }
            else {
                viewModelButtonTextGetVALUE = null;
            }
            if ((dirtyFlags & 0x244L) != 0) {
                LiveData<Boolean> viewModelEnabled = null;
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
                updateLiveDataRegistration(2, viewModelEnabled);
                // A null enabled value unboxes to false, so mSubmitButton stays disabled until the
                // view model holds true.
                viewModelEnabledGetVALUE = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            }
            else {
                viewModelEnabledGetVALUE = false;
            }
            long loadingFlags = dirtyFlags & 0x248L;
            if (loadingFlags != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, viewModelLoading);
                // Example: loading true gives VISIBLE for the overlay and false for
                // viewModelLoadingNot, which disables both action buttons. Loading null unboxes to
                // false, which hides the overlay and enables both buttons.
                boolean viewModelLoadingGetVALUE = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (loadingFlags != 0) {
                    if (viewModelLoadingGetVALUE) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingGetVALUE ? View.VISIBLE : View.GONE;
                viewModelLoadingNot = ViewDataBinding.safeUnbox(!viewModelLoadingGetVALUE);
            }
            else {
                viewModelLoadingNot = false;
                viewModelLoadingViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0x250L) != 0) {
                LiveData<String> viewModelCode = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelCode = viewModel.getPhone();
                }
                updateLiveDataRegistration(4, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGetVALUE = viewModelCode.getValue();
                }
                else {
                    viewModelCodeGetVALUE = null;
                }
            }
            else {
                viewModelCodeGetVALUE = null;
            }
            if ((dirtyFlags & 0x260L) != 0) {
                LiveData<String> viewModelAmount = null;
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelAmount = viewModel.getCode();
                }
                updateLiveDataRegistration(5, viewModelAmount);
                if (viewModelAmount != null) {
                    viewModelAmountGetVALUE = viewModelAmount.getValue();
                }
                else {
                    viewModelAmountGetVALUE = null;
                }
            }
            else {
                viewModelAmountGetVALUE = null;
            }
        }
        else {
            viewModelAmountGetVALUE = null;
            viewModelLoadingViewVISIBLEViewGONE = 0;
            viewModelTypeGetVALUETYPE_INT_TWO = false;
            viewModelTypeGetVALUETYPE_INT_THREE = false;
            viewModelTypeGetVALUETYPE_INT_ONE = false;
            viewModelLoadingNot = false;
            viewModelEnabledGetVALUE = false;
            viewModelButtonTextGetVALUE = null;
            viewModelCodeGetVALUE = null;
        }
        long amountFlags = dirtyFlags & 0x300L;
        // 0x300 is the amount setter bit plus full rebind. The label is a fixed prefix joined to
        // amount, and string concatenation joins a null amount as the text null. Example: amount
        // 12.50 gives the prefix followed by 12.50.
        String stringValueOfAmount = amountFlags != 0 ? "\u53ef\u63d0\u7a0e\u91d1\u989d:" + amount : null;
        // Listeners and text watchers are attached only on a full rebind. Later swaps of the view
        // model or activity need no re-attach, because the callbacks read mVm and mActivity when
        // they fire.
        if ((dirtyFlags & 0x200L) != 0) {
            this.back.setOnClickListener(mActionListener1);
            this.actionButton.setOnClickListener(mActionListener8);
            // amountInput's watcher writes into viewModel.code, and mask 0x260 writes
            // viewModel.code back into it. mAmountInput pairs with viewModel.phone in the same
            // way under 0x250.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, mEditTextCallbackI);
            this.clearImage.setOnClickListener(mActionListener7);
            this.mSectionLayout.setOnClickListener(mActionListener6);
            this.mActionButton.setOnClickListener(mActionListener9);
            this.mTitleText.setOnClickListener(mActionListener2);
            TextViewBindingAdapter.setTextWatcher(this.mAmountInput, null, null, null, mEditTextCallbackV);
            this.mSubmitButton.setOnClickListener(mActionListener3);
            this.mOptionLayout.setOnClickListener(mActionListener4);
            this.mFooterLayout.setOnClickListener(mActionListener5);
        }
        // actionButton and mActionButton share one enabled value, the inverse of loading, while
        // mSubmitButton takes viewModel.enabled instead.
        if ((dirtyFlags & 0x248L) != 0) {
            this.actionButton.setEnabled(viewModelLoadingNot);
            this.loadingLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.mActionButton.setEnabled(viewModelLoadingNot);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, viewModelAmountGetVALUE);
        }
        // Each box is checked for a single type value: mCheckBoxOne for 2, mCheckBoxTwo for 3 and
        // mCheckBoxThree for 1.
        if ((dirtyFlags & 0x241L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mCheckBoxOne, viewModelTypeGetVALUETYPE_INT_TWO);
            CompoundButtonBindingAdapter.setChecked(this.mCheckBoxTwo, viewModelTypeGetVALUETYPE_INT_THREE);
            CompoundButtonBindingAdapter.setChecked(this.mCheckBoxThree, viewModelTypeGetVALUETYPE_INT_ONE);
        }
        if (amountFlags != 0) {
            TextViewBindingAdapter.setText(this.mTaxText, stringValueOfAmount);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            TextViewBindingAdapter.setText(this.mAmountInput, viewModelCodeGetVALUE);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            this.mSubmitButton.setEnabled(viewModelEnabledGetVALUE);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.mSubmitButton, viewModelButtonTextGetVALUE);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Each case reads its target when the click arrives and does nothing if that target is
        // null. Ids 3 to 6 go to the view model and the rest to the activity; ids outside 1 to 9
        // fall to default and are ignored.
        switch(sourceId) {
            case 1: {
                TiShuiActivity activity = this.mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                boolean activityJavaLangObjectNull = false;
                TiShuiActivity activity = this.mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openRecords();
                }
                break;
            }
            case 3: {
                // mSubmitButton takes its text from viewModel.buttonText and its enabled state
                // from viewModel.enabled, and a click on it calls sendCode.
                boolean viewModelJavaLangObjectNull = false;
                VerifyViewModel viewModel = this.mVm;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendCode();
                }
                break;
            }
            // Ids 4, 5 and 6 come from mOptionLayout, mFooterLayout and mSectionLayout, which call
            // selectTypeOne, selectTypeTwo and selectTypeThree.
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                VerifyViewModel viewModel = this.mVm;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTypeOne();
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                VerifyViewModel viewModel = this.mVm;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTypeTwo();
                }
                break;
            }
            case 6: {
                boolean viewModelJavaLangObjectNull = false;
                VerifyViewModel viewModel = this.mVm;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTypeThree();
                }
                break;
            }
            case 7: {
                boolean activityJavaLangObjectNull = false;
                TiShuiActivity activity = this.mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.pickImage();
                }
                break;
            }
            // After a pass that saw loading true, actionButton and mActionButton are disabled, so
            // a disabled view delivers no click for ids 8 and 9.
            case 8: {
                boolean activityJavaLangObjectNull = false;
                TiShuiActivity activity = this.mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showCancelDialog();
                }
                break;
            }
            case 9: {
                boolean activityJavaLangObjectNull = false;
                TiShuiActivity activity = this.mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.submitForm();
                }
                break;
            }
            default:
                break;
        }
    }
}
