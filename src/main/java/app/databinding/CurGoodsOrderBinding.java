/*
 * Abstract binding for an order screen that keeps two image views, an EmptyLayout and two linear
 * layouts, plus order, activity and GoodsOrderViewModel variables. The setters are abstract and
 * left to a subclass, while the getters here return the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.GoodsOrderViewModel;
import client.comm.baoding.api.bean.GoodsOrder;
import client.comm.baoding.ui.CurGoodsOrderActivity;
import client.comm.commlib.widget.EmptyLayout;

public abstract class CurGoodsOrderBinding extends ViewDataBinding {

    /**
     * Arguments are stored under different names: root is kept as mTopContainer and topContent as
     * mBottomContainer, so use the field names when reaching these views.
     */
    public CurGoodsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView2, EmptyLayout emptyLayout, ImageView imageView3
        , LinearLayout root, LinearLayout topContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImageView = imageView2;
        this.mEmptyLayout = emptyLayout;
        this.mIconView = imageView3;
        this.mTopContainer = root;
        this.mBottomContainer = topContent;
    }

    public abstract void setOrder(GoodsOrder.Order order);

    public abstract void setActivity(CurGoodsOrderActivity activity);

    public CurGoodsOrderActivity getActivity() {
        return mActivity;
    }

    public abstract void setPresenter(GoodsOrderViewModel presenter);

    public GoodsOrderViewModel getPresenter() {
        return mPresenter;
    }

    public GoodsOrder.Order getOrder() {
        return mOrder;
    }

    /**
     * These three variables are public and non-final, so callers can read or assign them directly
     * as well as through the getters.
     */
    public CurGoodsOrderActivity mActivity;
    public GoodsOrderViewModel mPresenter;
    public GoodsOrder.Order mOrder;

    public final ImageView mImageView;
    public final EmptyLayout mEmptyLayout;
    public final ImageView mIconView;
    public final LinearLayout mTopContainer;
    public final LinearLayout mBottomContainer;
}
