/*
 * Abstract holder for a goods list screen: an image, a floating add button, an empty-state layout,
 * a header, a load-more list and a sort spinner, each kept in a final field set by the
 * constructor. Two variables, the hosting activity and a keyword string, are declared with
 * abstract setters for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.GylCateGoodsListActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class GylCateGoodsListBinding extends ViewDataBinding {

    // Views
    public final ImageView emptyImage;

    public final FloatingActionButton addButton;

    public final EmptyLayout emptyLayout;

    public final RelativeLayout headerLayout;

    public final LoadMoreRecyclerView listView;

    public final AppCompatSpinner sortSpinner;


    // Variables
    public GylCateGoodsListActivity activity;

    public String keyword;

    /**
     * Arguments are stored in the order given; localFieldCount is passed straight to
     * ViewDataBinding.
     */
    public GylCateGoodsListBinding(Object bindingComponent, View root, int localFieldCount, ImageView emptyImage, FloatingActionButton addButton, EmptyLayout emptyLayout, RelativeLayout headerLayout, LoadMoreRecyclerView listView, AppCompatSpinner sortSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.emptyImage = emptyImage;
        this.addButton = addButton;
        this.emptyLayout = emptyLayout;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.sortSpinner = sortSpinner;
    }

    public abstract void setActivity(GylCateGoodsListActivity Activity);

    public abstract void setKeyword(String Keyword);

}
