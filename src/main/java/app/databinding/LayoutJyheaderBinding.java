package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.cate.adapter.BannerHeaderAdapter;
import client.comm.commlib.widget.LoadMoreRecyclerView;

import com.youth.banner.Banner;

/**
 * Base of the layout_jyheader binding: the banner, the list-type image and the category grid of
 * the trade header, plus the adapter that owns them as handler.
 */
public abstract class LayoutJyheaderBinding extends ViewDataBinding {

    public BannerHeaderAdapter mHandler;

    public final Banner banner;

    public final ImageView ivListType;

    public final LoadMoreRecyclerView recyclerView;

    public LayoutJyheaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner, ImageView ivListType, LoadMoreRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivListType = ivListType;
        this.recyclerView = recyclerView;
    }

    public abstract void setHandler(BannerHeaderAdapter handler);

    public BannerHeaderAdapter getHandler() {
        return mHandler;
    }
}
