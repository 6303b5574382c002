package app.binding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import app.dialog.BannerDialog;
import app.listener.ClickCallbacks;
import app.listener.ClickCallbacks.ClickCallback;
import app.update.ViewIds;

/**
 * Binds one click callback that cancels the dialog. The banner itself is only exposed, not bound.
 */
public class BannerDialogBinding extends BannerBaseBinding implements ClickCallback {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final LinearLayout linearLayout;

    public final View.OnClickListener clickListener;

    /**
     * Bit 1 marks a presenter change and bit 2 the full bind; -1 until the constructor calls
     * markDirty.
     */
    public long dirtyFlags = -1;

    static {
        // Only the banner is found by id (slot 2); the root layout and the image view come from
        // layout tags.
        viewIdMap.put(ViewIds.banner, 2);
    }

    public BannerDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    @Override
    public void setPresenter(BannerDialog presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // l() never reads bit 1, because the click handler reads presenter at click time.
            dirtyFlags |= 1;
        }
        e(app.update.BindingFlags.presenter);
        super.A();
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        A();
    }

    /**
     * The one callback ignores sourceId. Any click cancels the dialog, and nothing happens while
     * presenter is null.
     */
    @Override
    public final void onButtonClick(int sourceId, View view) {
        Dialog pre = this.presenter;
        boolean presenterJavaLangObjectNull = (pre) != (null);
        if (presenterJavaLangObjectNull) {
            pre.cancel();
        }
    }

    @Override
    public void l() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full bind attaches the listener; presenter changes need no rebinding.
        if ((dirtyFlags & 2) != 0) {

            this.imageView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public BannerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[2], (ImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Created before markDirty, so the full bind that follows can attach it.
        this.clickListener = new ClickCallbacks(this, 1);
        markDirty();
    }

}
