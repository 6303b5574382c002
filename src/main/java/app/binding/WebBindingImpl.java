/*
 * Binds the web screen's bar: the url variable is shown as the title text, and a ClickHandler on
 * the back button calls onClick, which finishes the bound activity. The EmptyLayout, bar layout
 * and WebView are only mapped by id for the base class and receive no bindings here.
 */
package app.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import client.comm.commlib.widget.EmptyLayout;

import callback.ClickHandler;
import com.weltario.xipinpuzi.R;

/**
 * Dirty bits are 0x1 url set, 0x2 activity set and 0x4 full refresh. executeBindings() never
 * tests 0x2, because the activity is read only when the back button is clicked.
 */
public class WebBindingImpl extends WebBinding implements ClickHandler.Listener {

@Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // barLayout fills slot 3, which the constructor passes to the base class as container.
        sViewsWithIds.put(R.id.barLayout, 3);
        sViewsWithIds.put(R.id.emptyLayout, 4);
        sViewsWithIds.put(R.id.wv_show, 5);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView titleView;
    public final android.view.View.OnClickListener onBackClick;

    public long mDirtyFlags = -1L;

    public WebBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public WebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            , (WebView) bindings[5]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        onBackClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 selects the activity and 74 the url; the casts throw ClassCastException for a value
        // of the wrong type, and any other id returns false.
        if (15 == variableId) {
            setActivity((client.comm.commlib.comm_ui.WebActivity) variable);
        } else if (74 == variableId) {
            setUrl((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable client.comm.commlib.comm_ui.WebActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        // Bit 0x1 alone is enough to re-run the title update, whose mask 0x5 also covers a full
        // refresh.
        this.url = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Url = this.url;

        // The click listener is attached only on a full refresh, which the constructor requests
        // through invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(this.onBackClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null url leaves the title empty.
            TextViewBindingAdapter.setText(this.titleView, Url);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because the back button is the only ClickHandler here, with id
        // 1; with no activity set the click does nothing.
        Activity activity = this.activity;
        if (activity != null) {
            activity.finish();
        }
    }
}
