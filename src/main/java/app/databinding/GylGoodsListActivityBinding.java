/*
 * Abstract binding for a goods list screen. The constructor fixes six views as final fields: an
 * image, a floating button, an empty-state layout, a header container, the list and a spinner. The
 * keyword and activity variables are public fields that are updated through abstract setters,
 * which a concrete subclass implements. Callers reach the list and its empty state directly
 * through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import client.comm.baoding.ui.GylGoodsListActivity;
import client.comm.commlib.widget.EmptyLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class GylGoodsListActivityBinding extends ViewDataBinding {


    public GylGoodsListActivity activity;


    public final EmptyLayout emptyLayout;

    public final FloatingActionButton fab;

    /**
     * The search text variable; setKeyword is the abstract entry point for changing it.
     */
    public String keyword;

    public final RecyclerView recyclerView;

    public final AppCompatSpinner spinner;

    public final ImageView imageView;

    public final RelativeLayout relativeLayout;

    public GylGoodsListActivityBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ImageView imageView, FloatingActionButton fab, EmptyLayout emptyLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, AppCompatSpinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;

        this.fab = fab;

        this.emptyLayout = emptyLayout;

        this.relativeLayout = relativeLayout;

        this.recyclerView = recyclerView;

        this.spinner = spinner;
    }


    public abstract void setKeyword(String keyword);

    public abstract void setActivity(GylGoodsListActivity activity);

}
