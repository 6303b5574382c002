/*
 * Keeps TxActivity's views in step with a VerifyCodeViewModel: six LiveData fields feed check
 * boxes, text fields, a send button and a loading overlay, and two text fields write their edits
 * back. Eight ClickHandler callbacks send taps to the activity or the view model by source id.
 * Setters and LiveData changes only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, reads and re-registers only the LiveData whose
 * bits are set, then writes into the views under the same masks. The constructor's invalidateAll
 * call is what makes the first pass install listeners and fill every view.
 */
package databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import callback.ClickHandler;
import app.databinding.TxBinding;
import client.comm.baoding.ui.TxActivity;
import client.comm.commlib.widget.LoadingMsgLayout;
import app.viewmodel.VerifyCodeViewModel;

/**
 * Binds activity_tx (TxActivity), which has activity_apply_tx's shape: the activity, inputValue
 * and the view model's six LiveData fields. Each pending change is one bit of mDirtyFlags, as listed in the flag mapping at
 * the end. executeBindings applies only the parts whose bits are set.
 */
public class TxActivityBinding extends TxBinding implements ClickHandler.Listener {

    /**
     * Passed to mapBindings as the id table; null means views are found only by their binding
     * index, never by view id.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final android.widget.FrameLayout frameRoot;
    public final android.widget.CheckBox mboundView10;
    /**
     * Tapping this row calls selectType3 on the view model (source 6).
     */
    public final android.widget.LinearLayout layoutFirst;
    public final android.widget.CheckBox mboundView12;
    /**
     * Tapping this row calls selectType4 on the view model (source 7).
     */
    public final android.widget.LinearLayout layoutSecond;
    public final android.widget.CheckBox mboundView14;
    /**
     * Enabled only while loading is false; a tap opens the activity's password dialog (source 8).
     */
    public final android.widget.Button mboundView15;
    /**
     * A tap opens the activity's record list (source 2).
     */
    public final android.widget.TextView mboundView2;
    /**
     * Shows a fixed prefix followed by inputValue, refreshed on bit 0x100.
     */
    public final android.widget.TextView textViewFee;
    /**
     * Two-way bound to viewModel.inputCode through balanceTextCallback.
     */
    public final android.widget.EditText mboundView5;
    /**
     * Send button: a tap calls sendVerifyCode (source 3); its enabled state and text follow two
     * separate LiveData fields.
     */
    public final android.widget.Button mboundView6;
    /**
     * Tapping this row calls selectType1 (source 4).
     */
    public final android.widget.LinearLayout layoutAll;
    public final android.widget.CheckBox mboundView8;
    /**
     * Tapping this row calls selectType2 (source 5).
     */
    public final android.widget.LinearLayout layoutFourth;
    // listeners
    public final android.view.View.OnClickListener CALLBACK_61;
    /**
     * The number in each CALLBACK name is not its source id, so match them by the constructor: 61
     * is 4, 51 is 8, 59 is 1, 57 is 5, 55 is 2, 53 is 6, 64 is 3 and 62 is 7.
     */
    public final android.view.View.OnClickListener CALLBACK_51;
    public final android.view.View.OnClickListener CALLBACK_59;
    public final android.view.View.OnClickListener CALLBACK_57;
    public final android.view.View.OnClickListener CALLBACK_55;
    public final android.view.View.OnClickListener CALLBACK_53;
    public final android.view.View.OnClickListener CALLBACK_64;
    public final android.view.View.OnClickListener CALLBACK_62;

    /**
     * mapBindings walks root for 17 tagged views, indexes 0 to 16, and hands the array to the
     * other constructor.
     */
    public TxActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    public TxActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one local field slot for each observed LiveData; the slot number is the
        // localFieldId that onFieldChange switches on and the first argument of
        // updateLiveDataRegistration. Indexes 1, 4 and 16 become the image, edit text and loading
        // layout declared by the parent type.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (LoadingMsgLayout) bindings[16]
            );
        // Each tag is cleared once its view has been found, which leaves the views' tags free;
        // setRootTag then ties root back to this binding.
        this.imageView.setTag(null);
        this.editText.setTag(null);
        this.loadingLayout.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.layoutFirst = (android.widget.LinearLayout) bindings[11];
        this.layoutFirst.setTag(null);
        this.mboundView12 = (android.widget.CheckBox) bindings[12];
        this.mboundView12.setTag(null);
        this.layoutSecond = (android.widget.LinearLayout) bindings[13];
        this.layoutSecond.setTag(null);
        this.mboundView14 = (android.widget.CheckBox) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewFee = (android.widget.TextView) bindings[3];
        this.textViewFee.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.layoutAll = (android.widget.LinearLayout) bindings[7];
        this.layoutAll.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.layoutFourth = (android.widget.LinearLayout) bindings[9];
        this.layoutFourth.setTag(null);
        setRootTag(root);
        // listeners
        CALLBACK_61 = new ClickHandler(this, 4);
        // ClickHandler passes this binding and the id back to onClick, so the id, not the field,
        // decides the action.
        CALLBACK_51 = new ClickHandler(this, 8);
        CALLBACK_59 = new ClickHandler(this, 1);
        CALLBACK_57 = new ClickHandler(this, 5);
        CALLBACK_55 = new ClickHandler(this, 2);
        CALLBACK_53 = new ClickHandler(this, 6);
        CALLBACK_64 = new ClickHandler(this, 3);
        CALLBACK_62 = new ClickHandler(this, 7);
        // A binding built here has nothing shown yet; marking everything dirty makes the first
        // executeBindings fill every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x200 is in every mask that executeBindings tests, so
                // this one bit yields a full pass and any other bit would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, even one from a setter whose value no view shows.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The numbers are the layout's variable ids. An unknown id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (15 == variableId) {
            setActivity((TxActivity) variable);
        } else if (23 == variableId) {
            setInputValue((java.lang.String) variable);
        } else if (85 == variableId) {
            setViewModel((VerifyCodeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(TxActivity Activity) {
        // Bit 0x80 drives no view update: clicks read mActivity when they arrive, so a new
        // activity takes effect on the next tap.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setInputValue(java.lang.String InputValue) {
        this.mInputValue = InputValue;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(VerifyCodeViewModel ViewModel) {
        // Bit 0x40 is in every LiveData mask, so a new view model makes executeBindings read all
        // six LiveData again and move each observer registration from the old objects to the new
        // ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; returning true tells the base
     * class a rebind is needed, and false drops the change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAmountData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSendEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelInputCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelToken((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTotalData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotalData, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Any other id leaves the flags
        // alone and returns false, the same in all six handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAmountData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSendEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInputCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelToken(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToken, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case copies the field into a local and does nothing while it is null, so taps
        // before setActivity or setViewModel are dropped.
        switch (sourceId) {
            case 1: {
                // Source 1 (imageView) needs only Activity.finish, hence the wider type.
                Activity activity = mActivity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                TxActivity activity = mActivity;
                if (activity != null) {
                    activity.openRecordList();
                }
                break;
            }
            case 3: {
                VerifyCodeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendVerifyCode();
                }
                break;
            }
            // Sources 4 to 7 call selectType1 to selectType4; the check boxes move only if
            // verifyType changes as a result and sets bit 0x1.
            case 4: {
                VerifyCodeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectType1();
                }
                break;
            }
            case 5: {
                VerifyCodeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectType2();
                }
                break;
            }
            case 6: {
                VerifyCodeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectType3();
                }
                break;
            }
            case 7: {
                VerifyCodeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectType4();
                }
                break;
            }
            case 8: {
                TxActivity activity = mActivity;
                if (activity != null) {
                    activity.showPasswordDialog();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyCodeViewModel viewModel = mViewModel;
        java.lang.String inputValue = mInputValue;
        // Locals start at null, 0 or false. Each is written to a view only under the same mask
        // that computed it, so these defaults never reach a view in a partial pass.
        java.lang.String viewModelInputCodeGetValue = null;
        java.lang.String viewModelAmountGetValue = null;
        java.lang.String viewModelTokenGetValue = null;
        java.lang.String stringUtilConcatStringInputValue = null;
        int viewModelLoadingVisibility = 0;
        boolean viewModelNotLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue = false;
        boolean viewModelSelectType1 = false;
        boolean viewModelSelectType2 = false;
        boolean viewModelSelectType3 = false;
        boolean viewModelSelectType4 = false;

        // 0x27f is the six LiveData bits plus the view model and full-pass bits, so no LiveData is
        // touched when only inputValue or the activity changed. Example: verifyType changes to 3,
        // dirtyFlags is 0x1, only the 0x241 block runs and only the check boxes are rewritten.
        if ((dirtyFlags & 0x27fL) != 0) {
            if ((dirtyFlags & 0x241L) != 0) {
                LiveData viewModelTotalData = null;
                if (viewModel != null) {
                    // read viewModel.verifyType
                    viewModelTotalData = viewModel.getVerifyType();
                }
                // Registering on each pass keeps the observer on whatever LiveData the current
                // view model returns; a null LiveData clears slot 0.
                updateLiveDataRegistration(0, viewModelTotalData);

                // safeUnbox turns a null value into 0, which matches no type, so all four boxes
                // end unchecked. For a value of 3 only viewModelSelectType3 is true.
                int viewModelTotalDataValue = ViewDataBinding.safeUnbox(viewModelTotalData != null ? (java.lang.Integer) viewModelTotalData.getValue() : null);
                viewModelSelectType4 = viewModelTotalDataValue == 4;
                viewModelSelectType1 = viewModelTotalDataValue == 1;
                viewModelSelectType2 = viewModelTotalDataValue == 2;
                viewModelSelectType3 = viewModelTotalDataValue == 3;
            }
            if ((dirtyFlags & 0x242L) != 0) {
                LiveData viewModelAmountData = null;
                if (viewModel != null) {
                    // read viewModel.sendButtonText
                    viewModelAmountData = viewModel.getSendButtonText();
                }
                updateLiveDataRegistration(1, viewModelAmountData);

                if (viewModelAmountData != null) {
                    viewModelAmountGetValue = (java.lang.String) viewModelAmountData.getValue();
                }
            }
            if ((dirtyFlags & 0x244L) != 0) {
                LiveData viewModelSendEnabled = null;
                if (viewModel != null) {
                    // read viewModel.sendEnabled
                    viewModelSendEnabled = viewModel.getSendEnabled();
                }
                updateLiveDataRegistration(2, viewModelSendEnabled);

                // A null sendEnabled unboxes to false, which disables the send button.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSendEnabled != null ? (java.lang.Boolean) viewModelSendEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x248L) != 0) {
                LiveData viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, viewModelLoading);

                // A null loading unboxes to false: the overlay is gone and the confirm button is
                // enabled.
                boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (java.lang.Boolean) viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x248L) != 0) {
                    if (viewModelLoadingValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                viewModelLoadingVisibility = viewModelLoadingValue ? View.VISIBLE : View.GONE;
                viewModelNotLoading = ViewDataBinding.safeUnbox(!viewModelLoadingValue);
            }
            if ((dirtyFlags & 0x250L) != 0) {
                LiveData viewModelInputCode = null;
                if (viewModel != null) {
                    // read viewModel.inputCode
                    viewModelInputCode = viewModel.getInputCode();
                }
                updateLiveDataRegistration(4, viewModelInputCode);

                if (viewModelInputCode != null) {
                    viewModelInputCodeGetValue = (java.lang.String) viewModelInputCode.getValue();
                }
            }
            if ((dirtyFlags & 0x260L) != 0) {
                LiveData viewModelToken = null;
                if (viewModel != null) {
                    // read viewModel.token
                    viewModelToken = viewModel.getToken();
                }
                updateLiveDataRegistration(5, viewModelToken);

                if (viewModelToken != null) {
                    viewModelTokenGetValue = (java.lang.String) viewModelToken.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Java concatenation renders a null inputValue as the four letters null after the
            // prefix.
            stringUtilConcatStringInputValue = "\u53ef\u63d0\u73b0\u4f59\u989d\uff1a" + inputValue;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners and text watchers are set only on a full pass; they read mActivity and
            // mViewModel at event time, so later setter calls need no reinstall.
            this.imageView.setOnClickListener(CALLBACK_59);
            // The watcher's after-change slot gets the inverse listener, so every edit of editText
            // is written into viewModel.token.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, inputTextCallback);
            this.layoutFirst.setOnClickListener(CALLBACK_53);
            this.layoutSecond.setOnClickListener(CALLBACK_62);
            this.mboundView15.setOnClickListener(CALLBACK_51);
            this.mboundView2.setOnClickListener(CALLBACK_55);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, balanceTextCallback);
            this.mboundView6.setOnClickListener(CALLBACK_64);
            this.layoutAll.setOnClickListener(CALLBACK_61);
            this.layoutFourth.setOnClickListener(CALLBACK_57);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            // setText leaves the view alone when its text already matches, so the token written
            // back by inputTextCallback does not loop.
            TextViewBindingAdapter.setText(this.editText, viewModelTokenGetValue);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            // The overlay and the confirm button switch together: overlay shown means button
            // disabled.
            this.loadingLayout.setVisibility(viewModelLoadingVisibility);
            this.mboundView15.setEnabled(viewModelNotLoading);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // Check box order does not follow index order: mboundView8 is type 1, mboundView10
            // type 2, mboundView12 type 3 and mboundView14 type 4. Exactly one is checked when
            // verifyType is 1 to 4.
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelSelectType2);
            CompoundButtonBindingAdapter.setChecked(this.mboundView12, viewModelSelectType3);
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, viewModelSelectType4);
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelSelectType1);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Only inputValue or a full pass rewrites this text; view model changes leave it as it
            // is.
            TextViewBindingAdapter.setText(this.textViewFee, stringUtilConcatStringInputValue);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            // Same rule as editText: text that came from balanceTextCallback returns unchanged and
            // is skipped.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelInputCodeGetValue);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            // Bit 0x4 alone controls enabling; the text below follows bit 0x2, so the two can
            // change independently.
            this.mboundView6.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // This button's text comes from sendButtonText, and its enabled state comes from
            // sendEnabled.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelAmountGetValue);
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener inputTextCallback = new InverseBindingListener() {
        // Reads editText's current text and stores it in viewModel.token; nothing is stored while
        // the view model or its token LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.token.getValue()
            //         is viewModel.token.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(TxActivityBinding.this.editText);
            // viewModel
            VerifyCodeViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToken = viewModel.getToken();
                if (viewModelToken != null) {
                    // setValue reaches onFieldChange as slot 5 with fieldId 0, sets bit 0x20, and
                    // the next pass sends the same text back to editText.
                    viewModelToken.setValue(callbackArg0);
                }
            }
        }
    };
    public InverseBindingListener balanceTextCallback = new InverseBindingListener() {
        // Same round trip for mboundView5 and viewModel.inputCode, through slot 4 and bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputCode.getValue()
            //         is viewModel.inputCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(TxActivityBinding.this.mboundView5);
            // viewModel
            VerifyCodeViewModel viewModel = mViewModel;

            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputCode = viewModel.getInputCode();
                if (viewModelInputCode != null) {
                    // With no active observer no rebind follows, but the value is still stored for
                    // the next read.
                    viewModelInputCode.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyType
        flag 1 (0x2L): viewModel.sendButtonText
        flag 2 (0x4L): viewModel.sendEnabled
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.inputCode
        flag 5 (0x20L): viewModel.token
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): activity
        flag 8 (0x100L): inputValue
        flag 9 (0x200L): null
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) is false
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) is true
    flag mapping end*/
}
