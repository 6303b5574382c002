/*
 * Abstract binding for a category item with one rounded image. It holds a Category, its Integer
 * position and a CategoryAdapter passed as the view model, exposes plain getters and leaves the
 * setters to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cate.adapter.CategoryAdapter;
import client.comm.baoding.api.bean.Category;
import client.comm.commlib.widget.CornerImage;

public abstract class CategoryItemBinding extends ViewDataBinding {

    public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CornerImage weight_height_scaleType2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImage = weight_height_scaleType2;
    }

    public abstract void setCategory(Category category);

    public abstract void setPosition(Integer position);

    public abstract void setViewModel(CategoryAdapter viewModel);

    public CategoryAdapter mViewModel;
    /**
     * The position is a boxed Integer, so it is null until something assigns it.
     */
    public Integer mPosition;
    public Category mCategory;
    public final CornerImage mImage;

    /**
     * Each getter returns its field directly, with no copy and no lock.
     */
    public Category getCategory() {
        return mCategory;
    }

    public Integer getPosition() {
        return mPosition;
    }

    public CategoryAdapter getViewModel() {
        return mViewModel;
    }
}
