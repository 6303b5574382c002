/*
 * Binds a withdrawal form: an amount field kept in two-way sync with the view model's token
 * LiveData, an available-amount line, a submit button disabled while the view model's loading
 * LiveData is true, a loading overlay, and three clicks routed to the activity. Setters and
 * LiveData callbacks OR bits into mDirtyFlags. executeBindings takes and clears those bits under
 * the lock and rewrites only the views whose masks match. The bits are 0x1 for loading, 0x2 for
 * token, 0x4 for amount, 0x8 for a new view model, 0x10 for a new activity and 0x20 for a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.ui.BankkTxSimpleActivity;
import client.comm.commlib.widget.LoadingMsgLayout;
import app.viewmodel.VerifyCodeViewModel;

public class WithdrawBinding extends BankTxBinding implements ClickHandler.Listener {
  /**
   * Null means there are no id-only views: every view in bindings[] is a tagged one, in slots 0 to
   * 6.
   */
  public static final SparseIntArray sViewsWithIds = null;
  public final FrameLayout mboundView0;
  public final TextView mboundView2;
  public final TextView mboundView3;
  public final Button mboundView5;
  public final View.OnClickListener mCallback3;
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback2;
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x20.
   */
  public long mDirtyFlags = -1L;

  // writes the edited amount back into viewModel.getToken()
  public InverseBindingListener mAmountAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange()  {
          // Runs on each text change of amountInput; with no view model or no token LiveData the
          // edit is dropped and nothing is stored.
          String amount = TextViewBindingAdapter.getTextString(amountInput);
          VerifyCodeViewModel viewModel = mBankInfo;
          boolean viewModelJavaLangObjectNull = false;



          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
              MutableLiveData<String> viewModelToken = viewModel.getToken();
              if (viewModelToken != null) {
                  viewModelToken.setValue(amount);
              }
          }
      }
  };

  public WithdrawBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  public WithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed local fields: id 0 for the loading LiveData and id 1 for the
    // token.
    super(bindingComponent, root, 2
        , (ImageView) bindings[1]
        , (EditText) bindings[4]
        , (LoadingMsgLayout) bindings[6]
        );
    this.icon.setTag(null);
    this.amountInput.setTag(null);
    this.loadingLayout.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (Button) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // These ids match onClick: 1 back, 2 open order page, 3 pay password dialog.
    mCallback3 = new ClickHandler(this, 3);
    mCallback1 = new ClickHandler(this, 1);
    mCallback2 = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is in every write mask, so a full rebind recomputes and writes everything.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (15 == variableId) {
      setActivity((BankkTxSimpleActivity) variable);
    } else if (85 == variableId) {
      setBankInfo((VerifyCodeViewModel) variable);
    } else if (24 == variableId) {
      setAmount((String) variable);
    } else {
      return false;
    }
    return true;
  }

  /**
   * Bit 0x10 is in no mask; onClick reads mActivity when clicked.
   */
  @Override
  public void setActivity(BankkTxSimpleActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  /**
   * Stored as mBankInfo. Bit 0x8 is in masks 0x29 and 0x2a, so both LiveData are registered again
   * and reread.
   */
  @Override
  public void setBankInfo(VerifyCodeViewModel BankInfo) {
    this.mBankInfo = BankInfo;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }
  /**
   * Stored as mAmount, bit 0x4; only the available-amount line uses it.
   */
  @Override
  public void setAmount(String Amount) {
    this.mAmount = Amount;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateLiveDataRegistration calls: id 0, loading, sets bit 0x1, and id 1,
    // token, sets 0x2.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSubmitting((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelToken((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelSubmitting(MutableLiveData<Boolean> ViewModelSubmitting, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelToken(MutableLiveData<String> ViewModelToken, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int i, View view) {
    // i is the id given to each ClickHandler; each case acts only when mActivity is non-null.
    switch(i) {
      case 1: {
        BankkTxSimpleActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.finish();
        }
        break;
      }
      case 2: {
        BankkTxSimpleActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.openOrderPage();
        }
        break;
      }
      case 3: {
        BankkTxSimpleActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.showPayPasswordDialog();
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String amount = mAmount;
    VerifyCodeViewModel viewModel = mBankInfo;
    // Computed under the same 0x24 mask as its write. The text is a fixed label followed by
    // amount, and a null amount concatenates as the text null.
    String availableAmountText = (dirtyFlags & 0x24L) != 0L ? "\u53ef\u63d0\u91d1\u989d\uff1a" + amount : null;
    int loadingLayoutVisibility = 0;
    boolean submitEnabled;
    String viewModelTokenValue;

    // 0x2b joins the loading mask 0x29 and the token mask 0x2a, so a change to one LiveData skips
    // the other's lookup.
    if ((dirtyFlags & 0x2bL) != 0L) {
        long submittingFlags = dirtyFlags & 0x29L;
        if (submittingFlags != 0L) {
            LiveData<Boolean> viewModelSubmitting;
            if (viewModel != null) {
                viewModelSubmitting = viewModel.getLoading();
            } else {
                viewModelSubmitting = null;
            }
            updateLiveDataRegistration(0, viewModelSubmitting);
            // Example: a true value keeps visibility 0 (VISIBLE) and disables submit; false, a
            // null value or a null view model gives GONE and enables it.
            boolean submitting = ViewDataBinding.safeUnbox(viewModelSubmitting != null ? viewModelSubmitting.getValue() : null);
            if (submittingFlags != 0L) {
                dirtyFlags |= submitting ? 128L : 64L;
            }
            if (!submitting) {
                loadingLayoutVisibility = View.GONE;
            }
            submitEnabled = ViewDataBinding.safeUnbox(!submitting);
        } else {
            // submitEnabled reaches the button only under 0x29, the mask that computed it, so this
            // default is not written.
            submitEnabled = false;
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            LiveData<String> viewModelToken;
            if (viewModel != null) {
                viewModelToken = viewModel.getToken();
            } else {
                viewModelToken = null;
            }
            // Registering under id 1 routes later token changes, including those made by
            // mAmountAttrChanged, to onChangeViewModelToken.
            updateLiveDataRegistration(1, viewModelToken);
            if (viewModelToken != null) {
                viewModelTokenValue = viewModelToken.getValue();
            } else {
                viewModelTokenValue = null;
            }
        } else {
            viewModelTokenValue = null;
        }
    } else {
        viewModelTokenValue = null;
        submitEnabled = false;
    }
    if ((dirtyFlags & 0x20L) != 0L) {
        this.icon.setOnClickListener(mCallback1);
        // The watcher is set only on a full rebind. Each edit calls mAmountAttrChanged, which puts
        // the text into the token LiveData. That change sets bit 0x2 and writes the token back to
        // amountInput.
        TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, mAmountAttrChanged);
        this.mboundView2.setOnClickListener(mCallback2);
        this.mboundView5.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x2aL) != 0L) {
        // Puts the token value into the field on a token change, a new view model or a full
        // rebind.
        TextViewBindingAdapter.setText(this.amountInput, viewModelTokenValue);
    }
    if ((dirtyFlags & 0x29L) != 0L) {
        this.loadingLayout.setVisibility(loadingLayoutVisibility);
        // Submit stays disabled for exactly as long as the loading overlay is visible.
        this.mboundView5.setEnabled(submitEnabled);
    }
    if ((dirtyFlags & 0x24L) != 0L) {
        TextViewBindingAdapter.setText(this.mboundView3, availableAmountText);
    }
  }
}
