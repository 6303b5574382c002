package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.fragment.SetxxThreeFragment;
import client.comm.commlib.widget.EmptyLayout;

import app.viewmodel.SetInfoViewModel;

/**
 * Binds a SetxxThreeFragment rather than an activity. emptyLayout is the only view kept, and both
 * variables stay null until set.
 */
public abstract class SetxxThreeBinding extends ViewDataBinding {

  public SetxxThreeFragment mFragment;

  public SetInfoViewModel mViewModel;

  public final EmptyLayout emptyLayout;

  public SetxxThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
  }

  public abstract void setFragment(SetxxThreeFragment fragment);

  public abstract void setViewModel(SetInfoViewModel viewModel);

  public SetxxThreeFragment getFragment() {
    return mFragment;
  }

  public SetInfoViewModel getViewModel() {
    return mViewModel;
  }
}
