/*
 * Binds a dialog layout that holds a banner and an image view to a BannerDialog presenter, so
 * tapping the image cancels that dialog. The constructor looks up the views, creates one
 * ClickHandler and calls invalidateAll. That schedules executeBindings, which attaches the handler
 * on its first pass. setPresenter only stores the presenter, and the click path reads it at tap
 * time, so the presenter can be set or replaced at any point after construction.
 */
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
import callback.ClickHandler;
import com.weltario.xipinpuzi.R;

public class BannerDialogBinding extends BannerBaseBinding implements ClickHandler.Listener {

    /**
     * Only the banner is located by resource id, and it is stored at slot 2 of the bindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final LinearLayout linearLayout;

    public final View.OnClickListener clickListener;

    /**
     * Bit 1 marks a presenter change and bit 2 the full bind; -1 until the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.banner, 2);
    }

    public BannerDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Collects three views from the inflated tree into an array and hands it to the array
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    @Override
    public void setPresenter(BannerDialog presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // executeBindings() never reads bit 1, because the click handler reads presenter at click time.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        Dialog pre = this.presenter;
        boolean presenterJavaLangObjectNull = (pre) != (null);
        // With no presenter set yet, a tap on the image does nothing rather than failing.
        if (presenterJavaLangObjectNull) {
            pre.cancel();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-bind bit attaches the listener. A pass caused by a presenter change alone
        // has flags 1, so it skips this, and the same handler stays valid.
        if ((dirtyFlags & 2) != 0) {

            this.imageView.setOnClickListener(clickListener);
        }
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
        // Any other variable id returns false, which tells the caller this binding has no such
        // variable.
        if (85 == variableId) {
            setPresenter((BannerDialog) variable);
        } else {
            return false;
        }
        return true;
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
        // Created before invalidateAll, so the full bind that follows can attach it.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

}
