/*
 * Binds a user-info edit screen: a back image, a nickname label, an editable username field, a
 * save button and a loading layout. The username LiveData flows both ways: executeBindings writes
 * it into the EditText, and etInputAttrChanged writes edits back into it. A second LiveData,
 * resetLoading, controls the loading layout. Clicks reach the activity or view model through
 * ClickHandler source ids 1 and 2, and listeners plus the text watcher are attached on the
 * full-rebind pass started by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import client.comm.baoding.ui.UpdateUserInfoActivity;
import client.comm.commlib.widget.LoadingMsgLayout;
import callback.ClickHandler;
import app.viewmodel.UsernameViewModel;

public class UpdateUserInfoBinding extends UpdateUserInfoActivityBinding implements ClickHandler.Listener {

    /**
     * No id table, so all six views come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout mboundView0;
    public final TextView mboundView2;
    public final EditText mboundView3;
    public final Button btnSave;
    public final LoadingMsgLayout loadingLayout;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    // Two-way binding: writes the edited text back into the view model's username
    public InverseBindingListener etInputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text on each change and pushes it into the view model's
            // username.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            UsernameViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its username LiveData is missing, the edit stays only in the
            // view.
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> usernameGetValue = viewModel.getUsername();
                boolean usernameGetValueJavaLangObjectNull = false;
                usernameGetValueJavaLangObjectNull = (usernameGetValue) != (null);
                if (usernameGetValueJavaLangObjectNull) {
                    // Setting the value fires onFieldChange case 1, which sets bit 0x2 and binds
                    // the same text back into the field.
                    usernameGetValue.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public UpdateUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public UpdateUserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching resetLoading at id 0 and username
        // at id 1.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.btnSave = (Button) bindings[4];
        this.btnSave.setTag(null);
        this.loadingLayout = (LoadingMsgLayout) bindings[5];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        // Source 1 belongs to avatarImage and finishes the activity; source 2 belongs to btnSave
        // and calls resetUsername on the view model.
        mCallback4 = new ClickHandler(this, 2);
        // Called last so the first pass attaches both listeners and the text watcher.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is inside every mask executeBindings tests, so a full rebind refreshes all
            // views.
            mDirtyFlags = 0x20L;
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
        // Ids 15, 74 and 85 reach the activity, nickname and view model setters; any other id
        // returns false.
        if (15 == variableId) {
            setActivity((UpdateUserInfoActivity) variable);
        } else if (74 == variableId) {
            setNickname((String) variable);
        } else if (85 == variableId) {
            setViewModel((UsernameViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(UpdateUserInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 is outside every mask executeBindings tests; onClick reads mActivity on
            // each click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setNickname(String Nickname) {
        this.mNickname = Nickname;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x28, which writes the nickname into mboundView2.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setViewModel(UsernameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the resetLoading and username masks, so a new view model re-reads and
            // re-registers both.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public final boolean onChangeViewModelResetLoading(MutableLiveData<Boolean> ViewModelResetLoading, int fieldId) {
        // fieldId 0 marks a new LiveData value; returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelUsername(MutableLiveData<String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                UpdateUserInfoActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                UsernameViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetUsername();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock so a text edit that lands mid-pass queues
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UsernameViewModel viewModel = mViewModel;
        String activityNickname = mNickname;
        // 0 equals View.VISIBLE, the value kept when resetLoading is true.
        int loadingLayoutResetLoading = 0;
        String activityUsername;

        // 0x27 joins the two LiveData bits with the view-model and full-rebind bits; the nested
        // 0x25 and 0x26 checks then pick which value to read.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                LiveData loadingLayoutResetLoading1;
                if (viewModel != null) {
                    loadingLayoutResetLoading1 = viewModel.getResetLoading();
                } else {
                    loadingLayoutResetLoading1 = null;
                }
                // Id 0 routes changes to onFieldChange case 0; registering null drops any earlier
                // observer.
                updateLiveDataRegistration(0, loadingLayoutResetLoading1);
                boolean resetLoading = ViewDataBinding.safeUnbox(loadingLayoutResetLoading1 != null ? (Boolean) loadingLayoutResetLoading1.getValue() : null);
                if ((dirtyFlags & 0x25L) != 0) {
                    dirtyFlags |= resetLoading ? 0x80L : 0x40L;
                }
                // For example resetLoading true shows the loading layout, while false or null
                // hides it with GONE.
                if (!resetLoading) {
                    loadingLayoutResetLoading = View.GONE;
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                LiveData vmTitle;
                if (viewModel != null) {
                    vmTitle = viewModel.getUsername();
                } else {
                    vmTitle = null;
                }
                // Id 1 routes changes to case 1; a missing LiveData clears the field.
                updateLiveDataRegistration(1, vmTitle);
                if (vmTitle != null) {
                    activityUsername = (String) vmTitle.getValue();
                } else {
                    activityUsername = null;
                }
            } else {
                activityUsername = null;
            }
        } else {
            activityUsername = null;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.avatarImage.setOnClickListener(mCallback3);
            // Only the inverse-binding listener is supplied; the before, on and after text
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, etInputAttrChanged);
            this.btnSave.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, activityNickname);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // setText leaves the field untouched when the text is unchanged, so the value echoed
            // back from etInputAttrChanged ends the cycle.
            TextViewBindingAdapter.setText(this.mboundView3, activityUsername);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.loadingLayout.setVisibility(loadingLayoutResetLoading);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids without a case report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResetLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUsername((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.resetLoading
        0x2L: viewModel.username
        0x4L: viewModel
        0x8L: nickname
        0x10L: activity
        0x20L: full rebind
    flag mapping end*/
}
