/*
 * Declares an abstract view binding that keeps two image-and-button pairs, an EmptyLayout and the
 * llPay container, and holds an activity, a recharge record and a recharge model. Concrete
 * subclasses implement the three setters, and only the recharge record has a getter here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RechargeViewModel3;
import client.comm.baoding.api.bean.CurrentRechargeOrder;
import client.comm.baoding.ui.RechargeActivity;

public abstract class AbstractRechargeBinding extends ViewDataBinding {
    public final android.widget.ImageView imgPay1;
    public final android.widget.Button btnPay1;
    public final client.comm.commlib.widget.EmptyLayout emptyLayout;
    public final android.widget.ImageView imgPay2;
    public final android.widget.Button btnPay2;
    public final android.widget.LinearLayout llPay;

    public RechargeActivity mActivity;
    public CurrentRechargeOrder.Recharge mRecharge;
    public RechargeViewModel3 mHandler;

    /**
     * Views arrive in a fixed order: the first image and button, then the EmptyLayout, the second
     * image and button, and llPay. Each view goes into the final field of the same name, so a
     * subclass must pass them in exactly this order.
     */
    public AbstractRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.ImageView imgPay1
        ,android.widget.Button btnPay1
        ,client.comm.commlib.widget.EmptyLayout emptyLayout
        ,android.widget.ImageView imgPay2
        ,android.widget.Button btnPay2
        ,android.widget.LinearLayout llPay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPay1 = imgPay1;
        this.btnPay1 = btnPay1;
        this.emptyLayout = emptyLayout;
        this.imgPay2 = imgPay2;
        this.btnPay2 = btnPay2;
        this.llPay = llPay;
    }
    public abstract void setActivity(RechargeActivity Activity);
    public abstract void setRecharge(CurrentRechargeOrder.Recharge Recharge);
    /**
     * Returns mRecharge directly, which is null when nothing has been assigned to it.
     */
    public CurrentRechargeOrder.Recharge getRecharge() {
        return mRecharge;
    }
    public abstract void setHandler(RechargeViewModel3 Handler);
}
