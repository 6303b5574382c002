/*
 * Binds a category-tag item whose layout is a single TextView. executeBindings shows the bound
 * TypeInfo's name and attaches a click listener that reports the TypeInfo and position to a
 * TagAdapter. Each setter stores its value and marks a dirty bit (position 0x1, type info 0x2,
 * handler 0x4) before requesting a rebind, and invalidateAll sets 0x8, which wires the listener.
 * Only bits 0x2 and 0x8 change the view, because position and handler are read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.cate.adapter.TagAdapter;
import client.comm.baoding.api.bean.CateGoods;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class CateTypeItemBinding2 extends CateTypeBinding implements ClickHandler.Listener {

    /**
     * The root is the only view, so no id map is needed and mapBindings fills a single slot.
     */
    public static final SparseIntArray viewIdMap = null;

    public final View.OnClickListener clickListener;
    public long dirtyFlags;

    public CateTypeItemBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 1, null, viewIdMap));
    }

    public CateTypeItemBinding2(DataBindingComponent component, View root, Object[] items) {
        super(component, root, 0
                , (TextView) items[0]);
        dirtyFlags = -1L;

        tvName.setTag(null);


        setRootTag(root);

        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
		long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
		CateGoods.TypeInfo typeInfo = mTypeInfo;
		String typeInfoName = null;

		// Mask 10 is 0x8 | 0x2, so the name is read after a type info change or a full
		// invalidation. With a null TypeInfo the name stays null, and the text view receives null.
		if ((flags & 10L) != 0) {
            if (typeInfo != null) {
			    // read typeInfo.name
			    typeInfoName = typeInfo.getName();
            }
        }
		// Bit 0x8 comes only from invalidateAll, so the listener is set once per full
		// invalidation.
		if ((flags & 8L) != 0) {
            tvName.setOnClickListener(clickListener);
        }

        if ((flags & 10L) != 0) {
            TextViewBindingAdapter.setText(tvName, typeInfoName);

        }
    }


	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 8L;
		}
		requestRebind();
	}

    @Override
    public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 6 is the type info, 10 the position and 15 the handler. Each value is cast
        // to the setter's type, so an object of another type throws ClassCastException.
        if (6 == variableId) {
            setTypeInfo((CateGoods.TypeInfo) variable);
        } else if (10 == variableId) {
            setPosition((Integer) variable);
        } else if (15 == variableId) {
            setHandler((TagAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTypeInfo(CateGoods.TypeInfo TypeInfo) {
        this.mTypeInfo = TypeInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setHandler(TagAdapter Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // All three values are read at click time, so a click passes whatever type info and
        // position were last set, even null. The click does nothing only when the handler is null.
        Integer position = mPosition;
        CateGoods.TypeInfo typeInfo = mTypeInfo;
        TagAdapter handler = mHandler;
        boolean viewModelNonNull = handler != null;
        if (viewModelNonNull) {
            handler.dispatchClick(typeInfo, position);
        }
    }

}
