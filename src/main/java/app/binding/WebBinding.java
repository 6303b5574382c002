/*
 * Abstract data binding base for the web page screen, exposing an EmptyLayout, a RelativeLayout
 * container and the WebView wvShow, and holding two variables: the WebActivity that hosts it and a
 * url string. A subclass implements the two setters, which must store the value and schedule a
 * rebind.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import client.comm.commlib.comm_ui.WebActivity;
import client.comm.commlib.widget.EmptyLayout;

public abstract class WebBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final WebView wvShow;
    public WebActivity activity;
    public String url;

    public WebBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyLayout emptyLayout, RelativeLayout container, WebView wvShow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.container = container;
        this.wvShow = wvShow;
    }

    public abstract void setActivity(@Nullable WebActivity activity);

    public abstract void setUrl(@Nullable String url);
}
