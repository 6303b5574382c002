/*
 * Binds a layout's views to a RechargeViewModel and a CreateRechargeActivity. LiveData values flow
 * into the views, and clicks flow back to the activity or view model. The setters and LiveData
 * observers only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits and updates just the views whose bits are set. The selected amount checks one
 * of six checkboxes, the busy flag toggles the loading layout and the confirm button, and orderId
 * feeds amountInput both ways through mCallback. Clicks reach onClick as an integer flag carried
 * by one of nine ClickHandler instances built in the constructor.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import client.comm.baoding.ui.CreateRechargeActivity;
import callback.ClickHandler;
import app.viewmodel.RechargeViewModel;

public class CreateRechargeActivityBinding2 extends CreateRechargeActivityBinding implements ClickHandler.Listener {

    /**
     * Null means mapBindings places views only by their binding tags, with no extra lookup by view
     * id.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // Writes the text of amountInput back into viewModel.orderId
    public InverseBindingListener mCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String amountInputText = TextViewBindingAdapter.getTextString(amountInput);
            RechargeViewModel viewModelLocal = viewModel;
            if (viewModelLocal != null) {
                MutableLiveData viewModelOrderId = viewModelLocal.getOrderId();
                if (viewModelOrderId != null) {
                    viewModelOrderId.setValue(amountInputText);
                }
            }
        }
    };
    // Dirty bits: 0x1 selectedAmount, 0x2 rechargeBusy, 0x4 orderId, 0x8 viewModel, 0x10 activity, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Views taken from the mapBindings array by fixed index in the constructor, each with its tag
     * cleared there.
     */
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.CheckBox checkOption1;
    public final android.widget.CheckBox checkOption2;
    public final android.widget.CheckBox checkOption3;
    public final android.widget.Button confirmButton;
    public final client.comm.commlib.widget.LoadingMsgLayout loadingLayout;
    public final android.widget.TextView labelView;
    public final android.widget.EditText amountInput;
    public final android.widget.CheckBox checkOption4;
    public final android.widget.CheckBox checkOption5;
    public final android.widget.CheckBox checkOption6;
    /**
     * Each listener is a ClickHandler carrying the flag that onClick switches on, and the number
     * in the name equals that flag. executeBindings attaches them only on a full rebind.
     */
    public final View.OnClickListener clickListener8;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener7;
    public final View.OnClickListener clickListener9;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener1;

    /**
     * Collects 18 views, slots 0 to 17, from the inflated layout and hands them to the array
     * constructor.
     */
    public CreateRechargeActivityBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    /**
     * The 3 passed to the parent is the count of observed local fields, ids 0 to 2, used by
     * updateLiveDataRegistration and onFieldChange. The remaining views are stored by slot index.
     */
    public CreateRechargeActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clearing each tag drops the layout's binding marker once the view has been captured.
        this.iconImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkOption1 = (android.widget.CheckBox) bindings[11];
        this.checkOption1.setTag(null);
        this.checkOption2 = (android.widget.CheckBox) bindings[13];
        this.checkOption2.setTag(null);
        this.checkOption3 = (android.widget.CheckBox) bindings[15];
        this.checkOption3.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[16];
        this.confirmButton.setTag(null);
        this.loadingLayout = (client.comm.commlib.widget.LoadingMsgLayout) bindings[17];
        this.loadingLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[2];
        this.labelView.setTag(null);
        this.amountInput = (android.widget.EditText) bindings[3];
        this.amountInput.setTag(null);
        this.checkOption4 = (android.widget.CheckBox) bindings[5];
        this.checkOption4.setTag(null);
        this.checkOption5 = (android.widget.CheckBox) bindings[7];
        this.checkOption5.setTag(null);
        this.checkOption6 = (android.widget.CheckBox) bindings[9];
        this.checkOption6.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutFour.setTag(null);
        this.layoutFive.setTag(null);
        this.layoutSix.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // As final fields these must be assigned here, before invalidateAll's rebind attaches them
        // to the views.
        this.clickListener8 = new ClickHandler(this, 8);
        this.clickListener4 = new ClickHandler(this, 4);
        this.clickListener6 = new ClickHandler(this, 6);
        this.clickListener2 = new ClickHandler(this, 2);
        this.clickListener7 = new ClickHandler(this, 7);
        this.clickListener9 = new ClickHandler(this, 9);
        this.clickListener3 = new ClickHandler(this, 3);
        this.clickListener5 = new ClickHandler(this, 5);
        this.clickListener1 = new ClickHandler(this, 1);
        // Sets only 0x20, which every mask in executeBindings includes, so the first pass fills
        // all views and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void setActivity(CreateRechargeActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setViewModel(RechargeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * Replaces rather than ORs pending bits, since 0x20 alone already makes every section of
     * executeBindings run.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reached through onFieldChange for local field 1, the rechargeBusy LiveData. A fieldId of 0
     * sets bit 0x2 and returns true so a rebind follows; any other fieldId returns false and
     * changes nothing.
     */
    public final boolean onChangeEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 2, the orderId LiveData, which mCallback also writes. Bit 0x4 reruns
     * only the amountInput text section.
     */
    public final boolean onChangeText(MutableLiveData<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 0, the selectedAmount LiveData. Bit 0x1 reruns only the checkbox
     * section, whose mask is 0x29.
     */
    public final boolean onChangeStatus(MutableLiveData<Integer> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int flag, View view) {
        switch (flag) {
            case 1: {
                Activity activity = this.activity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 2: {
                CreateRechargeActivity activity = this.activity;
                if (activity != null) {
                    activity.openRechargeOrder();
                }
                break;
            }
            case 3: {
                RechargeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectAmount1();
                }
                break;
            }
            case 4: {
                RechargeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectAmount3();
                }
                break;
            }
            case 5: {
                RechargeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectAmount4();
                }
                break;
            }
            case 6: {
                RechargeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectAmount7();
                }
                break;
            }
            case 7: {
                RechargeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectAmount8();
                }
                break;
            }
            case 8: {
                RechargeViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.selectAmount5();
                }
                break;
            }
            case 9: {
                CreateRechargeActivity activity = this.activity;
                if (activity != null) {
                    activity.showRechargeDialog();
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeViewModel viewModel = this.viewModel;
        // Defaults for skipped sections. Each is written to a view only under the same mask that
        // computes it, so a default never overwrites a view.
        boolean viewModelSelectedAmountGetValueElse8 = false;
        boolean viewModelSelectedAmountGetValueElse4 = false;
        boolean viewModelSelectedAmountGetValueElse5 = false;
        java.lang.String orderId = null;
        boolean viewModelSelectedAmountGetValueElse3 = false;
        boolean viewModelSelectedAmountGetValueElse1 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue1 = false;
        int loadingVisibility = 0;
        boolean viewModelSelectedAmountGetValueElse7 = false;

        if ((dirtyFlags & 0x2fL) != 0) {
            // Mask 0x29 covers selectedAmount (0x1), viewModel (0x8) and full rebind (0x20).
            if ((dirtyFlags & 0x29L) != 0) {
                LiveData viewModelSelectedAmount = null;
                if (viewModel != null) {
                    viewModelSelectedAmount = viewModel.getSelectedAmount();
                }
                // Observes the current LiveData as local field 0, replacing any earlier
                // registration, so its changes return through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelSelectedAmount);
                // safeUnbox turns a missing LiveData or a null value into 0, which matches none of
                // the compared numbers, so every checkbox is cleared. For example, a value of 7
                // sets only the ==7 flag, which checks checkOption1.
                int viewModelSelectedAmountGetValue = ViewDataBinding.safeUnbox(viewModelSelectedAmount != null ? (Integer) viewModelSelectedAmount.getValue() : null);
                viewModelSelectedAmountGetValueElse8 = viewModelSelectedAmountGetValue == 8;
                viewModelSelectedAmountGetValueElse4 = viewModelSelectedAmountGetValue == 4;
                viewModelSelectedAmountGetValueElse1 = viewModelSelectedAmountGetValue == 1;
                viewModelSelectedAmountGetValueElse3 = viewModelSelectedAmountGetValue == 3;
                viewModelSelectedAmountGetValueElse7 = viewModelSelectedAmountGetValue == 7;
                viewModelSelectedAmountGetValueElse5 = viewModelSelectedAmountGetValue == 5;
            }

            if ((dirtyFlags & 0x2aL) != 0) {
                LiveData viewModelRechargeBusy = null;
                if (viewModel != null) {
                    viewModelRechargeBusy = viewModel.getRechargeBusy();
                }
                updateLiveDataRegistration(1, viewModelRechargeBusy);
                // A missing LiveData or a null value unboxes to false, which hides the loading
                // layout and enables the confirm button.
                boolean androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelRechargeBusy != null ? (Boolean) viewModelRechargeBusy.getValue() : null);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // the loading layout is shown and the button disabled while busy
                loadingVisibility = androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue ? View.VISIBLE : View.GONE;
                androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue1 = ViewDataBinding.safeUnbox(!androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue);
            }

            // Mask 0x2c covers orderId (0x4), viewModel and full rebind. orderId stays null when
            // the view model or its LiveData is missing.
            if ((dirtyFlags & 0x2cL) != 0) {
                LiveData orderId1 = null;
                if (viewModel != null) {
                    orderId1 = viewModel.getOrderId();
                }
                updateLiveDataRegistration(2, orderId1);
                if (orderId1 != null) {
                    orderId = (String) orderId1.getValue();
                }
            }
        }
        // Listeners and the text watcher are attached only on a full rebind, since none of them
        // depends on data.
        if ((dirtyFlags & 0x20L) != 0) {
            this.iconImage.setOnClickListener(clickListener1);
            this.confirmButton.setOnClickListener(clickListener9);
            this.labelView.setOnClickListener(clickListener2);
            // Installs mCallback as the watcher's after-change hook, so every edit runs the
            // inverse binding.
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, mCallback);
            // Layout to flag: layoutOne 7, layoutTwo 6, layoutThree 3, layoutFour 8, layoutFive 5,
            // layoutSix 4. onClick maps each flag to its view model method.
            this.layoutOne.setOnClickListener(clickListener7);
            this.layoutTwo.setOnClickListener(clickListener6);
            this.layoutThree.setOnClickListener(clickListener3);
            this.layoutFour.setOnClickListener(clickListener8);
            this.layoutFive.setOnClickListener(clickListener5);
            this.layoutSix.setOnClickListener(clickListener4);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Checkbox to value: checkOption1 7, checkOption2 8, checkOption3 5, checkOption4 1,
            // checkOption5 3, checkOption6 4. Each compares one value against a distinct number,
            // so at most one box is checked.
            CompoundButtonBindingAdapter.setChecked(this.checkOption1, viewModelSelectedAmountGetValueElse7);
            CompoundButtonBindingAdapter.setChecked(this.checkOption2, viewModelSelectedAmountGetValueElse8);
            CompoundButtonBindingAdapter.setChecked(this.checkOption3, viewModelSelectedAmountGetValueElse5);
            CompoundButtonBindingAdapter.setChecked(this.checkOption4, viewModelSelectedAmountGetValueElse1);
            CompoundButtonBindingAdapter.setChecked(this.checkOption5, viewModelSelectedAmountGetValueElse3);
            CompoundButtonBindingAdapter.setChecked(this.checkOption6, viewModelSelectedAmountGetValueElse4);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.confirmButton.setEnabled(androidDatabindingViewDataBindingSafeUnboxViewModelEnabledGetValue1);
            this.loadingLayout.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Typed text returns here through mCallback and onChangeText.
            // TextViewBindingAdapter.setText leaves the field untouched when its contents are
            // unchanged, so the round trip does not reset the cursor.
            TextViewBindingAdapter.setText(this.amountInput, orderId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setActivity((CreateRechargeActivity) variable);
        } else if (85 == variableId) {
            setViewModel((RechargeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeEnabled((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeText((MutableLiveData) object, fieldId);
        }
        return false;
    }
}
