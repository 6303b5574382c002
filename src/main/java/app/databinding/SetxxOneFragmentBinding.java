/*
 * Binds a form of a title, three edit texts, a label, an image and two buttons to a
 * SetInfoViewModel and a SetxxOneFragment. Eight view model LiveData are observed in slots 0 to 7,
 * and a change in slot N sets dirty bit 1 << N. Bit 0x100 marks a new view model, 0x200 a new
 * fragment and 0x400 a full invalidation. executeBindings reads only the LiveData whose bits are
 * set and copies them into views and button states. On full invalidation it also attaches four
 * text watchers that write edits back to the LiveData, plus three click listeners that route into
 * onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.fragment.SetxxOneFragment;
import client.comm.commlib.widget.EmptyLayout;
import app.viewmodel.SetInfoViewModel;

/**
 * Implements ClickHandler.Listener so that the three handlers created in the constructor with ids
 * 1, 2 and 3 all arrive in one onClick.
 */
public class SetxxOneFragmentBinding extends BaseSetxxOneBinding implements ClickHandler.Listener {

    /**
     * Maps the emptyLayout view id to binding slot 9, so mapBindings finds that view by its id and
     * stores it at bindings[9] for the base class.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(com.weltario.xipinpuzi.R.id.emptyLayout, 9);
    }

    /**
     * Handler id 2, attached to image; onClick sends it to the fragment's pickImage.
     */
    public final View.OnClickListener submitClickListener;

    /**
     * Handler id 1, attached to submitButton; onClick sends it to the view model's
     * requestVerifyCode.
     */
    public final View.OnClickListener closeClickListener;

    /**
     * Handler id 3, attached to refreshButton; onClick sends it to the fragment's
     * bindSkxxActivity.
     */
    public final View.OnClickListener refreshClickListener;

    public SetxxOneFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots hold the tagged views at indices 0 to 8 and the id-mapped emptyLayout at index
        // 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    /**
     * These static accessors give the inverse listeners below the current view fields of the
     * binding they belong to.
     */
    public static EditText getFirstEdit(SetxxOneFragmentBinding binding) {
        return binding.firstEdit;
    }

    public static TextView getSecondLabel(SetxxOneFragmentBinding binding) {
        return binding.secondLabel;
    }

    public static EditText getSecondEdit(SetxxOneFragmentBinding binding) {
        return binding.secondEdit;
    }

    public static EditText getThirdEdit(SetxxOneFragmentBinding binding) {
        return binding.thirdEdit;
    }

    // Writes the edited text back into the view model.
    public InverseBindingListener firstEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies firstEdit's text into the accountId LiveData. That write fires slot 6 and
            // sets bit 0x40, which schedules a rebind of firstEdit. Nothing is written while the
            // view model or that LiveData is null.
            String editableValue = TextViewBindingAdapter.getTextString(getFirstEdit(SetxxOneFragmentBinding.this));
            SetInfoViewModel viewModel = SetxxOneFragmentBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData viewModelAccountId = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAccountId = viewModel.getAccountId();
                if (viewModelAccountId != null) {
                    viewModelAccountId.setValue(((String) (editableValue)));
                }
            }
        }
    };
    public InverseBindingListener secondEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies secondLabel's text into the LiveData observed in slot 7, which in turn sets
            // bit 0x80.
            String editableValue = TextViewBindingAdapter.getTextString(getSecondLabel(SetxxOneFragmentBinding.this));
            SetInfoViewModel viewModel = SetxxOneFragmentBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData viewModelAlipayLabel = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAlipayLabel = viewModel.getAlipayLabel();
                if (viewModelAlipayLabel != null) {
                    viewModelAlipayLabel.setValue(((String) (editableValue)));
                }
            }
        }
    };
    public InverseBindingListener thirdEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies secondEdit's text into pinCode, which fires slot 0 and sets bit 0x1.
            String editableValue = TextViewBindingAdapter.getTextString(getSecondEdit(SetxxOneFragmentBinding.this));
            SetInfoViewModel viewModel = SetxxOneFragmentBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData viewModelPinCode = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPinCode = viewModel.getPinCode();
                if (viewModelPinCode != null) {
                    viewModelPinCode.setValue(((String) (editableValue)));
                }
            }
        }
    };
    public InverseBindingListener fourthEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies thirdEdit's text into idCardNumber, which fires slot 3 and sets bit 0x8.
            String editableValue = TextViewBindingAdapter.getTextString(getThirdEdit(SetxxOneFragmentBinding.this));
            SetInfoViewModel viewModel = SetxxOneFragmentBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData viewModelIdCardNumber = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIdCardNumber = viewModel.getIdCardNumber();
                if (viewModelIdCardNumber != null) {
                    viewModelIdCardNumber.setValue(((String) (editableValue)));
                }
            }
        }
    };
    public final LinearLayout container;
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final TextView secondLabel;
    public final EditText thirdEdit;
    public final Button refreshButton;
    public final Button submitButton;
    public final TextView titleText;

    // Dirty flags; -1 marks everything as changed.
    private long mDirtyFlags = -1L;

    @Override
    public void setFragment(@Nullable SetxxOneFragment Fragment) {
        // Bit 0x200 lies outside 0x5ff and outside every mask tested below, so this rebind updates
        // no view. The fragment is only read when onClick runs.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SetInfoViewModel ViewModel) {
        // Bit 0x100 is part of all eight per-slot masks (0x501 to 0x580), so a new view model
        // makes every LiveData be read and re-registered.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear happen in one locked step, so a change that arrives during
            // the pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        SetInfoViewModel viewModel = this.viewModel;
        java.lang.String valuePinCode = null;
        java.lang.String valueIdCardNumber = null;
        java.lang.String valueTitleText = null;
        java.lang.String valueAccountId = null;
        java.lang.String valueAlipayLabel = null;
        java.lang.String valueSubmitButtonText = null;
        boolean refreshButtonEnabled = false;
        boolean submitButtonEnabled = false;

        // 0x5ff is full invalidation, a new view model or any of the eight slot bits (0xff);
        // without one of them no LiveData is read.
        if ((dirtyFlags & 0x5ffL) != 0) {
            // Each block has the mask 0x500 | (1 << slot). For example, typing in secondEdit
            // writes pinCode, onChangeBit0 sets 0x1, and only this block runs. The other value
            // locals stay null, but their setText calls use the same masks and are skipped, so
            // those views are not cleared.
            if ((dirtyFlags & 0x501L) != 0) {
                LiveData pinCode = null;
                if (viewModel != null) {
                    // read viewModel.getPinCode()
                    pinCode = viewModel.getPinCode();
                }
                // Re-points slot 0 at the current LiveData, or unregisters it when that is null,
                // so changes keep arriving through onFieldChange even after the view model is
                // replaced.
                updateLiveDataRegistration(0, pinCode);
                if (pinCode != null) {
                    valuePinCode = (java.lang.String) pinCode.getValue();
                }
            }
            // Slot 1, loading, which drives refreshButton.
            if ((dirtyFlags & 0x502L) != 0) {
                LiveData loading = null;
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    loading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, loading);
                // A null or unset loading value unboxes to false, so the refresh button is enabled
                // unless loading is true.
                refreshButtonEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loading != null ? (java.lang.Boolean) loading.getValue() : null));
            }
            // Slot 2 supplies the submit button's text; slot 4 supplies whether it is enabled.
            if ((dirtyFlags & 0x504L) != 0) {
                LiveData submitButtonText = null;
                if (viewModel != null) {
                    // read viewModel.getVerifyCodeText()
                    submitButtonText = viewModel.getVerifyCodeText();
                }
                updateLiveDataRegistration(2, submitButtonText);
                if (submitButtonText != null) {
                    valueSubmitButtonText = (java.lang.String) submitButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                LiveData idCardNumber = null;
                if (viewModel != null) {
                    // read viewModel.getIdCardNumber()
                    idCardNumber = viewModel.getIdCardNumber();
                }
                updateLiveDataRegistration(3, idCardNumber);
                if (idCardNumber != null) {
                    valueIdCardNumber = (java.lang.String) idCardNumber.getValue();
                }
            }
            // Slot 4, the LiveData read for the submit button's enabled state.
            if ((dirtyFlags & 0x510L) != 0) {
                LiveData submitEnabled = null;
                if (viewModel != null) {
                    // read viewModel.getButtonEnabled()
                    submitEnabled = viewModel.getButtonEnabled();
                }
                updateLiveDataRegistration(4, submitEnabled);
                // Unlike the refresh button, no negation is applied, so a null or unset value
                // leaves the submit button disabled until the LiveData holds true.
                submitButtonEnabled = ViewDataBinding.safeUnbox(submitEnabled != null ? (java.lang.Boolean) submitEnabled.getValue() : null);
            }
            // Slot 5; its value becomes the text of titleText.
            if ((dirtyFlags & 0x520L) != 0) {
                LiveData titleTextData = null;
                if (viewModel != null) {
                    // read viewModel.getPhone()
                    titleTextData = viewModel.getPhone();
                }
                updateLiveDataRegistration(5, titleTextData);
                if (titleTextData != null) {
                    valueTitleText = (java.lang.String) titleTextData.getValue();
                }
            }
            // Slot 6, which is bound both ways with firstEdit through firstEditListener.
            if ((dirtyFlags & 0x540L) != 0) {
                LiveData accountId = null;
                if (viewModel != null) {
                    // read viewModel.getAccountId()
                    accountId = viewModel.getAccountId();
                }
                updateLiveDataRegistration(6, accountId);
                if (accountId != null) {
                    valueAccountId = (java.lang.String) accountId.getValue();
                }
            }
            // Slot 7, which is bound both ways with secondLabel through secondEditListener.
            if ((dirtyFlags & 0x580L) != 0) {
                LiveData alipayLabel = null;
                if (viewModel != null) {
                    // read viewModel.getAlipayLabel()
                    alipayLabel = viewModel.getAlipayLabel();
                }
                updateLiveDataRegistration(7, alipayLabel);
                if (alipayLabel != null) {
                    valueAlipayLabel = (java.lang.String) alipayLabel.getValue();
                }
            }
        }
        // 0x400 comes only from invalidateAll, so the listeners and watchers are attached once per
        // full invalidation and do not pile up on each edit.
        if ((dirtyFlags & 0x400L) != 0) {
            // image carries handler id 2, which calls pickImage on the fragment.
            this.image.setOnClickListener(submitClickListener);
            // The watchers pair with the reads above: firstEdit with slot 6, secondLabel with slot
            // 7, secondEdit with slot 0 and thirdEdit with slot 3.
            TextViewBindingAdapter.setTextWatcher(this.firstEdit, null, null, null, firstEditListener);
            TextViewBindingAdapter.setTextWatcher(this.secondLabel, null, null, null, secondEditListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, null, null, null, thirdEditListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdEdit, null, null, null, fourthEditListener);
            // submitButton carries handler id 1, which calls requestVerifyCode on the view model,
            // and refreshButton carries id 3.
            this.submitButton.setOnClickListener(closeClickListener);
            this.refreshButton.setOnClickListener(refreshClickListener);
        }
        // Every view update uses the same mask as its read, so a value local that was never read
        // is never pushed.
        if ((dirtyFlags & 0x520L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, valueTitleText);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            TextViewBindingAdapter.setText(this.firstEdit, valueAccountId);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, valueAlipayLabel);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // Slot 0's value goes to secondEdit, the same view whose watcher writes pinCode.
            TextViewBindingAdapter.setText(this.secondEdit, valuePinCode);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            TextViewBindingAdapter.setText(this.thirdEdit, valueIdCardNumber);
        }
        // The submit button takes its enabled state from slot 4 and its text from slot 2; each is
        // updated only when its own slot or a full or view model change is pending.
        if ((dirtyFlags & 0x510L) != 0) {
            this.submitButton.setEnabled(submitButtonEnabled);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            TextViewBindingAdapter.setText(this.submitButton, valueSubmitButtonText);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            this.refreshButton.setEnabled(refreshButtonEnabled);
        }
    }

    public SetxxOneFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots. bindings[9] is the EmptyLayout and bindings[7] is
        // the ImageView that the base class exposes as image.
        super(bindingComponent, root, 8, (EmptyLayout) bindings[9], (ImageView) bindings[7]);
        this.image.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.firstEdit = (EditText) bindings[2];
        this.firstEdit.setTag(null);
        this.secondLabel = (TextView) bindings[3];
        this.secondLabel.setTag(null);
        this.secondEdit = (EditText) bindings[4];
        this.secondEdit.setTag(null);
        this.thirdEdit = (EditText) bindings[5];
        this.thirdEdit.setTag(null);
        this.submitButton = (Button) bindings[6];
        this.submitButton.setTag(null);
        this.refreshButton = (Button) bindings[8];
        this.refreshButton.setTag(null);
        setRootTag(root);
        this.submitClickListener = new ClickHandler(this, 2);
        this.closeClickListener = new ClickHandler(this, 1);
        this.refreshClickListener = new ClickHandler(this, 3);
        // Runs after the three handlers exist, so the first pass attaches them and reads every
        // LiveData. It also replaces the -1 start value with 0x400.
        invalidateAll();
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
        // Only ids 15 and 85 belong to this layout; any other id returns false and nothing is
        // stored.
        if (15 == variableId) {
            setFragment((SetxxOneFragment) variable);
        } else if (85 == variableId) {
            setViewModel((SetInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than adding to them. 0x400 lies in every mask
            // executeBindings tests, so nothing is skipped; only 0x200 is dropped, and no view
            // depends on it.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Each onChangeBitN handles the LiveData in slot N and sets 1 << N. For example, slot 4 sets
     * 0x10, which the 0x510 mask then picks up. Only fieldId 0 counts; any other id returns false
     * and leaves the mask as it was.
     */
    public final boolean onChangeBit4(androidx.lifecycle.MutableLiveData AskResultError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the submit button text; sets 0x4 for the 0x504 mask.
     */
    public final boolean onChangeBit2(androidx.lifecycle.MutableLiveData AskResultError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, loading; sets 0x2 for the 0x502 mask, which re-enables or disables refreshButton.
     */
    public final boolean onChangeBit1(androidx.lifecycle.MutableLiveData AskResultError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBit7(androidx.lifecycle.MutableLiveData AskResultError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, pinCode; sets 0x1, so both an edit in secondEdit and a change made by the view model
     * refresh secondEdit.
     */
    public final boolean onChangeBit0(androidx.lifecycle.MutableLiveData AskResultError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBit5(androidx.lifecycle.MutableLiveData AskResultError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBit6(androidx.lifecycle.MutableLiveData AskResultError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBit3(androidx.lifecycle.MutableLiveData AskResultError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Slots outside 0 to 7 return false and request no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeBit0((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeBit1((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeBit2((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeBit3((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeBit4((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeBit5((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeBit6((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onChangeBit7((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Id 1 comes from submitButton, 2 from image, and 3 from refreshButton. Each case
        // checks its target for null at click time, so a click before setViewModel or setFragment
        // does nothing.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    SetInfoViewModel viewModel = this.viewModel;

                    viewModel.requestVerifyCode();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.pickImage();
                }
                break;
            }
            // Like case 2, this case reads the fragment when the click happens rather than when
            // binding.
            case 3 : {
                boolean fragmentJavaLangObjectNull_1 = fragment != null;
                if(fragmentJavaLangObjectNull_1)
                {
                    fragment.bindSkxxActivity();
                }
                break;
            }
        }
    }
}
