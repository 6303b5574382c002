/*
 * Abstract holder for a list screen: a back image, a floating add button, an empty-state layout, a
 * header, a load-more list and a sort spinner, each stored in a final field by the constructor.
 * Two variables, the hosting activity and a keyword string, are declared with abstract setters
 * left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.TabOne2Activity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class TabOne2Binding extends ViewDataBinding {

    // Views
    public final ImageView backImage;

    public final FloatingActionButton addButton;

    public final EmptyLayout emptyLayout;

    public final RelativeLayout headerLayout;

    public final LoadMoreRecyclerView listView;

    public final AppCompatSpinner sortSpinner;


    // Variables
    public TabOne2Activity activity;

    public String keyword;

    /**
     * Arguments are kept in the order given, and localFieldCount is passed to ViewDataBinding as
     * is.
     */
    public TabOne2Binding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, FloatingActionButton addButton, EmptyLayout emptyLayout, RelativeLayout headerLayout, LoadMoreRecyclerView listView, AppCompatSpinner sortSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.addButton = addButton;
        this.emptyLayout = emptyLayout;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.sortSpinner = sortSpinner;
    }

    public abstract void setActivity(TabOne2Activity Activity);

    public abstract void setKeyword(String Keyword);

}
