/*
 * Binds one shop line item from a ShopingBean. It shows the name, an "x" followed by the quantity,
 * and the SKU text, which is visible only when the SKU is non-null. setShop sets bit 0x1 and
 * requests a rebind, and executeBindings reads the bean once per pass and writes all three views
 * together. The image and price views are only captured here and handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import client.comm.baoding.api.bean.ShopingBean;
import client.comm.commlib.widget.CornerImage;
import com.weltario.xipinpuzi.R;

@SuppressWarnings("all")
public class ShopItemBinding2 extends ShopItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // img and tv_price are captured by id into slots 4 and 5 and passed to the base class;
        // executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
    }

    @NonNull
    public final LinearLayout mboundView0;
    // views for binding
    @NonNull
    public final TextView quantityView;
    /**
     * Hidden (GONE) when the SKU is null. An empty SKU string still counts as present, so the view
     * stays visible.
     */
    @NonNull
    public final TextView skuView;
    @NonNull
    public final TextView nameView;

    public ShopItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 name, 2 quantity, 3 SKU, then the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public ShopItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CornerImage) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.quantityView = (TextView) bindings[2];
        this.quantityView.setTag(null);
        this.skuView = (TextView) bindings[3];
        this.skuView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag and falls in mask 0x5, so the first pass fills every
                // view.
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
        // Variable id 6 is the shop bean; any other id returns false.
        if (6 == variableId) {
            setShop((ShopingBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setShop(@Nullable ShopingBean Shop) {
        this.mShop = Shop;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x5, so setting a new bean rewrites all three bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots, so changes inside the bean show only after setShop is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a setShop call during the pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        // shop != null
        boolean shopJavaLangObjectNull = false;
        // shop.name
        String shopName = null;
        // shop
        ShopingBean shop = mShop;
        // shop.sku != null
        boolean shopSkuJavaLangObjectNull = false;
        // shop.num
        int shopNum = 0;
        // shop.sku != null ? View.VISIBLE:View.GONE
        int shopSkuJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // shop.sku
        String shopSku = null;
        // "x" + shop.num
        String shopNumJavaLangString = null;

        // 0x5 means a new bean or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
                // shop != null
                shopJavaLangObjectNull = (shop) != (null);
                // A null shop leaves the name null, the quantity 0 and the SKU null. The row then
                // shows "x0" and hides the SKU view.
                if (shopJavaLangObjectNull) {
                    shopName = shop.getName();
                    shopNum = shop.getNum();
                    shopSku = shop.getSku();
                }

                // The quantity is a plain int joined to the prefix; for example, num 3 gives "x3".
                shopNumJavaLangString = ("x") + (shopNum);

                // shop.sku != null
                shopSkuJavaLangObjectNull = (shopSku) != (null);
            if(shopSkuJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
                // read shop.sku != null ? View.VISIBLE:View.GONE
                shopSkuJavaLangObjectNullViewVISIBLEViewGONE = ((shopSkuJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, shopName);
            TextViewBindingAdapter.setText(this.quantityView, shopNumJavaLangString);
            TextViewBindingAdapter.setText(this.skuView, shopSku);
            // Visibility is set after the text, so a null SKU clears the text and also hides the
            // view.
            this.skuView.setVisibility(shopSkuJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shop
        flag 2 (0x4L): null
        flag 3 (0x8L): shop.sku != null ? View.VISIBLE:View.GONE
        flag 4 (0x10L): shop.sku != null ? View.VISIBLE:View.GONE
    flag mapping end*/
}
