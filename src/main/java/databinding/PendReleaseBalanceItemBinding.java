/*
 * Binds a balance-list row whose whole row is one click target: a tap goes through the
 * ClickHandler to onClick, which reads the current state and runs its select callback if one is
 * set. setState only records the state and sets bit 0x1. executeBindings acts only on the
 * full-rebind bit 0x2, and on that pass it attaches the row listener. No LiveData is observed, so
 * value changes never trigger a rebind here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.adapter2.PendReleaseBalanceAdapter;
import app.databinding.HmjlCoinBinding;
import callback.ClickHandler;
import com.weltario.xipinpuzi.R;
import kotlin.jvm.functions.Function0;

/**
 * Binds layout_pendrelease_balance_item: a tap on the row calls the adapter's (state's)
 * onSelectListener. Bits: 0x1 state, 0x2 full rebind.
 */
public class PendReleaseBalanceItemBinding extends HmjlCoinBinding implements ClickHandler.Listener {

    /**
     * The amount text carries an id rather than a binding tag, so mapBindings finds it by id and
     * puts it in slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.amountText, 1);
    }

    public final LinearLayout rootLayout;
    public final View.OnClickListener rowClickListener;
    private long mDirtyFlags = -1L;

    public PendReleaseBalanceItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the tagged root goes in slot 0 and the amount text in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public PendReleaseBalanceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, which is why onFieldChange always reports no change.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.rowClickListener = new ClickHandler(this, 1);
        // This runs after rowClickListener is assigned, because the full rebind it schedules
        // attaches that listener.
        invalidateAll();
    }

    @Override
    public void setState(@Nullable PendReleaseBalanceAdapter state) {
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setState((PendReleaseBalanceAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener reads state when the tap comes, so it is attached once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(rowClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reading state once into a local keeps the null check and the call on the same object.
        PendReleaseBalanceAdapter state = this.state;
        if (state != null) {
            Function0<kotlin.Unit> listener = state.getOnSelectListener();
            if (listener != null) {
                listener.invoke();
            }
        }
    }
}
