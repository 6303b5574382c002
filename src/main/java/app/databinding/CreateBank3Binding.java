/*
 * Ties a bank card screen's activity, bank name and view model to a layout holding an icon, a
 * container and a bank spinner. The three views are fixed at construction; the variables are
 * public fields that stay null until a subclass's setters fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.CreateBank3Activity;

import app.viewmodel.BankCardBindViewModel;

/**
 * bankName is a plain String kept apart from bankSpinner. This class never copies the spinner's
 * selection into it.
 */
public abstract class CreateBank3Binding extends ViewDataBinding {

  /**
   * Public and without the m prefix used by the other bindings, so code reads and writes it as
   * activity directly.
   */
  public CreateBank3Activity activity;

  public String bankName;

  public BankCardBindViewModel viewModel;

  public final ImageView icon;

  public final LinearLayout container;

  public final AppCompatSpinner bankSpinner;

  public CreateBank3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, AppCompatSpinner bankSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.bankSpinner = bankSpinner;
  }

  public abstract void setActivity(CreateBank3Activity activity);

  public abstract void setBankName(String bankName);

  public abstract void setViewModel(BankCardBindViewModel viewModel);
}
