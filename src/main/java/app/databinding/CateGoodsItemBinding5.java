/*
 * Binds a goods item layout from five variables. A goods object fills the name text and a title
 * fills one text view. A visible flag shows or hides two text views, and a checked flag shows or
 * hides two price views. A click on the root view forwards the goods to a view model. Each setter
 * sets one dirty bit and requests a rebind; executeBindings snapshots and clears the bits and
 * applies only the blocks whose masks they hit. No observable fields are used, and the click
 * handler reads goods and view model afresh on every click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.CateGoodsAdapter2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.CateGoods;
import client.comm.commlib.widget.CornerImage;

import com.weltario.xipinpuzi.R;

public class CateGoodsItemBinding5 extends CateGoodsBinding implements ClickHandler.Listener {

    /**
     * Only the image is found by resource id, in slot 6; slots 0 to 5 are found by their layout
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 6);
    }
    // views
    public final LinearLayout rootLayout;
    public final TextView goodsNameText;
    public final TextView priceText2;
    public final TextView firstHiddenText;
    public final TextView secondHiddenText;
    // listeners
    public final View.OnClickListener mAndroidViewViewOnClickListener;

    public CateGoodsItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public CateGoodsItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; the CornerImage from slot 6 and the TextView from slot 3
        // are handed to the base class constructor.
        super(bindingComponent, root, 0
            , (CornerImage) bindings[6]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsNameText = (TextView) bindings[1];
        this.goodsNameText.setTag(null);
        this.priceText2 = (TextView) bindings[2];
        this.priceText2.setTag(null);
        this.firstHiddenText = (TextView) bindings[4];
        this.firstHiddenText.setTag(null);
        this.secondHiddenText = (TextView) bindings[5];
        this.secondHiddenText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x21, 0x28, 0x30, 0x22 and 0x20),
                // so the first pass binds all views and attaches the listener.
                mDirtyFlags = 0x20L;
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
        // Ids 30, 28, 6, 17 and 60 pick visible, title, goods, view model and checked; unknown ids
        // return false.
        if (30 == variableId) {
            setVisible((Boolean) variable);
        } else if (28 == variableId) {
            setTitle((String) variable);
        } else if (6 == variableId) {
            setGoods((CateGoods.Goods) variable);
        } else if (17 == variableId) {
            setViewModel((CateGoodsAdapter2) variable);
        } else if (60 == variableId) {
            setChecked((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Bit 0x1 hits only mask 0x21, so changing visible updates the two hidden text views'
            // visibility and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 hits only mask 0x22, which rewrites the title text but not its visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setGoods(CateGoods.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x8 hits only mask 0x28, so the goods name is the one view a new goods object
            // refreshes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(CateGoodsAdapter2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is in no mask. onClick reads mViewModel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // Bit 0x10 hits only mask 0x30, which covers the visibility of both price views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under one lock keeps a concurrent setter's bit for this pass
        // or the next, so it is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = mVisible;
        String goodsName = null;
        int checkedViewVISIBLEViewGONE = 0;
        boolean safeUnboxVisible = false;
        String title = mTitle;
        boolean checkedSafeUnboxChecked1 = false;
        Boolean checked = mChecked;
        int viewModelVisibleViewGONE = 0;
        CateGoods.Goods goods = mGoods;

        // Example: after setVisible(null), safeUnbox(null) gives false and both hidden text views
        // get GONE; after setVisible(true) they get VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {


                // read safeUnbox(visible)
                safeUnboxVisible = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x21L) != 0) {
                if(safeUnboxVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(visible) ? View.VISIBLE : View.GONE
                viewModelVisibleViewGONE = ((safeUnboxVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {



                // With null goods the name stays null, and the text view is cleared to null.
                if (goods != null) {
                    // read goods.name
                    goodsName = goods.getName();
                }
        }
        // The checked flag drives two views, priceText2 from slot 2 and the base class's
        // priceText, which always receive the same visibility.
        if ((dirtyFlags & 0x30L) != 0) {


                // read safeUnbox(checked)
                checkedSafeUnboxChecked1 = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x30L) != 0) {
                if(checkedSafeUnboxChecked1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(checked) ? View.VISIBLE : View.GONE
                checkedViewVISIBLEViewGONE = ((checkedSafeUnboxChecked1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.rootLayout.setOnClickListener(mAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.priceText2.setVisibility(checkedViewVISIBLEViewGONE);
            this.priceText.setVisibility(checkedViewVISIBLEViewGONE);
        }
        // Title text and visibility are applied in separate blocks, so the first hidden text view
        // can hold a title while it is GONE.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.firstHiddenText, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.firstHiddenText.setVisibility(viewModelVisibleViewGONE);
            this.secondHiddenText.setVisibility(viewModelVisibleViewGONE);
        }
    }
    /**
     * Only the view model is null-checked; goods may be null and is passed to openDetail as it is.
     */
    @Override
    public final void onClick(int id, View v) {
        // viewModel
        final CateGoodsAdapter2 viewModel = mViewModel;
        // goods
        final CateGoods.Goods goods = mGoods;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = viewModel != null;

        switch(id) {

            case 1:
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                        // viewModel.openDetail(goods)
                        viewModel.openDetail(goods);
                }
                break;
    }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): goods
        flag 4 (0x10L): checked
        flag 5 (0x20L): null
    flag mapping end*/
}
