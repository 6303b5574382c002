/*
 * Keeps a bank-card form in step with SetInfoViewModel. executeBindings reads ten LiveData values
 * into the views, five edit fields write their text back through InverseBindingListeners, and
 * three click targets go to the fragment or the view model. Each pending change is a bit in
 * mDirtyFlags: setters and onFieldChange set bits under the lock, and executeBindings snapshots
 * and clears them, then updates only the views whose masks match. Listeners and text watchers are
 * attached on the full-rebind pass and read mViewModel and mFragment when an event fires, so later
 * setter calls need no reattachment.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.SetxxThreeBinding;
import app.viewmodel.SetInfoViewModel;
import callback.ClickHandler;
import client.comm.baoding.fragment.SetxxThreeFragment;
import client.comm.commlib.widget.EmptyLayout;
import com.weltario.xipinpuzi.R;

/**
 * Binds fragment_setxxthree (the bank-card payee form) to SetxxThreeFragment and SetInfoViewModel.
 * Bits 0x1..0x200 are the observed LiveData slots 0..9 (phone, bankCode, bankName, bankBranch,
 * ownerName, wechatIdNumber, bankCardNumber, verifyCodeText, buttonEnabled, loading), 0x400 the
 * view model, 0x800 the fragment and 0x1000 a full rebind.
 */
public class SetxxThreeFragmentBinding extends SetxxThreeBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // emptyLayout is found by id and put in slot 10. The other ten views are found by their
        // binding tags.
        sViewsWithIds.put(R.id.emptyLayout, 10);
    }

    public final LinearLayout rootLayout;
    public final TextView phoneText;
    public final EditText nameEdit;
    public final EditText bankNameEdit;
    public final EditText bankBranchEdit;
    public final EditText cardNumberEdit;
    public final TextView areaText;
    public final EditText codeEdit;
    public final Button codeButton;
    public final Button submitButton;
    public final View.OnClickListener areaClickListener;
    public final View.OnClickListener codeClickListener;
    public final View.OnClickListener submitClickListener;
    /**
     * The flags start with all bits set, but the constructor's invalidateAll replaces them with
     * 0x1000 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /** The LiveData the edit at that position writes back to, as the two-way bindings do. */
    private InverseBindingListener writeBack(final EditText edit, final int slot) {
        return new InverseBindingListener() {
            @Override
            public void onChange() {
                // mViewModel is read when the text changes, so an edit made before setViewModel
                // writes nothing.
                SetInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Slots 1 to 4 pick bankCode, bankName, bankBranch and ownerName. Any other
                    // slot, here 6 from codeEdit, falls to bankCardNumber, which matches the slot
                    // each edit is read from in executeBindings.
                    MutableLiveData<String> target = slot == 1 ? viewModel.getBankCode()
                            : slot == 2 ? viewModel.getBankName()
                            : slot == 3 ? viewModel.getBankBranch()
                            : slot == 4 ? viewModel.getOwnerName()
                            : viewModel.getBankCardNumber();
                    target.setValue(TextViewBindingAdapter.getTextString(edit));
                }
            }
        };
    }

    public SetxxThreeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // There are eleven slots, 0 to 10, one for each view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    public SetxxThreeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observed LiveData slots, the local ids 0 to 9 used by read and
        // onFieldChange.
        super(bindingComponent, root, 10, (EmptyLayout) bindings[10]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneText = (TextView) bindings[1];
        this.phoneText.setTag(null);
        this.nameEdit = (EditText) bindings[2];
        this.nameEdit.setTag(null);
        this.bankNameEdit = (EditText) bindings[3];
        this.bankNameEdit.setTag(null);
        this.bankBranchEdit = (EditText) bindings[4];
        this.bankBranchEdit.setTag(null);
        this.cardNumberEdit = (EditText) bindings[5];
        this.cardNumberEdit.setTag(null);
        this.areaText = (TextView) bindings[6];
        this.areaText.setTag(null);
        this.codeEdit = (EditText) bindings[7];
        this.codeEdit.setTag(null);
        this.codeButton = (Button) bindings[8];
        this.codeButton.setTag(null);
        this.submitButton = (Button) bindings[9];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 are the values onClick branches on.
        this.areaClickListener = new ClickHandler(this, 1);
        this.codeClickListener = new ClickHandler(this, 2);
        this.submitClickListener = new ClickHandler(this, 3);
        // This must follow the listener assignments, because the full rebind it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void setFragment(@Nullable SetxxThreeFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // No mask in executeBindings contains 0x800, so a new fragment changes no view;
            // onClick reads it at tap time.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SetInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x400 is in every read mask, so all ten LiveData values are read and registered
            // again against the new model.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setFragment((SetxxThreeFragment) variable);
        } else if (85 == variableId) {
            setViewModel((SetInfoViewModel) variable);
        } else {
            // Unknown ids are left for other bindings and report false.
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x1000 alone is enough, because every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n, for a change of the whole value only.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 9) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** The value of the LiveData in that slot, registered so that its changes rebind. */
    private Object read(int slot, LiveData<?> data) {
        // Registering a null LiveData drops any observer left on a previous model's field.
        updateLiveDataRegistration(slot, data);
        return data != null ? data.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives mid-pass sets fresh bits for its
            // own pass instead of being lost.
            mDirtyFlags = 0;
        }
        SetInfoViewModel vm = mViewModel;
        // Each value is read when its own bit, the view model's or the full rebind's is set.
        long every = 0x1400L;
        if ((dirtyFlags & (every | 0x1L)) != 0) {
            TextViewBindingAdapter.setText(phoneText, (String) read(0, vm != null ? vm.getPhone() : null));
        }
        if ((dirtyFlags & (every | 0x2L)) != 0) {
            TextViewBindingAdapter.setText(nameEdit, (String) read(1, vm != null ? vm.getBankCode() : null));
        }
        if ((dirtyFlags & (every | 0x4L)) != 0) {
            TextViewBindingAdapter.setText(bankNameEdit, (String) read(2, vm != null ? vm.getBankName() : null));
        }
        if ((dirtyFlags & (every | 0x8L)) != 0) {
            TextViewBindingAdapter.setText(bankBranchEdit, (String) read(3, vm != null ? vm.getBankBranch() : null));
        }
        if ((dirtyFlags & (every | 0x10L)) != 0) {
            TextViewBindingAdapter.setText(cardNumberEdit, (String) read(4, vm != null ? vm.getOwnerName() : null));
        }
        if ((dirtyFlags & (every | 0x20L)) != 0) {
            TextViewBindingAdapter.setText(areaText, (String) read(5, vm != null ? vm.getWechatIdNumber() : null));
        }
        if ((dirtyFlags & (every | 0x40L)) != 0) {
            TextViewBindingAdapter.setText(codeEdit, (String) read(6, vm != null ? vm.getBankCardNumber() : null));
        }
        if ((dirtyFlags & (every | 0x80L)) != 0) {
            TextViewBindingAdapter.setText(codeButton, (String) read(7, vm != null ? vm.getVerifyCodeText() : null));
        }
        if ((dirtyFlags & (every | 0x100L)) != 0) {
            // safeUnbox turns a null or unset value into false, which disables the code button.
            codeButton.setEnabled(ViewDataBinding.safeUnbox((Boolean) read(8, vm != null ? vm.getButtonEnabled() : null)));
        }
        // A null or unset loading value unboxes to false, so the submit button is then enabled.
        if ((dirtyFlags & (every | 0x200L)) != 0) {
            // the submit button is enabled while not loading
            submitButton.setEnabled(!ViewDataBinding.safeUnbox((Boolean) read(9, vm != null ? vm.getLoading() : null)));
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The slot numbers passed to writeBack match the read slots above, so each field
            // writes to the same LiveData it displays.
            TextViewBindingAdapter.setTextWatcher(nameEdit, null, null, null, writeBack(nameEdit, 1));
            TextViewBindingAdapter.setTextWatcher(bankNameEdit, null, null, null, writeBack(bankNameEdit, 2));
            TextViewBindingAdapter.setTextWatcher(bankBranchEdit, null, null, null, writeBack(bankBranchEdit, 3));
            TextViewBindingAdapter.setTextWatcher(cardNumberEdit, null, null, null, writeBack(cardNumberEdit, 4));
            TextViewBindingAdapter.setTextWatcher(codeEdit, null, null, null, writeBack(codeEdit, 6));
            areaText.setOnClickListener(areaClickListener);
            codeButton.setOnClickListener(codeClickListener);
            submitButton.setOnClickListener(submitClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // 1 opens the area picker, 2 sends the SMS code, 3 saves the bank card; each does nothing
        // until its target is set.
        if (sourceId == 1) {
            if (mFragment != null) {
                mFragment.showAreaPicker();
            }
        } else if (mViewModel != null) {
            // Any source id other than 1 and 2 reaches submitBankCardInfo.
            if (sourceId == 2) {
                mViewModel.requestVerifyCode();
            } else {
                mViewModel.submitBankCardInfo();
            }
        }
    }
}
