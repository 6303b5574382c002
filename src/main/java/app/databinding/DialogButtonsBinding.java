/*
 * Wires a four-button dialog layout to a SelectBackTypeDialog model. The constructors take the
 * root and the buttons out of the mapped bindings array, build one ClickHandler per button and
 * request a full pass, and executeBindings then attaches those handlers. The model is read only
 * when a click fires, so setting it needs no view update.
 */
package app.databinding;

import android.view.View;

/**
 * Binds four dialog buttons to the model. The first three call onTypeSelected with 1, 2 or 3, and the
 * fourth calls cancel. Every click reaches onClick tagged with its source id.
 */
public class DialogButtonsBinding extends SingleModelBinding implements callback.ClickHandler.Listener {
    /**
     * Null, so mapBindings fills the five slots without an id-to-index table.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public final android.widget.LinearLayout rootLayout;
    public final android.widget.Button button1;
    public final android.widget.Button button2;
    public final android.widget.Button button3;
    public final android.widget.Button button4;
    public final android.view.View.OnClickListener listener4;
    public final android.view.View.OnClickListener listener3;
    public final android.view.View.OnClickListener listener1;
    public final android.view.View.OnClickListener listener2;
    /**
     * Dirty bits: 0x1 means the model was set and 0x2 means a full pass. The initial -1 (all bits)
     * is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public DialogButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the inflated views into a five-slot array: index 0 is the root layout and 1 to 4
        // are the buttons.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public DialogButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the four buttons below get the
        // same treatment.
        this.rootLayout.setTag(null);
        this.button1 = (android.widget.Button) bindings[1];
        this.button1.setTag(null);
        this.button2 = (android.widget.Button) bindings[2];
        this.button2.setTag(null);
        this.button3 = (android.widget.Button) bindings[3];
        this.button3.setTag(null);
        this.button4 = (android.widget.Button) bindings[4];
        this.button4.setTag(null);
        // Associates this binding with the root view so it can be looked up again from that view.
        setRootTag(root);
        // Each handler carries the source id that onClick switches on; id 4 belongs to the cancel
        // button.
        this.listener4 = new callback.ClickHandler(this, 4);
        this.listener3 = new callback.ClickHandler(this, 3);
        this.listener1 = new callback.ClickHandler(this, 1);
        this.listener2 = new callback.ClickHandler(this, 2);
        // Sets the full-pass bit so the first executeBindings attaches the listeners created just
        // above.
        invalidateAll();
    }

    /**
     * No observable fields are registered (the super call passes 0), so there is never a change to
     * report.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int index) {
        return false;
    }
    /**
     * Stores the model and sets bit 0x1, but executeBindings never tests that bit, so no view
     * changes. Clicks read this.model when they fire, so a model set later is still the one used.
     */
    @Override
    public void setModel(app.dialog3.SelectBackTypeDialog model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Variable id 15 is the model. Any other id returns false to tell the caller this binding has
     * no such variable. A wrong object type for id 15 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setModel((app.dialog3.SelectBackTypeDialog) variable);
        } else {
            return false;
        }
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    /**
     * Reads the current model on every click. With no model set the click does nothing, and an
     * unknown source id matches no case and is ignored.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        boolean modelJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                app.dialog3.SelectBackTypeDialog model = this.model;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onTypeSelected(1);
                }
                break;
            }
            case 2: {
                app.dialog3.SelectBackTypeDialog model = this.model;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onTypeSelected(2);
                }
                break;
            }
            case 3: {
                app.dialog3.SelectBackTypeDialog model = this.model;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onTypeSelected(3);
                }
                break;
            }
            case 4: {
                app.dialog3.SelectBackTypeDialog model = this.model;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.cancel();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a bit set by another thread during
        // this pass triggers a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // click listeners are attached only on the initial full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.button1.setOnClickListener(this.listener1);
            this.button2.setOnClickListener(this.listener2);
            this.button3.setOnClickListener(this.listener3);
            this.button4.setOnClickListener(this.listener4);
        }
    }
}
