/*
 * Abstract data-binding base for SetxxFourFragment that holds an EmptyLayout plus the fragment and
 * SetInfoViewModel variables. Both setters are left to a subclass, and the constructor only stores
 * the view and passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.SetInfoViewModel;

import client.comm.baoding.fragment.SetxxFourFragment;
import client.comm.commlib.widget.EmptyLayout;

public abstract class SetxxFourFragmentBinding extends ViewDataBinding {
    public final EmptyLayout emptyLayout;
    public SetxxFourFragment fragment;
    public SetInfoViewModel presenter;

    public abstract void setFragment(SetxxFourFragment setxxFourFragment);

    public abstract void setPresenter(SetInfoViewModel setInfoViewModel);

    public SetxxFourFragmentBinding(Object obj, View view, int i, EmptyLayout emptyLayout2) {
        super(obj, view, i);
        this.emptyLayout = emptyLayout2;
    }
}
