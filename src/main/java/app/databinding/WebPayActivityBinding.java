/*
 * Binds a web payment page: the url string is shown in titleText and the back image finishes the
 * activity when clicked. Dirty bits are 0x1 for url, 0x2 for activity and 0x4 for a full rebind;
 * the back listener is attached only under 0x4 and the title is rewritten under 0x5. The empty
 * layout and the WebView are located by id and passed to the base class.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;

import client.comm.baoding.ui.WebPayActivity;
import client.comm.commlib.widget.EmptyLayout;

import com.weltario.xipinpuzi.R;

public class WebPayActivityBinding extends BaseWebPayBinding implements ClickHandler.Listener {

    /**
     * Slots 3 and 4 are found by id; slots 0 to 2 are filled without an id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.wv_show, 4);
    }
    public final LinearLayout rootLayout;
    public final ImageView imageView;
    public final TextView titleText;

    public final View.OnClickListener backClickListener;

    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The default is never written, since the title update uses the same 0x5 mask.
        String androidStringUrl = "";

        if ((dirtyFlags & 0x5L) != 0) {
            // Example: setUrl sets 0x1, and the next pass writes that string to titleText without
            // touching the listener.
            androidStringUrl = url;
        }
        // 0x4: first binding pass
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(backClickListener);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, androidStringUrl);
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its setter; any other id returns false.
        if (15 == variableId) {
            setActivity((WebPayActivity) variable);
        } else if (74 == variableId) {
            setUrl((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(WebPayActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // 0x2 is in no mask of executeBindings; the activity is read only when the back image
            // is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setUrl(String Url) {
        this.url = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because the back image carries the only listener; a click before
        // setActivity does nothing.
        Activity Activity = activity;
        boolean ActivityJavaLangObjectNull = false;

        ActivityJavaLangObjectNull = (Activity) != (null);
        if (ActivityJavaLangObjectNull) {
            Activity.finish();
        }
    }

    public WebPayActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, back image and title from the layout, plus the id-mapped empty layout
        // and WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    public WebPayActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyLayout) bindings[3]
            , (WebView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        backClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
