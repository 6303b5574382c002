/*
 * Binds a form of three EditTexts and a button to a SetInfoViewModel presenter. Each field is tied
 * two ways to one presenter LiveData: executeBindings writes the LiveData value into the field,
 * and the field's InverseBindingListener writes typed text back. A fourth LiveData, getLoading,
 * enables the button only while loading is not true, and a click calls submitAccountInfo. LiveData
 * changes arrive through onFieldChange as dirty bits, and executeBindings applies only the views
 * those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;

import client.comm.baoding.fragment.SetxxFourFragment;
import client.comm.commlib.widget.EmptyLayout;

import com.weltario.xipinpuzi.R;

import app.viewmodel.SetInfoViewModel;

public class SetxxFourBinding extends SetxxFourFragmentBinding implements ClickHandler.Listener {

    /**
     * Only emptyLayout is found by id, in slot 5; slots 0 to 4 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    // one bit per binding that still has to be applied
    public long mDirtyFlags = -1;
    public final LinearLayout mboundView0;
    public final EditText first;
    public InverseBindingListener firstInputCallback;
    public final EditText second;
    public InverseBindingListener secondInputCallback;
    public final EditText third;
    public InverseBindingListener thirdInputCallback;
    public final Button two;

    public final View.OnClickListener twoAndroidViewViewOnClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.emptyLayout, 5);
    }

    public SetxxFourBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the three fields, the button and emptyLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public SetxxFourBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed LiveData fields, local ids 0 to 3, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4, (EmptyLayout) bindings[5]);
        // Pushes edits from the first field back into the presenter. It is skipped when there is
        // no presenter or getMainAccount() returns null, so text typed before setPresenter is not
        // stored.
        this.firstInputCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(SetxxFourBinding.this.first);
                SetInfoViewModel setInfoViewModel = SetxxFourBinding.this.presenter;
                boolean present = true;
                if (!(setInfoViewModel != null)) {
                    present = false;
                }
                if (present) {
                    MutableLiveData target = setInfoViewModel.getMainAccount();
                    if (!(target != null)) {
                        present = false;
                    }
                    if (present) {
                        target.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Same as the first-field callback, for the second field and getSubmitEnabled().
        this.secondInputCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(SetxxFourBinding.this.second);
                SetInfoViewModel setInfoViewModel = SetxxFourBinding.this.presenter;
                boolean present = true;
                if (!(setInfoViewModel != null)) {
                    present = false;
                }
                if (present) {
                    MutableLiveData target = setInfoViewModel.getSubmitEnabled();
                    if (!(target != null)) {
                        present = false;
                    }
                    if (present) {
                        target.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Same as the first-field callback, for the third field and getCardNumber().
        this.thirdInputCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(SetxxFourBinding.this.third);
                SetInfoViewModel setInfoViewModel = SetxxFourBinding.this.presenter;
                boolean present = true;
                if (!(setInfoViewModel != null)) {
                    present = false;
                }
                if (present) {
                    MutableLiveData target = setInfoViewModel.getCardNumber();
                    if (!(target != null)) {
                        present = false;
                    }
                    if (present) {
                        target.setValue(callbackArg_0);
                    }
                }
            }
        };
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        EditText editText = (EditText) bindings[1];
        this.first = editText;
        editText.setTag(null);
        EditText editText2 = (EditText) bindings[2];
        this.second = editText2;
        editText2.setTag(null);
        EditText editText3 = (EditText) bindings[3];
        this.third = editText3;
        editText3.setTag(null);
        Button button = (Button) bindings[4];
        this.two = button;
        button.setTag(null);
        setRootTag(root);
        // This is the only click source, with id 1, so onClick ignores sourceId.
        this.twoAndroidViewViewOnClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setFragment(SetxxFourFragment fragment) {
        // No dirty bit or rebind follows, and setVariable has no id that routes here.
        this.fragment = fragment;
    }

    @Override
    public void setPresenter(SetInfoViewModel presenter2) {
        this.presenter = presenter2;
        synchronized (this) {
            // Bit 16 is in all four field masks, so a new presenter re-reads every LiveData and
            // re-registers each observer.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-pass bit 64, so the next executeBindings attaches the three text
            // watchers and the click listener.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (85 == variableId) {
            setPresenter((SetInfoViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the updateLiveDataRegistration calls: 0 getMainAccount, 1
        // getCardNumber, 2 getLoading, 3 getSubmitEnabled.
        if (localFieldId == 0) {
            return onFirstInputChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onThirdInputChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onLoadingChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onSecondInputChanged((MutableLiveData) object, fieldId);
    }

    public final boolean onLoadingChanged(MutableLiveData loadingChanged, int fieldId) {
        // Only fieldId 0, the whole-value change, marks a bit, and the same holds for the three
        // handlers below; returning true lets the base class schedule the rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onThirdInputChanged(MutableLiveData thirdInputChanged, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onFirstInputChanged(MutableLiveData firstInputChanged, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onSecondInputChanged(MutableLiveData secondInputChanged, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        SetInfoViewModel setInfoViewModel = this.presenter;
        boolean present = true;
        if (!(setInfoViewModel != null)) {
            present = false;
        }
        if (present) {
            // Nothing happens while presenter is null; the button's enabled state depends only on
            // the loading value, not on the field contents.
            setInfoViewModel.submitAccountInfo();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String firstString;
        String secondString;
        String thirdString;
        boolean enabledGetBoolean;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes made during this pass set
            // fresh bits and schedule another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SetInfoViewModel presenter2 = this.presenter;
        // 95 covers every bit in use; each inner mask is 64|16 plus one field's bit, for example
        // 81 = 64|16|1 for the first field.
        if ((dirtyFlags & 95) != 0) {
            if ((dirtyFlags & 81) != 0) {
                LiveData presenterFirstInput;
                if (presenter2 != null) {
                    presenterFirstInput = presenter2.getMainAccount();
                } else {
                    presenterFirstInput = null;
                }
                // Registering under id 0 sends later getMainAccount changes to onFirstInputChanged
                // and bit 1; each branch below does the same with its own id.
                updateLiveDataRegistration(0, presenterFirstInput);
                if (presenterFirstInput != null) {
                    firstString = (String) presenterFirstInput.getValue();
                } else {
                    firstString = null;
                }
            } else {
                // A field's string is null when its mask misses, but that field's setText below is
                // skipped in the same case.
                firstString = null;
            }
            if ((dirtyFlags & 82) != 0) {
                LiveData presenterThirdInput;
                if (presenter2 != null) {
                    presenterThirdInput = presenter2.getCardNumber();
                } else {
                    presenterThirdInput = null;
                }
                updateLiveDataRegistration(1, presenterThirdInput);
                if (presenterThirdInput != null) {
                    thirdString = (String) presenterThirdInput.getValue();
                } else {
                    thirdString = null;
                }
            } else {
                thirdString = null;
            }
            if ((dirtyFlags & 84) != 0) {
                LiveData presenterLoading;
                if (presenter2 != null) {
                    presenterLoading = presenter2.getLoading();
                } else {
                    presenterLoading = null;
                }
                updateLiveDataRegistration(2, presenterLoading);
                // the button is enabled while the presenter is not loading
                enabledGetBoolean = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                        presenterLoading != null ? (Boolean) presenterLoading.getValue() : null));
            } else {
                enabledGetBoolean = false;
            }
            if ((dirtyFlags & 88) != 0) {
                LiveData presenterSecondInput;
                if (presenter2 != null) {
                    presenterSecondInput = presenter2.getSubmitEnabled();
                } else {
                    presenterSecondInput = null;
                }
                updateLiveDataRegistration(3, presenterSecondInput);
                if (presenterSecondInput != null) {
                    secondString = (String) presenterSecondInput.getValue();
                } else {
                    secondString = null;
                }
            } else {
                secondString = null;
            }
        } else {
            // These defaults are never applied, because every view update below is skipped too
            // when no mask matches.
            secondString = null;
            firstString = null;
            thirdString = null;
            enabledGetBoolean = false;
        }
        if ((dirtyFlags & 81) != 0) {
            // Typing into first calls firstInputCallback, which sets getMainAccount, which sets
            // bit 1 and leads back here; TextViewBindingAdapter.setText leaves the view alone when
            // the text already matches, so the round trip stops.
            TextViewBindingAdapter.setText(this.first, firstString);
        }
        if ((dirtyFlags & 64) != 0) {
            // The three nulls leave out the before, on and after text callbacks, so only the
            // inverse listener is installed.
            TextViewBindingAdapter.setTextWatcher(this.first, null, null, null, this.firstInputCallback);
            TextViewBindingAdapter.setTextWatcher(this.second, null, null, null, this.secondInputCallback);
            TextViewBindingAdapter.setTextWatcher(this.third, null, null, null, this.thirdInputCallback);
            this.two.setOnClickListener(this.twoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 88) != 0) {
            TextViewBindingAdapter.setText(this.second, secondString);
        }
        if ((dirtyFlags & 82) != 0) {
            TextViewBindingAdapter.setText(this.third, thirdString);
        }
        if ((dirtyFlags & 84) != 0) {
            // Example: loading true disables the button; false, a null value or no presenter all
            // unbox to not loading and enable it.
            this.two.setEnabled(enabledGetBoolean);
        }
    }
}
