/*
 * Holds five views of a text item: the root layout here and four passed to the superclass. No view
 * takes a bound value: setText only stores mText, and executeBindings clears the dirty flags
 * without touching any view. invalidateAll sets bit 0x2 and requests a rebind, so
 * hasPendingBindings reports true until the next pass clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.weltario.xipinpuzi.R;

public class SmallTextBinding extends TextItemBinding {

    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;

    public long dirtyFlags;

    static {
        // Maps four view ids to slots 1 to 4; the constructor passes slots 2, 1, 3 and 4 to the
        // superclass in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTv2, 1);
        sViewsWithIds.put(R.id.tvDesc2, 2);
        sViewsWithIds.put(R.id.v_indicator2, 3);
        sViewsWithIds.put(R.id.v_vertical_line2, 4);
    }

    public SmallTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);


        // The -1 holds only until invalidateAll, called next, replaces it with 0x2.
        dirtyFlags = -1L;
        invalidateAll();
    }

    public SmallTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root layout and 1 to 4 from the id map.
        this(bindingComponent, root
                , mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroes the flags under the lock; hasPendingBindings then returns false until
            // invalidateAll sets 0x2 again.
            dirtyFlags = 0x0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
