/*
 * Binds the delete-address confirm dialog. setModel and setTitle store their values and flag bits
 * 1 and 2. executeBindings writes the title into the first text view and, on the full pass, wires
 * the two buttons to ClickHandlers. A click reads the model at that moment, so a model set later
 * still reaches both buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dialog3.DeleteAddressDialog;
import callback.ClickHandler;

/**
 * Binding of dialog_qrdeladdr_layout: the title text, a cancel button (model.cancel()) and a
 * confirm button (model.onConfirmClick()). Flag bits: 1 model, 2 title, 4 full rebind.
 */
public class DialogQrdeladdrBinding extends FormBinding implements ClickHandler.Listener {

    /**
     * Null, so all four views are found by layout tag: 0 the root, 1 the title, 2 cancel, 3
     * confirm.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public DialogQrdeladdrBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogQrdeladdrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id, so the model and title reach this binding only through setModel and
        // setTitle.
        return false;
    }

    @Override
    public void setModel(DeleteAddressDialog model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Bit 1 alone redraws nothing in executeBindings; the model is used only when onClick
        // reads it.
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 6 means the title bit or the full pass, so the first pass writes mTitle even while
        // it is still null.
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mTitle);
        }
        // Listeners are set once, on the full pass, and stay attached across later title updates.
        if ((dirtyFlags & 4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        DeleteAddressDialog model = mModel;
        // With no model set, a click on either button does nothing.
        if (model == null) return;
        // Source 1 is mCallback1 on the cancel view. Any other id, here only 2, confirms.
        if (sourceId == 1) {
            model.cancel();
        } else {
            model.onConfirmClick();
        }
    }
}
