/*
 * Binds a transfer-style activity layout to an XzhzActivity, a keyword string and a
 * PayPwdViewModel. Three LiveData fields of the view model, toAccount, loading and fromAccount,
 * are observed in slots 0 to 2. A change to any of them, or a setter call, only sets bits in
 * dirtyFlags. executeBindings then re-reads only what those bits require and pushes it into the
 * views. Text typed into the two edit fields flows back into the model's toAccount and fromAccount
 * through two InverseBindingListeners. Clicks route through ClickHandler to methods of the
 * activity.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.viewmodel.PayPwdViewModel;
import client.comm.baoding.ui.XzhzActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

public class XzhzActivityBinding2 extends XzhzActivityBinding implements ClickHandler.Listener {

    /**
     * No extra view ids are needed, because every slot used is filled from a layout tag.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout rootLayout;
    public final TextView ruleText;
    public final TextView balanceText;
    public final EditText inputField;
    public final Button submitButton;
    public final LoadingMsgLayout loadingLayout;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;
    /**
     * Bits 1, 2 and 4 mean the LiveData in slots 0, 1 and 2 changed. 8 means keyword, 0x10 means
     * view model, 0x20 means activity, and 0x40 means full rebind.
     */
    public long dirtyFlags = -1L;

    public XzhzActivityBinding2(DataBindingComponent bindingComponent, View view) {
        // There are 8 slots, all found by their layout tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    public XzhzActivityBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observed LiveData slots. Slots 1 and 5 go to the superclass,
        // where the code below uses them as backImage and searchInput.
        super(bindingComponent, view, 3
                , (ImageView) bindings[1]
                , (EditText) bindings[5]
        );

        backImage.setTag(null);
        searchInput.setTag(null);

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        ruleText = (TextView) bindings[2];
        ruleText.setTag(null);

        balanceText = (TextView) bindings[3];
        balanceText.setTag(null);

        inputField = (EditText) bindings[4];
        inputField.setTag(null);

        submitButton = (Button) bindings[6];
        submitButton.setTag(null);

        loadingLayout = (LoadingMsgLayout) bindings[7];
        loadingLayout.setTag(null);

        setRootTag(view);
        // Source id 3 is attached to submitButton, 2 to ruleText and 1 to backImage in
        // executeBindings.
        this.mCallback1 = new ClickHandler(this, 3);
        this.mCallback3 = new ClickHandler(this, 2);
        this.mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x40 passes every mask in executeBindings, so the first pass sets all texts, states
            // and listeners.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids are 15 for the activity, 25 for the keyword and 85 for the view model. An
        // unknown id returns false.
        if (15 == variableId) {
            setActivity((XzhzActivity) variable);
        } else if (25 == variableId) {
            setKeyword((String) variable);
        } else if (85 == variableId) {
            setViewModel((PayPwdViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slot 0 is
        // viewModel.toAccount and sets bit 1, slot 1 is viewModel.loading and sets bit 2, and slot
        // 2 is viewModel.fromAccount and sets bit 4, whatever the handler names suggest.
        switch (localFieldId) {
            case 0: {
                boolean result = onBalanceLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
                return result;
            }
            case 1: {
                boolean result = onMedalLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
                return result;
            }
            case 2: {
                boolean result = onPointsLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
                return result;
            }
        }
        return false;
    }
    public final boolean onMedalLiveDataChanged(androidx.lifecycle.MutableLiveData medalLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPointsLiveDataChanged(androidx.lifecycle.MutableLiveData pointsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBalanceLiveDataChanged(androidx.lifecycle.MutableLiveData balanceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(XzhzActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // No mask in executeBindings includes 0x20, because the activity is read only when a
            // click happens.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        synchronized (this) {
            // Bit 8 is in mask 0x48, so only the balance text is rebuilt.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PayPwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in masks 0x51, 0x52 and 0x54, so all three LiveData fields are fetched
            // again and re-registered from the new model.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change during binding is kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String keyword = this.keyword;
        LiveData<String> toAccountViewModelLoginNum = null;
        PayPwdViewModel viewModel = this.viewModel;
        LiveData<Boolean> medalLiveData = null;
        java.lang.String keywordIntageMedalUsedTipExpressionKeyword0 = null;
        java.lang.String keywordIntageMedalUsedTipExpressionKeyword = null;
        LiveData<String> fromAccountViewModelServicePhone = null;
        boolean viewModelLoadingGetValueViewModelLoadingGetValueInt8 = false;
        boolean viewModelLoadingGetValue = false;
        java.lang.String viewModelPointsLiveDataGetValueKeyword = null;
        int viewModelLoadingGetValueViewModelLoadingGetValueInt8ViewModelLoadingGetValueViewModelLoadingGetValueInt0 = 0;

        if ((dirtyFlags & 0x48L) != 0) {
            // The keyword is appended to a fixed prefix. A null keyword is appended as the text
            // "null" by Java string concatenation.
            keywordIntageMedalUsedTipExpressionKeyword0 = ("可用勋章：" + keyword);
        }
        if ((dirtyFlags & 0x57L) != 0) {
            // Each LiveData is re-read only when its own bit, the view model bit or the full bit
            // is set. The outer mask 0x57 skips all three when only the keyword or activity
            // changed.
            if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toAccount
                    toAccountViewModelLoginNum = viewModel.getToAccount();
                }
                // Moves the observation in slot 0 to the current toAccount. A null model registers
                // null, and searchInput then receives null text.
                updateLiveDataRegistration(0, toAccountViewModelLoginNum);


                if (toAccountViewModelLoginNum != null) {
                    // read viewModel.toAccount.getValue()
                    keywordIntageMedalUsedTipExpressionKeyword = toAccountViewModelLoginNum.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    medalLiveData = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, medalLiveData);


                java.lang.Boolean loadingValue = null;
                if (medalLiveData != null) {
                    // read viewModel.loading.getValue()
                    loadingValue = medalLiveData.getValue();
                }


                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(loadingValue);
                if((dirtyFlags & 0x52L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // the submit button is only enabled while not loading
                viewModelLoadingGetValueViewModelLoadingGetValueInt8 = ViewDataBinding.safeUnbox(!viewModelLoadingGetValue);
                // For example, loading true disables submitButton and shows loadingLayout, and
                // false enables the button and hides the layout.
                if (viewModelLoadingGetValue) {
                    viewModelLoadingGetValueViewModelLoadingGetValueInt8ViewModelLoadingGetValueViewModelLoadingGetValueInt0 = android.view.View.VISIBLE;
                }
                else {
                    viewModelLoadingGetValueViewModelLoadingGetValueInt8ViewModelLoadingGetValueViewModelLoadingGetValueInt0 = android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fromAccount
                    fromAccountViewModelServicePhone = viewModel.getFromAccount();
                }
                updateLiveDataRegistration(2, fromAccountViewModelServicePhone);


                if (fromAccountViewModelServicePhone != null) {
                    // read viewModel.fromAccount.getValue()
                    viewModelPointsLiveDataGetValueKeyword = fromAccountViewModelServicePhone.getValue();
                }
            }
        }
        // On a full rebind only, attaches the click listeners and the text watchers that feed
        // titleCallback and inputCallback for two-way binding.
        if ((dirtyFlags & 0x40L) != 0) {

            this.backImage.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, titleCallback);
            this.ruleText.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputCallback);
            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // searchInput shows toAccount's value, and inputField below shows fromAccount's.
            TextViewBindingAdapter.setText(this.searchInput, keywordIntageMedalUsedTipExpressionKeyword);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.balanceText, keywordIntageMedalUsedTipExpressionKeyword0);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.inputField, viewModelPointsLiveDataGetValueKeyword);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.submitButton.setEnabled(viewModelLoadingGetValueViewModelLoadingGetValueInt8);
            this.loadingLayout.setVisibility(viewModelLoadingGetValueViewModelLoadingGetValueInt8ViewModelLoadingGetValueViewModelLoadingGetValueInt0);
        }
    }
    // Listener Stub Implementations
    public InverseBindingListener titleCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the current text of searchInput into viewModel.toAccount. Setting that value
            // marks slot 0 dirty and causes a rebind. It is skipped when the model or its LiveData
            // is null.
            String oldValue = TextViewBindingAdapter.getTextString(searchInput);
            PayPwdViewModel viewModel = XzhzActivityBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                androidx.lifecycle.MutableLiveData<String> toAccount = viewModel.getToAccount();
                boolean toAccountJavaLangObjectNull = (toAccount) != (null);
                if (toAccountJavaLangObjectNull) {
                    toAccount.setValue(oldValue);
                }
            }
        }
    };
    public InverseBindingListener inputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Does the same for inputField, writing into fromAccount, which is slot 2.
            String oldValue = TextViewBindingAdapter.getTextString(inputField);
            PayPwdViewModel viewModel = XzhzActivityBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                androidx.lifecycle.MutableLiveData<String> fromAccount = viewModel.getFromAccount();
                boolean fromAccountJavaLangObjectNull = (fromAccount) != (null);
                if (fromAccountJavaLangObjectNull) {
                    fromAccount.setValue(oldValue);
                }
            }
        }
    };
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 3 (submit button) calls verifyAndShowPasswordDialog, 2 (rule text) calls
        // openRecords, and 1 (back image) calls finish. Each reads the activity at click time and
        // does nothing when it is null.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                XzhzActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.verifyAndShowPasswordDialog()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.verifyAndShowPasswordDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                XzhzActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.openRecords()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openRecords();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                Activity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity.finish()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
        }
    }
}
