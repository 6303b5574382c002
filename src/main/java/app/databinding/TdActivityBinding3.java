/*
 * Abstract binding with no stored views. It carries only the activity, set through an abstract
 * setter into mActivity, and its constructor just forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.TdActivity;

public abstract class TdActivityBinding3 extends ViewDataBinding {

    public TdActivity mActivity;

    public TdActivityBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setActivity(TdActivity activity);
}
