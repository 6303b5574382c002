/*
 * Holds a banner view and an image view, both found once at construction and fixed after that,
 * plus a BannerDialog presenter reference that subclasses assign through setPresenter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import app.dialog.BannerDialog;

public abstract class BannerBaseBinding extends ViewDataBinding {

    public final Banner banner;

    public final ImageView imageView;
    public BannerDialog presenter;

    public abstract void setPresenter(BannerDialog presenter);

    public BannerBaseBinding(Object bindingComponent, View root, int localFieldCount
                                , Banner banner, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.imageView = imageView;
    }

}
