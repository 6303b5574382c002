/*
 * Binds a home category item: a LinearLayout root that holds a name TextView and a CornerImage
 * found by id. executeBindings writes the bound Category's name into the text view and makes the
 * whole root clickable, and a click hands the current category to the HomeCategoryAdapter handler.
 * setCategory marks bit 0x1, setHandler marks 0x2 and invalidateAll sets 0x4. Only 0x1 and 0x4
 * change the views, because the handler is looked up at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.cate.adapter.HomeCategoryAdapter;
import client.comm.baoding.api.bean.HomeCateRet;
import client.comm.commlib.widget.CornerImage;

import com.weltario.xipinpuzi.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class HomeCateItemBinding extends HomeCategoryBinding implements ClickHandler.Listener {

    /**
     * The image has no binding expression, so it is located by id into slot 2; slots 0 and 1 are
     * the tagged root and name text.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iv_good, 2);
    }

    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final View.OnClickListener clickListener;
    public long dirtyFlags;

    public HomeCateItemBinding(DataBindingComponent component, View root) {
        // Requests 3 slots: the root, the name text and the image.
        this(component, root, mapBindings(component, root, 3, null, viewIdMap));
    }

    public HomeCateItemBinding(DataBindingComponent component, View root, Object[] items) {
        super(component, root, 0
                , (CornerImage) items[2]);
        dirtyFlags = -1L;

        rootLayout = (LinearLayout) items[0];
        rootLayout.setTag(null);

        nameText = (TextView) items[1];
        nameText.setTag(null);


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
		HomeCateRet.Category category = mCategory;
		// read category.name
		String categoryName = null;

		// Mask 5 is 0x4 | 0x1, so the name is refreshed after setCategory or a full invalidation.
		// A null category passes null to the text view.
		if ((flags & 5L) != 0) {
            if (category != null) {
			    categoryName = category.getName();
            }
        }
		// The whole root receives the click listener, not just the text, and only on a full
		// invalidation.
		if ((flags & 4L) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }

        if ((flags & 5L) != 0) {
            TextViewBindingAdapter.setText(nameText, categoryName);

        }
    }


	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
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
        // Variable id 6 is the category and 15 is the handler; other ids return false.
        if (6 == variableId) {
            setCategory((HomeCateRet.Category) variable);
        } else if (15 == variableId) {
            setHandler((HomeCategoryAdapter) variable);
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
    public void setCategory(HomeCateRet.Category Category) {
        this.mCategory = Category;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setHandler(HomeCategoryAdapter Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Both fields are read at click time. A null category is still dispatched, but a null
        // handler makes the click a no-op.
        HomeCateRet.Category category = mCategory;
        HomeCategoryAdapter handler = mHandler;
        boolean viewModelNonNull = handler != null;
        if (viewModelNonNull) {
            handler.dispatchClick(category);
        }
    }

}
