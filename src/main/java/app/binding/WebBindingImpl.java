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
import androidx.databinding.ViewDataBinding;

import client.comm.commlib.widget.EmptyLayout;

import app.callback.ClickCallbacks;
import app.update.ViewIds;

/**
 * Dirty bits are 0x1 url set, 0x2 activity set and 0x4 full refresh. l() never tests 0x2, because
 * the activity is read only when the back button is clicked.
 */
public class WebBindingImpl extends WebBinding implements app.callback.ClickCallbacks.ClickCallback {

/**
 * Slots 3–5 are found by id. Slots 0–2 (root, back button and title) are taken by position, and
 * their tags are cleared.
 */
@Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.barLayout, 3);
        sViewsWithIds.put(ViewIds.emptyLayout, 4);
        sViewsWithIds.put(ViewIds.webView, 5);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView titleView;
    public final android.view.View.OnClickListener onBackClick;

    public long mDirtyFlags = -1L;

    public WebBindingImpl(androidx.databinding.l_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.v(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public WebBindingImpl(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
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
        E(root);
        onBackClick = new ClickCallbacks(this, 1);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        A();
    }

    @Override
    public boolean r() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean w(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(@Nullable client.comm.commlib.comm_ui.WebActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        e(app.update.BindingFlags.host);
        super.A();
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.url = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        e(app.update.BindingFlags.url);
        super.A();
    }

    @Override
    public void l() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Url = this.url;

        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(this.onBackClick);
        }
        // The title shows the url string itself, and a null url is passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {
            app.adapters.BindingAdapters.setText(this.titleView, Url);
        }
    }

    /**
     * Only one listener exists (id 1, the back button), so sourceId is not checked. If activity is
     * null, the click does nothing.
     */
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        Activity activity = this.activity;
        if (activity != null) {
            activity.finish();
        }
    }
}
