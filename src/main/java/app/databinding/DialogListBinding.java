/*
 * Binds the address-picker dialog's list layout: four header views forward taps to the bound
 * dialog's onTabClick, and the cancel text cancels the dialog. The four header views share one
 * DialogClickListener, kept in the listener field and pointed at the current dialog on each
 * rebind. The constructor gives each of them a fixed string tag from "0" to "3". Setting the
 * dialog marks bit 1 and a full rebind marks bit 2; executeBindings takes and clears these bits
 * under lock and installs or clears the header listeners when either is set.
 */
package app.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.dialog3.AddressSelectDialog;

import com.weltario.xipinpuzi.R;

public class DialogListBinding extends PageListBinding implements ClickHandler.Listener {

    /**
     * Ids cover slots 6 to 11; slots 0 to 5 (root, cancel text and the four header layouts) are
     * found by tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oneTv, 6);
        sViewsWithIds.put(R.id.twoTv, 7);
        sViewsWithIds.put(R.id.threeIv, 8);
        sViewsWithIds.put(R.id.fourTv, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.emptyLayout, 11);
    }

    /**
     * Created at most once, on the first pass with a non-null dialog, and reused after that.
     */
    public DialogClickListener listener;
    public final LinearLayout rootLayout;
    public final TextView cancelText;
    public final View.OnClickListener clickCallback;

    public long dirtyFlags = -1L;

    public DialogListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    @Override
    public void setViewModel(AddressSelectDialog viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, which passes both the 0x3 and 0x2 masks.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int callbackId, View __v) {
        // The dialog is read at tap time; with none bound the cancel tap is ignored.
        Dialog mData = mViewModel;
        boolean mDataJavaLangObjectNull = (mData != null);
        if (mDataJavaLangObjectNull) {
            mData.cancel();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DialogClickListener viewModelOnTabClickAppOnClickListenerNull = null;
        AddressSelectDialog viewModel = mViewModel;

        // Example: a pass after a dialog is bound gives each header view the shared listener aimed
        // at it; a pass with a null dialog gives them null, removing their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // the shared tab listener is created lazily and only when a dialog is bound
            DialogClickListener listenerBuilderAddressSelectDialogAndroidViewViewOnClickListener = (viewModel == null ? null : (listener == null ? (listener = new DialogClickListener()) : listener).bindTarget(viewModel));
            viewModelOnTabClickAppOnClickListenerNull = listenerBuilderAddressSelectDialogAndroidViewViewOnClickListener;
        }

        // The cancel listener never changes, so it is set only on full rebinds.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelText.setOnClickListener(clickCallback);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mTopBar.setOnClickListener(viewModelOnTabClickAppOnClickListenerNull);
            this.mFilterLayout.setOnClickListener(viewModelOnTabClickAppOnClickListenerNull);
            this.mBottomBar.setOnClickListener(viewModelOnTabClickAppOnClickListenerNull);
            this.mMenuLayout.setOnClickListener(viewModelOnTabClickAppOnClickListenerNull);
        }
    }

    public DialogListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the ten views go to the base class in its own parameter order and
        // include the four header layouts tagged below.
        super(bindingComponent, root, 0
            , (client.comm.commlib.widget.EmptyLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // These tags are kept rather than cleared like the others, so they stay on the views
        // onTabClick receives.
        this.mTopBar.setTag("3");
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[1];
        this.cancelText.setTag(null);
        this.mFilterLayout.setTag("0");
        this.mBottomBar.setTag("2");
        this.mMenuLayout.setTag("1");
        setRootTag(root);
        // listeners
        clickCallback = new ClickHandler(this, 1);
        // initiate
        invalidateAll();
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
            setViewModel((AddressSelectDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    // Listener Stub Implementations
    public static class DialogClickListener implements android.view.View.OnClickListener {
        public AddressSelectDialog target;

        /**
         * Returns null for a null dialog, so the caller installs no listener; otherwise it returns
         * this same instance.
         */
        public DialogClickListener bindTarget(AddressSelectDialog value) {
            this.target = value;
            return (value == null ? null : this);
        }

        @Override
        public void onClick(View view) {
            // target is not checked for null here; executeBindings installs this listener only
            // after bindTarget received a non-null dialog.
            target.onTabClick(view);
        }
    }
}
