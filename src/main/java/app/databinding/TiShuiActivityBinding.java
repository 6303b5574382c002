/*
 * Binding for an amount-entry screen. The constructor keeps the back and clear images, the amount
 * EditText, an action Button and a loading layout. The activity, amount and view-model variables
 * are set through abstract setters and read back by getters that return the m-prefixed fields
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.VerifyViewModel;

import client.comm.baoding.ui.TiShuiActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class TiShuiActivityBinding extends ViewDataBinding {
    public final EditText amountInput;
    public final ImageView back;
    public final ImageView clearImage;
    public final LoadingMsgLayout loadingLayout;
    public final Button actionButton;
    public TiShuiActivity mActivity;
    public String mAmount;
    public VerifyViewModel mVm;

    public TiShuiActivityBinding(Object obj, View view, int localFieldCount, ImageView imageView, Button button, EditText editText, ImageView imageView2, LoadingMsgLayout loadingMsgLayout) {
        super(obj, view, localFieldCount);
        this.back = imageView;
        // Parameter order matters for the two ImageViews: the first is back and the second is
        // clearImage.
        this.actionButton = button;
        this.amountInput = editText;
        this.clearImage = imageView2;
        this.loadingLayout = loadingMsgLayout;
    }

    public abstract void setActivity(TiShuiActivity tiShuiActivity);

    public abstract void setAmount(String str);

    public abstract void setVm(VerifyViewModel verifyViewModel);

    public TiShuiActivity getActivity() {
        return mActivity;
    }

    /**
     * Returns whatever mAmount holds, which is null if nothing has stored it. The EditText's live
     * text is not consulted.
     */
    public String getAmount() {
        return mAmount;
    }

    public VerifyViewModel getVm() {
        return mVm;
    }
}
