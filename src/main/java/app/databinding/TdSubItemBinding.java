/*
 * Concrete binding for one TdBean.Sub row that shows a nickname and a number string and puts a
 * click listener on the root layout. invalidateAll sets the full-invalidation bit, and
 * executeBindings then attaches the listener and writes both texts from the inherited sub field.
 * Four views are collected: the root and the two texts by tag, and the image by id into slot 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.TdBean;

import com.weltario.xipinpuzi.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class TdSubItemBinding extends SubItemBinding2 implements ClickHandler.Listener {
    /**
     * Maps the image id to slot 3 of the array mapBindings fills.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final View.OnClickListener clickListener;
    public final RelativeLayout rootLayout;

    public TdSubItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full invalidation, and since the text branch tests 5, bit 4 alone also
            // rewrites both texts.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String str = null;
        String str2;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TdBean.Sub sub = this.sub;
        // With sub null, both texts are set to null on this pass.
        if ((5 & dirtyFlags) == 0 || sub == null) {
            str2 = null;
        } else {
            // The number string goes to priceView and the nickname to nameView.
            str2 = sub.getNum_str();
            str = sub.getNickname();
        }
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.nameView, str);
            TextViewBindingAdapter.setText(this.priceView, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted here, so every call returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public TdSubItemBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slot 3 holds the image found through viewIdMap, and slots 1 and 2 hold the tagged name
        // and price texts.
        super(component, view, 0, (CircleImageView) objArr[3], (TextView) objArr[1], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the first pass has a listener for the root layout.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.img, 3);
    }
}
