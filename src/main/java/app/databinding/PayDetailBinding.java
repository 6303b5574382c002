/*
 * Binds a payment-detail dialog layout: it shows an amount followed by a fixed suffix character
 * and a balance string, and sends taps on the open-bank row to the dialog presenter. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings() later takes
 * and clears those bits and updates only the views whose mask matches. Bit 0x1 is the balance, 0x2
 * the amount, 0x4 the presenter and 0x8 the full rebind from invalidateAll(). The presenter is
 * read only at tap time, in onClick().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import client.comm.commlib.widget.EmptyLayout;
import com.weltario.xipinpuzi.R;
import app.dialog3.BankCardPayDialog;
import callback.ClickHandler;

public class PayDetailBinding extends DialogPayDetailBinding implements ClickHandler.Listener {

    /**
     * Maps layout ids to slots 4 to 15 of the bindings array, for views that have no binding
     * expression; slots 0 to 3 hold the root and the views found by their layout tags.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.titleWrap, 4);
        VIEW_ID_MAP.put(R.id.ll_close_one, 5);
        VIEW_ID_MAP.put(R.id.re_pay_detail, 6);
        VIEW_ID_MAP.put(R.id.re_pay_way, 7);
        VIEW_ID_MAP.put(R.id.titltTxt, 8);
        VIEW_ID_MAP.put(R.id.btn_confirm_pay, 9);
        VIEW_ID_MAP.put(R.id.lin_pay_way, 10);
        VIEW_ID_MAP.put(R.id.rv_bank, 11);
        VIEW_ID_MAP.put(R.id.re_balance, 12);
        VIEW_ID_MAP.put(R.id.img_balance, 13);
        VIEW_ID_MAP.put(R.id.tv_balance, 14);
        VIEW_ID_MAP.put(R.id.emptyLayout, 15);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll() then replaces this with 0x8
     * alone.
     */
    public long mDirtyFlags = -1;

    public final TextView amountText;

    public PayDetailBinding(DataBindingComponent component, View v) {
        // 16 is the slot count: the twelve mapped ids use indices 4 to 15, which leaves 0 to 3.
        this(component, v, mapBindings(component, v, 16, null, VIEW_ID_MAP));
    }

    public PayDetailBinding(DataBindingComponent component, View v, Object[] bindings) {
        super(component, v, 0
                , (Button) bindings[9]
                , (EmptyLayout) bindings[15]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[11]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[1]
        );
        amountText = (TextView) bindings[2];
        // The layout tags served only to locate these views while mapping, so they are cleared
        // once the references are held.
        amountText.setTag(null);
        payDetailLayout.setTag(null);
        openBankLayout.setTag(null);
        balanceText.setTag(null);
        setRootTag(v);
        // Handler id 1 is the only one created here, so onClick() does not need to check sourceId.
        closeClickListener = new ClickHandler(this, 1);
        // Must come last, after the listener exists: bit 0x8 makes the first executeBindings()
        // attach the listener and set both texts.
        invalidateAll();
    }

    @Override
    public void setPresenter(BankCardPayDialog presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // The presenter is read only when clicked, so executeBindings() never tests this bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setBalance(java.lang.String Balance) {
        this.balanceValue = Balance;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setAmount(java.lang.String Amount) {
        this.amountValue = Amount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops other pending bits, but every mask in executeBindings() includes
            // 0x8, so a full pass still updates everything.
            mDirtyFlags = 0x8L;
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
        // Ids 15, 53 and 54 go to the typed setters, and a value of the wrong type fails the cast.
        // Any other id returns false, meaning it is not handled here.
        if (15 == variableId) {
            setPresenter((BankCardPayDialog) variable);
        } else if (53 == variableId) {
            setBalance((java.lang.String) variable);
        } else if (54 == variableId) {
            setAmount((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // No observable fields are registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountGetValue = amountValue;
        java.lang.String balanceGetValue = balanceValue;

        java.lang.String amountAmount = null;
        // 0xa is the amount bit 0x2 or the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            // For amount 12.50 the view shows 12.50 and then the suffix. String concatenation
            // turns a null amount into the word null followed by the suffix.
            amountAmount = (((amountGetValue) + ("\u5143")));
        }

        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.amountText, amountAmount);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.openBankLayout.setOnClickListener(closeClickListener);
        }
        // 0x9 is the balance bit 0x1 or the full rebind 0x8; a null balance is passed to setText
        // as it is.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.balanceText, balanceGetValue);
        }
    }
    // Click listener
    public final View.OnClickListener closeClickListener;

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The presenter is read into a local once, so the check and the call use the same
        // reference; with no presenter the tap does nothing.
        final BankCardPayDialog presenter = this.presenter;

        boolean presenterJavaLangObjectNull = presenter != null;
        if (presenterJavaLangObjectNull) {



            presenter.openCreateBank();
        }
    }

}
