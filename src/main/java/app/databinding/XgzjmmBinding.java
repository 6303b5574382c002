/*
 * Binds a password reset screen to a ResetPasswordViewModel2 through nine LiveData values: phone,
 * verifyCode, newPassword and confirmPassword are two-way bound to four text fields, loading
 * drives button1 and the loading layout, codeButtonText and codeButtonEnabled drive button2, and
 * two visibility flags drive the checkboxes. setModel, setActivity and LiveData changes only set
 * bits in dirtyFlags and request a rebind. executeBindings then snapshots the bits, re-reads and
 * re-registers only the LiveData whose masks match, and writes only the matching views. Clicks
 * reach onClick through five ClickHandler indexes and call the activity or model read at click
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickHandler;
import client.comm.baoding.ui.XgzjmmActivity;
import client.comm.commlib.widget.LoadingMsgLayout;
import app.viewmodel.ResetPasswordViewModel2;

/**
 * Binds the password reset screen. Four text views are two-way bound to model's phone, verifyCode,
 * newPassword and confirmPassword, two checkboxes follow visibility flags, and clicks go through
 * onClick. Views are only touched in executeBindings(), and only where their dirty bits are set.
 */
public class XgzjmmBinding extends PasswordBinding
		implements ClickHandler.Listener {

	public static final SparseIntArray sViewIds = null;
	// views
	public final Button button1;
	public final Button button2;
	public final EditText editText;
	public final FrameLayout frameLayout;
	public final FrameLayout frameLayout2;
	public final FrameLayout frameLayout3;
	public final AppCompatCheckBox checkBox1;
	public final AppCompatCheckBox checkBox2;
	public final TextView textView;
	// click listeners
	public final View.OnClickListener clearListener;
	public final View.OnClickListener submitListener;
	public final View.OnClickListener toggleListener;
	public final View.OnClickListener cancelListener;
	public final View.OnClickListener backListener;
	// text fields write their edits back to the view model
	public InverseBindingListener editTextListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Runs when editText's text changes: the text goes into verifyCode, which
			// executeBindings reads under registration id 8 and writes back into editText when bit
			// 0x100 is set.
			String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
			// activity.model
			ResetPasswordViewModel2 activityModel = model;
			// activity.model != null
			boolean activityModelJavaLangObjectNull = (activityModel) != (null);
			// The model is read at change time, so while it is null typed text stays only in the
			// view and no LiveData is updated.
			if (activityModelJavaLangObjectNull) {
				MutableLiveData<String> activityModelVerifyCode = activityModel.getVerifyCode();
				if (activityModelVerifyCode != null) {
					activityModelVerifyCode.setValue(callbackArg_0);
				}
			}
		}
	};
	/**
	 * Same write-back for passwordEdit into newPassword, registration id 5 and bit 0x20.
	 */
	public InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
			// activity.model
			ResetPasswordViewModel2 activityModel = model;
			// activity.model != null
			boolean activityModelJavaLangObjectNull = (activityModel) != (null);
			if (activityModelJavaLangObjectNull) {
				MutableLiveData<String> activityModelNewPassword = activityModel.getNewPassword();
				if (activityModelNewPassword != null) {
					activityModelNewPassword.setValue(callbackArg_0);
				}
			}
		}
	};
	/**
	 * Same write-back for confirmEdit into confirmPassword, registration id 7 and bit 0x80.
	 */
	public InverseBindingListener confirmEditandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmEdit);
			// activity.model
			ResetPasswordViewModel2 activityModel = model;
			// activity.model != null
			boolean activityModelJavaLangObjectNull = (activityModel) != (null);
			if (activityModelJavaLangObjectNull) {
				MutableLiveData<String> activityModelConfirmPassword = activityModel.getConfirmPassword();
				if (activityModelConfirmPassword != null) {
					activityModelConfirmPassword.setValue(callbackArg_0);
				}
			}
		}
	};
	/**
	 * Same write-back for textView into phone, registration id 6 and bit 0x40; the watcher is
	 * attached to textView just as to the EditText fields.
	 */
	public InverseBindingListener textViewandroidTextAttrChanged = new InverseBindingListener() {
		@Override
		public void onChange() {
			String callbackArg_0 = TextViewBindingAdapter.getTextString(textView);
			// activity.model
			ResetPasswordViewModel2 activityModel = model;
			// activity.model != null
			boolean activityModelJavaLangObjectNull = (activityModel) != (null);
			if (activityModelJavaLangObjectNull) {
				MutableLiveData<String> activityModelPhone = activityModel.getPhone();
				if (activityModelPhone != null) {
					activityModelPhone.setValue(callbackArg_0);
				}
			}
		}
	};
	// Dirty flags: bits 0x1-0x100 live data, 0x200 model, 0x400 activity, 0x800 full rebind
	public long dirtyFlags = 0xffffffffffffffffL;

	public XgzjmmBinding(DataBindingComponent bindingComponent, View root) {
		// 13 is the slot count; the constructor reads every index from 0 to 12, with the four at
		// 1, 5, 8 and 12 handed to the superclass.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIds));
	}

	public XgzjmmBinding(DataBindingComponent bindingComponent, View root,
						  Object[] bindings) {
		// 9 is the number of LiveData registrations; executeBindings uses ids 0 to 8 and
		// onFieldChange dispatches the same ids, so another LiveData needs a larger count here, a
		// new id and bit, and a new case.
		super(bindingComponent, root, 9
				, (ImageView) bindings[1]
				, (EditText) bindings[5]
				, (EditText) bindings[8]
				, (LoadingMsgLayout) bindings[12]
		);
		this.image.setTag(null);
		this.passwordEdit.setTag(null);
		this.confirmEdit.setTag(null);
		this.loadingLayout.setTag(null);
		this.frameLayout = (FrameLayout) bindings[0];
		this.frameLayout.setTag(null);
		this.checkBox1 = (AppCompatCheckBox) bindings[10];
		this.checkBox1.setTag(null);
		this.button1 = (Button) bindings[11];
		this.button1.setTag(null);
		this.textView = (TextView) bindings[2];
		this.textView.setTag(null);
		this.editText = (EditText) bindings[3];
		this.editText.setTag(null);
		this.button2 = (Button) bindings[4];
		this.button2.setTag(null);
		this.frameLayout2 = (FrameLayout) bindings[6];
		this.frameLayout2.setTag(null);
		this.checkBox2 = (AppCompatCheckBox) bindings[7];
		this.checkBox2.setTag(null);
		this.frameLayout3 = (FrameLayout) bindings[9];
		this.frameLayout3.setTag(null);
		setRootTag(root);
		// listeners
		clearListener = new ClickHandler(this, 2);
		// Each ClickHandler index is the onClick case it reaches: 1 finish, 2 sendVerifyCode, 3
		// togglePasswordVisible, 4 toggleConfirmVisible, 5 resetPassword.
		submitListener = new ClickHandler(this, 5);
		toggleListener = new ClickHandler(this, 3);
		cancelListener = new ClickHandler(this, 4);
		backListener = new ClickHandler(this, 1);
		// invalidate all
		invalidateAll();
	}

	@Override
	public void setActivity(XgzjmmActivity activity) {
		this.activity = activity;
		synchronized (this) {
			// Bit 0x400 is in none of executeBindings' masks, since onClick reads this.activity at
			// click time; a new activity causes a rebind pass that updates no view.
			dirtyFlags |= 0x400L;
		}
		// 15 must match the id setVariable routes to setActivity; 85 does the same for setModel.
		notifyPropertyChanged(15);
		super.requestRebind();
	}

	@Override
	public void setModel(ResetPasswordViewModel2 model) {
		this.model = model;
		synchronized (this) {
			// Bit 0x200 is in every per-value mask, so a new model makes the next pass re-read all
			// nine LiveData, move each registration to the new model's object and rewrite every
			// bound view.
			dirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(85);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning 0x800 replaces the all-ones start value; nothing is lost because 0x800 is
			// in every mask, and it is also the only bit that attaches the listeners and text
			// watchers.
			dirtyFlags = 0x800L;
		}
		requestRebind();
	}

	/**
	 * Each onChangeDataN serves registration id N and marks bit 1<<N, here 0x4 for id 2; only
	 * field id 0 marks the bit, any other id returns false and marks nothing.
	 */
	public final boolean onChangeData2(MutableLiveData<Boolean> Data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeData0(MutableLiveData<String> Data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeData3(MutableLiveData<Boolean> Data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeData1(MutableLiveData<Boolean> Data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeData4(MutableLiveData<Boolean> Data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeData5(MutableLiveData<String> Data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeData7(MutableLiveData<String> Data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x80L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeData6(MutableLiveData<String> Data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x40L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeData8(MutableLiveData<String> Data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x100L;
				return true;
			}
		}
		return false;
	}

	@Override
	public final void onClick(int _internalCallbackViewIndex, View viewArg) {

		// The index comes from the ClickHandler that fired; an index outside 1 to 5 does nothing.
		switch (_internalCallbackViewIndex) {
			case 1: {
				// activity
				XgzjmmActivity activity = this.activity;
				// activity != null
				boolean activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {
					activity.finish();
				}
				break;
			}
			// Reached from button2, whose enabled state and text come from codeButtonEnabled and
			// codeButtonText.
			case 2: {
				// activity.model
				ResetPasswordViewModel2 activityModel = model;
				// activity.model != null
				boolean activityModelJavaLangObjectNull = (activityModel) != (null);
				if (activityModelJavaLangObjectNull) {
					activityModel.sendVerifyCode();
				}
				break;
			}
			// Reached from frameLayout2; the changed passwordVisible value comes back to checkBox2
			// through registration id 3.
			case 3: {
				// activity.model
				ResetPasswordViewModel2 activityModel = model;
				// activity.model != null
				boolean activityModelJavaLangObjectNull = (activityModel) != (null);
				if (activityModelJavaLangObjectNull) {
					activityModel.togglePasswordVisible();
				}
				break;
			}
			// Reached from frameLayout3; the changed confirmVisible value comes back to checkBox1
			// through registration id 1.
			case 4: {
				// activity.model
				ResetPasswordViewModel2 activityModel = model;
				// activity.model != null
				boolean activityModelJavaLangObjectNull = (activityModel) != (null);
				if (activityModelJavaLangObjectNull) {
					activityModel.toggleConfirmVisible();
				}
				break;
			}
			// Reached from button1, which executeBindings disables while loading is true.
			case 5: {
				// activity.model
				ResetPasswordViewModel2 activityModel = model;
				// activity.model != null
				boolean activityModelJavaLangObjectNull = (activityModel) != (null);
				if (activityModelJavaLangObjectNull) {
					activityModel.resetPassword();
				}
				break;
			}
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// The bits are copied and cleared under the lock, so a change that arrives during this
		// pass sets fresh bits for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// activity.model
		ResetPasswordViewModel2 activityModel = model;
		// activity.model.codeButtonText
		String activityModelButtonTextGet;
		// !activity.model.loading
		boolean activityModelLoadingGet;
		// activity.model.newPassword
		String activityModelNewPasswordGet;
		// activity.model.phone
		String activityModelPhoneGet;
		// activity.model.confirmPassword
		String activityModelConfirmPasswordGet;
		// activity.model.verifyCode
		String activityModelVerifyCodeGet;
		// activity.model.passwordVisible
		boolean activityModelPasswordVisibleGet;
		// activity.model.codeButtonEnabled
		boolean activityModelCodeButtonEnabledGet;
		// activity.model.confirmVisible
		boolean activityModelConfirmVisibleGet;
		// visibility of the loading layout
		int activityLoadingGroupGone;

		// 0xbff is every LiveData bit plus 0x200 and 0x800, leaving out only 0x400; a pass started
		// by setActivity alone reads nothing and falls to the defaults below.
		if ((dirtyFlags & 0xbffL) != 0L) {
			// Each per-value mask is its own bit plus 0x200 and 0x800; for example a
			// codeButtonText change gives 0x1, and 0x1 & 0xa01 is nonzero, so only this value is
			// re-read and only button2's text is rewritten.
			if ((dirtyFlags & 0xa01L) != 0L) {
				// read activity.model.codeButtonText
				LiveData activityModelButtonText;
				if (activityModel != null) {
					activityModelButtonText = activityModel.getCodeButtonText();
				} else {
					activityModelButtonText = null;
				}
				// The registration id must equal the bit index. Id 0 is dispatched by onFieldChange() to
				// onChangeData0, which sets 0x1, and likewise for ids 1 to 8.
				updateLiveDataRegistration(0, activityModelButtonText);
				if (activityModelButtonText != null) {
					activityModelButtonTextGet = (String) activityModelButtonText.getValue();
				} else {
					activityModelButtonTextGet = null;
				}
			} else {
				activityModelButtonTextGet = null;
			}
			if ((dirtyFlags & 0xa02L) != 0L) {
				// read activity.model.confirmVisible
				LiveData activityModelConfirmVisible;
				if (activityModel != null) {
					activityModelConfirmVisible = activityModel.getConfirmVisible();
				} else {
					activityModelConfirmVisible = null;
				}
				updateLiveDataRegistration(1, activityModelConfirmVisible);
				activityModelConfirmVisibleGet = ViewDataBinding.safeUnbox(activityModelConfirmVisible != null ? (Boolean) activityModelConfirmVisible.getValue() : null);
			} else {
				activityModelConfirmVisibleGet = false;
			}
			if ((dirtyFlags & 0xa04L) != 0L) {
				// read activity.model.codeButtonEnabled
				LiveData activityModelCodeButtonEnabled;
				if (activityModel != null) {
					activityModelCodeButtonEnabled = activityModel.getCodeButtonEnabled();
				} else {
					activityModelCodeButtonEnabled = null;
				}
				updateLiveDataRegistration(2, activityModelCodeButtonEnabled);
				activityModelCodeButtonEnabledGet = ViewDataBinding.safeUnbox(activityModelCodeButtonEnabled != null ? (Boolean) activityModelCodeButtonEnabled.getValue() : null);
			} else {
				activityModelCodeButtonEnabledGet = false;
			}
			if ((dirtyFlags & 0xa08L) != 0L) {
				// read activity.model.passwordVisible
				LiveData activityModelPasswordVisible;
				if (activityModel != null) {
					activityModelPasswordVisible = activityModel.getPasswordVisible();
				} else {
					activityModelPasswordVisible = null;
				}
				updateLiveDataRegistration(3, activityModelPasswordVisible);
				activityModelPasswordVisibleGet = ViewDataBinding.safeUnbox(activityModelPasswordVisible != null ? (Boolean) activityModelPasswordVisible.getValue() : null);
			} else {
				activityModelPasswordVisibleGet = false;
			}
			if ((dirtyFlags & 0xa10L) != 0L) {
				// read activity.model.loading
				LiveData activityModelLoading;
				if (activityModel != null) {
					activityModelLoading = activityModel.getLoading();
				} else {
					activityModelLoading = null;
				}
				updateLiveDataRegistration(4, activityModelLoading);
				// safeUnbox turns a null model or a null value into false, so with no loading
				// value the loading layout is hidden and button1 is enabled.
				boolean activityModelLoadingValue = ViewDataBinding.safeUnbox(activityModelLoading != null ? (Boolean) activityModelLoading.getValue() : null);
				if ((dirtyFlags & 0xa10L) != 0L) {
					dirtyFlags |= activityModelLoadingValue ? 0x2000L : 0x1000L;
				}
				// the loading layout is shown only while loading
				activityLoadingGroupGone = activityModelLoadingValue ? 0 : 8;
				activityModelLoadingGet = ViewDataBinding.safeUnbox(!activityModelLoadingValue);
			} else {
				// These defaults never reach a view, because each view write below uses the same
				// mask as its read.
				activityModelLoadingGet = false;
				activityLoadingGroupGone = 0;
			}
			if ((dirtyFlags & 0xa20L) != 0L) {
				// read activity.model.newPassword
				LiveData activityModelNewPassword;
				if (activityModel != null) {
					activityModelNewPassword = activityModel.getNewPassword();
				} else {
					activityModelNewPassword = null;
				}
				updateLiveDataRegistration(5, activityModelNewPassword);
				if (activityModelNewPassword != null) {
					activityModelNewPasswordGet = (String) activityModelNewPassword.getValue();
				} else {
					activityModelNewPasswordGet = null;
				}
			} else {
				activityModelNewPasswordGet = null;
			}
			if ((dirtyFlags & 0xa40L) != 0L) {
				// read activity.model.phone
				LiveData activityModelPhone;
				if (activityModel != null) {
					activityModelPhone = activityModel.getPhone();
				} else {
					activityModelPhone = null;
				}
				updateLiveDataRegistration(6, activityModelPhone);
				if (activityModelPhone != null) {
					activityModelPhoneGet = (String) activityModelPhone.getValue();
				} else {
					activityModelPhoneGet = null;
				}
			} else {
				activityModelPhoneGet = null;
			}
			if ((dirtyFlags & 0xa80L) != 0L) {
				// read activity.model.confirmPassword
				LiveData activityModelConfirmPassword;
				if (activityModel != null) {
					activityModelConfirmPassword = activityModel.getConfirmPassword();
				} else {
					activityModelConfirmPassword = null;
				}
				updateLiveDataRegistration(7, activityModelConfirmPassword);
				if (activityModelConfirmPassword != null) {
					activityModelConfirmPasswordGet = (String) activityModelConfirmPassword.getValue();
				} else {
					activityModelConfirmPasswordGet = null;
				}
			} else {
				activityModelConfirmPasswordGet = null;
			}
			// verifyCode's mask 0xb00 is 0x100 plus 0x200 and 0x800, the same pattern as the
			// others with the value bit one hex digit higher.
			if ((dirtyFlags & 0xb00L) != 0L) {
				// read activity.model.verifyCode
				LiveData activityModelVerifyCode;
				if (activityModel != null) {
					activityModelVerifyCode = activityModel.getVerifyCode();
				} else {
					activityModelVerifyCode = null;
				}
				updateLiveDataRegistration(8, activityModelVerifyCode);
				if (activityModelVerifyCode != null) {
					activityModelVerifyCodeGet = (String) activityModelVerifyCode.getValue();
				} else {
					activityModelVerifyCodeGet = null;
				}
			} else {
				activityModelVerifyCodeGet = null;
			}
		} else {
			// Reached only when no value bit, no model bit and no full-rebind bit is set, and then
			// no view write below runs either.
			activityModelVerifyCodeGet = null;
			activityModelButtonTextGet = null;
			activityModelLoadingGet = false;
			activityLoadingGroupGone = 0;
			activityModelConfirmVisibleGet = false;
			activityModelCodeButtonEnabledGet = false;
			activityModelPasswordVisibleGet = false;
			activityModelNewPasswordGet = null;
			activityModelPhoneGet = null;
			activityModelConfirmPasswordGet = null;
		}
		// Runs after invalidateAll, which the constructor calls, so listeners and text watchers
		// are attached on the first pass; a model or LiveData change alone never re-attaches them.
		if ((dirtyFlags & 0x800L) != 0L) {
			this.image.setOnClickListener(backListener);
			TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null
					, null, passwordEditandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.confirmEdit, null, null
					, null, confirmEditandroidTextAttrChanged);
			this.button1.setOnClickListener(submitListener);
			TextViewBindingAdapter.setTextWatcher(this.textView, null, null
					, null, textViewandroidTextAttrChanged);
			TextViewBindingAdapter.setTextWatcher(this.editText, null, null
					, null, editTextListener);
			this.button2.setOnClickListener(clearListener);
			this.frameLayout2.setOnClickListener(toggleListener);
			this.frameLayout3.setOnClickListener(cancelListener);
		}
		// Typing into passwordEdit sets newPassword through its watcher, which sets bit 0x20 and
		// brings the same text back here; the other three text fields follow the same loop.
		if ((dirtyFlags & 0xa20L) != 0L) {
			TextViewBindingAdapter.setText(this.passwordEdit, activityModelNewPasswordGet);
		}
		if ((dirtyFlags & 0xa80L) != 0L) {
			TextViewBindingAdapter.setText(this.confirmEdit, activityModelConfirmPasswordGet);
		}
		// A true loading value shows the layout with 0, View.VISIBLE, and disables button1; false
		// hides it with 8, View.GONE, and enables button1.
		if ((dirtyFlags & 0xa10L) != 0L) {
			this.loadingLayout.setVisibility(activityLoadingGroupGone);
			this.button1.setEnabled(activityModelLoadingGet);
		}
		// checkBox1 follows confirmVisible and checkBox2, further down, follows passwordVisible;
		// clicks on frameLayout3 and frameLayout2 toggle those values.
		if ((dirtyFlags & 0xa02L) != 0L) {
			CompoundButtonBindingAdapter.setChecked(this.checkBox1, activityModelConfirmVisibleGet);
		}
		if ((dirtyFlags & 0xa40L) != 0L) {
			TextViewBindingAdapter.setText(this.textView, activityModelPhoneGet);
		}
		if ((dirtyFlags & 0xb00L) != 0L) {
			TextViewBindingAdapter.setText(this.editText, activityModelVerifyCodeGet);
		}
		if ((dirtyFlags & 0xa04L) != 0L) {
			this.button2.setEnabled(activityModelCodeButtonEnabledGet);
		}
		if ((dirtyFlags & 0xa01L) != 0L) {
			TextViewBindingAdapter.setText(this.button2, activityModelButtonTextGet);
		}
		if ((dirtyFlags & 0xa08L) != 0L) {
			CompoundButtonBindingAdapter.setChecked(this.checkBox2, activityModelPasswordVisibleGet);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts, even 0x400 alone, which leads to a pass that writes no view.
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Unknown ids return false so the caller learns this binding has no such variable; a value
		// of the wrong type fails the cast.
		if (15 == variableId) {
			setActivity((XgzjmmActivity) variable);
		} else if (85 == variableId) {
			setModel((ResetPasswordViewModel2) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object _internalCallbackOtherObj,
					 int _internalCallbackFieldId) {
		// localFieldId is the registration id given to updateLiveDataRegistration, and each case
		// casts to the type that id was registered with: ids 0 and 5 to 8 hold Strings, 1 to 4
		// Booleans.
		switch (localFieldId) {
			case 0:
				return onChangeData0((MutableLiveData<String>) _internalCallbackOtherObj
						, _internalCallbackFieldId);
			case 1:
				return onChangeData1((MutableLiveData<Boolean>) _internalCallbackOtherObj
						, _internalCallbackFieldId);
			case 2:
				return onChangeData2((MutableLiveData<Boolean>) _internalCallbackOtherObj
						, _internalCallbackFieldId);
			case 3:
				return onChangeData3((MutableLiveData<Boolean>) _internalCallbackOtherObj
						, _internalCallbackFieldId);
			case 4:
				return onChangeData4((MutableLiveData<Boolean>) _internalCallbackOtherObj
						, _internalCallbackFieldId);
			case 5:
				return onChangeData5((MutableLiveData<String>) _internalCallbackOtherObj
						, _internalCallbackFieldId);
			case 6:
				return onChangeData6((MutableLiveData<String>) _internalCallbackOtherObj
						, _internalCallbackFieldId);
			case 7:
				return onChangeData7((MutableLiveData<String>) _internalCallbackOtherObj
						, _internalCallbackFieldId);
			case 8:
				return onChangeData8((MutableLiveData<String>) _internalCallbackOtherObj
						, _internalCallbackFieldId);
			// An id outside 0 to 8 marks no bit and returns false.
			default:
				return false;
		}
	}
}
