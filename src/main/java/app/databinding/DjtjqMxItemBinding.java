/*
 * Fills one row's four text views: firstValue goes to textTitle, secondValue to textValue, and a
 * DjtjqMx's num and create_time to textNum and textTime. Each setter sets one dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock and rewrites only
 * the views whose mask matches. Bit 0x8 from invalidateAll matches all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import client.comm.baoding.api.bean.DjtjqMx;

public class DjtjqMxItemBinding extends DjtjqMxBinding {

    public static final SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView textNum;
    public final android.widget.TextView textTime;
    public final android.widget.TextView textValue;

    public DjtjqMxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots, read as bindings[0] to bindings[4]. With no id table, every view is found by
        // its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public DjtjqMxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since nothing bound here is LiveData or observable; that is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[1];
        this.textTitle.setTag(null);
        this.textNum = (android.widget.TextView) bindings[2];
        this.textNum.setTag(null);
        this.textTime = (android.widget.TextView) bindings[3];
        this.textTime.setTag(null);
        this.textValue = (android.widget.TextView) bindings[4];
        this.textValue.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Ids 6, 47 and 68 match the notifyPropertyChanged calls in setItem, setFirstValue and
        // setSecondValue. A value of the wrong type fails the cast.
        if (6 == variableId) {
            setItem((DjtjqMx) variable);
        } else if (47 == variableId) {
            setFirstValue((java.lang.String) variable);
        } else if (68 == variableId) {
            setSecondValue((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones field initializer value with the full-pass bit, which every
            // mask below includes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setItem(DjtjqMx Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setFirstValue(java.lang.String FirstValue) {
        this.mFirstValue = FirstValue;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setSecondValue(java.lang.String SecondValue) {
        this.mSecondValue = SecondValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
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
        // Taking and clearing the flags under the lock means a setter running during the bind is
        // picked up on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String secondValue = mSecondValue;
        java.lang.String item$create_time = null;
        DjtjqMx item = mItem;
        java.lang.String item$num = null;
        java.lang.String firstValue = mFirstValue;

        if ((dirtyFlags & 0xaL) != 0) {


            // A null item leaves both strings null, which blanks textNum and textTime.
            if (item != null) {
                // read item.num
                item$num = item.getNum();
                // read item.create_time
                item$create_time = item.getCreate_time();
            }
        }
        // Mask 0xc is firstValue plus the full-pass bit. setFirstValue alone gives 0x4, so only
        // textTitle is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, firstValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.textNum, item$num);
            TextViewBindingAdapter.setText(this.textTime, item$create_time);
        }
        // 0x9 pairs secondValue with the full-pass bit, so setSecondValue touches only textValue.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.textValue, secondValue);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondValue
        flag 1 (0x2L): item
        flag 2 (0x4L): firstValue
        flag 3 (0x8L): null
    flag mapping end*/
}
