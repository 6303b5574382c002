/*
 * Binds one category goods item: the goods name into nameText, a label string into tagText, and
 * two Boolean flags that show or hide pairs of views. executeBindings takes and clears the dirty
 * bits, computes each value only when its bit or the full-rebind bit 0x20 is set, and then writes
 * the same subsets to the views. setVariable accepts no id and no observable is tracked, so the
 * values are read from base-class fields and a pass is started by invalidateAll or another rebind
 * request.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;

import client.comm.baoding.api.bean.CateGoods;
import client.comm.commlib.widget.CornerImage;

import com.weltario.xipinpuzi.R;

public class CateGoodsItemBinding7 extends BaseCateGoodsItemBinding implements ClickHandler.Listener {

    /**
     * R.id.img is found by id into slot 6, the image handed to the base class; the remaining slots
     * are filled by mapBindings without an id table entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img, 6);
    }
    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView tagText;
    public final TextView tagLabel;

    public final View.OnClickListener clickListener;

    /**
     * Replaced with 0x20 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxEnabledInt8ModelVisibleInt0ModelVisible = 0;
        Boolean enabled = this.enabled;
        String label = this.label;
        String goodsName = null;
        Boolean selected = this.selected;
        CateGoods.Goods goods = this.goods;
        int selectedInt8ModelGoneInt0ModelVisible = 0;

        // Mask 0x21 is bit 0x1, which guards enabled, plus the full-rebind bit; null unboxes to
        // false. True gives 0 (VISIBLE) and false 8 (GONE) for both tagText and tagLabel.
        if ((dirtyFlags & 0x21L) != 0) {

            boolean enabledAndroidxDatabindingViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x21L) != 0) {
                if(enabledAndroidxDatabindingViewDataBindingSafeUnbox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            androidxDatabindingViewDataBindingSafeUnboxEnabledInt8ModelVisibleInt0ModelVisible = ((enabledAndroidxDatabindingViewDataBindingSafeUnbox) ? (0) : (8));
        }

        if ((dirtyFlags & 0x24L) != 0) {

            // With no goods the name stays null, and that null is what nameText receives.
            if (goods != null) {
                goodsName = goods.getName();
            }
        }

        if ((dirtyFlags & 0x28L) != 0) {

            // Same pattern for selected under bit 0x8: Boolean.TRUE shows priceText and textView,
            // while null or false hides both.
            boolean selectedAndroidxDatabindingViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x28L) != 0) {
                if(selectedAndroidxDatabindingViewDataBindingSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            selectedInt8ModelGoneInt0ModelVisible = ((selectedAndroidxDatabindingViewDataBindingSafeUnbox) ? (0) : (8));
        }
        // 0x20: first binding pass
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the root gets a listener, and only on a full rebind.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, goodsName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.priceText.setVisibility(selectedInt8ModelGoneInt0ModelVisible);
            this.textView.setVisibility(selectedInt8ModelGoneInt0ModelVisible);
        }
        // label is written as is, with no derived value, whenever bit 0x2 or 0x20 is set.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, label);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.tagText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEnabledInt8ModelVisibleInt0ModelVisible);
            this.tagLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEnabledInt8ModelVisibleInt0ModelVisible);
        }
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
        // No variable id is accepted by this binding.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The base is given 0 observable slots, so there is never a field change to report.
        return false;
    }

    public CateGoodsItemBinding7(DataBindingComponent bindingComponent, View root) {
        // Seven slots: six views found from the layout plus the id-mapped image at slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    public CateGoodsItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] goes to the base as the TextView whose visibility follows selected.
        super(bindingComponent, root, 0
            , (CornerImage) bindings[6]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.tagText = (TextView) bindings[4];
        this.tagText.setTag(null);
        this.tagLabel = (TextView) bindings[5];
        this.tagLabel.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // The listener carries id 1 into onClick.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
