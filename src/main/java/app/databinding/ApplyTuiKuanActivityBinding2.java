/*
 * Binds a refund-application activity layout to a RefundViewModel held as mHandler and to the
 * activity held as mActivity. executeBindings reads five LiveData values from the handler and
 * registers each in a numbered observer slot. It then pushes those values into a title, two edit
 * texts, two row visibilities and a loading overlay. Each LiveData change comes back through
 * onFieldChange as one dirty bit. Two InverseBindingListeners work in the other direction, copying
 * typed text from the edit texts into the handler's LiveData. Clicks on the image, the first row
 * and the submit button go through ClickHandler source ids 1, 2 and 3 to the activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.viewmodel.RefundViewModel;
import client.comm.baoding.api.bean.GoodsOrder;
import client.comm.baoding.ui.ApplyTuiKuanActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

import com.weltario.xipinpuzi.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class ApplyTuiKuanActivityBinding2 extends ApplyTuiKuanActivityBinding implements ClickHandler.Listener {

    /**
     * Only the item wrapper needs an id lookup; slots 0 to 9 are found by their binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.itemWrap, 10);
    }

    // Writes the edited text of the first field back into the handler
    public InverseBindingListener firstEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the field's current text as a String. The handler's getReturnGoodsResult
            // LiveData receives it only when neither the handler nor that LiveData is null;
            // otherwise the edit is dropped.
            String handlerReturnGoodsResultGet = TextViewBindingAdapter.getTextString(getFirstEditText(ApplyTuiKuanActivityBinding2.this));
            RefundViewModel handlerObject = ApplyTuiKuanActivityBinding2.this.mHandler;
            if (handlerObject != null) {
                androidx.lifecycle.MutableLiveData handlerReturnGoodsResult = handlerObject.getReturnGoodsResult();
                if (handlerReturnGoodsResult != null) {
                    // Setting the value notifies the observer in slot 3, which marks bit 0x8 and
                    // writes the same text back into the field. TextViewBindingAdapter.setText
                    // skips text that has not changed, so the round trip does not loop.
                    handlerReturnGoodsResult.setValue(handlerReturnGoodsResultGet);
                }
            }
        }
    };

    // Writes the edited text of the second field back into the handler
    public InverseBindingListener secondEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same path for the second field, but the text goes into
            // getReturnGoodsLoading, which executeBindings shows in the second field under bit
            // 0x10.
            String handlerReturnGoodsLoadingGet = TextViewBindingAdapter.getTextString(getSecondEditText(ApplyTuiKuanActivityBinding2.this));
            RefundViewModel handlerObject = ApplyTuiKuanActivityBinding2.this.mHandler;
            if (handlerObject != null) {
                androidx.lifecycle.MutableLiveData handlerReturnGoodsLoading = handlerObject.getReturnGoodsLoading();
                if (handlerReturnGoodsLoading != null) {
                    handlerReturnGoodsLoading.setValue(handlerReturnGoodsLoadingGet);
                }
            }
        }
    };

    public final FrameLayout rootLayout;
    public final LinearLayout firstRowLayout;
    public final TextView titleText;
    public final LinearLayout secondRowLayout;
    public final EditText firstEditText;
    public final LinearLayout thirdRowLayout;
    public final EditText secondEditText;
    public final Button submitButton;
    public final LoadingMsgLayout loadingLayout;
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener confirmClickListener;
    /**
     * Bits 0x1 to 0x10 track the five observed LiveData slots, 0x20 the handler, 0x40 the activity
     * and 0x100 the full invalidation. Bits 0x200 to 0x1000 are only ORed into the local copy
     * inside executeBindings.
     */
    public long dirtyFlags;

    public ApplyTuiKuanActivityBinding2(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 11, null, viewIdMap));
    }

    public ApplyTuiKuanActivityBinding2(DataBindingComponent component, View root, Object[] items) {
        // The 5 is the number of LiveData observer slots this binding uses, matching slots 0 to 4
        // in executeBindings.
        super(component, root, 5
                , (ImageView) items[1]
                , (LinearLayout) items[10]);
        dirtyFlags = -1L;

        // imgGoods comes from slot 1 through the super constructor call, so its tag can be cleared
        // here with the others.
        imgGoods.setTag(null);
        rootLayout = (FrameLayout) items[0];
        rootLayout.setTag(null);

        firstRowLayout = (LinearLayout) items[2];
        firstRowLayout.setTag(null);

        titleText = (TextView) items[3];
        titleText.setTag(null);

        secondRowLayout = (LinearLayout) items[4];
        secondRowLayout.setTag(null);

        firstEditText = (EditText) items[5];
        firstEditText.setTag(null);

        thirdRowLayout = (LinearLayout) items[6];
        thirdRowLayout.setTag(null);

        secondEditText = (EditText) items[7];
        secondEditText.setTag(null);

        submitButton = (Button) items[8];
        submitButton.setTag(null);

        loadingLayout = (LoadingMsgLayout) items[9];
        loadingLayout.setTag(null);


        setRootTag(root);

        // Source ids: 1 finishes the activity, 2 shows the refund type dialog and 3 submits the
        // refund, as dispatched in onClick.
        submitClickListener = new ClickHandler(this, 3);
        backClickListener = new ClickHandler(this, 1);
        confirmClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
		long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
		// Reads mHandler once, so every branch below in this pass uses the same handler.
		RefundViewModel handler = mHandler;
		int loadingVisibility;
		int rowVisibility;
		String handlerInputTextGet;
		String handlerReturnGoodsResultGet;
		String handlerReturnGoodsLoadingGet;

		// 0x13f combines the LiveData slot bits 0x1 to 0x10, the handler bit 0x20 and the
		// full-invalidation bit 0x100. Every sub-mask below includes 0x20 and 0x100, so a new
		// handler or a full invalidation re-reads all five values, while a single LiveData change
		// re-reads only its own.
		if ((flags & 0x13fL) != 0) {
            long loadingFlags = flags & 0x121L;
            if (loadingFlags != 0) {
                LiveData<Boolean> handlerRefundLoading;
                if (handler != null) {
                    handlerRefundLoading = handler.getRefundLoading();
                } else {
                    handlerRefundLoading = null;
                }
                // Moves the slot 0 observer to the current LiveData, or removes it when the
                // handler is null, so later changes of that value mark bit 0x1.
                updateLiveDataRegistration(0, handlerRefundLoading);
                // safeUnbox turns a null Boolean into false. Example: getValue() returns null, so
                // handlerLoading is false and loadingVisibility is GONE.
                boolean handlerLoading = ViewDataBinding.safeUnbox(handlerRefundLoading != null ? handlerRefundLoading.getValue() : null);
                if (loadingFlags != 0) {
                    flags |= handlerLoading ? 1024L : 512L;
                }
                loadingVisibility = handlerLoading ? View.VISIBLE : View.GONE;
            } else {
                // 0 equals View.VISIBLE, but this value is never applied: the matching
                // setVisibility below tests the same 0x121 mask, which was clear here.
                loadingVisibility = 0;
            }

            long rowFlags = flags & 0x122L;
            if (rowFlags != 0) {
                LiveData<Boolean> handlerVisible;
                if (handler != null) {
                    handlerVisible = handler.getSubmitLoading();
                } else {
                    handlerVisible = null;
                }
                updateLiveDataRegistration(1, handlerVisible);
                // Same unboxing as above: only a true value from getSubmitLoading makes the two
                // rows visible.
                boolean handlerShowRow = ViewDataBinding.safeUnbox(handlerVisible != null ? handlerVisible.getValue() : null);
                if (rowFlags != 0) {
                    flags |= handlerShowRow ? 4096L : 2048L;
                }
                rowVisibility = handlerShowRow ? View.VISIBLE : View.GONE;
            } else {
                rowVisibility = 0;
            }

            if ((flags & 0x124L) != 0) {
                LiveData<String> handlerInputText;
                if (handler != null) {
                    handlerInputText = handler.getInputText();
                } else {
                    handlerInputText = null;
                }
                // Slot 2 feeds the title. A null handler, a null LiveData or a null value all
                // leave handlerInputTextGet null.
                updateLiveDataRegistration(2, handlerInputText);
                if (handlerInputText != null) {
                    handlerInputTextGet = handlerInputText.getValue();
                } else {
                    handlerInputTextGet = null;
                }
            } else {
                handlerInputTextGet = null;
            }

            if ((flags & 0x128L) != 0) {
                LiveData<String> handlerReturnGoodsResult;
                if (handler != null) {
                    handlerReturnGoodsResult = handler.getReturnGoodsResult();
                } else {
                    handlerReturnGoodsResult = null;
                }
                updateLiveDataRegistration(3, handlerReturnGoodsResult);
                if (handlerReturnGoodsResult != null) {
                    handlerReturnGoodsResultGet = handlerReturnGoodsResult.getValue();
                } else {
                    handlerReturnGoodsResultGet = null;
                }
            } else {
                handlerReturnGoodsResultGet = null;
            }

            if ((flags & 0x130L) != 0) {
                LiveData<String> handlerReturnGoodsLoading;
                if (handler != null) {
                    handlerReturnGoodsLoading = handler.getReturnGoodsLoading();
                } else {
                    handlerReturnGoodsLoading = null;
                }
                updateLiveDataRegistration(4, handlerReturnGoodsLoading);
                if (handlerReturnGoodsLoading != null) {
                    handlerReturnGoodsLoadingGet = handlerReturnGoodsLoading.getValue();
                } else {
                    handlerReturnGoodsLoadingGet = null;
                }
            } else {
                handlerReturnGoodsLoadingGet = null;
            }
        } else {
            // None of these defaults are read: every update below tests a mask contained in 0x13f,
            // and all of those bits are clear in this branch.
            handlerReturnGoodsLoadingGet = null;
            handlerInputTextGet = null;
            handlerReturnGoodsResultGet = null;
            loadingVisibility = 0;
            rowVisibility = 0;
        }

		// Listeners and text watchers are attached only on full invalidation (0x100) because they
		// depend on no variable. The watchers carry the inverse listeners that send edits back to
		// the handler.
		if ((flags & 0x100L) != 0) {
            imgGoods.setOnClickListener(backClickListener);
            this.firstRowLayout.setOnClickListener(confirmClickListener);
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, firstEditTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, secondEditTextAttrChanged);
            submitButton.setOnClickListener(submitClickListener);
        }
        if ((flags & 0x124L) != 0) {
            TextViewBindingAdapter.setText(titleText, handlerInputTextGet);

        }
        if ((flags & 0x122L) != 0) {
            // Both rows follow the same getSubmitLoading value and are GONE unless it is true.
            this.secondRowLayout.setVisibility(rowVisibility);
            this.thirdRowLayout.setVisibility(rowVisibility);
        }
        if ((flags & 0x128L) != 0) {
            // Writes the handler's text into the first field. Together with
            // firstEditTextAttrChanged, this keeps the field and getReturnGoodsResult in two-way
            // sync.
            TextViewBindingAdapter.setText(firstEditText, handlerReturnGoodsResultGet);
        }
        if ((flags & 0x130L) != 0) {
            TextViewBindingAdapter.setText(secondEditText, handlerReturnGoodsLoadingGet);
        }
        if ((flags & 0x121L) != 0) {
            this.loadingLayout.setVisibility(loadingVisibility);
        }
    }


	public void invalidateAll() {
		synchronized (this) {
			// Only 0x100 is needed: it is part of every mask in executeBindings, so one rebind
			// refreshes every view and re-registers every observer.
			dirtyFlags = 256L;
		}
		requestRebind();
	}

    @Override
    public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 85 sets the handler and id 15 sets the activity; any other id returns false.
        if (85 == variableId) {
            setHandler((RefundViewModel) variable);
        } else if (15 == variableId) {
            setActivity((ApplyTuiKuanActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Slot 1 (getSubmitLoading) marks bit 0x2. fieldId 0 is a change of the held value.
     */
    public final boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 (getRefundLoading) marks bit 0x1, which drives the loading layout's visibility.
     */
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (getInputText) marks bit 0x4, which rewrites the title text.
     */
    public final boolean onChangeViewModelInput(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (getReturnGoodsResult) marks bit 0x8, which rewrites the first edit text.
     */
    public final boolean onChangeViewModelInfo(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (getReturnGoodsLoading) marks bit 0x10, which rewrites the second edit text.
     */
    public final boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot to bit: 0 is getRefundLoading 0x1, 1 is getSubmitLoading 0x2, 2 is getInputText 0x4, 3 is
     * getReturnGoodsResult 0x8, and 4 is getReturnGoodsLoading 0x10.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelInput((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelInfo((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // Unknown slots return false, so no rebind is requested for them.
        return false;
    }

    @Override
    public void setOrder(GoodsOrder.Order Order) {
        // Stores the order without setting a dirty bit or notifying, because no expression here
        // reads it.
        this.mOrder = Order;
    }

    @Override
    public void setHandler(RefundViewModel Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x20 is in every handler sub-mask, so the next executeBindings re-reads and
            // re-registers all five LiveData from the new handler.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setActivity(ApplyTuiKuanActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Bit 0x40 appears in no mask in executeBindings. onClick reads mActivity at click
            // time, so storing the activity is all that matters.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean viewModelNonNull = true;
        // Each case reads mActivity at click time and does nothing if it is null; an unknown
        // source id does nothing.
        switch (sourceId) {
            case 1: {
                ApplyTuiKuanActivity activity = mActivity;
                viewModelNonNull = activity != null;
                if (viewModelNonNull) {
                    activity.finish();
                }
            }
            break;
            case 2: {
                ApplyTuiKuanActivity activity = mActivity;
                viewModelNonNull = activity != null;
                if (viewModelNonNull) {
                    activity.showRefundTypeDialog();
                }
            }
            break;
            case 3: {
                ApplyTuiKuanActivity activity = mActivity;
                viewModelNonNull = activity != null;
                if (viewModelNonNull) {
                    activity.submitRefund();
                }
            }
            break;
        }
    }
    /**
     * Static accessor that the inverse listeners above use to reach the edit texts from inside
     * their anonymous classes.
     */
    public static EditText getFirstEditText(ApplyTuiKuanActivityBinding2 instance) {
        return instance.firstEditText;
    }
        
    public static EditText getSecondEditText(ApplyTuiKuanActivityBinding2 instance) {
        return instance.secondEditText;
    }
}
