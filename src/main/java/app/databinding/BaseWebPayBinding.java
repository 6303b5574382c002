/*
 * Abstract binding base for a web payment screen that keeps an EmptyLayout and the WebView wvShow,
 * with public activity and url fields whose setters subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.WebPayActivity;
import client.comm.commlib.widget.EmptyLayout;

public abstract class BaseWebPayBinding extends ViewDataBinding {

    public WebPayActivity activity;
    public String url;
    public final EmptyLayout emptyLayout;
    public final WebView wvShow;

    public BaseWebPayBinding(Object bindingComponent, View root, int localFieldCount
        , EmptyLayout emptyLayout
        , WebView wvShow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.wvShow = wvShow;
    }
    /**
     * Nullable, so implementations must accept a null activity, and setUrl must likewise accept a
     * null url.
     */
    public abstract void setActivity(@Nullable WebPayActivity activity);
    public abstract void setUrl(@Nullable String url);
}
