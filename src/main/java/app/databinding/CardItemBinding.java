/*
 * Binds one bank-card row: a row layout, a title text, a card-number text and a check box are
 * filled from the bankName, cardNumber and card values this object holds. Each setter stores its
 * value, raises one bit in dirtyFlags under the object lock and requests a rebind. executeBindings
 * then takes and clears the bits and updates only the views whose bits were raised. A click
 * anywhere on the row goes through onClick, which hands the current card to the adapter held as
 * viewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter2.BankCardAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.UserCards;

public class CardItemBinding extends BankCardBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout cardLayout;
    public final TextView cardNumberText;
    public final CheckBox selectedCheckBox;
    public final TextView titleText;

    // click on the whole item
    public final View.OnClickListener cardClickListener;

    /**
     * Pending-change bits: 0x1 cardNumber, 0x2 card, 0x4 bankName, 0x8 viewModel, 0x10 full
     * rebind. The -1 start value is overwritten with 0x10 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    public CardItemBinding(final DataBindingComponent bindingComponent, final View root,
                           final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardLayout = (LinearLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.cardNumberText = (TextView) bindings[2];
        this.cardNumberText.setTag(null);
        this.selectedCheckBox = (CheckBox) bindings[3];
        this.selectedCheckBox.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new ClickHandler(this, 1);
        // Runs last, after the listener exists: the 0x10 it sets makes the first executeBindings
        // attach cardClickListener and fill every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 5, 13, 15 and 79 select the four setters; any other id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setBankName((String) variable);
        } else if (13 == variableId) {
            setCard((UserCards.Card) variable);
        } else if (15 == variableId) {
            setViewModel((BankCardAdapter) variable);
        } else if (79 == variableId) {
            setCardNumber((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBankName(String bankName) {
        // The field is written before the bit is raised, so an executeBindings that later takes
        // the bit under the same lock also sees this value.
        this.bankName = bankName;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCard(UserCards.Card card) {
        this.card = card;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BankCardAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No view reads viewModel, so this bit only marks the binding pending; the adapter is
            // read when the row is clicked.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x10 lies inside every mask in executeBindings, so all
            // three views and the click listener are redone.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 更新布局
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step: a setter called while the views update raises
            // its bit afresh and gets another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String cardNumber = this.cardNumber;
        UserCards.Card card = this.card;
        String bankName = this.bankName;

        // Each mask pairs one variable's bit with 0x10, e.g. dirtyFlags 0x4 (bankName only)
        // updates titleText and nothing else.
        long flag1 = dirtyFlags & 0x11L;
        long flag2 = dirtyFlags & 0x12L;
        long flag3 = dirtyFlags & 0x14L;

        boolean isSelect = false;
        if (flag2 != 0) {
            // 展示状态为 1 时选中
            if (card != null) {
                // A null card leaves isSelect false, so the box is cleared.
                isSelect = card.is_show() == 1;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardLayout.setOnClickListener(this.cardClickListener);
        }
        // 展示标题
        if (flag3 != 0) {
            TextViewBindingAdapter.setText(this.titleText, bankName);
        }
        // 卡号展示
        if (flag1 != 0) {
            TextViewBindingAdapter.setText(this.cardNumberText, cardNumber);
        }
        if (flag2 != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectedCheckBox, isSelect);
        }
    }

    // 点击事件
    @Override
    public final void onClick(int sourceId, View view) {
        // 选择卡片
        UserCards.Card card = this.card;
        // sourceId is not checked because the row has one listener. The fields are read at click
        // time, so the latest card is used even before a rebind; without an adapter the click does
        // nothing, and a null card is still passed on.
        BankCardAdapter viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        if (viewModel != null) {
            viewModelJavaLangObjectNull = true;
        }
        if (viewModelJavaLangObjectNull) {
            viewModel.notifyItemClick(card);
        }
    }
}
