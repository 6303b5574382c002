/*
 * Binds a single TextView, the layout root, to the name of a CateGoods.TypeInfo. setTypeInfo
 * stores the object, sets dirty bit 0x2 and requests a rebind; executeBindings then writes
 * typeInfo.getName() into titleView whenever 0x2 or the full-rebind bit 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import client.comm.baoding.api.bean.CateGoods;

public class TypeInfoItemBinding extends CateFilterBinding {

    /**
     * With no id table, the single view is found through its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public TypeInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    public TypeInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, passed to the base class as titleView; the 0 before it means
        // no observed local fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 6 is accepted; setPosition cannot be reached through setVariable.
        if (6 == variableId) {
            setTypeInfo((CateGoods.TypeInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPosition(Integer Position) {
        // Stores the position without setting a bit or scheduling a rebind, so it never changes
        // the view.
        this.mPosition = Position;
    }

    @Override
    public void setTypeInfo(CateGoods.TypeInfo TypeInfo) {
        this.mTypeInfo = TypeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // typeInfo.name
        String typeInfoName = null;
        // typeInfo
        CateGoods.TypeInfo typeInfo = mTypeInfo;

        // Mask 0x6 covers a new type info and a full rebind; a null typeInfo yields null text.
        if ((dirtyFlags & 0x6L) != 0) {
                // read typeInfo.name
                typeInfoName = (typeInfo) == null ? null : typeInfo.getName();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, typeInfoName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: typeInfo
        0x4L: full rebind
    flag mapping end*/
}
