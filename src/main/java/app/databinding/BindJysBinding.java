/*
 * Binds a layout with a closing image, a text input, a loading overlay and a submit button to a
 * BindWalletViewModel presenter and a BindJysActivity. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. The input runs both ways: walletInfo fills the
 * EditText, and inputCallback writes typed text back into walletInfo. Clicks go through two
 * ClickHandler objects into onClick, which either finishes the activity or asks it for the confirm
 * dialog.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;

import client.comm.baoding.ui.BindJysActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

import app.viewmodel.BindWalletViewModel;

public class BindJysBinding extends BindJysActivityBinding implements ClickHandler.Listener {

    /**
     * Null because all five views are found through their binding tags rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public InverseBindingListener inputCallback;
    /**
     * Bits: 1 loading LiveData changed, 2 walletInfo changed, 8 presenter set, 16 activity set, 32
     * everything; 64 and 128 are only ORed into the local copy during executeBindings.
     */
    public long mDirtyFlags;
    public final FrameLayout mboundView0;

    public final View.OnClickListener mcallback1;
    public final View.OnClickListener mcallback2;

    public BindJysBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root FrameLayout at 0, then the image, EditText, Button and
        // LoadingMsgLayout at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public BindJysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData fields, local ids 0 (loading) and 1
        // (walletInfo), which onFieldChange dispatches on.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (EditText) bindings[2], (LoadingMsgLayout) bindings[4], (Button) bindings[3]);
        this.mDirtyFlags = -1;
        // Pushes edits from inputText into the presenter's walletInfo. Nothing happens while the
        // presenter is null or getWalletInfo() returns null.
        this.inputCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(BindJysBinding.this.inputText);
                BindWalletViewModel bindWalletViewModel = BindJysBinding.this.presenter;
                boolean present = true;
                if (!(bindWalletViewModel != null)) {
                    present = false;
                }
                if (present) {
                    MutableLiveData target = bindWalletViewModel.getWalletInfo();
                    if (!(target != null)) {
                        present = false;
                    }
                    if (present) {
                        target.setValue(callbackArg_0);
                    }
                }
            }
        };
        this.imageView.setTag(null);
        this.inputText.setTag(null);
        this.loadingLayout.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Created with ids 1 and 2, the values onClick switches on. imageView gets 1 and submitButton
        // gets 2 in executeBindings.
        this.mcallback1 = new ClickHandler(this, 1);
        this.mcallback2 = new ClickHandler(this, 2);
        // Sets the full-pass bit 32, so the first executeBindings attaches the click listeners and
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void setActivity(BindJysActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 16 appears in no mask in executeBindings; onClick reads activity at click time,
            // so nothing on screen depends on it.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setPresenter(BindWalletViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 8 is in both the 41 and 42 masks, so a new presenter re-reads loading and
            // walletInfo and re-registers both observers.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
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
        if (15 == variableId) {
            setActivity((BindJysActivity) variable);
        } else if (85 == variableId) {
            setPresenter((BindWalletViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading LiveData and 1 is walletInfo, matching the
        // updateLiveDataRegistration calls in executeBindings; any other id returns false and
        // causes no rebind.
        if (localFieldId == 0) {
            return onStatusChanged((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onInputChanged((MutableLiveData) object, fieldId);
    }

    public final boolean onStatusChanged(MutableLiveData statusChanged, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the bit; returning true
        // lets the base class schedule the rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onInputChanged(MutableLiveData inputChanged, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Id 1 comes from the image and finishes the activity, id 2 comes from the submit button
        // and opens the confirm dialog; either does nothing while activity is null.
        boolean present = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                BindJysActivity bindJysActivity = this.activity;
                if (bindJysActivity != null) {
                    present = true;
                }
                if (present) {
                    bindJysActivity.showConfirmBindDialog();
                }
            }
        } else {
            Activity activity = this.activity;
            if (activity != null) {
                present = true;
            }
            if (present) {
                activity.finish();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means any change made during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BindWalletViewModel presenter = this.presenter;
        int loadingVisibility = 0;
        boolean StatusGet2;
        String InputString;
        // 43 is 32|8|2|1: the LiveData reads are skipped unless this is a full pass, the presenter
        // is new or one of the two LiveData changed.
        if ((43 & dirtyFlags) != 0) {
            if ((dirtyFlags & 41) != 0) {
                LiveData presenterStatus;
                if (presenter != null) {
                    presenterStatus = presenter.getLoading();
                } else {
                    presenterStatus = null;
                }
                updateLiveDataRegistration(0, presenterStatus);
                // A null LiveData or a null value unboxes to false, so having no presenter counts
                // as not loading.
                boolean statusGet = ViewDataBinding.safeUnbox(
                        presenterStatus != null ? (Boolean) presenterStatus.getValue() : null);
                if ((dirtyFlags & 41) != 0) {
                    dirtyFlags |= statusGet ? 128 : 64;
                }
                // while the status is set the loading layout shows and the button is disabled
                if (!statusGet) {
                    loadingVisibility = 8;
                }
                // Example: loading true gives visibility 0 and a disabled button; false or null
                // gives 8 (GONE) and an enabled button.
                StatusGet2 = ViewDataBinding.safeUnbox(!statusGet);
            } else {
                StatusGet2 = false;
            }
            if ((dirtyFlags & 42) != 0) {
                LiveData presenterInput;
                if (presenter != null) {
                    presenterInput = presenter.getWalletInfo();
                } else {
                    presenterInput = null;
                }
                // Registering under id 1 sends later walletInfo changes to onInputChanged, which
                // sets bit 2 for the 42 mask.
                updateLiveDataRegistration(1, presenterInput);
                if (presenterInput != null) {
                    InputString = (String) presenterInput.getValue();
                } else {
                    InputString = null;
                }
            } else {
                InputString = null;
            }
        } else {
            InputString = null;
            StatusGet2 = false;
        }
        // Listeners and the text watcher are attached only on a full pass; the setters never set
        // bit 32, so this happens once per invalidateAll.
        if ((32 & dirtyFlags) != 0) {
            this.imageView.setOnClickListener(this.mcallback1);
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.inputCallback);
            this.submitButton.setOnClickListener(this.mcallback2);
        }
        if ((42 & dirtyFlags) != 0) {
            // Typing feeds walletInfo through inputCallback, which sets bit 2 and leads back here;
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so the round trip stops.
            TextViewBindingAdapter.setText(this.inputText, InputString);
        }
        if ((dirtyFlags & 41) != 0) {
            this.loadingLayout.setVisibility(loadingVisibility);
            this.submitButton.setEnabled(StatusGet2);
        }
    }
}
