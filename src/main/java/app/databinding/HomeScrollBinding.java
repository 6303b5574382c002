/*
 * Base for the binding of a scrolling category page. It holds a container, a custom scroll view, a
 * RecyclerView, a vertical swipe-refresh layout, an empty view, two horizontal tab scrollers, a
 * tab row and a custom view pager, all final once constructed. Its only variable is the
 * CategoryTabFragment handler, whose setter is left abstract.
 */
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
    public final RecyclerView recyclerView2;
    public final VerticalSwipeRefreshLayout refreshLayout;
    public final View emptyView;
    public final HorizontalScrollView svLayoutTab2;
    public final HorizontalScrollView svLayoutTab20;
    public final LinearLayout tabContent2;
    public final CustomViewPager1 viewPager2;
    /**
     * A plain public field with no getter; it stays null until something assigns it.
     */
    public CategoryTabFragment handler;

    /**
     * Arguments are assigned by position, and several parameter names differ from their fields:
     * view becomes refreshLayout, c4 emptyView, ll tabContent2 and v viewPager2. Callers must keep this
     * order.
     */
    public HomeScrollBinding(Object c, View r, int l, LinearLayout box, MyScrollview1 sp, RecyclerView rc, VerticalSwipeRefreshLayout view, View c4, HorizontalScrollView s6, HorizontalScrollView s7, LinearLayout ll, CustomViewPager1 v) {
        super(c, r, l);
        container = box;
        scrollView = sp;
        recyclerView2 = rc;
        refreshLayout = view;
        emptyView = c4;
        // s6 and s7 fill svLayoutTab2 and svLayoutTab20 in that order, so swapping the arguments
        // swaps the two scrollers.
        svLayoutTab2 = s6;
        svLayoutTab20 = s7;
        tabContent2 = ll;
        viewPager2 = v;
    }

    public abstract void setHandler(CategoryTabFragment h);
}
