/*
 * Declares an abstract view binding that keeps a goods image and the root LinearLayout and holds
 * an activity, a refund model and an order. Each variable pairs an abstract setter, implemented by
 * a subclass, with a getter that returns the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.RefundViewModel;
import client.comm.baoding.api.bean.GoodsOrder;
import client.comm.baoding.ui.ApplyTuiKuanActivity;

public abstract class ApplyTuiKuanActivityBinding extends ViewDataBinding {
    public final android.widget.ImageView imgGoods;
    public final android.widget.LinearLayout llRoot;

    public ApplyTuiKuanActivity mActivity;
    public RefundViewModel mHandler;
    public GoodsOrder.Order mOrder;

    public ApplyTuiKuanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,android.widget.ImageView imgGoods
        ,android.widget.LinearLayout llRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGoods = imgGoods;
        this.llRoot = llRoot;
    }
    public abstract void setActivity(ApplyTuiKuanActivity Activity);
    /**
     * Returns whatever mActivity holds, or null if no value has been assigned yet.
     */
    public ApplyTuiKuanActivity getActivity() {
        return mActivity;
    }
    public abstract void setHandler(RefundViewModel Handler);
    public RefundViewModel getHandler() {
        return mHandler;
    }
    public abstract void setOrder(GoodsOrder.Order Order);
    public GoodsOrder.Order getOrder() {
        return mOrder;
    }
}
