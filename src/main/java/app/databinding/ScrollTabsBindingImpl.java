/*
 * Binds a scrolling tab page whose header layout opens search through a fragment. The constructor
 * maps eleven views, clears the tags of the two tagged layouts, builds one listener and sets the
 * invalidate bit 0x2. executeBindings then attaches the listener to relativeLayout. No observables
 * are registered, and the handler is read only inside onClick.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;
import app.ui.list.CategoryTabFragment;

import com.weltario.xipinpuzi.R;

public class ScrollTabsBindingImpl extends HomeScrollBinding  implements ClickHandler.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 10 are found by id; slots 0 and 1 are the tagged root and relativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 2);
        sViewsWithIds.put(R.id.ll_header, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.myScrollView2, 5);
        sViewsWithIds.put(R.id.recyclerView2, 6);
        sViewsWithIds.put(R.id.svLayoutTab20, 7);
        sViewsWithIds.put(R.id.tabContent2, 8);
        sViewsWithIds.put(R.id.viewPager2, 9);
        sViewsWithIds.put(R.id.svLayoutTab2, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public ScrollTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10, matching the casts in the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    public ScrollTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (client.comm.octfdsmall.widget.MyScrollview1) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (client.comm.baoding.widget.VerticalSwipeRefreshLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (client.comm.octfdsmall.widget.CustomViewPager1) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so a full invalidate reattaches the
                // click listener and does nothing else.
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
        // In this layout id 15 is the handler, the same id passed to notifyPropertyChanged in
        // setHandler.
        if (15 == variableId) {
            setHandler((CategoryTabFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHandler(@Nullable CategoryTabFragment Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 is never tested. The click reads handler at click time, so setting a
            // handler needs no rebind to take effect.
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
        // A setHandler call alone leaves only 0x1 set, so this block is skipped and the existing
        // listener stays in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.relativeLayout.setOnClickListener(mCallback7);
        }
    }
    // callback functions
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        CategoryTabFragment handler = this.handler;

        // A click before any handler is set does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handler.openSearch();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
