package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.viewmodel.AccountCancelViewModel;
import callback.ClickHandler;
import client.comm.baoding.ui.AccountSafeActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

/**
 * Binds activity_account_safe to AccountCancelViewModel (viewModel) and AccountSafeActivity
 * (activity): the back icon, the rows that open the login and pay password screens and the
 * account cancellation, and a loading layout that follows viewModel.loading. Bits in mDirtyFlags:
 * 0x1 loading, 0x2 viewModel, 0x4 activity, 0x8 first full bind.
 */
public class AccountSafeBindingImpl extends AccountSafeBinding implements ClickHandler.Listener {

    /**
     * Null, so mapBindings finds every one of the 6 views by its layout tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;
    public final LinearLayout loginPasswordRow;
    public final LinearLayout payPasswordRow;
    public final LinearLayout cancelAccountRow;
    public final LoadingMsgLayout loadingLayout;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener loginPasswordClickListener;
    public final View.OnClickListener payPasswordClickListener;
    public final View.OnClickListener cancelAccountClickListener;

    public AccountSafeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the length of the view array. The other constructor reads indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public AccountSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 LiveData slot: viewModel.loading.
        super(bindingComponent, root, 1, (ImageView) bindings[1]);
        backIcon.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        loginPasswordRow = (LinearLayout) bindings[2];
        loginPasswordRow.setTag(null);
        payPasswordRow = (LinearLayout) bindings[3];
        payPasswordRow.setTag(null);
        cancelAccountRow = (LinearLayout) bindings[4];
        cancelAccountRow.setTag(null);
        loadingLayout = (LoadingMsgLayout) bindings[5];
        loadingLayout.setTag(null);
        setRootTag(root);
        // Each number must match a case in onClick: 1 finish, 2 openXgmmActivity, 3
        // openXgzjmmActivity, 4 confirmCancel.
        backClickListener = new ClickHandler(this, 1);
        loginPasswordClickListener = new ClickHandler(this, 2);
        payPasswordClickListener = new ClickHandler(this, 3);
        cancelAccountClickListener = new ClickHandler(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setActivity((AccountSafeActivity) variable);
        } else if (85 == variableId) {
            setViewModel((AccountCancelViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(AccountSafeActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AccountCancelViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
                AccountSafeActivity activity = mActivity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                AccountCancelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openXgmmActivity();
                }
                break;
            }
            case 3: {
                AccountCancelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openXgzjmmActivity();
                }
                break;
            }
            case 4: {
                AccountCancelViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.confirmCancel();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AccountCancelViewModel viewModel = mViewModel;
        boolean loading = false;
        if ((dirtyFlags & 0xbL) != 0L) {
            LiveData<Boolean> data = viewModel != null ? viewModel.getLoading() : null;
            updateLiveDataRegistration(0, data);
            loading = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
        }
        // Listeners are attached only on the first full pass.
        if ((dirtyFlags & 0x8L) != 0L) {
            backIcon.setOnClickListener(backClickListener);
            loginPasswordRow.setOnClickListener(loginPasswordClickListener);
            payPasswordRow.setOnClickListener(payPasswordClickListener);
            cancelAccountRow.setOnClickListener(cancelAccountClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            loadingLayout.setVisibility(loading ? 0 : 8);
        }
    }
}
