package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.CategoryTabFragment;
import client.comm.baoding.widget.VerticalSwipeRefreshLayout;
import client.comm.octfdsmall.widget.CustomViewPager1;
import client.comm.octfdsmall.widget.MyScrollview1;

public abstract class HomeScrollBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final MyScrollview1 scrollView;
    public final RecyclerView recyclerView;
    public final VerticalSwipeRefreshLayout refreshLayout;
    public final View view4;
    public final HorizontalScrollView view6;
    public final HorizontalScrollView view7;
    public final LinearLayout view8;
    public final CustomViewPager1 viewPager;
    /**
     * Stays null until setHandler runs.
     */
    public CategoryTabFragment handler;

    /**
     * Arguments are assigned by position, and several parameter names differ from their fields:
     * view becomes refreshLayout, c4 view4, ll view8 and v viewPager. Callers must keep this
     * order.
     */
    public HomeScrollBinding(Object c, View r, int l, LinearLayout box, MyScrollview1 sp, RecyclerView rc, VerticalSwipeRefreshLayout view, View c4, HorizontalScrollView s6, HorizontalScrollView s7, LinearLayout ll, CustomViewPager1 v) {
        super(c, r, l);
        container = box;
        scrollView = sp;
        recyclerView = rc;
        refreshLayout = view;
        view4 = c4;
        view6 = s6;
        view7 = s7;
        view8 = ll;
        viewPager = v;
    }

    public abstract void setHandler(CategoryTabFragment h);
}
