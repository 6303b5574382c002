/*
 * Binds one category list item: the name text shows the bound Category's name, and a tap on the
 * whole row forwards the bound category and position to the adapter's dispatchClick. Each setter
 * records a dirty bit and requests a rebind. executeBindings takes the bits under lock, rewrites
 * the text only when the category changed or a full rebind is pending, and installs the row
 * listener only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cate.adapter.CategoryAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.Category;
import client.comm.commlib.widget.CornerImage;

import com.weltario.xipinpuzi.R;

public class CategoryItemBinding2 extends CategoryItemBinding implements ClickHandler.Listener {

    /**
     * Only the image (slot 2) is looked up by id; the row and the name text come from tags in
     * slots 0 and 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_good, 2);
    }

    public final TextView nameText;

    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener;

    /**
     * Bits: 1 category, 2 position, 4 adapter, 8 full rebind; only bits 1 and 8 are tested when
     * binding.
     */
    public long dirtyFlags = -1L;

    public CategoryItemBinding2(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, sViewsWithIds));
    }

    @Override
    public void setCategory(Category category) {
        this.mCategory = category;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Position and adapter are read only in onClick at tap time, so their bits change no
            // view.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CategoryAdapter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 8, which passes both the 9 and 8 masks.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int callbackId, View __v) {
        // Reads all three fields at tap time; category and position may still be null and are
        // passed as they are, while a null adapter makes the tap do nothing.
        Category mCategory = this.mCategory;
        Integer mPosition = this.mPosition;
        CategoryAdapter mViewModel = this.mViewModel;

        if (mViewModel != null) {
            mViewModel.dispatchClick(mCategory, mPosition);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        Category mCategory = this.mCategory;

        // Mask 9 means category or full rebind. Example: with only bit 2 set (a new position), 2 &
        // 9 is 0, so the name is left as it was.
        if ((dirtyFlags & 9L) != 0) {
            if (mCategory != null) {
                // read category.name
                categoryName = mCategory.getName();
            }
        }

        if ((dirtyFlags & 8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, categoryName);
        }
    }

    public CategoryItemBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // 0 observed fields; nothing here registers for change callbacks, which is why
        // onFieldChange returns false.
        super(bindingComponent, rootView, 0
            , (CornerImage) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(rootView);
        // listeners
        clickListener = new ClickHandler(this, 1);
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
        // Ids 6, 9 and 15 match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false, so the caller knows it was not handled.
        if (6 == variableId) {
            setCategory((Category) variable);
        } else if (9 == variableId) {
            setPosition((Integer) variable);
        } else if (15 == variableId) {
            setViewModel((CategoryAdapter) variable);
        } else {
            return false;
        }
        return true;
    }
}
