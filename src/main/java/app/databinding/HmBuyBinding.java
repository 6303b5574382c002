/*
 * Binds a purchase form to an activity and a TradeViewModel2. The form has a balance label built
 * from the user info, two EditTexts two-way bound to the amount and pay-password LiveData, a
 * submit button that is disabled while loading, and a loading overlay. Three LiveData values
 * (loading, amount, pay password) are observed under local ids 0 to 2. Their changes and the
 * setters set bits in mDirtyFlags, and executeBindings runs only the branches whose masks overlap
 * those bits. Text typed by the user flows back through the two InverseBindingListeners, and
 * clicks route through ClickHandlers to onClick.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.viewmodel.TradeViewModel2;
import client.comm.baoding.api.bean.UserInfo;
import client.comm.baoding.ui.HmBuyActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

public class HmBuyBinding extends HmBuyActivityBinding implements ClickHandler.Listener {
    @Nullable
    public static final SparseIntArray sViewIds;

    static {
        // No views are located by id; the constructor reads slots 0 to 7 directly from the array
        // mapBindings returns.
        sViewIds = null;
    }

    // Writes the first input's text back into viewModel.getAmount()
    public InverseBindingListener firstInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed text goes into the amount LiveData. When executeBindings later pushes it
            // back with TextViewBindingAdapter.setText, that adapter leaves the view alone if the
            // text is equal, so the write-back does not loop.
            String firstInputTextViewMAttrChanged = TextViewBindingAdapter.getTextString(firstInput);
            TradeViewModel2 viewModel = HmBuyBinding.this.viewModel;
            // With no view model, or a null amount LiveData, the typed text is not stored
            // anywhere.
            if (viewModel != null) {
                MutableLiveData<String> viewModelAmount = viewModel.getAmount();
                if (viewModelAmount != null) {
                    viewModelAmount.setValue(firstInputTextViewMAttrChanged);
                }
            }
        }
    };
    // Writes the second input's text back into viewModel.getPayPassword()
    public InverseBindingListener secondInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the first input, but targets the pay-password LiveData; a null view
            // model or LiveData drops the text.
            String secondInputTextViewMAttrChanged = TextViewBindingAdapter.getTextString(secondInput);
            TradeViewModel2 viewModel = HmBuyBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPayPassword = viewModel.getPayPassword();
                if (viewModelPayPassword != null) {
                    viewModelPayPassword.setValue(secondInputTextViewMAttrChanged);
                }
            }
        }
    };
    // dirty bits: 0x1 loading, 0x2 amount, 0x4 pay password, 0x8 viewModel, 0x10 activity, 0x20 full rebind
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView balanceView;
    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final LoadingMsgLayout loadingLayout;
    @NonNull
    public final View.OnClickListener clickListener1;
    @NonNull
    public final View.OnClickListener clickListener2;
    @NonNull
    public final View.OnClickListener clickListener3;

    public HmBuyBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 8 slots, matching indices 0 to 7 read by the three-argument constructor.
        this(component, root, mapBindings(component, root, 8, null, sViewIds));
    }

    public HmBuyBinding(DataBindingComponent component, View root, Object[] views) {
        // Three observed local fields: 0 is the getLoading() registration, 1 is getAmount() and 2
        // is getPayPassword(), matching the cases in onFieldChange.
        super(component, root, 3
                , (ImageView) views[1]
        );
        backImage.setTag(null);
        rootLayout = (FrameLayout) views[0];
        rootLayout.setTag(null);
        titleView = (TextView) views[2];
        titleView.setTag(null);
        balanceView = (TextView) views[3];
        balanceView.setTag(null);
        firstInput = (EditText) views[4];
        firstInput.setTag(null);
        secondInput = (EditText) views[5];
        secondInput.setTag(null);
        submitButton = (Button) views[6];
        submitButton.setTag(null);
        loadingLayout = (LoadingMsgLayout) views[7];
        loadingLayout.setTag(null);
        setRootTag(root);
        // The ids given here are the cases that onClick switches on: 3 for the submit button, 1
        // for the back image and 2 for the title.
        clickListener1 = new ClickHandler(this, 3);
        clickListener2 = new ClickHandler(this, 1);
        clickListener3 = new ClickHandler(this, 2);
        // Overwrites the initial -1 with 0x20, so the first pass attaches listeners and text
        // watchers and reads every LiveData.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 15 maps to the activity and id 85 to the view model; any other id returns false. A
        // value of the wrong type fails at the cast.
        if (15 == variableId) {
            setActivity((client.comm.baoding.ui.HmBuyActivity) variable);
        } else if (85 == variableId) {
            setViewModel((app.viewmodel.TradeViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable client.comm.baoding.ui.HmBuyActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // 0x10 is not part of any mask in executeBindings, so a new activity updates no view;
            // onClick reads the field when a click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.TradeViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 appears in masks 0x28, 0x29, 0x2a and 0x2c, so replacing the view model re-reads
            // the user info and moves all three LiveData observations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops other pending bits, but 0x20 is in every data mask, so nothing is
            // skipped.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the loading LiveData and sets 0x1, case 1 is the amount and sets 0x2, case 2
        // is the pay password and sets 0x4. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeVmBalance((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeVmPrice((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeVmCode((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVmBalance(MutableLiveData<Boolean> VmBalance, int fieldId) {
        // Only change id 0 marks the binding dirty; any other id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmPrice(MutableLiveData<String> VmPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmCode(MutableLiveData<String> VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so changes made during this pass, such as typing, set
            // fresh bits for the next rebind.
            mDirtyFlags = 0;
        }
        app.viewmodel.TradeViewModel2 viewModel = this.viewModel;
        java.lang.String vmBalanceLongStringVmBalanceGetValue = null;
        java.lang.String vmAmountGetValue = null;
        java.lang.String vmPayPasswordGetValue = null;
        int loadingVisibility = 0;
        boolean loadingGetValue = false;

        // 0x2f covers every data bit plus the full rebind; an activity-only change (0x10) skips
        // this whole block. Example: typing an amount sets 0x2, so only the 0x2a branch runs.
        if ((dirtyFlags & 0x2fL) != 0) {
            // getUserInfo() is read as a plain value and is not observed. It is re-read only when
            // the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x28L) != 0) {
                UserInfo vmBalance = null;
                if (viewModel != null) {
                    vmBalance = viewModel.getUserInfo();
                }
                // String concatenation turns a missing user info or a null income into the text
                // "null" after the fixed prefix.
                vmBalanceLongStringVmBalanceGetValue = ("可用股权:") + (vmBalance != null ? vmBalance.getIncome_y() : null);
            }
            // 0x29 combines the loading bit, the view-model bit and the full rebind.
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData<Boolean> vmLoading = null;
                if (viewModel != null) {
                    vmLoading = viewModel.getLoading();
                }
                // Registration under id 0 replaces any earlier observation, so an old view model's
                // loading LiveData stops reaching this binding.
                updateLiveDataRegistration(0, vmLoading);

                // A null view model, LiveData or value unboxes to false.
                boolean loading = safeUnbox(vmLoading != null ? vmLoading.getValue() : null);

                if (loading) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }

                // Example: loading true gives overlay VISIBLE and loadingGetValue false, so submit
                // is disabled; loading false gives GONE and enables submit.
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
                loadingGetValue = safeUnbox(!loading);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                LiveData<String> vmAmount = null;
                if (viewModel != null) {
                    vmAmount = viewModel.getAmount();
                }
                // Registered under id 1. If the LiveData is null, the value stays null and the
                // input is set to null text.
                updateLiveDataRegistration(1, vmAmount);
                if (vmAmount != null) {
                    vmAmountGetValue = vmAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                LiveData<String> vmPayPassword = null;
                if (viewModel != null) {
                    vmPayPassword = viewModel.getPayPassword();
                }
                // Registered under id 2, with the same null handling as the amount.
                updateLiveDataRegistration(2, vmPayPassword);
                if (vmPayPassword != null) {
                    vmPayPasswordGetValue = vmPayPassword.getValue();
                }
            }
        }
        // Listeners and inverse listeners are fixed objects, so they are attached only on a full
        // rebind. setTextWatcher with null before, on and after callbacks installs only the
        // attribute-changed listener.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backImage.setOnClickListener(clickListener2);
            this.titleView.setOnClickListener(clickListener3);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondInputandroidTextAttrChanged);
            this.submitButton.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.balanceView, vmBalanceLongStringVmBalanceGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, vmAmountGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, vmPayPasswordGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Both views take their state from the same loading value, so the button is disabled
            // exactly while the overlay is shown.
            this.submitButton.setEnabled(loadingGetValue);
            this.loadingLayout.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 3: {
                app.viewmodel.TradeViewModel2 viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // With no view model set, the submit click does nothing.
                    viewModel1.submitTrade();
                }
                break;
            }
            case 1: {
                Activity activity1 = activity;
                if (activity1 != null) {
                    activity1.finish();
                }
                break;
            }
            case 2: {
                // The field is read as HmBuyActivity because startHmjlActivity is called on it,
                // while the back case needs only Activity.finish().
                HmBuyActivity activity1 = activity;
                if (activity1 != null) {
                    activity1.startHmjlActivity();
                }
                break;
            }
        }
    }
}
