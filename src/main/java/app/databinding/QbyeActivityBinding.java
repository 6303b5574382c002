/*
 * Abstract binding for the QbyeActivity layout. The constructor stores the back button, the empty
 * and loading layouts, the list container, the swipe-refresh layout and a text view. The activity
 * and CountdownViewModel presenter stay null until set elsewhere, and subclasses implement
 * bindActivity and bindPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import client.comm.baoding.ui.QbyeActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadingMsgLayout;
import app.viewmodel.CountdownViewModel;

public abstract class QbyeActivityBinding extends ViewDataBinding {
    public QbyeActivity activity;
    public final ImageView ivBack;
    public final LinearLayout listContainer;
    public final EmptyLayout listEmptyLayout;
    public final LoadingMsgLayout loadingLayout;
    public CountdownViewModel presenter;
    public final TextView qbText;
    public final SwipeRefreshLayout refreshLayout;

    public abstract void bindActivity(QbyeActivity qbyeActivity);

    public abstract void bindPresenter(CountdownViewModel countdownViewModel);

    /**
     * The arguments come in a different order from the field declarations, so callers must follow
     * this signature, not the field list.
     */
    public QbyeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, EmptyLayout listEmptyLayout, LinearLayout listContainer, LoadingMsgLayout loadingLayout, SwipeRefreshLayout refreshLayout, TextView qbText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.listEmptyLayout = listEmptyLayout;
        this.listContainer = listContainer;
        this.loadingLayout = loadingLayout;
        this.refreshLayout = refreshLayout;
        this.qbText = qbText;
    }
}
