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

import app.viewmodel.PasswordViewModel;
import callback.ClickHandler;
import client.comm.baoding.ui.XgmmActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

/**
 * Binds activity_xgmm (change login password) to PasswordViewModel (viewModel) and XgmmActivity
 * (activity). Bits in mDirtyFlags: 0x1 oldPwd, 0x2 newPwd, 0x4 confirmPwd, 0x8 showOld, 0x10
 * showNew, 0x20 showConfirm, 0x40 submitBusy, 0x80 viewModel, 0x100 activity, 0x200 first full
 * bind. The LiveData in slot n passed to updateLiveDataRegistration owns bit 1 << n.
 */
public class XgmmBindingImpl extends XgmmBinding implements ClickHandler.Listener {

    /**
     * Null, so mapBindings finds every one of the 13 views by its layout tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // Writes text typed into etPassword back to the view model's oldPwd.
    public InverseBindingListener oldPwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etPassword);
            PasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> data = viewModel.getOldPwd();
                if (data != null) {
                    data.setValue(text);
                }
            }
        }
    };

    // Writes text typed into etNewPassword1 back to the view model's newPwd.
    public InverseBindingListener newPwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etNewPassword1);
            PasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> data = viewModel.getNewPwd();
                if (data != null) {
                    data.setValue(text);
                }
            }
        }
    };

    // Writes text typed into etNewPassword2 back to the view model's confirmPwd.
    public InverseBindingListener confirmPwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etNewPassword2);
            PasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> data = viewModel.getConfirmPwd();
                if (data != null) {
                    data.setValue(text);
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x200 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;
    public final FrameLayout showOldFrame;
    public final AppCompatCheckBox showOldCheck;
    public final FrameLayout showNewFrame;
    public final AppCompatCheckBox showNewCheck;
    public final FrameLayout showConfirmFrame;
    public final AppCompatCheckBox showConfirmCheck;
    public final Button submitButton;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener showOldClickListener;
    public final View.OnClickListener showNewClickListener;
    public final View.OnClickListener showConfirmClickListener;
    public final View.OnClickListener submitClickListener;

    public XgmmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the length of the view array. The other constructor reads indices 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    public XgmmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots, 0 to 6, that executeBindings registers.
        super(bindingComponent, root, 7, (ImageView) bindings[1], (EditText) bindings[5], (EditText) bindings[8],
                (EditText) bindings[2], (LoadingMsgLayout) bindings[12]);
        backIcon.setTag(null);
        etPassword.setTag(null);
        etNewPassword1.setTag(null);
        etNewPassword2.setTag(null);
        loadingLayout.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        showOldFrame = (FrameLayout) bindings[3];
        showOldFrame.setTag(null);
        showOldCheck = (AppCompatCheckBox) bindings[4];
        showOldCheck.setTag(null);
        showNewFrame = (FrameLayout) bindings[6];
        showNewFrame.setTag(null);
        showNewCheck = (AppCompatCheckBox) bindings[7];
        showNewCheck.setTag(null);
        showConfirmFrame = (FrameLayout) bindings[9];
        showConfirmFrame.setTag(null);
        showConfirmCheck = (AppCompatCheckBox) bindings[10];
        showConfirmCheck.setTag(null);
        submitButton = (Button) bindings[11];
        submitButton.setTag(null);
        setRootTag(root);
        // Each number must match a case in onClick: 1 finish, 2 toggleShowOld, 3 toggleShowNew,
        // 4 toggleShowConfirm, 5 submitPassword.
        backClickListener = new ClickHandler(this, 1);
        showOldClickListener = new ClickHandler(this, 2);
        showNewClickListener = new ClickHandler(this, 3);
        showConfirmClickListener = new ClickHandler(this, 4);
        submitClickListener = new ClickHandler(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setActivity((XgmmActivity) variable);
        } else if (85 == variableId) {
            setViewModel((PasswordViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(XgmmActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 0x80 is part of every LiveData mask in executeBindings, so a new view model makes all
     * seven LiveData be read and registered again.
     */
    @Override
    public void setViewModel(PasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration and slot n sets bit 1 << n.
     * Only fieldId 0 (the LiveData's value changed) counts; slots past 6 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 6 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * sourceId is the number given to each ClickHandler in the constructor. Each action is skipped
     * while its activity or view model is not set.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                XgmmActivity activity = mActivity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                PasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleShowOld();
                }
                break;
            }
            case 3: {
                PasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleShowNew();
                }
                break;
            }
            case 4: {
                PasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toggleShowConfirm();
                }
                break;
            }
            case 5: {
                PasswordViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submitPassword();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The flags are copied and cleared under the lock. A change that lands during this pass sets
     * its bit again and gets its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PasswordViewModel viewModel = mViewModel;
        String oldPwdText = null;
        String newPwdText = null;
        String confirmPwdText = null;
        boolean showOld = false;
        boolean showNew = false;
        boolean showConfirm = false;
        boolean submitBusy = false;
        if ((dirtyFlags & 0x2ffL) != 0L) {
            if ((dirtyFlags & 0x281L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getOldPwd() : null;
                updateLiveDataRegistration(0, data);
                oldPwdText = data != null ? data.getValue() : null;
            }
            if ((dirtyFlags & 0x282L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getNewPwd() : null;
                updateLiveDataRegistration(1, data);
                newPwdText = data != null ? data.getValue() : null;
            }
            if ((dirtyFlags & 0x284L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getConfirmPwd() : null;
                updateLiveDataRegistration(2, data);
                confirmPwdText = data != null ? data.getValue() : null;
            }
            if ((dirtyFlags & 0x288L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getShowOld() : null;
                updateLiveDataRegistration(3, data);
                showOld = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x290L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getShowNew() : null;
                updateLiveDataRegistration(4, data);
                showNew = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x2a0L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getShowConfirm() : null;
                updateLiveDataRegistration(5, data);
                showConfirm = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x2c0L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getSubmitBusy() : null;
                updateLiveDataRegistration(6, data);
                submitBusy = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
        }
        // Listeners and text watchers are attached only on the first full pass.
        if ((dirtyFlags & 0x200L) != 0L) {
            backIcon.setOnClickListener(backClickListener);
            showOldFrame.setOnClickListener(showOldClickListener);
            showNewFrame.setOnClickListener(showNewClickListener);
            showConfirmFrame.setOnClickListener(showConfirmClickListener);
            submitButton.setOnClickListener(submitClickListener);
            TextViewBindingAdapter.setTextWatcher(etPassword, null, null, null, oldPwdListener);
            TextViewBindingAdapter.setTextWatcher(etNewPassword1, null, null, null, newPwdListener);
            TextViewBindingAdapter.setTextWatcher(etNewPassword2, null, null, null, confirmPwdListener);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            TextViewBindingAdapter.setText(etPassword, oldPwdText);
        }
        if ((dirtyFlags & 0x282L) != 0L) {
            TextViewBindingAdapter.setText(etNewPassword1, newPwdText);
        }
        if ((dirtyFlags & 0x284L) != 0L) {
            TextViewBindingAdapter.setText(etNewPassword2, confirmPwdText);
        }
        if ((dirtyFlags & 0x288L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(showOldCheck, showOld);
        }
        if ((dirtyFlags & 0x290L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(showNewCheck, showNew);
        }
        if ((dirtyFlags & 0x2a0L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(showConfirmCheck, showConfirm);
        }
        if ((dirtyFlags & 0x2c0L) != 0L) {
            // 0 is View.VISIBLE and 8 is View.GONE: the loading layout shows, and the submit
            // button is disabled, only while submitBusy is true.
            loadingLayout.setVisibility(submitBusy ? 0 : 8);
            submitButton.setEnabled(!submitBusy);
        }
    }
}
