/*
 * Binds an address-entry screen to an AddressViewModel2, an activity and a phone string. Four text
 * views stay in step with the view model's LiveData fields in both directions: nameInput pairs
 * with Consignee, phoneInput with Region, zipView with AddressLine and detailInput with
 * PostalCode. A loading overlay follows Loading. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and touches only the views whose bits are set. Clicks wrapped by ClickHandler arrive in
 * onClick with source ids 1 to 3.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.ui.AddGylAddrActivity;
import client.comm.commlib.widget.LoadingMsgLayout;
import app.viewmodel.AddressViewModel2;

@SuppressWarnings("all")
public class AddGylAddrBinding extends AddGylAddrActivityBinding implements ClickHandler.Listener {

    /**
     * No views are looked up by id alone, so every one of the nine slots in the bindings array
     * comes from views the layout marks for binding.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    /**
     * Root of the layout, taken from slot 0; it only has its tag cleared and is never written to.
     */
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Shows the phone variable; it is rewritten whenever setPhone sets bit 0x80, or on a full
     * bind.
     */
    @NonNull
    public final TextView mboundView2;
    // views for binding
    @NonNull
    public final Button saveButton;
    /**
     * Shows AddressLine and is also clickable: a tap goes through source id 2 and opens the
     * activity's address picker.
     */
    @NonNull
    public final TextView zipView;
    /**
     * Two-way bound to PostalCode: it is filled from that LiveData, and edits are written back by
     * textWatcherDetail.
     */
    @NonNull
    public final EditText detailInput;
    /**
     * Its visibility is VISIBLE only while Loading holds true; null, false or a missing view model
     * give GONE.
     */
    @NonNull
    public final LoadingMsgLayout loadingLayout;
    /**
     * Two-way bound to Region, not to a phone value: it is filled from Region and written back by
     * textWatcherPhone.
     */
    @NonNull
    public final EditText phoneInput;
    /**
     * Two-way bound to Consignee: it is filled from that LiveData and written back by
     * textWatcherName.
     */
    @NonNull
    public final EditText nameInput;
    // Inverse Binding Event Handlers
    public InverseBindingListener textWatcherName = new InverseBindingListener() {
        // Copies nameInput's current text into Consignee. The setValue call then fires
        // onChangeViewModelConsignee, which sets bit 0x10 and rebinds nameInput with the same
        // text.
        @Override
        public void onChange() {
            // Inverse of viewModel.Consignee.getValue()
            //         is viewModel.Consignee.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            // viewModel
            AddressViewModel2 viewModel = mViewModel;
            // With no view model, or no Consignee LiveData, the typed text is dropped and nothing
            // is stored.
            if (viewModel != null) {
                // viewModel.Consignee
                MutableLiveData<String> viewModelConsignee1 = viewModel.getConsignee();
                if (viewModelConsignee1 != null) {
                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because text watchers fire on the UI thread.
                    viewModelConsignee1.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into the view model's Region LiveData; nothing happens when the
     * view model or the LiveData is null.
     */
    public InverseBindingListener textWatcherPhone = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Region.getValue()
            //         is viewModel.Region.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel
            AddressViewModel2 viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.Region
                MutableLiveData<String> viewModelRegion1 = viewModel.getRegion();
                if (viewModelRegion1 != null) {
                    viewModelRegion1.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies zipView's text into AddressLine; nothing happens when the view model or the LiveData
     * is null.
     */
    public InverseBindingListener textWatcherZip = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.AddressLine.getValue()
            //         is viewModel.AddressLine.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(zipView);
            // viewModel
            AddressViewModel2 viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.AddressLine
                MutableLiveData<String> viewModelAddressLine = viewModel.getAddressLine();
                if (viewModelAddressLine != null) {
                    viewModelAddressLine.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies detailInput's text into PostalCode; nothing happens when the view model or the
     * LiveData is null.
     */
    public InverseBindingListener textWatcherDetail = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.PostalCode.getValue()
            //         is viewModel.PostalCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(detailInput);
            // viewModel
            AddressViewModel2 viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.PostalCode
                MutableLiveData<String> viewModelPostalCode = viewModel.getPostalCode();
                if (viewModelPostalCode != null) {
                    viewModelPostalCode.setValue(callbackArg_0);
                }
            }
        }
    };
    // Callback Delegates
    public final View.OnClickListener mCallback3;
    /**
     * Each callback pairs this binding with a source id: mCallback1 is id 1 (back image),
     * mCallback2 is id 2 (zipView) and mCallback3 is id 3 (save button). onClick switches on that
     * id.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    /**
     * mapBindings collects the nine bound views of the root into an array whose indexes are the
     * ones read by the constructor below.
     */
    public AddGylAddrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    public AddGylAddrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the registration ids 0 to 4 used in
        // executeBindings and onFieldChange. Slot 1 becomes the base class's backImage.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            );
        // Each captured view's tag is cleared once its reference is stored.
        this.backImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameInput = (EditText) bindings[3];
        this.nameInput.setTag(null);
        this.phoneInput = (EditText) bindings[4];
        this.phoneInput.setTag(null);
        this.zipView = (TextView) bindings[5];
        this.zipView.setTag(null);
        this.detailInput = (EditText) bindings[6];
        this.detailInput.setTag(null);
        this.saveButton = (Button) bindings[7];
        this.saveButton.setTag(null);
        this.loadingLayout = (LoadingMsgLayout) bindings[8];
        this.loadingLayout.setTag(null);
        // Tags the root with this binding, so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        // The source ids here must match the cases in onClick; changing one without the other
        // sends a click to the wrong action.
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Schedules the first bind. It sets the full-rebind flag, so every view is filled and
        // every listener is attached.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, and every mask tested in executeBindings includes it. Replacing
                // the flags with it therefore forces all views to refresh and all listeners to be
                // attached on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is pending, including the all-ones start value before
        // invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps layout variable ids to setters: 85 is the view model, 15 the activity and 74 the
        // phone. Any other id returns false to say it was not consumed. A value of the wrong type
        // for a known id fails the cast with ClassCastException.
        if (85 == variableId) {
            setViewModel((AddressViewModel2) variable);
        } else if (15 == variableId) {
            setActivity((AddGylAddrActivity) variable);
        } else if (74 == variableId) {
            setPhone((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable AddressViewModel2 ViewModel) {
            // The reference is stored before the flag is set. Bit 0x20 is part of every per-field
            // mask (0x121, 0x122, 0x124, 0x128, 0x130), so a new view model re-reads and
            // re-registers all five LiveData fields.
            this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable AddGylAddrActivity Activity) {
        // The activity bit 0x40 appears in no mask in executeBindings, so no view is redrawn;
        // mActivity is only read at click time in onClick.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        // Bit 0x80 matches mask 0x180 in executeBindings, which rewrites only mboundView2.
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 Loading, 1 PostalCode,
        // 2 Region, 3 AddressLine, 4 Consignee. A true return tells the framework a rebind is
        // needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPostalCode((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelRegion((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddressLine((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelConsignee((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole LiveData value changed; only then is the Loading bit 0x1 set.
     */
    public final boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the PostalCode bit 0x2, which drives detailInput.
     */
    public final boolean onChangeViewModelPostalCode(MutableLiveData<String> ViewModelPostalCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the Region bit 0x4, which drives phoneInput.
     */
    public final boolean onChangeViewModelRegion(MutableLiveData<String> ViewModelRegion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the AddressLine bit 0x8, which drives zipView.
     */
    public final boolean onChangeViewModelAddressLine(MutableLiveData<String> ViewModelAddressLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the Consignee bit 0x10, which drives nameInput.
     */
    public final boolean onChangeViewModelConsignee(MutableLiveData<String> ViewModelConsignee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. Any change that arrives while views
            // are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.PostalCode.getValue()
        String viewModelPostalCodeGetValue = null;
        // viewModel.Loading.getValue() ? View.VISIBLE:View.GONE
        int viewModelLoadingGetValueViewVISIBLEViewGONE = 0;
        // viewModel.Region.getValue()
        String viewModelRegionGetValue = null;
        // phone
        String phone = mPhone;
        // viewModel
        AddressViewModel2 viewModel = mViewModel;
        // viewModel.AddressLine.getValue()
        String viewModelAddressLineGetValue = null;
        // viewModel.Consignee.getValue()
        String viewModelConsigneeGetValue = null;

        // 0x13f covers the five LiveData bits, the view-model bit 0x20 and the full-rebind bit
        // 0x100. When only the activity or phone changed, none of the view model is read.
        if ((dirtyFlags & 0x13fL) != 0) {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0x121 is Loading (0x1), view model (0x20) or full rebind (0x100). The other four
            // blocks follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x121L) != 0) {
                // viewModel.Loading
                LiveData<Boolean> viewModelLoading = null;
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.Loading
                    viewModelLoading = viewModel.getLoading();
                }

                // Registering slot 0 swaps which LiveData is observed. Passing null when there is
                // no view model drops the old observation, so a detached view model no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, viewModelLoading);

                // read viewModel.Loading.getValue()
                Boolean viewModelLoadingGetValue = viewModelLoading != null ? viewModelLoading.getValue() : null;

                // safeUnbox turns a null Boolean into false. So a missing view model, a null
                // LiveData or a null value all give GONE; only true gives VISIBLE.
                viewModelLoadingGetValueViewVISIBLEViewGONE = ((ViewDataBinding.safeUnbox(viewModelLoadingGetValue))?(View.VISIBLE):(View.GONE));
            }
            if ((dirtyFlags & 0x122L) != 0) {
                // viewModel.PostalCode
                MutableLiveData<String> viewModelPostalCode = null;
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.PostalCode
                    viewModelPostalCode = viewModel.getPostalCode();
                }

                // Slot 1 must match case 1 in onFieldChange, or PostalCode changes would set the
                // wrong bit.
                updateLiveDataRegistration(1, viewModelPostalCode);

                if (viewModelPostalCode != null) {
                    // read viewModel.PostalCode.getValue()
                    viewModelPostalCodeGetValue = viewModelPostalCode.getValue();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                // viewModel.Region
                MutableLiveData<String> viewModelRegion1 = null;
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.Region
                    viewModelRegion1 = viewModel.getRegion();
                }

                // Slot 2 is Region; its changes come back through onChangeViewModelRegion.
                updateLiveDataRegistration(2, viewModelRegion1);

                if (viewModelRegion1 != null) {
                    // read viewModel.Region.getValue()
                    viewModelRegionGetValue = viewModelRegion1.getValue();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {
                // viewModel.AddressLine
                MutableLiveData<String> viewModelAddressLine = null;
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.AddressLine
                    viewModelAddressLine = viewModel.getAddressLine();
                }

                // Slot 3 is AddressLine; its changes come back through
                // onChangeViewModelAddressLine.
                updateLiveDataRegistration(3, viewModelAddressLine);

                if (viewModelAddressLine != null) {
                    // read viewModel.AddressLine.getValue()
                    viewModelAddressLineGetValue = viewModelAddressLine.getValue();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                // viewModel.Consignee
                MutableLiveData<String> viewModelConsignee = null;
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.Consignee
                    viewModelConsignee = viewModel.getConsignee();
                }

                // Slot 4 is Consignee; its changes come back through onChangeViewModelConsignee.
                updateLiveDataRegistration(4, viewModelConsignee);

                if (viewModelConsignee != null) {
                    // read viewModel.Consignee.getValue()
                    viewModelConsigneeGetValue = viewModelConsignee.getValue();
                }
            }
        }
        // Listeners and text watchers are attached only on a full rebind (bit 0x100), so the
        // view-model or field bits alone never attach them a second time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.backImage.setOnClickListener(mCallback1);
            // Only the last argument is given, so the watcher just reports that the text changed.
            // textWatcherName then pushes the text into the view model.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, textWatcherName);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, textWatcherPhone);
            this.zipView.setOnClickListener(mCallback2);
            // zipView gets both a click listener and a text watcher, so text set on it also flows
            // back into AddressLine.
            TextViewBindingAdapter.setTextWatcher(this.zipView, null, null, null, textWatcherZip);
            TextViewBindingAdapter.setTextWatcher(this.detailInput, null, null, null, textWatcherDetail);
            this.saveButton.setOnClickListener(mCallback3);
        }
        // 0x180 covers the phone bit and the full-rebind bit.
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, phone);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged. This
            // keeps the watcher's write-back from looping and leaves the cursor where it is.
            TextViewBindingAdapter.setText(this.nameInput, viewModelConsigneeGetValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelRegionGetValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            TextViewBindingAdapter.setText(this.zipView, viewModelAddressLineGetValue);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.detailInput, viewModelPostalCodeGetValue);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // Uses the visibility worked out in the Loading block; when bit 0x121 is clear that
            // block did not run and this line is skipped too.
            this.loadingLayout.setVisibility(viewModelLoadingGetValueViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from the back image and closes the activity; it does nothing if no
            // activity has been set.
            case 1: {
                // activity
                Activity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            // Id 2 comes from zipView and calls showAddressPicker on the bound activity.
            case 2: {
                // activity
                AddGylAddrActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showAddressPicker();
                }
                break;
            }
            // Id 3 comes from the save button; with no view model bound, the tap does nothing.
            case 3: {
                // viewModel
                AddressViewModel2 viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.Loading
        flag 1 (0x2L): viewModel.PostalCode
        flag 2 (0x4L): viewModel.Region
        flag 3 (0x8L): viewModel.AddressLine
        flag 4 (0x10L): viewModel.Consignee
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): activity
        flag 7 (0x80L): phone
        flag 8 (0x100L): null
    flag mapping end*/
}
