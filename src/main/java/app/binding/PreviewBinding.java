/*
 * Abstract data binding base for the image preview screen, exposing an image view, a
 * LoadingMsgLayout, a text view and a PreviewerViewPager, and holding one boolean variable,
 * visible. A subclass implements setVisible, which must store the value and schedule a rebind;
 * visible is false until set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import client.comm.commlib.widget.LoadingMsgLayout;
import client.comm.commlib.widget.PreviewerViewPager;

public abstract class PreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LoadingMsgLayout loadingLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final PreviewerViewPager pager;
    public boolean visible;

    public PreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LoadingMsgLayout loadingLayout, TextView textView, PreviewerViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.loadingLayout = loadingLayout;
        this.textView = textView;
        this.pager = pager;
    }

    public abstract void setVisible(boolean visible);
}
