/*
 * Base for a coupon list screen's binding. It holds an image, empty and loading layouts, a
 * load-more list and its refresh layout, plus the activity and a CouponViewModel. The views are
 * fixed at construction and the two setters are left abstract. The getters return mActivity and
 * mHandler as they stand, which is null until they are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.CouponViewModel;
import client.comm.baoding.ui.AllCouponListActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class CouponListBinding extends ViewDataBinding {
    public final ImageView image;
    public final EmptyLayout emptyLayout;
    public final LoadingMsgLayout loadingLayout;
    public final LoadMoreRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public AllCouponListActivity mActivity;
    public CouponViewModel mHandler;

    /**
     * Views are taken by position: b becomes image, ll becomes loadingLayout and fl becomes
     * refreshLayout.
     */
    public CouponListBinding(Object c, View r, int l, ImageView b, EmptyLayout e, LoadingMsgLayout ll, LoadMoreRecyclerView rc, SwipeRefreshLayout fl) {
        super(c, r, l);
        image = b;
        emptyLayout = e;
        loadingLayout = ll;
        recyclerView = rc;
        refreshLayout = fl;
    }

    public abstract void setActivity(AllCouponListActivity activity);

    public abstract void setHandler(CouponViewModel h);

    public AllCouponListActivity getActivity() {
        return mActivity;
    }

    public CouponViewModel getHandler() {
        return mHandler;
    }
}
