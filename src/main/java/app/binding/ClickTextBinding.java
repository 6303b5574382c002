/*
 * Binds a single text view and attaches one ClickHandler to it, which reports clicks back to this
 * binding's onClick with id 1. There are no variables: setVariable rejects every id and
 * onFieldChange never reports a change. The only bind work is therefore the full pass queued by
 * the constructor's invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

public class ClickTextBinding extends TextBaseBinding implements ClickHandler.Listener
{
    // extra
    public static final SparseIntArray viewIdMap = null;
    /**
     * Bit 2 is the full bind; -1 until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public final View.OnClickListener clickListener;

    // methods
    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so an invalidateAll during the pass queues another
            // bind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the listener is attached on the first pass and
        // again after any later invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            this.textView.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            // Stays true from the initial -1 until the first executeBindings pass clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable with that id exists here.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0)
    {

    }

    // constructor
    public ClickTextBinding(DataBindingComponent bindingComponent, View root)
    {
        // The array holds a single view, which the other constructor uses as the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, viewIdMap));
    }

    public ClickTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        textView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the full bind can attach it to the text view.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
