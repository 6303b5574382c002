/*
 * Binds a wallet payment screen to three variables. A ZzActivity handles navigation, a UserInfo
 * fills four balance labels, and a PaymentViewModel3 holds LiveData for the source account, the
 * target account, the chosen amount option and the loading state. executeBindings reads that
 * LiveData and registers each under local ids 0 to 3, so later values come back through
 * onFieldChange as dirty bits. It then updates only the views whose bits are set. Two inverse
 * listeners copy EditText edits back into the account LiveData, and seven click callbacks either
 * pick an amount option on the view model or call the activity, reading the variables at tap time.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickHandler;
import client.comm.baoding.api.bean.UserInfo;
import client.comm.baoding.ui.ZzActivity;
import client.comm.commlib.widget.LoadingMsgLayout;
import app.viewmodel.PaymentViewModel3;

public class WalletBinding extends ZzBinding implements ClickHandler.Listener {
    /**
     * Null because no view is looked up by id; all 19 slots are filled from the bound views.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout mboundView0;
    public final CheckBox mboundView10;
    public final LinearLayout mboundView11;
    public final TextView mboundView12;
    public final CheckBox mboundView13;
    public final LinearLayout mboundView14;
    public final TextView mboundView15;
    public final CheckBox mboundView16;
    public final Button mboundView17;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final TextView mboundView2;
    public final EditText mboundView3;
    public final LinearLayout mboundView5;
    public final TextView mboundView6;
    public final CheckBox mboundView7;
    public final LinearLayout mboundView8;
    public final TextView mboundView9;
    /**
     * Installed as the text watcher on editText. Each edit writes the current text into the view
     * model's fromAccount with setValue, and it does nothing when the view model or that LiveData
     * is null.
     */
    public InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fromAccount.value
            //         is viewModel.fromAccount.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(WalletBinding.this.editText);
            PaymentViewModel3 viewModel = WalletBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelFromAccount = viewModel.getFromAccount();
                boolean viewModelFromAccountJavaLangObjectNull = (viewModelFromAccount) != (null);
                if (viewModelFromAccountJavaLangObjectNull) {
                    viewModelFromAccount.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works like the listener above, but for mboundView3 and the toAccount LiveData. The written
     * value comes back through local id 0 as bit 0x1, and the next rebind sets the same text
     * again.
     */
    public InverseBindingListener phone2Account = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.toAccount.value
            //         is vm.toAccount.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(WalletBinding.this.mboundView3);
            PaymentViewModel3 vm = WalletBinding.this.mViewModel;
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                MutableLiveData<String> vmToAccount = vm.getToAccount();
                boolean vmToAccountJavaLangObjectNull = (vmToAccount) != (null);
                if (vmToAccountJavaLangObjectNull) {
                    vmToAccount.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * LiveData bits are 0x1 toAccount, 0x2 amount, 0x4 loading and 0x8 fromAccount. Variable bits
     * are 0x10 userInfo, 0x20 viewModel and 0x40 activity, and 0x100 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public WalletBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 19, null, sViewsWithIds));
    }

    public WalletBinding(DataBindingComponent bindings, View root, Object[] bindings1) {
        // 4 is the number of observed LiveData slots, matching cases 0 to 3 of onFieldChange.
        super(bindings, root, 4
                , (ImageView) bindings1[1]
                , (EditText) bindings1[4]
                , (LoadingMsgLayout) bindings1[18]
        );
        this.imageView.setTag(null);
        this.editText.setTag(null);
        this.loadingLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings1[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (CheckBox) bindings1[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings1[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings1[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (CheckBox) bindings1[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings1[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings1[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (CheckBox) bindings1[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (Button) bindings1[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (TextView) bindings1[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings1[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings1[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings1[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CheckBox) bindings1[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings1[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings1[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 5);
        mCallback1 = new ClickHandler(this, 1);
        mCallback6 = new ClickHandler(this, 6);
        mCallback2 = new ClickHandler(this, 2);
        mCallback7 = new ClickHandler(this, 7);
        mCallback3 = new ClickHandler(this, 3);
        mCallback4 = new ClickHandler(this, 4);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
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
            setActivity((ZzActivity) variable);
        } else if (81 == variableId) {
            setUserInfo((UserInfo) variable);
        } else if (85 == variableId) {
            setViewModel((PaymentViewModel3) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(ZzActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // No mask in executeBindings includes 0x40, so a new activity changes no view; onClick
            // uses it on the next tap.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PaymentViewModel3 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is part of every view-model mask (0x121, 0x122, 0x124, 0x128), so a new view
            // model re-reads and re-registers all four LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots passed to updateLiveDataRegistration: 0 toAccount, 1
        // amount, 2 loading and 3 fromAccount.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelToAccount((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelAmount((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelFromAccount((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        // Field id 0 is a whole-value change of the LiveData; any other id returns false and sets
        // no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFromAccount(MutableLiveData<String> viewModelFromAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelToAccount(MutableLiveData<String> viewModelToAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAmount(MutableLiveData<Integer> viewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Four rows pick the amount option: mboundView5 sets 1, mboundView8 sets 2, mboundView11
        // sets 3 and mboundView14 sets 4. imageView finishes the activity, mboundView2 opens the
        // record page, and the button mboundView17 shows the pay password dialog.
        switch (sourceId) {
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                PaymentViewModel3 vm = mViewModel;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setAmount(3);
                }
                break;
            }
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // A plain Activity is enough here because finish is declared on Activity.
                Activity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                PaymentViewModel3 vm = mViewModel;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setAmount(4);
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                ZzActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openRecordPage();
                }
                break;
            }
            case 7: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                ZzActivity activity = mActivity;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showPayPasswordDialog();
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                PaymentViewModel3 vm = mViewModel;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setAmount(1);
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                PaymentViewModel3 vm = mViewModel;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.setAmount(2);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfo userInfo = mUserInfo;
        PaymentViewModel3 viewModel = mViewModel;
        String integralText = null;
        String incomeText = null;
        String batchNumText = null;
        String integralFxText = null;
        // 0x110 means userInfo changed or a full rebind. With no user info the labels are still
        // built from null and 0.0, so the income label ends in 0.0 and the integral labels end in
        // the text null.
        if ((dirtyFlags & 0x110L) != 0) {
            String userInfoIntegral = null;
            String userInfoIntegralFx = null;
            double userInfoIncome = 0.0;
            String userInfoBatchNum = null;
            if (userInfo != null) {
                userInfoIntegral = userInfo.getIntegral();
                userInfoIntegralFx = userInfo.getIntegral_fx();
                userInfoIncome = userInfo.getIncome();
                userInfoBatchNum = userInfo.getBatch_num();
            }
            // Each label is a fixed prefix followed by the value. Income is a double, so 100 shows
            // as 100.0 and 12.5 as 12.5.
            integralText = ("可用购物积分：") + (userInfoIntegral);
            integralFxText = ("可用绿色积分：") + (userInfoIntegralFx);
            incomeText = ("可用余额：") + (userInfoIncome);
            batchNumText = ("可用贡献值：") + (userInfoBatchNum);
        }
        boolean amountIs4 = false;
        boolean amountIs3 = false;
        int loadingVisibility = 0;
        String fromAccountValue = null;
        String toAccountValue = null;
        boolean amountIs1 = false;
        boolean notLoading = false;
        boolean amountIs2 = false;
        // 0x12f joins the full-rebind bit, the view-model bit and the four LiveData bits. Each
        // inner block then re-reads only the LiveData whose own bit, 0x20 or 0x100 is set.
        if ((dirtyFlags & 0x12fL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                LiveData<String> viewModelToAccount = null;
                if (viewModel != null) {
                    viewModelToAccount = viewModel.getToAccount();
                }
                // Registering replaces any earlier observer in slot 0, or removes it when the
                // LiveData is null, so a former view model's LiveData stops reaching
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelToAccount);
                if (viewModelToAccount != null) {
                    toAccountValue = viewModelToAccount.getValue();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                LiveData<Integer> viewModelAmount = null;
                if (viewModel != null) {
                    viewModelAmount = viewModel.getAmount();
                }
                updateLiveDataRegistration(1, viewModelAmount);
                // safeUnbox turns a null value into 0, so with no amount set none of the four
                // checks is true and every checkbox is cleared.
                int amount = ViewDataBinding.safeUnbox(viewModelAmount != null ? viewModelAmount.getValue() : null);
                amountIs4 = amount == 4;
                amountIs1 = amount == 1;
                amountIs2 = amount == 2;
                amountIs3 = amount == 3;
            }
            long loadingFlags = dirtyFlags & 0x124L;
            if (loadingFlags != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, viewModelLoading);
                // A null loading value unboxes to false, which hides the overlay and enables the
                // button.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= loading ? 0x400L : 0x200L;
                }
                // While loading is true, loadingLayout is visible and mboundView17 is disabled, so
                // the pay password dialog cannot be opened from it.
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
                notLoading = ViewDataBinding.safeUnbox(!loading);
            }
            if ((dirtyFlags & 0x128L) != 0) {
                LiveData<String> viewModelFromAccount = null;
                if (viewModel != null) {
                    viewModelFromAccount = viewModel.getFromAccount();
                }
                updateLiveDataRegistration(3, viewModelFromAccount);
                if (viewModelFromAccount != null) {
                    fromAccountValue = viewModelFromAccount.getValue();
                }
            }
        }
        // Listeners and text watchers are attached only on a full rebind. They read the current
        // variables when fired, so later variable changes need no new listeners.
        if ((dirtyFlags & 0x100L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, nameandroidTextAttrChanged);
            this.mboundView11.setOnClickListener(mCallback5);
            this.mboundView14.setOnClickListener(mCallback6);
            this.mboundView17.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, phone2Account);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            TextViewBindingAdapter.setText(this.editText, fromAccountValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.loadingLayout.setVisibility(loadingVisibility);
            this.mboundView17.setEnabled(notLoading);
        }
        // Exactly one checkbox is checked for amounts 1 to 4: mboundView7 for 1, mboundView10 for
        // 2, mboundView13 for 3 and mboundView16 for 4. Any other value, 0 included, checks none.
        if ((dirtyFlags & 0x122L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, amountIs2);
            CompoundButtonBindingAdapter.setChecked(this.mboundView13, amountIs3);
            CompoundButtonBindingAdapter.setChecked(this.mboundView16, amountIs4);
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, amountIs1);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, integralText);
            TextViewBindingAdapter.setText(this.mboundView15, batchNumText);
            TextViewBindingAdapter.setText(this.mboundView6, incomeText);
            TextViewBindingAdapter.setText(this.mboundView9, integralFxText);
        }
        // Runs for bits 0x1, 0x20 or 0x100; a null view model or toAccount sets the text to null.
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, toAccountValue);
        }
    }
}
