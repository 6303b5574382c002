/*
 * Binds the load-more footer row to its adapter. setPresenter stores the adapter and flags bit 1,
 * invalidateAll flags bit 2, and each asks for a rebind. executeBindings then takes and clears the
 * flags under the lock and, on either bit, reads the adapter's hasMore value once to set the
 * progress bar and the text. Nothing is observed, so a change in hasMore shows only after another
 * rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter.LoadMoreAdapter;

/**
 * Footer row of a LoadMoreAdapter: the progress bar and "加载中..." while presenter.hasMore is true,
 * "没有更多数据了" otherwise. Bit 1 marks a presenter change, bit 2 the full bind.
 */
public class LayoutRcLoadmoreBinding extends ItemBaseBinding {

    /**
     * Null, so mapBindings finds all three views by their layout tags.
     */
    public static final SparseIntArray viewIdMap = null;

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public LayoutRcLoadmoreBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root layout, 1 the progress bar, 2 the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    public LayoutRcLoadmoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ContentLoadingProgressBar) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 2, so the first pass draws both views even before a
        // presenter is set.
        invalidateAll();
    }

    @Override
    public void setPresenter(LoadMoreAdapter presenter) {
        this.presenter = presenter;
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        if (85 == variableId) {
            setPresenter((LoadMoreAdapter) variable);
            return true;
        }
        // Any id but 85 is refused with false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoadMoreAdapter presenter = this.presenter;
        // Mask 3 covers both bits. With no presenter, or a hasMore value of null, safeUnbox gives
        // false, so the bar is GONE and the end-of-list text shows.
        if ((dirtyFlags & 3) != 0) {
            // hasMore is read at bind time; the adapter rebinds this row when it changes.
            boolean hasMore = presenter != null && ViewDataBinding.safeUnbox(presenter.getHasMore().getValue());
            this.progressBar.setVisibility(hasMore ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.titleText, hasMore ? "加载中..." : "没有更多数据了");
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
