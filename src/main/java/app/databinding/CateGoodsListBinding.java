/*
 * Concrete binding for a category goods list screen: it maps the layout's views, keeps an activity
 * and a keyword, and shows the keyword in the title. Each setter records a dirty bit and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and applies only the
 * parts they cover. The back click goes through a ClickHandler to onClick, which finishes the
 * activity as read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.ui.GylCateGoodsListActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CateGoodsListBinding extends GylCateGoodsListBinding implements ClickHandler.Listener {
    /**
     * Maps layout ids to slots 3 to 7 of the bindings array; slots 0 to 2 are not listed here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(com.weltario.xipinpuzi.R.id.ll_header, 3);
        viewIds.put(com.weltario.xipinpuzi.R.id.spinner, 4);
        viewIds.put(com.weltario.xipinpuzi.R.id.recyclerView_list, 5);
        viewIds.put(com.weltario.xipinpuzi.R.id.emptyLayout, 6);
        viewIds.put(com.weltario.xipinpuzi.R.id.changBtn, 7);
    }

    public final View.OnClickListener backListener;
    public final RelativeLayout root;
    public final TextView titleText;
    /**
     * Bit 0x1 marks a new keyword, 0x2 a new activity and 0x4 a full rebind. The starting value of
     * -1 sets every bit, and the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public CateGoodsListBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, one slot for each index from 0 to 7 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    public CateGoodsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (FloatingActionButton) bindings[7],
                (EmptyLayout) bindings[6],
                (RelativeLayout) bindings[3],
                (LoadMoreRecyclerView) bindings[5], (AppCompatSpinner) bindings[4]);
        // emptyImage is the ImageView handed to the superclass from slot 1. Tags on the bound
        // views are cleared once their references are held.
        this.emptyImage.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // 1 is the sourceId that onClick receives from this listener. It is the only listener, so
        // onClick does not check the id.
        this.backListener = new ClickHandler(this, 1);
        // Requests the first pass, which attaches the back listener and sets the title.
        invalidateAll();
    }

    @Override
    public void setActivity(GylCateGoodsListActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // 0x2 matches no mask tested in executeBindings, because the activity is only read in
            // onClick, so setting it changes no view.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than OR-ing them, so other pending bits are dropped.
            // Nothing is lost, because 0x4 falls inside both masks that executeBindings tests.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 and 76 are the variable ids for activity and keyword. A value of the wrong type fails
        // the cast with ClassCastException. Any other id returns false, so the caller knows it was
        // not taken.
        if (15 == variableId) {
            setActivity((GylCateGoodsListActivity) variable);
        } else if (76 == variableId) {
            setKeyword((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final GylCateGoodsListActivity localActivity;
        localActivity = this.activity;
        final boolean localActivityJavaLangObjectNull;
        // With no activity set, the back click does nothing.
        localActivityJavaLangObjectNull = localActivity != null;
        if (localActivityJavaLangObjectNull) {
            localActivity.finish();
        }

    }

    @Override
    public void executeBindings() {
        String keyword;

        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        keyword = this.keyword;
        if ((dirtyFlags & 0x4L) != 0L) {
            this.emptyImage.setOnClickListener(this.backListener);
        }
        // 0x5 covers a keyword change (0x1) or a full rebind (0x4). For example, after setKeyword
        // alone the flags are 0x1, so only the title updates and the listener is not attached
        // again.
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, keyword);
        }
    }
}
