/*
 * Binds one withdrawal row from a KTxJl.Withdraw: it shows the order number, creation time, price,
 * fees and status text. The status layout is shown only while the status is 0, and the cancel and
 * confirm buttons are routed to a WithdrawAdapter. The setters mark bits in mDirtyFlags and
 * request a rebind. executeBindings clears the bits and rewrites the texts on a full rebind or a
 * withdraw change, and attaches the two button listeners only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.WithdrawAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.KTxJl;

public class WithdrawItemBinding2 extends WithdrawItemBinding implements ClickHandler.Listener {
    /**
     * No view is looked up by id, so every one of the nine slots comes from the layout's tagged
     * views.
     */
    public static final SparseIntArray VIEW_ID_MAP = null;
    /**
     * Bit 8 is a full rebind, 2 a new withdraw and 4 a new callback. Texts and status visibility
     * use the mask 10, and the button listeners use bit 8 alone.
     */
    public long mDirtyFlags;
    public final LinearLayout itemLayout;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final LinearLayout statusLayout;
    public final Button cancelBtn;
    public final Button confirmBtn;
    /**
     * Handler id 1 serves cancelBtn and id 2 serves confirmBtn; onClick branches on that id.
     */
    public final View.OnClickListener mboundView7;
    public final View.OnClickListener mboundView8;

    public WithdrawItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
    }

    public WithdrawItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to the superclass's mAmountView, which executeBindings fills with the status
        // text.
        super(bindingComponent, root, 0, (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.statusLayout = (LinearLayout) bindings[6];
        this.statusLayout.setTag(null);
        this.cancelBtn = (Button) bindings[7];
        this.cancelBtn.setTag(null);
        this.confirmBtn = (Button) bindings[8];
        this.confirmBtn.setTag(null);
        this.mAmountView.setTag(null);
        setRootTag(root);
        this.mboundView7 = new ClickHandler(this, 1);
        this.mboundView8 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // app.databinding.WithdrawItemBinding
    public void setWithdraw(KTxJl.Withdraw withdraw) {
        this.mWithdraw = withdraw;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override // app.databinding.WithdrawItemBinding
    public void setCallback(WithdrawAdapter callback) {
        this.mCallback = callback;
        synchronized (this) {
            // Bit 4 lies outside both masks, so a new callback rewrites no view; the buttons call
            // whichever callback is current when tapped.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 6 and 15 return false, so callers know the variable is not part of this
        // layout.
        if (6 == variableId) {
            setWithdraw((KTxJl.Withdraw) variable);
        } else if (15 != variableId) {
            return false;
        } else {
            setCallback((WithdrawAdapter) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String str = null;
        int vGONE;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        KTxJl.Withdraw withdraw = this.mWithdraw;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        // Defaults to 0, so a null withdraw counts as status 0 and leaves the status layout
        // visible.
        int iGetStatus = 0;
        long j = dirtyFlags & 10;
        if (j != 0) {
            if (withdraw != null) {
                str = withdraw.getPrice();
                str2 = withdraw.getCreate_time();
                str3 = withdraw.getFees();
                iGetStatus = withdraw.getStatus();
                str6 = withdraw.getStatus_str();
                str7 = withdraw.getTrade_no();
            }
            // Concatenating with an empty string turns a null price or fee into the text "null".
            // The order-number line likewise ends in "null" when the trade number is absent, while
            // a price of "12.00" passes through unchanged.
            str5 = str + "";
            str4 = str3 + "";
            // Only status 0 shows the status layout; status 1, for example, gives visibility 8
            // (GONE).
            boolean z = iGetStatus == 0;
            str8 = "订单号：" + str7;
            if (j != 0) {
                dirtyFlags |= z ? 32L : 16L;
            }
            if (z) {
                vGONE = 0;
            } else {
                vGONE = 8;
            }
        } else {
            vGONE = 0;
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, str8);
            TextViewBindingAdapter.setText(this.mboundView2, str2);
            TextViewBindingAdapter.setText(this.mboundView3, str5);
            TextViewBindingAdapter.setText(this.mboundView4, str4);
            this.statusLayout.setVisibility(vGONE);
            TextViewBindingAdapter.setText(this.mAmountView, str6);
        }
        if ((dirtyFlags & 8) != 0) {
            // Listeners are attached only during a full rebind. They stay in place across later
            // withdraw changes because the handler objects never change.
            this.cancelBtn.setOnClickListener(this.mboundView7);
            this.confirmBtn.setOnClickListener(this.mboundView8);
        }
    }

    @Override // callback.ClickHandler.Listener
    public final void onClick(int i, View view) {
        KTxJl.Withdraw withdraw;
        // Id 1 (cancelBtn) calls notifySecondary and id 2 (confirmBtn) calls notifyPrimary, each
        // with the withdraw current at tap time. Without a callback, or for any other id, nothing
        // happens.
        if (i == 1) {
            withdraw = this.mWithdraw;
            WithdrawAdapter withdrawAdapter = this.mCallback;
            if (withdrawAdapter != null) {
                withdrawAdapter.notifySecondary(withdraw);
                return;
            }
            return;
        }
        if (i == 2) {
            withdraw = this.mWithdraw;
            WithdrawAdapter withdrawAdapter2 = this.mCallback;
            if (withdrawAdapter2 != null) {
                withdrawAdapter2.notifyPrimary(withdraw);
                return;
            }
            return;
        }
        return;
    }
}
