/*
 * Binds a card-validity form to a CardValidityViewModel and a RealAbleDateVerifyActivity, plus two
 * plain String variables, startDate and endDate. The four setters and four LiveData slots each set
 * one bit in mDirtyFlags; executeBindings takes and clears the bits, re-reads the presenter's
 * LiveData where its masks match and updates only those views. The validity type decides which of
 * two check boxes is checked and whether the date rows show, while the loading flag drives the
 * overlay and the submit button. Five ClickHandler listeners call onClick, which sends each id
 * either to the activity or to the presenter.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.viewmodel.CardValidityViewModel;
import callback.ClickHandler;
import client.comm.baoding.ui.RealAbleDateVerifyActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

public class DateVerifyBinding extends RealAbleDateVerifyBinding implements ClickHandler.Listener {

    public static final SparseIntArray viewIds = null;
    /**
     * Bits: 1 end-date LiveData, 2 selected date, 4 validity type, 8 loading, 0x10 endDate, 0x20
     * startDate, 0x40 presenter, 0x80 activity, 0x100 full refresh.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;
    public final TextView durationText;
    public final TextView validDateText;
    public final Button submitButton;
    public final TextView dateText;
    public final TextView endDateText;
    public final FrameLayout periodFrame;
    public final CheckBox periodCheck;
    public final FrameLayout longTermFrame;
    public final CheckBox longTermCheck;
    public final LinearLayout infoRow;
    public final TextView selectedDateText;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener finishClickListener;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener verifyClickListener;
    public final View.OnClickListener cancelClickListener;

    /**
     * Gathers 14 bound views into an array for the three-argument constructor; viewIds is null, so
     * none is found by resource id.
     */
    public DateVerifyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    /**
     * The value is stored in endDate and shown in endDateText.
     */
    @Override
    public void setEndDate(String endDate) {
        this.endDate = endDate;
        synchronized (this) {
            // Bit 0x10 is only in the 0x110 mask, so this updates endDateText alone and does not
            // re-read any LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setActivity(RealAbleDateVerifyActivity activity) {
        mActivity = activity;
        synchronized (this) {
            // No mask in executeBindings contains 0x80, so a new activity changes no view; onClick
            // reads mActivity when a click arrives.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * The value is stored in startDate and shown in dateText.
     */
    @Override
    public void setStartDate(String startDate) {
        this.startDate = startDate;
        synchronized (this) {
            // Bit 0x20 is only in the 0x120 mask, which updates dateText alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setPresenter(CardValidityViewModel presenter) {
        mPresenter = presenter;
        synchronized (this) {
            // Bit 0x40 is in all four LiveData masks (0x141 to 0x148), so every slot is re-read
            // and re-registered against the new presenter; the two date texts are not touched.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask, so all views update and the click listeners are attached on
            // the next pass.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Slot 0 handler, the presenter's end-date LiveData, shown in validDateText. Only fieldId 0
     * marks a change; other ids return false.
     */
    public final boolean onChangeEndDateData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 handler, loading; bit 8 updates the overlay and the submit button.
     */
    public final boolean onChangeLoadingData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 handler, validity type; bit 4 updates both check boxes and the date rows.
     */
    public final boolean onChangeValidityTypeData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 handler; bit 2 updates selectedDateText.
     */
    public final boolean onChangeSelectedDateData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by the id given to each ClickHandler: 1 finishes the activity, 2 and 3 select
     * validity type 0 and 1, 4 opens the activity's info dialog, 5 submits. A null receiver makes
     * the click a no-op, and any other id does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            CardValidityViewModel presenter = mPresenter;
                            if (presenter != null) {
                                presenter.submit();
                            }
                        }
                    } else {
                        RealAbleDateVerifyActivity activity = mActivity;
                        if (activity != null) {
                            activity.showInfoEditDialog();
                        }
                    }
                } else {
                    CardValidityViewModel presenter = mPresenter;
                    if (presenter != null) {
                        presenter.selectValidityType(1);
                    }
                }
            } else {
                CardValidityViewModel presenter = mPresenter;
                if (presenter != null) {
                    presenter.selectValidityType(0);
                }
            }
        } else {
            Activity activity = mActivity;
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock, so changes arriving during the pass set bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String endDate = this.endDate;
        String startDate = this.startDate;
        CardValidityViewModel presenter = mPresenter;
        String selectedDate;
        boolean isLongTerm;
        boolean isPeriod;
        boolean notLoading;
        String validDate;
        int periodVisibility;
        int loadingVisibility;
        // 0x14f covers the four LiveData bits, 0x40 and 0x100; the date-string bits 0x10 and 0x20
        // do not open this block, since their views use only this.startDate and this.endDate.
        if ((0x14fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x141L) != 0L) {
                LiveData<?> data;
                if (presenter != null) {
                    data = presenter.getEndDate();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    validDate = (String) data.getValue();
                } else {
                    validDate = null;
                }
            } else {
                validDate = null;
            }
            if ((dirtyFlags & 0x142L) != 0L) {
                LiveData<?> data;
                if (presenter != null) {
                    data = presenter.getSelectedDate();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    selectedDate = (String) data.getValue();
                } else {
                    selectedDate = null;
                }
            } else {
                selectedDate = null;
            }
            long typeDirty = dirtyFlags & 0x144L;
            if (typeDirty != 0L) {
                LiveData<?> data;
                if (presenter != null) {
                    data = presenter.getValidityType();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                String validityType;
                if (data != null) {
                    validityType = (String) data.getValue();
                } else {
                    validityType = null;
                }
                // Each flag is true only on an exact match with its fixed string; a null or any
                // other value leaves both false, so neither box is checked.
                if (validityType != null) {
                    isLongTerm = validityType.equals("\u957f\u671f");
                    isPeriod = validityType.equals("\u6709\u6548\u671f");
                } else {
                    isPeriod = false;
                    isLongTerm = false;
                }
                if (typeDirty != 0L) {
                    dirtyFlags |= isPeriod ? 4096L : 2048L;
                }
                // Example: a type matching the second string gives isPeriod true and
                // periodVisibility 0, showing durationText and validDateText; any other type gives
                // 8 and hides them.
                if (!isPeriod) {
                    periodVisibility = 8;
                } else {
                    periodVisibility = 0;
                }
            } else {
                isPeriod = false;
                isLongTerm = false;
                periodVisibility = 0;
            }
            long loadingDirty = dirtyFlags & 0x148L;
            if (loadingDirty != 0L) {
                LiveData<?> data;
                if (presenter != null) {
                    data = presenter.getLoading();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                boolean loading = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 1024L : 512L;
                }
                // Loading true shows the overlay (0) and disables submitButton; false or null
                // hides it (8) and enables the button, since safeUnbox reads null as false.
                loadingVisibility = loading ? 0 : 8;
                notLoading = ViewDataBinding.safeUnbox(!loading);
            } else {
                notLoading = false;
                loadingVisibility = 0;
            }
        } else {
            validDate = null;
            selectedDate = null;
            notLoading = false;
            periodVisibility = 0;
            isPeriod = false;
            isLongTerm = false;
            loadingVisibility = 0;
        }
        // Full refresh only: backImage gets id 1, submitButton 5, periodFrame 2, longTermFrame 3
        // and infoRow 4, so for example tapping periodFrame selects validity type 0.
        if ((0x100L & dirtyFlags) != 0L) {
            backImage.setOnClickListener(closeClickListener);
            submitButton.setOnClickListener(verifyClickListener);
            periodFrame.setOnClickListener(backClickListener);
            longTermFrame.setOnClickListener(cancelClickListener);
            infoRow.setOnClickListener(finishClickListener);
        }
        if ((0x148L & dirtyFlags) != 0L) {
            loadingLayout.setVisibility(loadingVisibility);
            submitButton.setEnabled(notLoading);
        }
        if ((0x144L & dirtyFlags) != 0L) {
            durationText.setVisibility(periodVisibility);
            validDateText.setVisibility(periodVisibility);
            CompoundButtonBindingAdapter.setChecked(periodCheck, isPeriod);
            CompoundButtonBindingAdapter.setChecked(longTermCheck, isLongTerm);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            TextViewBindingAdapter.setText(validDateText, validDate);
        }
        // Tests only 0x20 and 0x100, so a presenter change leaves dateText alone.
        if ((0x120L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(dateText, startDate);
        }
        if ((0x110L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(endDateText, endDate);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            TextViewBindingAdapter.setText(selectedDateText, selectedDate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings clears the bits, including the 0x100 left by the constructor.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 7, 43, 47 and 85 match those each setter passes to notifyPropertyChanged; any other
        // id returns false.
        if (7 == variableId) {
            setEndDate((String) variable);
        } else if (43 == variableId) {
            setActivity((RealAbleDateVerifyActivity) variable);
        } else if (47 == variableId) {
            setStartDate((String) variable);
        } else if (85 == variableId) {
            setPresenter((CardValidityViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps slots to handlers: 0 end date, 1 selected date, 2 validity type, 3 loading; the
        // slots match the updateLiveDataRegistration calls in executeBindings.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeLoadingData((MutableLiveData<?>) object, fieldId);
                }
                return onChangeValidityTypeData((MutableLiveData<?>) object, fieldId);
            }
            return onChangeSelectedDateData((MutableLiveData<?>) object, fieldId);
        }
        return onChangeEndDateData((MutableLiveData<?>) object, fieldId);
    }

    public DateVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] viewsView) {
        // Passes 4, the number of LiveData slots, and the views at indexes 1 and 13 (backImage and
        // loadingLayout) to the superclass.
        super(bindingComponent, root, 4, (ImageView) viewsView[1], (LoadingMsgLayout) viewsView[13]);
        backImage.setTag(null);
        loadingLayout.setTag(null);
        rootFrame = (FrameLayout) viewsView[0];
        rootFrame.setTag(null);
        durationText = (TextView) viewsView[10];
        durationText.setTag(null);
        validDateText = (TextView) viewsView[11];
        validDateText.setTag(null);
        submitButton = (Button) viewsView[12];
        submitButton.setTag(null);
        dateText = (TextView) viewsView[2];
        dateText.setTag(null);
        endDateText = (TextView) viewsView[3];
        endDateText.setTag(null);
        periodFrame = (FrameLayout) viewsView[4];
        periodFrame.setTag(null);
        periodCheck = (CheckBox) viewsView[5];
        periodCheck.setTag(null);
        longTermFrame = (FrameLayout) viewsView[6];
        longTermFrame.setTag(null);
        longTermCheck = (CheckBox) viewsView[7];
        longTermCheck.setTag(null);
        infoRow = (LinearLayout) viewsView[8];
        infoRow.setTag(null);
        selectedDateText = (TextView) viewsView[9];
        selectedDateText.setTag(null);
        // Stores this binding on the root view so the view can lead back to it.
        setRootTag(root);
        backClickListener = new ClickHandler(this, 2);
        finishClickListener = new ClickHandler(this, 4);
        closeClickListener = new ClickHandler(this, 1);
        verifyClickListener = new ClickHandler(this, 5);
        cancelClickListener = new ClickHandler(this, 3);
        // Last, so every listener and view field exists before the full rebind it requests.
        invalidateAll();
    }
}
