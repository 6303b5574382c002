/*
 * Binds one category row of a goods list: a TextView shows the name of a CateGoods.TypeInfo, and
 * taps on the row's LinearLayout go to GoodsAdapter.openGoodsList. The two setters store their
 * variable, set a dirty bit and call requestRebind. requestRebind schedules executeBindings, which
 * takes the bits under the object lock and updates only the views whose inputs changed. onClick
 * reads both fields at tap time, so replacing the adapter needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cate.adapter.GoodsAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.CateGoods;
import client.comm.commlib.widget.CornerImage;

import com.weltario.xipinpuzi.R;

public class CateGoodsItemBinding4 extends CateGoodsTypeBinding implements ClickHandler.Listener {
    /**
     * Only the image view is looked up by id, into slot 2 of the three-slot array built by
     * mapBindings; slots 0 and 1 hold the root and the name view, whose tags the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_good, 2);
    }

    public final View.OnClickListener mCallback1;
    /**
     * Bits are 0x1 for the type info, 0x2 for the adapter and 0x4 for a full rebind. The -1 start
     * value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView1;
    public final LinearLayout mboundView0;

    public CateGoodsItemBinding4(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, sViewsWithIds));
    }

    public CateGoodsItemBinding4(DataBindingComponent bindings, View root, Object[] bindings1) {
        super(bindings, root, 0
                , (CornerImage) bindings1[2]
        );
        this.mboundView0 = (LinearLayout) bindings1[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings1[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Marks everything dirty, so the first executeBindings both attaches the click listener
        // and sets the name.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Only ids 6 and 15 are accepted; any other id returns false and leaves both fields
        // unchanged.
        if (6 == variableId) {
            setTypeInfo((CateGoods.TypeInfo) variable);
        } else if (15 == variableId) {
            setViewModel((GoodsAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTypeInfo(CateGoods.TypeInfo typeInfo) {
        this.mTypeInfo = typeInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(GoodsAdapter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source id 1 is the only listener here, so no switch is needed. With no adapter the tap
        // does nothing, and a null type info is passed on as is.
        CateGoods.TypeInfo typeInfo = mTypeInfo;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        GoodsAdapter viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openGoodsList(typeInfo);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CateGoods.TypeInfo typeInfo = mTypeInfo;
        // 0x5 joins the type-info bit and the full-rebind bit. An adapter-only change (dirty 0x2)
        // gives 0 here, so no view is touched.
        long nameFlags = dirtyFlags & 0x5L;
        // typeInfo.name, or null when the type info is missing
        String typeInfoName = nameFlags != 0 && typeInfo != null ? typeInfo.getName() : null;
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only on a full rebind; its
            // ClickHandler with id 1 calls back into onClick.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if (nameFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, typeInfoName);
        }
    }
}
