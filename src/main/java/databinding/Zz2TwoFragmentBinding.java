/*
 * Binds a layout's edit field, three text views and a button to a fragment and a view model. Each
 * setter stores its value, sets its dirty bit and requests a rebind. executeBindings later takes
 * and clears all bits under the lock and updates only the views whose masks match. The view
 * model's status and loading LiveData are observed through slots 0 and 1, so their changes come
 * back through onFieldChange as bits 0x1 and 0x2. Typed text flows back through emailEditListener,
 * and a button tap goes through ClickHandler to the model.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.ProfileEditBinding;
import app.ui.list.ExchangeFragment;
import app.viewmodel.WalletTransferViewModel;
import callback.ClickHandler;

/**
 * Binds fragment_zz2_two to ExchangeFragment and its WalletTransferViewModel. Bits: 0x1 status,
 * 0x2 loading, 0x4 model, 0x8 userName, 0x10 mobile, 0x20 email, 0x40 view model, 0x80 full rebind.
 */
public class Zz2TwoFragmentBinding extends ProfileEditBinding implements ClickHandler.Listener {

    public final LinearLayout container;
    public final TextView userNameText;
    public final TextView emailText;
    public final TextView mobileText;
    public final Button actionButton;
    public final View.OnClickListener actionClickListener;
    /**
     * Pending dirty bits, read and written only while holding the lock on this binding; the
     * constructor's invalidateAll replaces the all-ones start value with the full-rebind bit 0x80.
     */
    private long mDirtyFlags = -1L;

    // Writes the edited text back into viewModel.status.
    public InverseBindingListener emailEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(Zz2TwoFragmentBinding.this.emailEdit);
            WalletTransferViewModel viewModel = Zz2TwoFragmentBinding.this.mViewModel;
            // With no view model or no status LiveData bound, the typed text is dropped and
            // nothing else changes.
            if (viewModel != null) {
                MutableLiveData<String> status = viewModel.getStatus();
                if (status != null) {
                    status.setValue(text);
                }
            }
        }
    };

    public Zz2TwoFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's six tagged views into an array; the other constructor
        // reads them by index 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    public Zz2TwoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed field slots the superclass reserves, one each for status
        // and loading; bindings[2] is the edit field handed to the superclass.
        super(bindingComponent, root, 2, (EditText) bindings[2]);
        // Clearing the tags that mapBindings used to find the views leaves each view's tag free
        // afterwards.
        this.emailEdit.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.userNameText = (TextView) bindings[1];
        this.userNameText.setTag(null);
        this.emailText = (TextView) bindings[3];
        this.emailText.setTag(null);
        this.mobileText = (TextView) bindings[4];
        this.mobileText.setTag(null);
        this.actionButton = (Button) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(root);
        // ClickHandler forwards taps to onClick with source id 1; it is built once here and
        // attached to the button by the full-rebind pass.
        this.actionClickListener = new ClickHandler(this, 1);
        // Bit 0x80 is part of every mask in executeBindings, so the first pass sets all views and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable ExchangeFragment model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 is in no mask of executeBindings, because the model is read only when the button
        // is tapped.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setUserName(@Nullable String userName) {
        // Bit 0x8 refreshes only userNameText; unlike setModel and setViewModel this setter sends
        // no property change, and setVariable does not route to it.
        this.mUserName = userName;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setMobile(@Nullable String mobile) {
        this.mMobile = mobile;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setEmail(@Nullable String email) {
        this.mEmail = email;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WalletTransferViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Bit 0x40 is in masks 0xc1 and 0xc2, so the next pass re-fetches both LiveData objects
        // and moves the observers to the new view model's objects.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 15 and 85 are accepted; any other id returns false so the caller knows the
        // layout has no such variable, and a value of the wrong type fails the cast.
        if (15 == variableId) {
            setModel((ExchangeFragment) variable);
        } else if (85 == variableId) {
            setViewModel((WalletTransferViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, since 0x80 alone matches every mask in
            // executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is status and slot 1 is loading.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletTransferViewModel viewModel = mViewModel;
        String status = null;
        boolean enabled = false;
        // Mask 0xc1 is status 0x1, view model 0x40 and full rebind 0x80; a status change alone
        // sets 0x1, so this block runs while the loading block and the button update are skipped.
        if ((dirtyFlags & 0xc1L) != 0) {
            LiveData<String> viewModelStatus = viewModel != null ? viewModel.getStatus() : null;
            // Moves slot 0's observer onto the current status LiveData, or drops it when null, so
            // a replaced view model's old status no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelStatus);
            status = viewModelStatus != null ? viewModelStatus.getValue() : null;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
            updateLiveDataRegistration(1, viewModelLoading);
            // safeUnbox turns a missing Boolean into false, so with no view model or no value yet
            // the button is enabled; loading true disables it.
            enabled = !ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, status);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watcher and click listener never change, so they are attached only on a full
            // rebind; only the inverse listener is given, which sends typed text into
            // emailEditListener.
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailEditListener);
            this.actionButton.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Mask 0x88 is the user-name bit plus full rebind; the text is a fixed prefix followed
            // by the name.
            TextViewBindingAdapter.setText(this.userNameText, "\u53ef\u7528\u8336\u7968\uff1a" + mUserName);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Mask 0xa0 is the email bit 0x20 plus full rebind.
            TextViewBindingAdapter.setText(this.emailText, "\u53ef\u5151\u6362\u7eff\u8272\u79ef\u5206\u4e3a\uff1a" + mEmail);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Mask 0x90 is the mobile bit 0x10 plus full rebind.
            TextViewBindingAdapter.setText(this.mobileText,
                    "\u6ce8\uff1a\u8f93\u5165\u8336\u7968\u9700\u6574\u6570\uff0c\u5f53\u524d\u8336\u7968\u4ef7\u683c" + mMobile);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Uses the same mask as the loading read, so enabled here is always freshly computed
            // and never its false default.
            this.actionButton.setEnabled(enabled);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because the button's listener is the only one built; with no
        // model set, a tap does nothing.
        ExchangeFragment model = mModel;
        if (model != null) {
            model.exchange();
        }
    }
}
