/*
 * Binds a payment form. A title shows text built from the view model's user info, two edit texts
 * are two-way bound to the amount and pay-password LiveData, and a submit button and loading
 * layout follow the loading LiveData. Setters and LiveData callbacks only set bits in dirtyFlags
 * under the lock and request a rebind; executeBindings copies and clears the bits and refreshes
 * views by mask. User edits flow back through the two inverse listeners, which write into the
 * LiveData and so return as field changes. Clicks go through onClick: index 1 finishes the
 * activity and index 2 submits the payment.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.viewmodel.PayViewModel;

import client.comm.baoding.api.bean.UserInfo;
import client.comm.baoding.ui.HmSellActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

public class HmSellBinding2 extends HmSellBinding implements ClickHandler.Listener {

    /**
     * With no id map, all 7 views are taken from bound layout slots 0 to 6.
     */
    public static final SparseIntArray VIEW_IDS = null;
    public final FrameLayout frameLayout;
    public final TextView titleView;
    public final EditText mboundView3;
    public final EditText mboundView4;
    public final Button submitButton;
    public final LoadingMsgLayout mboundView6;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public long dirtyFlags = 0xffffffffffffffffL;

    public HmSellBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    public HmSellBinding2(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // Three local observer slots: 0 for loading, 1 for amount and 2 for pay password, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) viewBindings[1]
        );
        this.image.setTag(null);
        this.frameLayout = (FrameLayout) viewBindings[0];
        this.frameLayout.setTag(null);
        this.titleView = (TextView) viewBindings[2];
        this.titleView.setTag(null);
        this.mboundView3 = (EditText) viewBindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) viewBindings[4];
        this.mboundView4.setTag(null);
        this.submitButton = (Button) viewBindings[5];
        this.submitButton.setTag(null);
        this.mboundView6 = (LoadingMsgLayout) viewBindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is part of every mask in executeBindings, so this single bit refreshes
            // every view and reattaches the listeners and text watchers.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setActivity((HmSellActivity) variable);
        } else if (85 == variableId) {
            setHandler((PayViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandlerLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeHandlerAmount((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeHandlerPayPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHandlerLoading(MutableLiveData<Boolean> handlerLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHandlerAmount(MutableLiveData<String> handlerAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHandlerPayPassword(MutableLiveData<String> handlerPayPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(HmSellActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // 0x10 appears in no mask in executeBindings; the activity is read only by onClick.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setHandler(PayViewModel handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long _flag = 0;
        synchronized (this) {
            _flag = dirtyFlags;
            dirtyFlags = 0;
        }
        PayViewModel handler = this.handler;
        // the loading layout is shown while loading and hidden (GONE) otherwise
        int loadingVisibility = 0;
        // the submit button is enabled only while not loading
        int submitEnabled = 0;
        String hmText;
        String amount;
        String payPassword;

        // 0x2f is every bit except the activity's 0x10; if only the activity changed, the else
        // branch leaves the strings null and no view block below runs.
        if ((_flag & 0x2fL) != 0L) {
            if ((_flag & 0x28L) != 0L) {
                // The user info is read directly, not observed, so this text refreshes only when
                // the handler is set (0x8) or on a full rebind (0x20).
                UserInfo userInfo = handler != null ? handler.getUserInfo() : null;
                hmText = "可用HM:" + (userInfo != null ? userInfo.getHm() : null);
            } else {
                hmText = null;
            }
            long loadingFlag = _flag & 0x29L;
            if (loadingFlag != 0L) {
                LiveData viewModelIsLoading = handler != null ? handler.getLoading() : null;
                updateLiveDataRegistration(0, viewModelIsLoading);
                boolean isLoading = safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                if (loadingFlag != 0L) {
                    _flag |= isLoading ? 128L : 64L;
                }
                if (!isLoading) {
                    loadingVisibility = 8;
                }
                // Submit is enabled exactly when not loading; with no handler or a null value,
                // safeUnbox yields false, so the button is enabled and the loading layout hidden.
                submitEnabled = safeUnbox(!isLoading) ? 1 : 0;
            }
            if ((_flag & 0x2aL) != 0L) {
                LiveData viewModelAmount = handler != null ? handler.getAmount() : null;
                // Slot 1 must match case 1 in onFieldChange, which casts the object to a String
                // LiveData.
                updateLiveDataRegistration(1, viewModelAmount);
                amount = viewModelAmount != null ? (String) viewModelAmount.getValue() : null;
            } else {
                amount = null;
            }
            if ((_flag & 0x2cL) != 0L) {
                LiveData viewModelPayPassword = handler != null ? handler.getPayPassword() : null;
                updateLiveDataRegistration(2, viewModelPayPassword);
                payPassword = viewModelPayPassword != null ? (String) viewModelPayPassword.getValue() : null;
            } else {
                payPassword = null;
            }
        } else {
            // These nulls only satisfy definite assignment; when 0x2f is clear, none of the view
            // blocks that read them runs.
            payPassword = null;
            hmText = null;
            amount = null;
        }

        if ((_flag & 0x20L) != 0L) {
            this.image.setOnClickListener(this.mCallback1);
            // The inverse listeners are attached only on a full rebind; the three null arguments
            // leave out the before, on and after text-change callbacks.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, this.mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, this.mboundView4androidTextAttrChanged);
            this.submitButton.setOnClickListener(this.mCallback2);
        }
        if ((_flag & 0x28L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, hmText);
        }
        if ((_flag & 0x2aL) != 0L) {
            // Example: typing 12 stores "12" in the amount LiveData through the inverse listener,
            // bit 0x2 is set, and this line writes "12" back; TextViewBindingAdapter.setText
            // leaves the view alone when the text is unchanged, so the round trip ends here.
            TextViewBindingAdapter.setText(this.mboundView3, amount);
        }
        if ((_flag & 0x2cL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, payPassword);
        }
        if ((_flag & 0x29L) != 0L) {
            // Both views share the loading mask 0x29, so they always change together.
            this.submitButton.setEnabled(submitEnabled != 0);
            this.mboundView6.setVisibility(loadingVisibility);
        }
    }

    @Override
    public final void onClick(int index, View view) {
        switch (index) {
            case 1: {
                Activity localActivity = activity;
                if (localActivity != null) {
                    localActivity.finish();
                }
                break;
            }
            case 2: {
                // The handler is read at click time; with none set, the click does nothing.
                PayViewModel localHandler = handler;
                if (localHandler != null) {
                    localHandler.submitPay();
                }
                break;
            }
        }
    }

    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text and writes it into the amount LiveData; a null handler or
            // null LiveData drops the edit.
            String amount = TextViewBindingAdapter.getTextString(mboundView3);
            PayViewModel localHandler = handler;
            if (localHandler != null) {
                MutableLiveData handlerAmount = localHandler.getAmount();
                if (handlerAmount != null) {
                    handlerAmount.setValue(amount);
                }
            }
        }
    };
    public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Works like the amount listener, but for the pay-password field and its LiveData in
            // slot 2.
            String payPassword = TextViewBindingAdapter.getTextString(mboundView4);
            PayViewModel localHandler = handler;
            if (localHandler != null) {
                MutableLiveData handlerPayPassword = localHandler.getPayPassword();
                if (handlerPayPassword != null) {
                    handlerPayPassword.setValue(payPassword);
                }
            }
        }
    };

}
