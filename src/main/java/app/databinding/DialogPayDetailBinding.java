/*
 * Abstract base of the card payment dialog binding. It takes fifteen views from the subclass and
 * stores each in a public final field. It also declares the three variable fields and their
 * abstract setters, which the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.BankCardPayDialog;
import client.comm.commlib.widget.EmptyLayout;

/**
 * Base binding of dialog_pay_detail (BankCardPayDialog): the pay detail panel, the card list panel
 * and the variables presenter, balance (the chosen card's label) and amount.
 */
public abstract class DialogPayDetailBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final EmptyLayout emptyLayout;
    public final ImageView balanceImage;
    public final LinearLayout payWayList;
    public final LinearLayout closeLayout;
    public final RelativeLayout balanceLayout;
    public final RelativeLayout detailLayout;
    public final RelativeLayout payWayLayout;
    public final RelativeLayout payDetailLayout;
    public final RecyclerView bankList;
    public final RelativeLayout titleWrap;
    public final TextView titleText;
    public final TextView openBankLayout;
    public final TextView balanceLabel;
    public final TextView balanceText;

    /**
     * Public and not final, unlike the views. They start null until set.
     */
    public BankCardPayDialog presenter;
    public String balanceValue;
    public String amountValue;

    /**
     * Arguments are matched by position only, and several share a type: five RelativeLayouts, four
     * TextViews and two LinearLayouts. Swapping two of the same type still compiles but stores the
     * wrong view in a field.
     */
    public DialogPayDetailBinding(Object bindingComponent, View root, int localFieldCount, Button confirmButton,
                                  EmptyLayout emptyLayout, ImageView balanceImage, LinearLayout payWayList,
                                  LinearLayout closeLayout, RelativeLayout balanceLayout, RelativeLayout detailLayout,
                                  RelativeLayout payWayLayout, RelativeLayout payDetailLayout, RecyclerView bankList,
                                  RelativeLayout titleWrap, TextView titleText, TextView openBankLayout,
                                  TextView balanceLabel, TextView balanceText) {
        // ViewDataBinding's setup runs with the given local field count before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.emptyLayout = emptyLayout;
        this.balanceImage = balanceImage;
        this.payWayList = payWayList;
        this.closeLayout = closeLayout;
        this.balanceLayout = balanceLayout;
        this.detailLayout = detailLayout;
        this.payWayLayout = payWayLayout;
        this.payDetailLayout = payDetailLayout;
        this.bankList = bankList;
        this.titleWrap = titleWrap;
        this.titleText = titleText;
        this.openBankLayout = openBankLayout;
        this.balanceLabel = balanceLabel;
        this.balanceText = balanceText;
    }

    /**
     * One abstract setter per variable; this class gives them no body.
     */
    public abstract void setPresenter(BankCardPayDialog presenter);

    public abstract void setBalance(String balance);

    public abstract void setAmount(String amount);
}
