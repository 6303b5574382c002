/*
 * Binds a screen with a back image, a title text, a retry text and a refresh list to a
 * TdSubActivity and a title string. Each setter records which input changed as a bit in dirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the views they select. Both click listeners go through onClick, which reads the
 * current activity when the click happens, so the activity can be set or replaced after binding
 * without rewiring listeners.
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

import client.comm.baoding.ui.TdSubActivity;

import com.weltario.xipinpuzi.R;

/* TdSubActivity 页面的绑定类 */
public class RefreshListBinding4 extends TdSubActivityBinding implements ClickHandler.Listener {

    /**
     * Gives the bindings-array slots for the three views located by id; the constructor casts
     * slots 4, 5 and 6 by those same numbers.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.emptyLayout, 4);
        viewIdMap.put(R.id.refreshLayout, 5);
        viewIdMap.put(R.id.recyclerView, 6);
    }

    // views
    public final TextView retryText;
    public final LinearLayout rootLayout;
    // click listeners
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener retryClickListener;
    // dirty bits: 0x1 title, 0x2 activity, 0x4 rebind all
    public long dirtyFlags = -1L;

    public RefreshListBinding4(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6 that the other constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    public RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to superclass fields as 4 empty layout, 1 image, 6 list, 5 refresh layout, 2
        // title text; the 0 is the count of observed fields, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0, (client.comm.commlib.widget.EmptyLayout) bindings[4], (android.widget.ImageView) bindings[1], (client.comm.commlib.widget.LoadMoreRecyclerView) bindings[6], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5], (android.widget.TextView) bindings[2]);
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.retryText = (TextView) bindings[3];
        this.retryText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickHandler(this, 1);
        retryClickListener = new ClickHandler(this, 2);
        // Replaces the all-bits-set start value with just the rebind-all bit, so the first
        // executeBindings wires both listeners and sets the title.
        invalidateAll();
    }

    @Override
    public void setActivity(TdSubActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 15 and 74 are the variable ids setVariable maps to activity and title.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed because 0x4 alone already selects every update in
            // executeBindings.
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
            setActivity((TdSubActivity) variable);
        } else if (74 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can need a rebind.
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Back image finishes the activity; a click before setActivity, or after it is set
                // to null, does nothing.
                final client.comm.baoding.ui.TdSubActivity activity2 = this.activity;
                // activity2 != null
                boolean activity2JavaLangObjectNull = false;
                // activity2 != null
                activity2JavaLangObjectNull = (activity2) != (null);
                if (activity2JavaLangObjectNull) {
                    activity2.finish();
                }
                break;
            }
            case 2: {
                final client.comm.baoding.ui.TdSubActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Retry text hands control to the activity to open another page.
                    activity.openTdJlJlPage();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this method sets its
        // bit again for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        // Listeners are installed only on a full rebind; the activity bit 0x2 selects nothing here
        // because onClick reads the activity at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(this.backClickListener);
            this.retryText.setOnClickListener(this.retryClickListener);
        }
        // 0x5 is title or rebind all: after setTitle the flags are 0x1, and 0x1 & 0x5 = 0x1
        // updates the text, while a lone activity change gives 0x2 & 0x5 = 0 and leaves it alone.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
