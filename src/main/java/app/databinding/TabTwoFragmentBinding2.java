/*
 * Binds a tab screen whose only variable is a fragment. Five views get click listeners that call
 * the fragment's search, category popup or sub-category toggle. The listeners are attached on the
 * pass after invalidateAll. Setting the fragment does not attach them again, because onClick looks
 * the fragment up when each click arrives. Fifteen views are located, nine by resource id and six
 * by layout tag, and most of them go to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import client.comm.baoding.fragment.TabTwoFragment;
import client.comm.commlib.widget.EmptyLayout;

import com.google.android.material.tabs.TabLayout;
import com.weltario.xipinpuzi.R;

public class TabTwoFragmentBinding2 extends TabTwoFragmentBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 14 are found by resource id; slots 0 to 5 are the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 6);
        sViewsWithIds.put(R.id.titleWrap, 7);
        sViewsWithIds.put(R.id.emptyLayout, 8);
        sViewsWithIds.put(R.id.tabCateParent, 9);
        sViewsWithIds.put(R.id.tabContent, 10);
        sViewsWithIds.put(R.id.cateScrollWrap, 11);
        sViewsWithIds.put(R.id.emptyGoodsLayout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.cateRecycler, 14);
    }
    // views
    public final LinearLayout rootLayout;
    public final LinearLayout contentWrap;
    public final ImageView firstImage;
    public final ImageView secondImage;
    // listeners
    public final View.OnClickListener mAndroidViewViewOnClickListener;
    public final View.OnClickListener mAndroidViewViewOnClickListener1;
    public final View.OnClickListener mAndroidViewViewOnClickListener2;
    public final View.OnClickListener mAndroidViewViewOnClickListener3;
    public final View.OnClickListener mAndroidViewViewOnClickListener4;

    public TabTwoFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    public TabTwoFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; the base class takes the tagged image (slot 3) and
        // layout (slot 4) together with all nine views found by id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[14]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[4]
            , (EmptyLayout) bindings[12]
            , (EmptyLayout) bindings[8]
            , (RecyclerView) bindings[13]
            , (View) bindings[6]
            , (TabLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[7]
            );
        this.imageView.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentWrap = (LinearLayout) bindings[1];
        this.contentWrap.setTag(null);
        this.firstImage = (ImageView) bindings[2];
        this.firstImage.setTag(null);
        this.secondImage = (ImageView) bindings[5];
        this.secondImage.setTag(null);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener = new ClickHandler(this, 3);
        mAndroidViewViewOnClickListener1 = new ClickHandler(this, 4);
        mAndroidViewViewOnClickListener2 = new ClickHandler(this, 1);
        mAndroidViewViewOnClickListener3 = new ClickHandler(this, 2);
        mAndroidViewViewOnClickListener4 = new ClickHandler(this, 5);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so listeners are attached on the
                // first pass and again only after another invalidateAll.
                mDirtyFlags = 0x2L;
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
        // Id 15 is the only variable accepted.
        if (15 == variableId) {
            setFragment((TabTwoFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(TabTwoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x1 is never tested in executeBindings. onClick reads mFragment at click
            // time, so setting it needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setFragment alone the bits are 0x1, and 0x1 & 0x2 is zero, so this block
        // is skipped; the listeners already attached reach the new fragment through onClick.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mAndroidViewViewOnClickListener);
            this.footerLayout.setOnClickListener(mAndroidViewViewOnClickListener1);
            this.contentWrap.setOnClickListener(mAndroidViewViewOnClickListener2);
            this.firstImage.setOnClickListener(mAndroidViewViewOnClickListener3);
            this.secondImage.setOnClickListener(mAndroidViewViewOnClickListener4);
        }
    }
    @Override
    public final void onClick(int id, View v) {
        // fragment
        final TabTwoFragment fragment = mFragment;
        // fragment != null
        final boolean fragmentJavaLangObjectNull = fragment != null;

        // Ids 3, 4 and 5 all call toggleSubCate, so three views toggle the same sub-category
        // state; id 1 starts a search and id 2 opens the category popup. A click before any
        // fragment is set does nothing.
        switch(id) {

            case 3:
                // fragment != null
                if (fragmentJavaLangObjectNull) {
                            // fragment.toggleSubCate()
                            fragment.toggleSubCate();
                }
                break;
            case 4:
                // fragment != null
                if (fragmentJavaLangObjectNull) {
                            // fragment.toggleSubCate()
                            fragment.toggleSubCate();
                }
                break;
            case 1:
                // fragment != null
                if (fragmentJavaLangObjectNull) {
                            // fragment.startSearch()
                            fragment.startSearch();
                }
                break;
            case 2:
                // fragment != null
                if (fragmentJavaLangObjectNull) {
                            // fragment.showCatePopup()
                            fragment.showCatePopup();
                }
                break;
            case 5:
                // fragment != null
                if (fragmentJavaLangObjectNull) {
                            // fragment.toggleSubCate()
                            fragment.toggleSubCate();
                }
                break;
    }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
