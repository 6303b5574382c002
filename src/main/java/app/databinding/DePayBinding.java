/*
 * Binds a payment screen to a PaymentViewModel2 and a DePayActivity. Three text views show the
 * view model's payer id, amount text and pay password, and a loading layout tracks its submitting
 * flag. Three click targets finish the activity, open the bank picker or submit the payment.
 * Setters and LiveData callbacks OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose mask
 * matches. Text the user types flows back through the three inverse listeners into the same
 * LiveData.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.PaymentViewModel2;
import client.comm.baoding.ui.DePayActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

public class DePayBinding extends DePayActivityBinding implements ClickHandler.Listener {
  /**
   * Null, so mapBindings fills all seven slots from tagged views and finds none by view id.
   */
  public static final SparseIntArray sViewsWithIds = null;

  public final FrameLayout mboundView0;

  public final EditText mboundView2;

  public final TextView mboundView3;

  public final EditText mboundView4;

  public final Button mboundView5;

  public final LoadingMsgLayout mboundView6;

  /**
   * mCallback2 is built with id 1 and mCallback1 with id 2. onClick dispatches on that id, not on
   * the field name.
   */
  public final View.OnClickListener mCallback2;

  public final View.OnClickListener mCallback1;

  public final View.OnClickListener mCallback3;

  // Writes the payer id field back into viewModel.payerId
  public androidx.databinding.InverseBindingListener etPayeeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs from the text watcher attached in executeBindings after the payer field changes;
      // getTextString turns the view's text into a String.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(getEtPayeeView(DePayBinding.this));
      PaymentViewModel2 viewModel = payInfo;
      // With a null view model or null LiveData the edit is dropped; nothing is kept for a view
      // model set later.
      if (viewModel != null) {
        androidx.lifecycle.MutableLiveData viewModelPayerId = viewModel.getPayerId();
        if (viewModelPayerId != null) {
          viewModelPayerId.setValue(callbackArg_0);
        }
      }
    }
  };
  // Writes the amount text back into viewModel.amountText
  public androidx.databinding.InverseBindingListener tvAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Same write-back as the payer listener, but for the amount TextView, which is also the
      // click target that opens the bank picker.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(getTvAmountView(DePayBinding.this));
      PaymentViewModel2 viewModel = payInfo;
      if (viewModel != null) {
        androidx.lifecycle.MutableLiveData viewModelAmountText = viewModel.getAmountText();
        if (viewModelAmountText != null) {
          viewModelAmountText.setValue(callbackArg_0);
        }
      }
    }
  };
  // Writes the password field back into viewModel.payPassword
  public androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Writing payPassword triggers onChangePayInfoPayPassword and then a rebind.
      // TextViewBindingAdapter.setText skips text equal to what the view already shows, so typing
      // does not loop.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(getEtInputView(DePayBinding.this));
      PaymentViewModel2 viewModel = payInfo;
      if (viewModel != null) {
        androidx.lifecycle.MutableLiveData viewModelPayPassword = viewModel.getPayPassword();
        if (viewModelPayPassword != null) {
          viewModelPayPassword.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Bits: 0x1 submitting, 0x2 amount text, 0x4 payer id, 0x8 pay password, 0x10 payInfo, 0x20
   * activity, 0x80 full rebind. It starts at -1, all bits set, until the constructor's
   * invalidateAll replaces it with 0x80.
   */
  public long mDirtyFlags = -1L;

  public DePayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings returns seven slots, indices 0 to 6, taken from the layout's tags. Index 1 goes
    // to the parent's imageView, and the rest go to the mboundView fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  public DePayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of LiveData slots this binding observes, matching localFieldId 0 to 3 in
    // onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 4
        , (ImageView) bindings[1]
        );
    // Each mapped view's tag is cleared after lookup, and setRootTag then ties the root view to
    // this binding.
    this.imageView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (EditText) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (Button) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (LoadingMsgLayout) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickHandler(this, 1);
    mCallback1 = new ClickHandler(this, 2);
    mCallback3 = new ClickHandler(this, 3);
    // binding
    invalidateAll();
  }
  /**
   * Static accessors used by the inverse listeners: slot 2 is the payer field, 3 the amount view
   * and 4 the password field.
   */
  public static EditText getEtPayeeView(DePayBinding binding) {
    return binding.mboundView2;
  }
  public static TextView getTvAmountView(DePayBinding binding) {
    return binding.mboundView3;
  }
  public static EditText getEtInputView(DePayBinding binding) {
    return binding.mboundView4;
  }
  // Marks every binding dirty and schedules a rebind
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR, because 0x80 appears in every mask that executeBindings checks. Any
      // narrower pending bit adds nothing on top of it.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // mapBindings was given no included layouts, so this binding's own flags are the whole
      // answer.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 15 routes to setActivity and 85 to setPayInfo. Any other id returns false, telling the
    // caller this layout has no such variable.
    if (15 == variableId) {
      setActivity((DePayActivity) variable);
    } else if (85 == variableId) {
      setPayInfo((PaymentViewModel2) variable);
    } else {
      return false;
    }
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 submitting, 1 amount text, 2
    // payer id, 3 pay password. A true result makes the library schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangePayInfoSubmitting((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangePayInfoAmountText((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangePayInfoPayerId((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangePayInfoPayPassword((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  public final boolean onChangePayInfoSubmitting(androidx.lifecycle.MutableLiveData PayInfoSubmitting, int fieldId) {
    // fieldId 0 is the whole-value change a LiveData reports. Any other id leaves the flags alone
    // and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePayInfoAmountText(androidx.lifecycle.MutableLiveData PayInfoAmountText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePayInfoPayerId(androidx.lifecycle.MutableLiveData PayInfoPayerId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePayInfoPayPassword(androidx.lifecycle.MutableLiveData PayInfoPayPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setActivity(DePayActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // 0x20 appears in no mask in executeBindings, so no view is refreshed. onClick reads
      // activity when a click arrives.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setPayInfo(PaymentViewModel2 PayInfo) {
    // 0x10 is in every view mask, so a new view model makes executeBindings re-read all four
    // LiveData and move the observer registrations onto them.
    this.payInfo = PayInfo;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Flags are read and cleared under the lock. A change that arrives while binding sets new bits
    // and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaymentViewModel2 viewModel = payInfo;
    // Starts at 0, which is View.VISIBLE; 8 is View.GONE.
    int payInfoSubmittingViewVISIBLEViewGONE = 0;
    java.lang.String payInfoAmountTextGetValue;
    java.lang.String payInfoPayerIdGetValue;
    java.lang.String payInfoPayPasswordGetValue;

    // 0x9f covers the four LiveData bits, payInfo and full rebind, but not 0x20. So setting only
    // the activity skips every value read. Example: a payer id change sets 0x4, which passes 0x9f
    // and 0x94 but not 0x91, 0x92 or 0x98. Only the payer field is then re-read and set.
    if ((dirtyFlags & 0x9fL) != 0) {
      long submittingFlags = dirtyFlags & 0x91L;
      if (submittingFlags != 0) {
        LiveData payInfoSubmitting;
        if (viewModel != null) {
          payInfoSubmitting = viewModel.getSubmitting();
        } else {
          payInfoSubmitting = null;
        }
        // Registers slot 0 on the current LiveData, or on nothing when it is null. A later change
        // to that LiveData calls onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, payInfoSubmitting);
        // safeUnbox turns a null LiveData or null value into false, so with no view model the
        // loading layout is hidden.
        boolean payInfoSubmittingGetValue = ViewDataBinding.safeUnbox(payInfoSubmitting != null ? (Boolean) payInfoSubmitting.getValue() : null);
        if (submittingFlags != 0) {
          dirtyFlags |= payInfoSubmittingGetValue ? 0x200L : 0x100L;
        }
        // the loading layout is shown only while submitting
        if (!payInfoSubmittingGetValue) {
          payInfoSubmittingViewVISIBLEViewGONE = 8;
        }
      }
      if ((dirtyFlags & 0x92L) != 0) {
        LiveData payInfoAmountText;
        if (viewModel != null) {
          payInfoAmountText = viewModel.getAmountText();
        } else {
          payInfoAmountText = null;
        }
        updateLiveDataRegistration(1, payInfoAmountText);
        if (payInfoAmountText != null) {
          payInfoAmountTextGetValue = (String) payInfoAmountText.getValue();
        } else {
          payInfoAmountTextGetValue = null;
        }
      } else {
        // Left null because the setText below is guarded by the same 0x92 mask and will not run.
        payInfoAmountTextGetValue = null;
      }
      if ((dirtyFlags & 0x94L) != 0) {
        LiveData payInfoPayerId;
        if (viewModel != null) {
          payInfoPayerId = viewModel.getPayerId();
        } else {
          payInfoPayerId = null;
        }
        updateLiveDataRegistration(2, payInfoPayerId);
        if (payInfoPayerId != null) {
          payInfoPayerIdGetValue = (String) payInfoPayerId.getValue();
        } else {
          payInfoPayerIdGetValue = null;
        }
      } else {
        payInfoPayerIdGetValue = null;
      }
      if ((dirtyFlags & 0x98L) != 0) {
        LiveData payInfoPayPassword;
        if (viewModel != null) {
          payInfoPayPassword = viewModel.getPayPassword();
        } else {
          payInfoPayPassword = null;
        }
        updateLiveDataRegistration(3, payInfoPayPassword);
        if (payInfoPayPassword != null) {
          payInfoPayPasswordGetValue = (String) payInfoPayPassword.getValue();
        } else {
          payInfoPayPasswordGetValue = null;
        }
      } else {
        payInfoPayPasswordGetValue = null;
      }
    } else {
      // When 0x9f is clear no text block can run, since each text mask lies inside 0x9f.
      payInfoPayPasswordGetValue = null;
      payInfoAmountTextGetValue = null;
      payInfoPayerIdGetValue = null;
    }

    // Listeners and watchers are attached only on a full rebind. They read payInfo and activity
    // when an event fires, so they need no refresh when those change.
    if ((dirtyFlags & 0x80L) != 0) {
        this.imageView.setOnClickListener(mCallback2);
        TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, etPayeeandroidTextAttrChanged);
        this.mboundView3.setOnClickListener(mCallback1);
        TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, tvAmountandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, etInputandroidTextAttrChanged);
        this.mboundView5.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x94L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, payInfoPayerIdGetValue);
    }
    if ((dirtyFlags & 0x92L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, payInfoAmountTextGetValue);
    }
    if ((dirtyFlags & 0x98L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView4, payInfoPayPasswordGetValue);
    }
    if ((dirtyFlags & 0x91L) != 0) {
        // Uses the same 0x91 mask that computed the value, so the default 0 is never applied
        // without a fresh read.
        this.mboundView6.setVisibility(payInfoSubmittingViewVISIBLEViewGONE);
    }
  }
  @Override
  public final void onClick(int callbackId, View callbackArg_0) {
    // Case ids match the numbers given to each ClickHandler: 1 the back image, 2 the amount view,
    // 3 the button in slot 5.
    switch(callbackId) {
      case 1: {
        Activity activity = this.activity;
        // A click before setActivity, or after a null activity is set, does nothing.
        if (activity != null) {
          activity.finish();
        }
        break;
      }
      case 2: {
        DePayActivity activity = this.activity;
        if (activity != null) {
          activity.showBankPicker();
        }
        break;
      }
      case 3: {
        PaymentViewModel2 viewModel = payInfo;
        if (viewModel != null) {
          // submitPayment sees whatever the LiveData hold now, which the inverse listeners kept in
          // step with the fields as the user typed.
          viewModel.submitPayment();
        }
        break;
      }
    }
  }
}
