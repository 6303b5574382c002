/*
 * Binds a screen with a back image, a title text and a refreshable list: a new title updates the
 * text view on the next rebind, and a click on the image finishes the activity. It observes no
 * LiveData, so changes come only through setTitle, setActivity and invalidateAll. Each of these
 * sets a bit in dirtyFlags and requests a rebind.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

import client.comm.baoding.ui.TdSub2Activity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

import com.weltario.xipinpuzi.R;

public class TdSub2Binding2 extends TdSub2Binding implements ClickHandler.Listener {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final LinearLayout linearLayout;
    public final View.OnClickListener mCallback1;
    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        VIEW_IDS.put(R.id.emptyLayout, 3);
        VIEW_IDS.put(R.id.refreshLayout, 4);
        VIEW_IDS.put(R.id.recyclerView, 5);
    }

    public TdSub2Binding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    public TdSub2Binding2(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // Zero local observer slots, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
                , (EmptyLayout) viewBindings[3]
                , (ImageView) viewBindings[1]
                , (LoadMoreRecyclerView) viewBindings[5]
                , (SwipeRefreshLayout) viewBindings[4]
                , (TextView) viewBindings[2]
        );
        this.imageView.setTag(null);
        this.linearLayout = (LinearLayout) viewBindings[0];
        this.linearLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit; it attaches the click listener and, because the
            // title mask 0x5 includes it, also rewrites the title.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setActivity((TdSub2Activity) variable);
        } else if (74 == variableId) {
            setTitle((String) variable);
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
    public void setActivity(TdSub2Activity activity) {
        this.activity = activity;
        synchronized (this) {
            // 0x2 lies in neither mask of executeBindings, so a new activity refreshes no view;
            // onClick reads the field when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same property id that setVariable maps to setTitle.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long _flag = 0;
        synchronized (this) {
            _flag = dirtyFlags;
            dirtyFlags = 0;
        }
        String title = this.title;
        // 0x5 is the title bit plus full invalidation. Example: setTitle("Orders") sets 0x1, so
        // the text is written while the listener block, which needs 0x4, is skipped.
        long titleFlag = _flag & 0x5L;

        if ((_flag & 0x4L) != 0L) {
            this.imageView.setOnClickListener(this.mCallback1);
        }
        if (titleFlag != 0L) {
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }

    @Override
    public final void onClick(int index, View view) {
        // The index is not checked because only callback 1 exists; with no activity set, the click
        // does nothing.
        Activity localActivity = activity;
        if (localActivity != null) {
            localActivity.finish();
        }
    }

}
