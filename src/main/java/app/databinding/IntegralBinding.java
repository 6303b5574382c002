/*
 * Abstract binding base for an integral list item. It keeps one TextView and exposes its integral,
 * checked flag and adapter through getters over the m-prefixed fields, with the setters left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter2.IntegralAdapter;
import client.comm.baoding.api.bean.IntegralRet;

public abstract class IntegralBinding extends ViewDataBinding {

    public IntegralRet.Integral mIntegral;
    public Boolean mChecked;
    public IntegralAdapter mHandler;
    public final TextView textView;

    public IntegralBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
    public abstract void setChecked(@Nullable Boolean checked);
    public abstract void setIntegral(@Nullable IntegralRet.Integral integral);
    public abstract void setHandler(@Nullable IntegralAdapter handler);

    /**
     * Returns the boxed value as stored, so callers may receive null rather than false.
     */
    public Boolean getChecked() {
        return mChecked;
    }

    public IntegralRet.Integral getIntegral() {
        return mIntegral;
    }

    public IntegralAdapter getHandler() {
        return mHandler;
    }
}
