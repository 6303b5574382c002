/*
 * Abstract binding base for a goods detail screen, keeping a Button, an EmptyLayout, a
 * LoadingMsgLayout and a RecyclerView from the layout, plus activity and handler fields whose
 * setters subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.GoodsViewModel2;
import client.comm.baoding.ui.GoodsDetailActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class GoodsDetailBinding2 extends ViewDataBinding {

    public GoodsDetailActivity activity;
    public GoodsViewModel2 handler;
    /**
     * Filled from the constructor parameter named button; callers pass the buy button first,
     * before the empty layout.
     */
    public final Button buyButton;
    public final EmptyLayout emptyLayout;
    public final LoadingMsgLayout loadingLayout;
    public final RecyclerView recyclerView;

    public GoodsDetailBinding2(Object bindingComponent, View root, int localFieldCount
        , Button button
        , EmptyLayout emptyLayout
        , LoadingMsgLayout loadingLayout
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buyButton = button;
        this.emptyLayout = emptyLayout;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
    }
    /**
     * Both setters are abstract; this class never writes activity or handler itself.
     */
    public abstract void setHandler(@Nullable GoodsViewModel2 handler);
    public abstract void setActivity(@Nullable GoodsDetailActivity activity);
}
