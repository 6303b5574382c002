/*
 * Binds a row that shows three texts from an AgainTitleDialog and sends taps on its two side
 * labels back to it. labelLeft shows buttonText and calls onConfirmClicked, labelRight shows
 * message and calls onCancelClicked, and titleText shows title. setItem sets bit 0x1 and requests
 * a rebind. executeBindings takes and clears the flags under the lock and rewrites the texts when
 * 0x1 or the full-pass bit 0x2 is set. The two listeners are attached only on the full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.dialog3.AgainTitleDialog;

import com.weltario.xipinpuzi.R;

public class SimpleLineBinding extends ItemBinding implements ClickHandler.Listener {

    /**
     * Only the line view is found by id, into slot 4. Slots 0 to 3 come from layout tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 4);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView labelLeft;
    public final android.widget.TextView labelRight;

    public SimpleLineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public SimpleLineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The base class gets the line view from slot 4 and titleText from slot
        // 1.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelLeft = (android.widget.TextView) bindings[2];
        this.labelLeft.setTag(null);
        this.labelRight = (android.widget.TextView) bindings[3];
        this.labelRight.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 2);
        // Source id 1 (mCallback2) is attached to labelLeft and id 2 (mCallback3) to labelRight,
        // and onClick switches on these ids.
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the all-ones field initializer value with 0x2, which selects both the listener
     * block and the text block.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
        // Only id 15 is accepted, matching notifyPropertyChanged in setItem. Any other id returns
        // false, and a value of the wrong type fails the cast.
        if (15 == variableId) {
            setItem((AgainTitleDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(AgainTitleDialog Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setItem during the bind is handled
        // on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item$buttonText = null;
        java.lang.String item$message = null;
        AgainTitleDialog item = mItem;
        java.lang.String item$title = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item blanks all three texts on this pass.
            if (item != null) {
                // read item.message
                item$message = item.getMessage();
                // read item.title
                item$title = item.getTitle();
                // read item.buttonText
                item$buttonText = item.getButtonText();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.labelLeft.setOnClickListener(mCallback2);
            this.labelRight.setOnClickListener(mCallback3);
        }
        // Mask 0x3 means setItem alone (0x1) rewrites the texts without reattaching the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelLeft, item$buttonText);
            TextViewBindingAdapter.setText(this.labelRight, item$message);
            TextViewBindingAdapter.setText(this.titleText, item$title);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The item is read at click time, so a tap before setItem, or after setItem(null), does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                AgainTitleDialog item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onConfirmClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                AgainTitleDialog item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.onCancelClicked();
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // callbacks
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
