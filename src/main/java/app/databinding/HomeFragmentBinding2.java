/*
 * Holds the views of a home-screen layout for a binding subclass to fill and bind: a banner, a
 * load-more recycler view, five linear layouts, a divider and several text views. setModel is left
 * to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter2.HomeHeaderAdapter;

import client.comm.commlib.widget.LoadMoreRecyclerView;

import com.youth.banner.Banner;

public abstract class HomeFragmentBinding2 extends ViewDataBinding {

    public final Banner banner;
    public final TextView countView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final LinearLayout layoutFive;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutTwo;
    public final TextView moreView;
    public final LoadMoreRecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueOne;
    public final TextView valueTwo;
    /**
     * The only non-final field; this class never assigns it.
     */
    public HomeHeaderAdapter model;
    public final View divider;

    public HomeFragmentBinding2(
      Object component,
      View view,
      int index,
      Banner banner,
      TextView countView,
      TextView subtitleView,
      TextView titleView,
      TextView moreView,
      LoadMoreRecyclerView view3,
      View view4,
      LinearLayout layout1,
      LinearLayout layout2,
      LinearLayout layout3,
      LinearLayout layout4,
      TextView labelOne,
      TextView labelTwo, LinearLayout layout5, TextView valueOne, TextView valueTwo) {
        // index is passed on as the local observer count.
        super(component, view, index);
        // Parameters are assigned by position, not in field declaration order: view3 becomes the
        // recycler view, view4 the divider, and layout1 to layout5 become layoutOne to layoutFive,
        // so callers must pass views in exactly this order.
        this.banner = banner;
        this.countView = countView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.moreView = moreView;
        this.recyclerView = view3;
        this.divider = view4;
        this.layoutOne = layout1;
        this.layoutTwo = layout2;
        this.layoutThree = layout3;
        this.layoutFour = layout4;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.layoutFive = layout5;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
    }

    public abstract void setModel(HomeHeaderAdapter model);
}
