/*
 * Binds a sign-in screen to three variables (the activity, a UserInfo and an AccountViewModel) and
 * to two Boolean LiveData taken from the view model. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind; executeBindings snapshots and clears those bits, then
 * updates only the views whose bits are set. UserInfo fills four text views, the submitting value
 * enables or disables the submit button, and the signing-in value shows or hides a loading layout.
 * An avatar click finishes the activity and a submit click calls signIn.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.UserInfo;
import client.comm.baoding.ui.DaySignActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

import com.weltario.xipinpuzi.R;

import app.viewmodel.AccountViewModel;

@SuppressWarnings("unchecked")
public class DaySignBinding extends DaySignActivityBinding implements ClickHandler.Listener {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by id fill slots 8 to 37. Slots 0 to 7 (root, avatar, four text views, submit
    // button and loading layout) are found through their binding tags, so mapBindings needs 38
    // slots.
    sViewsWithIds.put(R.id.oneIv, 8);
    sViewsWithIds.put(R.id.oneFirstView, 9);
    sViewsWithIds.put(R.id.oneSecondView, 10);
    sViewsWithIds.put(R.id.oneSign, 11);
    sViewsWithIds.put(R.id.twoIv, 12);
    sViewsWithIds.put(R.id.twoFirstView, 13);
    sViewsWithIds.put(R.id.twoSecondView, 14);
    sViewsWithIds.put(R.id.twoSign, 15);
    sViewsWithIds.put(R.id.threeIv, 16);
    sViewsWithIds.put(R.id.threeFirstView, 17);
    sViewsWithIds.put(R.id.threeSecondView, 18);
    sViewsWithIds.put(R.id.threeSign, 19);
    sViewsWithIds.put(R.id.fourIv, 20);
    sViewsWithIds.put(R.id.fourFirstView, 21);
    sViewsWithIds.put(R.id.fourSecondView, 22);
    sViewsWithIds.put(R.id.fourSign, 23);
    sViewsWithIds.put(R.id.fiveIv, 24);
    sViewsWithIds.put(R.id.fiveFirstView, 25);
    sViewsWithIds.put(R.id.fiveSecondView, 26);
    sViewsWithIds.put(R.id.fiveSign, 27);
    sViewsWithIds.put(R.id.sixIv, 28);
    sViewsWithIds.put(R.id.sixFirstView, 29);
    sViewsWithIds.put(R.id.sixSecondView, 30);
    sViewsWithIds.put(R.id.sixSign, 31);
    sViewsWithIds.put(R.id.sevenIv, 32);
    sViewsWithIds.put(R.id.sevenFirstView, 33);
    sViewsWithIds.put(R.id.sevenSecondView, 34);
    sViewsWithIds.put(R.id.sevenSign, 35);
    sViewsWithIds.put(R.id.recyclerView, 36);
    sViewsWithIds.put(R.id.emptyLayout, 37);
  }
  public final android.widget.FrameLayout mboundView0;
  public final TextView signCountView;
  public final TextView signDaysView;
  public final TextView signNumberView;
  public final TextView signTextView;
  /**
   * This is the loading layout, whose visibility follows the signing-in LiveData.
   */
  public final LoadingMsgLayout mboundView7;
  public final android.view.View.OnClickListener mCallback1;
  public final android.view.View.OnClickListener mCallback2;

  public DaySignBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
  }
  public DaySignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields: slot 0 holds the submitting LiveData and slot
    // 1 the signing-in LiveData.
    super(bindingComponent, root, 2
      , (android.widget.ImageView) bindings[1]
      , (client.comm.commlib.widget.EmptyLayout) bindings[37]
      , (client.comm.baoding.SelectBgView) bindings[25]
      , (android.widget.ImageView) bindings[24]
      , (client.comm.baoding.SelectBgView) bindings[26]
      , (client.comm.commlib.widget.CornerImage) bindings[27]
      , (client.comm.baoding.SelectBgView) bindings[21]
      , (android.widget.ImageView) bindings[20]
      , (client.comm.baoding.SelectBgView) bindings[22]
      , (client.comm.commlib.widget.CornerImage) bindings[23]
      , (client.comm.baoding.SelectBgView) bindings[9]
      , (android.widget.ImageView) bindings[8]
      , (client.comm.baoding.SelectBgView) bindings[10]
      , (client.comm.commlib.widget.CornerImage) bindings[11]
      , (client.comm.commlib.widget.LoadMoreRecyclerView) bindings[36]
      , (client.comm.baoding.SelectBgView) bindings[33]
      , (android.widget.ImageView) bindings[32]
      , (client.comm.baoding.SelectBgView) bindings[34]
      , (client.comm.commlib.widget.CornerImage) bindings[35]
      , (android.widget.Button) bindings[6]
      , (client.comm.baoding.SelectBgView) bindings[29]
      , (android.widget.ImageView) bindings[28]
      , (client.comm.baoding.SelectBgView) bindings[30]
      , (client.comm.commlib.widget.CornerImage) bindings[31]
      , (client.comm.baoding.SelectBgView) bindings[17]
      , (android.widget.ImageView) bindings[16]
      , (client.comm.baoding.SelectBgView) bindings[18]
      , (client.comm.commlib.widget.CornerImage) bindings[19]
      , (client.comm.baoding.SelectBgView) bindings[13]
      , (android.widget.ImageView) bindings[12]
      , (client.comm.baoding.SelectBgView) bindings[14]
      , (client.comm.commlib.widget.CornerImage) bindings[15]
      );
    // Clearing each tag drops the marker mapBindings used to find that view.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.signCountView = (TextView) bindings[2];
    this.signCountView.setTag(null);
    this.signDaysView = (TextView) bindings[3];
    this.signDaysView.setTag(null);
    this.signNumberView = (TextView) bindings[4];
    this.signNumberView.setTag(null);
    this.signTextView = (TextView) bindings[5];
    this.signTextView.setTag(null);
    this.mboundView7 = (client.comm.commlib.widget.LoadingMsgLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 are the values onClick switches on.
    mCallback1 = new ClickHandler(this, 1);
    mCallback2 = new ClickHandler(this, 2);
    // invalidateAll runs last so that the first executeBindings finds every view and both
    // callbacks in place.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id other than 15, 80 or 85 returns false, telling the caller this binding has no such
    // variable.
    if (15 == variableId) {
      bindActivity((DaySignActivity) variable);
    } else if (80 == variableId) {
      bindUserInfo((UserInfo) variable);
    } else if (85 == variableId) {
      bindPresenter((AccountViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  public void invalidateAll() {
    synchronized(this) {
        // Flag bits: 0x1 submitting value changed, 0x2 signing-in value changed, 0x4 presenter,
        // 0x8 activity, 0x10 userInfo, 0x20 full rebind. Assigning 0x20 replaces older bits, and
        // every check in executeBindings also matches 0x20.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public void bindActivity(DaySignActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // No view depends on 0x8; the activity is read only when the avatar is clicked.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void bindUserInfo(UserInfo UserInfo) {
    this.userInfo = UserInfo;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }
  @Override
  public void bindPresenter(AccountViewModel Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      // A new presenter sets 0x4, which lies inside both 0x25 and 0x26, so both LiveData are
      // re-read and re-registered on the next pass.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the submitting LiveData and 1 the signing-in LiveData, matching the slots
    // registered in executeBindings; other ids are ignored.
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      return onChangeSignLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return onChangeUserLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
  }
  public final boolean onChangeUserLiveData(androidx.lifecycle.MutableLiveData object, int fieldId) {
    // Only fieldId 0 marks the slot dirty; any other field id is reported as no change.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeSignLiveData(androidx.lifecycle.MutableLiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A change that arrives while views update
      // then sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccountViewModel presenter = this.presenter;
    UserInfo userInfo = this.userInfo;
    int signDays = 0;
    String incomeText = null;
    boolean signButtonEnabled;
    int loadingVisibility;
    // 0x27 is the union of what the two LiveData reads depend on: either value, the presenter, or
    // a full rebind.
    if ((dirtyFlags & 0x27L) != 0) {
      if ((dirtyFlags & 0x25L) != 0) {
        LiveData presenterSubmitting;
        if (presenter != null) {
          presenterSubmitting = presenter.getSubmitting();
        } else {
          presenterSubmitting = null;
        }
        // Registration follows the current presenter, so swapping presenters moves the observer.
        // Example: submitting true gives an enabled value of false. Submitting false or null gives
        // true, because safeUnbox turns null into false, and this includes a null presenter.
        updateLiveDataRegistration(0, presenterSubmitting);
        // the sign button is enabled while no submission is running
        signButtonEnabled = safeUnbox(!safeUnbox(presenterSubmitting != null ? (Boolean) presenterSubmitting.getValue() : null));
      } else {
        // When only 0x2 is dirty the button value is not computed, and setEnabled below also
        // requires 0x25, so it is not used.
        signButtonEnabled = false;
      }
      // 0x26 covers the signing-in value, the presenter and a full rebind.
      long signInFlags = dirtyFlags & 0x26L;
      if (signInFlags != 0) {
        LiveData presenterSignIn;
        if (presenter != null) {
          presenterSignIn = presenter.getSigningIn();
        } else {
          presenterSignIn = null;
        }
        updateLiveDataRegistration(1, presenterSignIn);
        boolean signInValue = safeUnbox(presenterSignIn != null ? (Boolean) presenterSignIn.getValue() : null);
        if (signInFlags != 0) {
          dirtyFlags |= signInValue ? 0x80L : 0x40L;
        }
        if (!signInValue) {
          // Example: signing-in true leaves the loading layout visible (0, View.VISIBLE); false or
          // null hides it with 8 (View.GONE).
          loadingVisibility = 8;
        } else {
          loadingVisibility = 0;
        }
      } else {
        // This 0 is never applied, because setVisibility below runs only when 0x26 is dirty, the
        // same case that computes the real value.
        loadingVisibility = 0;
      }
    } else {
      loadingVisibility = 0;
      signButtonEnabled = false;
    }
    // 0x30 is the userInfo bit plus a full rebind.
    long userInfoFlags = dirtyFlags & 0x30L;
    String signDaysText;
    String batchNumText;
    String signTitleText;
    if (userInfoFlags != 0) {
      String batchNum;
      // A null userInfo leaves signDays at 0 and the other values null, which the string
      // concatenation below turns into the text "null".
      if (userInfo != null) {
        incomeText = userInfo.getIncome_tx();
        signDays = userInfo.getSign_days();
        batchNum = userInfo.getBatch_num();
      } else {
        batchNum = null;
      }
      // Concatenating with an empty string turns each value, the int included, into a String for
      // setText.
      incomeText = "" + incomeText;
      signDaysText = "" + signDays;
      // The title is a fixed prefix, then the day count, then a fixed suffix. With signDays 5 it
      // reads prefix, "5", suffix.
      String signPrefix = "\u8fde\u7eed\u7b7e\u5230" + signDays;
      batchNumText = "" + batchNum;
      signTitleText = signPrefix + "\u5929";
    } else {
      batchNumText = null;
      signDaysText = null;
      signTitleText = null;
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Listeners are attached only on a full rebind, since both callbacks are final and never
      // change.
      this.ivAvatar.setOnClickListener(mCallback1);
      this.submitButton.setOnClickListener(mCallback2);
    }
    if (userInfoFlags != 0) {
      // Example: income "12.50", sign days 3 and batch "A1" give signCountView "12.50",
      // signDaysView "3" and signNumberView "A1".
      TextViewBindingAdapter.setText(this.signCountView, incomeText);
      TextViewBindingAdapter.setText(this.signDaysView, signDaysText);
      TextViewBindingAdapter.setText(this.signNumberView, batchNumText);
      TextViewBindingAdapter.setText(this.signTextView, signTitleText);
    }
    if ((dirtyFlags & 0x26L) != 0) {
      this.mboundView7.setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      // The enabled state is written only when 0x25 is dirty, so a change in signing-in progress
      // alone leaves the button as it was.
      this.submitButton.setEnabled(signButtonEnabled);
    }
  }
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        Activity activity = this.activity;
        if (activity != null) {
          activity.finish();
        }
        break;
      }
      case 2: {
        AccountViewModel presenter = this.presenter;
        if (presenter != null) {
          presenter.signIn();
        }
        break;
      }
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
