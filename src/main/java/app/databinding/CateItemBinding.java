/*
 * Abstract binding for a category item shown in a CornerImage, with the category and a CateAdapter
 * as bound variables. The constructor keeps the image view. Subclasses write mCate and mViewModel
 * through the abstract setters, and the getters return them, null unless set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cate.adapter.CateAdapter;
import client.comm.baoding.api.bean.TradeIndex;
import client.comm.commlib.widget.CornerImage;

public abstract class CateItemBinding extends ViewDataBinding {

    public final CornerImage cateImage;
    public TradeIndex.Cate mCate;
    public CateAdapter mViewModel;

    public CateItemBinding(Object bindingComponent, View root, int localFieldCount, CornerImage cateImage) {
        super(bindingComponent, root, localFieldCount);
        this.cateImage = cateImage;
    }

    public abstract void setCate(TradeIndex.Cate cate);

    public TradeIndex.Cate getCate() {
        return mCate;
    }

    public abstract void setViewModel(CateAdapter viewModel);

    public CateAdapter getViewModel() {
        return mViewModel;
    }
}
