package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickHandler;
import client.comm.baoding.ui.Bank3CodeActivity;
import client.comm.commlib.widget.LoadingMsgLayout;
import app.viewmodel.BankCardBindViewModel;

/**
 * Binds the bank code screen. A text field is two-way bound to bankCode.smsCode, two buttons and a
 * loading layout follow bankCode's LiveData, and clicks go through onClick. Views are only touched
 * in executeBindings(), and only where their dirty bits are set.
 */
public class Bank3CodeBinding2 extends Bank3CodeBinding
		implements ClickHandler.Listener {

	/**
	 * With no id map, mapBindings can only find views by their binding tags, so all six views
	 * below must be tagged in the layout.
	 */
	public static final SparseIntArray sViewIds = null;
	// views
	public final EditText editText;
	public final Button firstButton;
	public final LoadingMsgLayout loadingLayout;
	public final Button secondButton;
	public final FrameLayout rootFrame;
	// click listeners
	public final View.OnClickListener cancelListener;
	public final View.OnClickListener backListener;
	public final View.OnClickListener confirmListener;
	// writes text typed into the code field back to activity.bankCode.smsCode
	public InverseBindingListener editTextListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
			// activity.bankCode
			BankCardBindViewModel activityBankCode = bankCode;
			// activity.bankCode != null
			boolean activityBankCodeJavaLangObjectNull = (activityBankCode) != (null);
			// If bankCode or its smsCode LiveData is null, the typed text is dropped rather than
			// stored.
			if (activityBankCodeJavaLangObjectNull) {
				MutableLiveData<String> activityBankCodeSmsCode = activityBankCode.getSmsCode();
				if (activityBankCodeSmsCode != null) {
					activityBankCodeSmsCode.setValue(callbackArg_0);
				}
			}
		}
	};
	// Dirty flags: bits 0x1-0x8 live data, 0x10 bankCode, 0x20 activity, 0x80 full rebind
	public long dirtyFlags = 0xffffffffffffffffL;

	public Bank3CodeBinding2(DataBindingComponent bindingComponent, View root) {
		// 6 is the number of bound views, so bindings holds indices 0 to 5, cast below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
	}

	public Bank3CodeBinding2(DataBindingComponent bindingComponent, View root,
							  Object[] bindings) {
		// 4 is the number of LiveData registrations. The ids 0 to 3 used in executeBindings() and dispatched by
		// onFieldChange() must stay below it.
		super(bindingComponent, root, 4
				, (ImageView) bindings[1]
		);
		this.image.setTag(null);
		this.rootFrame = (FrameLayout) bindings[0];
		this.rootFrame.setTag(null);
		this.editText = (EditText) bindings[2];
		this.editText.setTag(null);
		this.firstButton = (Button) bindings[3];
		this.firstButton.setTag(null);
		this.secondButton = (Button) bindings[4];
		this.secondButton.setTag(null);
		this.loadingLayout = (LoadingMsgLayout) bindings[5];
		this.loadingLayout.setTag(null);
		setRootTag(root);
		// listeners
		cancelListener = new ClickHandler(this, 3);
		backListener = new ClickHandler(this, 1);
		confirmListener = new ClickHandler(this, 2);
		// invalidate all
		invalidateAll();
	}

	@Override
	public void setActivity(Bank3CodeActivity activity) {
		this.activity = activity;
		synchronized (this) {
			// Bit 0x20 is in none of executeBindings()'s masks. onClick reads this.activity at click time, so a
			// new activity needs no view update.
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}

	@Override
	public void setBankCode(BankCardBindViewModel bankCode) {
		this.bankCode = bankCode;
		synchronized (this) {
			// Bit 0x10 is in every read mask (0x91 to 0x98), so a new bankCode re-reads and
			// re-registers all four LiveData values.
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(85);
		super.requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning, not OR-ing, drops the all-ones start value. Nothing is lost, because 0x80
			// is in every mask in executeBindings(), so the next pass rebinds everything and attaches the
			// listeners.
			dirtyFlags = 0x80L;
		}
		requestRebind();
	}

	public final boolean onChangeData3(MutableLiveData<Boolean> Data, int fieldId) {
		// Only fieldId 0 counts as a change. Any other id leaves the flags alone and returns
		// false.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeData2(MutableLiveData<String> Data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeData0(MutableLiveData<Boolean> Data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeData1(MutableLiveData<String> Data, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Each case reads its field at click time and does nothing while it is null. An index with no
	 * case is ignored.
	 */
	@Override
	public final void onClick(int _internalCallbackViewIndex, View viewArg) {

		switch (_internalCallbackViewIndex) {
			case 1: {
				// activity
				Bank3CodeActivity activity = this.activity;
				// activity != null
				boolean activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {
					activity.finish();
				}
				break;
			}
			case 2: {
				// activity.bankCode
				BankCardBindViewModel activityBankCode = bankCode;
				// activity.bankCode != null
				boolean activityBankCodeJavaLangObjectNull = (activityBankCode) != (null);
				if (activityBankCodeJavaLangObjectNull) {
					activityBankCode.sendVerificationCode();
				}
				break;
			}
			case 3: {
				// activity
				Bank3CodeActivity activity = this.activity;
				// activity != null
				boolean activityJavaLangObjectNull = (activity) != (null);
				if (activityJavaLangObjectNull) {
					activity.submitCodeData();
				}
				break;
			}
		}
	}

	@Override
	public void executeBindings() {
		// Flags are copied and cleared under the lock. A bit set by a change during this pass
		// stays for the next pass instead of being lost.
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// activity.bankCode
		BankCardBindViewModel activityBankCode = bankCode;
		// visibility of the loading layout
		int activityBankCodeGroupGone;
		// !activity.bankCode.loading
		boolean activityBankCodeLoadingGet;
		// activity.bankCode.smsCode
		String activityBankCodeSmsCodeGet;
		// activity.bankCode.buttonEnabled
		boolean activityBankCodeButtonEnabledGet;
		// activity.bankCode.buttonText
		String activityBankCodeButtonTextGet;

		// 0x9f covers the four LiveData bits, bankCode (0x10) and full rebind (0x80). If none of
		// them is set, no value is read.
		if ((dirtyFlags & 0x9fL) != 0L) {
			if ((dirtyFlags & 0x91L) != 0L) {
				// read activity.bankCode.loading
				LiveData activityBankCodeLoading;
				if (activityBankCode != null) {
					activityBankCodeLoading = activityBankCode.getLoading();
				} else {
					activityBankCodeLoading = null;
				}
				// Registration id 0 must match case 0 in onFieldChange(), which sets bit 0x1. A null bankCode
				// registers null.
				updateLiveDataRegistration(0, activityBankCodeLoading);
				// safeUnbox turns a null LiveData or a null value into false. A missing model
				// therefore hides the loading layout and enables secondButton.
				boolean activityBankCodeLoadingValue = ViewDataBinding.safeUnbox(activityBankCodeLoading != null ? (Boolean) activityBankCodeLoading.getValue() : null);
				if ((dirtyFlags & 0x91L) != 0L) {
					dirtyFlags |= activityBankCodeLoadingValue ? 0x200L : 0x100L;
				}
				// the loading layout is shown only while loading
				activityBankCodeGroupGone = activityBankCodeLoadingValue ? 0 : 8;
				// secondButton is enabled exactly when not loading. For example, loading true
				// gives visibility 0 (VISIBLE) and enabled false, while false gives 8 (GONE) and
				// true.
				activityBankCodeLoadingGet = ViewDataBinding.safeUnbox(!activityBankCodeLoadingValue);
			} else {
				// These defaults are never applied, because each setter below is guarded by the
				// same mask as its read.
				activityBankCodeLoadingGet = false;
				activityBankCodeGroupGone = 0;
			}
			if ((dirtyFlags & 0x92L) != 0L) {
				// read activity.bankCode.smsCode
				LiveData activityBankCodeSmsCode;
				if (activityBankCode != null) {
					activityBankCodeSmsCode = activityBankCode.getSmsCode();
				} else {
					activityBankCodeSmsCode = null;
				}
				updateLiveDataRegistration(1, activityBankCodeSmsCode);
				if (activityBankCodeSmsCode != null) {
					activityBankCodeSmsCodeGet = (String) activityBankCodeSmsCode.getValue();
				} else {
					activityBankCodeSmsCodeGet = null;
				}
			} else {
				activityBankCodeSmsCodeGet = null;
			}
			if ((dirtyFlags & 0x94L) != 0L) {
				// read activity.bankCode.buttonText
				LiveData activityBankCodeButtonText;
				if (activityBankCode != null) {
					activityBankCodeButtonText = activityBankCode.getButtonText();
				} else {
					activityBankCodeButtonText = null;
				}
				updateLiveDataRegistration(2, activityBankCodeButtonText);
				if (activityBankCodeButtonText != null) {
					activityBankCodeButtonTextGet = (String) activityBankCodeButtonText.getValue();
				} else {
					activityBankCodeButtonTextGet = null;
				}
			} else {
				activityBankCodeButtonTextGet = null;
			}
			if ((dirtyFlags & 0x98L) != 0L) {
				// read activity.bankCode.buttonEnabled
				LiveData activityBankCodeButtonEnabled;
				if (activityBankCode != null) {
					activityBankCodeButtonEnabled = activityBankCode.getButtonEnabled();
				} else {
					activityBankCodeButtonEnabled = null;
				}
				updateLiveDataRegistration(3, activityBankCodeButtonEnabled);
				activityBankCodeButtonEnabledGet = ViewDataBinding.safeUnbox(activityBankCodeButtonEnabled != null ? (Boolean) activityBankCodeButtonEnabled.getValue() : null);
			} else {
				activityBankCodeButtonEnabledGet = false;
			}
		} else {
			activityBankCodeButtonTextGet = null;
			activityBankCodeSmsCodeGet = null;
			activityBankCodeLoadingGet = false;
			activityBankCodeGroupGone = 0;
			activityBankCodeButtonEnabledGet = false;
		}
		// Listeners and the text watcher are attached only on a full rebind, not on value changes.
		if ((dirtyFlags & 0x80L) != 0L) {
			this.image.setOnClickListener(backListener);
			TextViewBindingAdapter.setTextWatcher(this.editText, null, null
					, null, editTextListener);
			this.firstButton.setOnClickListener(confirmListener);
			this.secondButton.setOnClickListener(cancelListener);
		}
		if ((dirtyFlags & 0x92L) != 0L) {
			// TextViewBindingAdapter.setText returns early when the text is unchanged. Echoing
			// smsCode back from the watcher therefore does not reset the text.
			TextViewBindingAdapter.setText(this.editText, activityBankCodeSmsCodeGet);
		}
		if ((dirtyFlags & 0x98L) != 0L) {
			this.firstButton.setEnabled(activityBankCodeButtonEnabledGet);
		}
		if ((dirtyFlags & 0x94L) != 0L) {
			TextViewBindingAdapter.setText(this.firstButton, activityBankCodeButtonTextGet);
		}
		if ((dirtyFlags & 0x91L) != 0L) {
			// Both updates share mask 0x91 because they derive from the one loading value.
			this.secondButton.setEnabled(activityBankCodeLoadingGet);
			this.loadingLayout.setVisibility(activityBankCodeGroupGone);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while any dirty bit is set, including the all-ones value held before the
			// constructor's invalidateAll.
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (15 == variableId) {
			setActivity((Bank3CodeActivity) variable);
		} else if (85 == variableId) {
			setBankCode((BankCardBindViewModel) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object _internalCallbackOtherObj,
					 int _internalCallbackFieldId) {
		// The case is the registration id from executeBindings(): 0 loading, 1 smsCode, 2 buttonText, 3
		// buttonEnabled. Handler N sets bit 1<<N, for example 3 gives 0x8.
		switch (localFieldId) {
			case 0:
				return onChangeData0((MutableLiveData<Boolean>) _internalCallbackOtherObj
						, _internalCallbackFieldId);
			case 1:
				return onChangeData1((MutableLiveData<String>) _internalCallbackOtherObj
						, _internalCallbackFieldId);
			case 2:
				return onChangeData2((MutableLiveData<String>) _internalCallbackOtherObj
						, _internalCallbackFieldId);
			case 3:
				return onChangeData3((MutableLiveData<Boolean>) _internalCallbackOtherObj
						, _internalCallbackFieldId);
		}
		return false;
	}
}
