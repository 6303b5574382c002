/*
 * Binds a points exchange form to a TeaExchangeFragment, three strings and a
 * WalletTransferViewModel. The view model's message and loading LiveData are observed in local
 * field slots 0 and 1. A change in either comes back through onFieldChange and sets bit 0x1 or
 * 0x2. executeBindings prefixes each string with fixed text for the three labels, keeps firstEdit
 * and the message LiveData in step in both directions through mEtListener, and enables
 * actionButton unless loading is true. The other bits are 0x4 firstText, 0x8 view model, 0x10
 * thirdText, 0x20 user, 0x40 secondText and 0x80 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.ui.list.TeaExchangeFragment;
import app.viewmodel.WalletTransferViewModel;

/**
 * Implements ClickHandler.Listener for the single action button. Its handler is created with id 1,
 * but onClick does not look at the id.
 */
public class PointsBinding extends BasePointsBinding implements ClickHandler.Listener {

    /**
     * Null means no view is found by id alone; all six slots come from tagged views.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Attached to actionButton on full invalidation; a tap runs onClick, which calls
     * submitExchange on the fragment.
     */
    public final View.OnClickListener actionClickListener;

    // Writes the edited text back into the view model.
    public InverseBindingListener mEtListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change in firstEdit. It copies the text into the view model's
            // message LiveData, and nothing is written when the view model or that LiveData is
            // null. The write fires slot 0, which sets bit 0x1 and schedules a rebind of
            // firstEdit.
            String editableValue = TextViewBindingAdapter.getTextString(PointsBinding.this.firstEdit);
            WalletTransferViewModel viewModel = PointsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData viewModelMsg = null;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMsg = viewModel.getMessage();

                if (viewModelMsg != null) {
                    viewModelMsg.setValue(((String) (editableValue)));
                }
            }
        }
    };
    public final LinearLayout container;
    public final TextView firstText;
    public final TextView secondText;
    public final Button actionButton;
    public final TextView thirdText;

    // Dirty flags; -1 marks everything as changed.
    private long mDirtyFlags = -1L;

    @Override
    public void setUser(@Nullable TeaExchangeFragment fragment) {
        // Bit 0x20 is part of none of the masks that executeBindings tests, so this rebind redraws
        // nothing. The fragment is only read at click time in onClick.
        this.user = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setFirstText(@Nullable java.lang.String firstText) {
        // Bit 0x4 feeds the 0x84 mask that rebuilds the firstText label.
        this.firstTextValue = firstText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSecondText(@Nullable java.lang.String secondText) {
        // Bit 0x40 feeds the 0xc0 mask, so this value appears in the thirdText view.
        this.secondTextValue = secondText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setThirdText(@Nullable java.lang.String thirdText) {
        // Bit 0x10 feeds the 0x90 mask, so this value appears in the secondText view.
        this.thirdTextValue = thirdText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable WalletTransferViewModel ViewModel) {
        // Bit 0x8 is part of the 0x8b, 0x89 and 0x8a masks, so a new view model makes both
        // LiveData be read again and re-registered.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so bits set by a setter during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String askResultErrorJavaLangStringValue = firstTextValue;
        // viewModel
        WalletTransferViewModel viewModel = this.viewModel;
        java.lang.String askMsgValue = thirdTextValue;
        java.lang.String paddingContent = secondTextValue;
        // 0x84 is full invalidation or setFirstText. For example, after setFirstText("12") the
        // mask is 0x4, so firstTextFlags is 0x4 and preA is the fixed prefix followed by "12". A
        // null value is added by string concatenation as the text "null".
        long firstTextFlags = dirtyFlags & 0x84L;
        // Built only when its view will be updated; otherwise it stays null, and the same flag
        // keeps that null away from the view.
        java.lang.String preA = firstTextFlags != 0 ? "\u53ef\u7528\u7eff\u8272\u79ef\u5206\uff1a" + askResultErrorJavaLangStringValue : null;
        // viewModel.getLoading() negated
        boolean zero = false;
        // viewModel.getMessage().getValue()
        java.lang.String eMsgValue = null;

        // 0x8b covers full invalidation, a new view model, loading and message; only then are any
        // LiveData read.
        if ((dirtyFlags & 0x8bL) != 0) {
            // 0x89 is full, view model or message, which are the cases where the message text can
            // differ from what firstEdit shows.
            if ((dirtyFlags & 0x89L) != 0) {
                LiveData viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.getMessage()
                    viewModelMessage = viewModel.getMessage();
                }
                // Points slot 0 at the current message LiveData and unregisters it when it is
                // null. This runs even without a view model, so an observer left from an old view
                // model is dropped.
                updateLiveDataRegistration(0, viewModelMessage);

                if (viewModelMessage != null) {
                    // read viewModel.getMessage().getValue()
                    eMsgValue = (java.lang.String) viewModelMessage.getValue();
                }
            }
            // 0x8a is full, view model or loading; it re-registers slot 1 and recomputes the
            // button state.
            if ((dirtyFlags & 0x8aL) != 0) {
                LiveData viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);

                // safeUnbox turns a null Boolean into false, so the negation gives true. A missing
                // view model or an unset loading value leaves the button enabled, and only loading
                // equal to true disables it.
                zero = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelLoading != null ? (java.lang.Boolean) viewModelLoading.getValue() : null));
            }
        }
        // 0x90 is full or setThirdText; for example, setThirdText("5") rebuilds only the
        // secondText label, as its prefix followed by "5".
        long secondTextFlags = dirtyFlags & 0x90L;
        java.lang.String a = secondTextFlags != 0 ? "\u6d88\u8017\u7eff\u8272\u79ef\u5206\u4e3a\uff1a" + askMsgValue : null;
        // 0xc0 is full or setSecondText; the value is appended to the fixed note shown in
        // thirdText.
        long thirdTextFlags = dirtyFlags & 0xc0L;
        java.lang.String pre = thirdTextFlags != 0
                ? "\u6ce8\uff1a\u8f93\u5165\u7eff\u8272\u79ef\u5206\u548c\u5151\u6362\u8336\u7968\u5747\u9700\u6574\u6570\uff0c\u5f53\u524d\u8336\u7968\u4ef7\u683c"
                + paddingContent : null;
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.firstEdit, eMsgValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watcher and the click listener are attached only on full invalidation, so
            // repeated setter calls do not add further watchers to firstEdit.
            TextViewBindingAdapter.setTextWatcher(this.firstEdit, null, null, null, mEtListener);
            this.actionButton.setOnClickListener(actionClickListener);
        }
        if (firstTextFlags != 0) {
            TextViewBindingAdapter.setText(this.firstText, preA);
        }
        if (secondTextFlags != 0) {
            TextViewBindingAdapter.setText(this.secondText, a);
        }
        if (thirdTextFlags != 0) {
            TextViewBindingAdapter.setText(this.thirdText, pre);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // Tied to the same 0x8a mask as the computation of zero, so the false it starts with
            // never reaches the button.
            this.actionButton.setEnabled(zero);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // user != null
        boolean userJavaLangObjectNull = (user) != (null);
        // The fragment is read at click time; a click before setUser does nothing.
        if (userJavaLangObjectNull) {
            user.submitExchange();
        }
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
        // Sends a generic variable id to the typed setter; an unknown id returns false and changes
        // nothing.
        if (15 == variableId) {
            setUser((TeaExchangeFragment) variable);
        } else if (25 == variableId) {
            setFirstText((java.lang.String) variable);
        } else if (58 == variableId) {
            setSecondText((java.lang.String) variable);
        } else if (69 == variableId) {
            setThirdText((java.lang.String) variable);
        } else if (85 == variableId) {
            setViewModel((WalletTransferViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public PointsBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of binding slots, matching indices 0 to 5 in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask that executeBindings tests (0x84, 0x8b, 0x89, 0x8a, 0x90,
            // 0xc0, 0x80), so replacing the pending bits with it still redraws every view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Handles the loading LiveData in slot 1. Only fieldId 0 sets bit 0x2 and returns true; any
     * other id sets nothing.
     */
    public final boolean onChangeBit1(androidx.lifecycle.MutableLiveData AskResultError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles the message LiveData in slot 0. Only fieldId 0 sets bit 0x1, which the 0x89 mask
     * turns into a new read of the message text.
     */
    public final boolean onChangeBit0(androidx.lifecycle.MutableLiveData AskResultError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number passed to updateLiveDataRegistration: 0 for message
        // and 1 for loading. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeBit0((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeBit1((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }


    public PointsBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 2 is the number of observable slots (message and loading). bindings[2] is the EditText
        // that the base class exposes as firstEdit.
        super(bindingComponent, root, 2
                , (EditText) bindings[2]
        );
        this.firstEdit.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[3];
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[4];
        this.thirdText.setTag(null);
        this.actionButton = (Button) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass has a listener to attach.
        this.actionClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

}
