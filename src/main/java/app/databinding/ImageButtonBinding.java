/*
 * Binds a single image so that tapping it asks the handler to open an image gallery for the stored
 * image URL. No image content is set here. executeBindings only attaches the click listener on a
 * full pass after invalidateAll, and onClick reads mImageUrl and mHandler at the moment of the
 * click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import app.adapter2.ProductDetailAdapter;
import callback.ClickHandler;

public class ImageButtonBinding extends CardImageBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public final View.OnClickListener clickListener;

    public ImageButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    public ImageButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is itself the image. It is slot 0 of a one-slot bindings array and goes to the
        // base class as imgCard.
        super(bindingComponent, root, 0, ((ImageView) bindings[0]));
        this.imgCard.setTag(null);
        this.setRootTag(root);
        // The listener is built once with this binding and source id 1, then reused on every full
        // pass.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 4, so the listener is attached on the first pass and after
        // each invalidateAll.
        if ((dirtyFlags & 4L) != 0L) {
            this.imgCard.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        String imageUrl = this.mImageUrl;
        ProductDetailAdapter handler = this.mHandler;
        boolean handlerNonNull = handler != null;
        // With no handler the tap does nothing. When a handler is set, the URL is forwarded even
        // if it is null.
        if (handlerNonNull) {
            handler.openImageGallery(imageUrl);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so mImageUrl and mHandler cannot be set through setVariable.
        return false;
    }
}
