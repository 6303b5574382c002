/*
 * Abstract data binding base for one WlDetail row that declares no view fields, only four
 * variables: a WlDetail.Context and three nullable Boolean flags. A subclass holds the views and
 * implements the four setters.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import client.comm.commlib.network.data.WlDetail;

public abstract class WlDetailBinding extends ViewDataBinding {
    public WlDetail.Context context;
    public Boolean flagC;
    public Boolean flagB;
    public Boolean flagA;

    public WlDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setContext(@Nullable WlDetail.Context context);

    public abstract void setFlagC(@Nullable Boolean flagC);

    public abstract void setFlagB(@Nullable Boolean flagB);

    public abstract void setFlagA(@Nullable Boolean flagA);
}
