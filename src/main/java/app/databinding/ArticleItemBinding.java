/*
 * Binds one article's creation time and title to two TextViews. A setter or invalidateAll marks
 * dirty bits under the instance lock and requests a rebind. executeBindings later takes and clears
 * those bits, reads the article once and writes both texts. The root, the two text views and the
 * view with id tv_content fill a four-slot bindings array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import client.comm.baoding.api.bean.GoodsIndex;

import com.weltario.xipinpuzi.R;

/**
 * Dirty bits: 2 for the article, 8 for a full pass after invalidateAll. The 0xA mask in executeBindings() tests
 * both.
 */
public class ArticleItemBinding extends ArticleBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public final LinearLayout articleLayout;
    public final TextView createTimeView;
    public final TextView titleView;

    public ArticleItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots, and slot 3 is located through the tv_content id in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    public ArticleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view from slot 3 goes to the base class; slots 0 to 2 are kept in this class's final
        // fields below.
        super(bindingComponent, root, 0, ((TextView) bindings[3]));
        this.articleLayout = ((LinearLayout) bindings[0]);
        this.articleLayout.setTag(null);
        this.createTimeView = ((TextView) bindings[1]);
        this.createTimeView.setTag(null);
        this.titleView = ((TextView) bindings[2]);
        this.titleView.setTag(null);
        this.setRootTag(root);
        // This replaces the initial -1 with bit 8, so the first pass writes both texts even before
        // any article is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setArticle(GoodsIndex.Article article) {
        this.mArticle = article;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Property id 6 is the same id that setVariable maps to setArticle.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and zeroed in one locked step, so a setter that runs during the
            // pass leaves its bit for the next pass.
            this.mDirtyFlags = 0;
        }
        String createTime = null;
        GoodsIndex.Article article = this.mArticle;

        String titleviewInt = null;
        long dirtyFlagsOrIgnoreBinding = dirtyFlags & 0xAL;
        if (dirtyFlagsOrIgnoreBinding != 0L) {
            // A null article leaves both strings null, and setText with null clears the two texts
            // instead of skipping them.
            if (article != null) {
                // read article.getCreate_time()
                createTime = article.getCreate_time();
                // read article.getTitle()
                titleviewInt = article.getTitle();
            }
        }
        if (dirtyFlagsOrIgnoreBinding != 0L) {
            TextViewBindingAdapter.setText(this.createTimeView, createTime);
            TextViewBindingAdapter.setText(this.titleView, titleviewInt);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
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
        // Only id 6 is handled. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (6 == variableId) {
            setArticle((GoodsIndex.Article) variable);
        } else {
            return false;
        }
        return true;
    }
}
