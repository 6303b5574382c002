/*
 * Declares an abstract view binding that keeps one image view and holds eight bound variables: an
 * activity, six strings and a form model. A concrete subclass implements each setter and writes
 * the value into the layout, and every field is null until it is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.FormViewModel;
import client.comm.baoding.ui.DePayShowActivity;

public abstract class AbstractDePayShowBinding extends ViewDataBinding {
    public final android.widget.ImageView imgQr;

    public DePayShowActivity mActivity;
    public String mOrderNo;
    public String mAmount;
    public String mPayType;
    public String mPayTime;
    public String mStatus;
    public FormViewModel mPayment;
    public String mRemark;

    /**
     * _localFieldCount is the number of observable slots ViewDataBinding reserves for the
     * subclass, and imgQr is stored exactly as passed.
     */
    public AbstractDePayShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.ImageView imgQr
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgQr = imgQr;
    }
    public abstract void setActivity(DePayShowActivity Activity);
    public abstract void setOrderNo(String OrderNo);
    public abstract void setAmount(String Amount);
    public abstract void setPayType(String PayType);
    public abstract void setPayTime(String PayTime);
    public abstract void setStatus(String Status);
    public abstract void setPayment(FormViewModel Payment);
    public abstract void setRemark(String Remark);
}
