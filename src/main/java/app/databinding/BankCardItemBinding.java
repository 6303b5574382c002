package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.adapter2.BankCardAdapter2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.UserCards;

/**
 * Dirty bits: 1 for the card, 2 for the handler, 4 for a full pass after invalidateAll. Only bits 1
 * and 4 cause views to be redrawn.
 */
public class BankCardItemBinding extends UserCardBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public final LinearLayout cardLayout;
    public final TextView bankNameView;
    public final TextView cardIdView;

    public final View.OnClickListener clickListener;

    public BankCardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public BankCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardLayout = ((LinearLayout) bindings[0]);
        this.cardLayout.setTag(null);
        this.bankNameView = ((TextView) bindings[1]);
        this.bankNameView.setTag(null);
        this.cardIdView = ((TextView) bindings[2]);
        this.cardIdView.setTag(null);
        this.setRootTag(root);
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCard(UserCards.Card card) {
        this.mCard = card;
        // The bit is set under the same lock that executeBindings() uses to read and clear the flags, so a
        // change made during a pass is kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setHandler(BankCardAdapter2 handler) {
        this.mHandler = handler;
        // No view shows the handler, so bit 2 is in no mask that executeBindings() tests. onClick reads mHandler
        // when the click happens.
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String bankName = null;
        UserCards.Card card = this.mCard;

        String cardId = null;
        // 5L is bits 1 and 4. After setCard the flags are 1, and 1 & 5 = 1, so both text views
        // redraw. Flags of 2 alone give 0, and nothing redraws.
        long dirtyFlagsOrIgnoreBinding = dirtyFlags & 5L;
        if (dirtyFlagsOrIgnoreBinding != 0L) {
            // With a null card both strings stay null, and the views get null text.
            if (card != null) {
                // read card.card_id
                cardId = card.getCard_id();
                // read card.bank_name
                bankName = card.getBank_name();
            }
        }
        // The listener is attached only on a full pass, not on every card change.
        if ((dirtyFlags & 4L) != 0L) {
            this.cardLayout.setOnClickListener(clickListener);
        }
        if (dirtyFlagsOrIgnoreBinding != 0L) {
            TextViewBindingAdapter.setText(this.bankNameView, bankName);
            TextViewBindingAdapter.setText(this.cardIdView, cardId);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        UserCards.Card card = this.mCard;
        BankCardAdapter2 handler = this.mHandler;
        boolean handlerNonNull = handler != null;
        // A null card is still passed on. The click is dropped only when no handler is set.
        if (handlerNonNull) {
            handler.callItemClick(card);
        }
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing them. Bit 4 is in every mask that executeBindings() tests,
        // so the next pass redraws everything.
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
        if (13 == variableId) {
            setCard((UserCards.Card) variable);
        } else if (15 == variableId) {
            setHandler((BankCardAdapter2) variable);
        } else {
            return false;
        }
        return true;
    }
}
