/*
 * Binds an address-entry screen to an AddressViewModel and its host activity. The setters store
 * the activity, title or model and set a dirty bit. executeBindings later reads the model's five
 * LiveData values into the views, and four inverse listeners copy edited text back into those
 * LiveData. Clicks on the close image, the region text and the save button all pass through one
 * onClick callback, which picks the action by source id. All dirty state lives in mDirtyFlags,
 * read and written under synchronized(this), so setters and LiveData callbacks can run while a
 * pass is pending.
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
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.AddressViewModel;
import callback.ClickHandler;
import client.comm.baoding.ui.AddAddrActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

public class AddAddrBinding2 extends AddAddrBinding implements ClickHandler.Listener {

    /**
     * Null means mapBindings finds views only through their binding tags, with no extra id-to-slot
     * lookups.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final FrameLayout rootLayout;
    public final View.OnClickListener saveClickListener;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener regionClickListener;
    public final TextView titleText;

    public final EditText consigneeEdit;
    public final EditText phoneEdit;
    public final TextView regionText;
    public final EditText detailEdit;
    public final Button saveButton;
    public final LoadingMsgLayout loadingLayout;
    /**
     * Starts with every bit set; the constructor then narrows it to 0x100 through invalidateAll
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public AddAddrBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots are scanned, and their indexes are the ones the other constructor casts: 0
        // for the root frame through 8 for the loading layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public AddAddrBinding2(DataBindingComponent bindingComponent, View root, Object[]bindings) {
        // The 5 reserves observer slots 0 to 4, the localFieldId values that executeBindings
        // registers with updateLiveDataRegistration and that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            );
        // Clearing each view's tag after lookup removes the binding marker that mapBindings used
        // to find it.
        this.image.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.consigneeEdit = (EditText) bindings[3];
        this.consigneeEdit.setTag(null);
        this.phoneEdit = (EditText) bindings[4];
        this.phoneEdit.setTag(null);
        this.regionText = (TextView) bindings[5];
        this.regionText.setTag(null);
        this.detailEdit = (EditText) bindings[6];
        this.detailEdit.setTag(null);
        this.saveButton = (Button) bindings[7];
        this.saveButton.setTag(null);
        this.loadingLayout = (LoadingMsgLayout) bindings[8];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.saveClickListener = new ClickHandler(this, 3);
        // Each ClickHandler forwards its click to onClick with the number it was given, so 3, 1
        // and 2 must match the cases there.
        this.closeClickListener = new ClickHandler(this, 1);
        this.regionClickListener = new ClickHandler(this, 2);
        // invalidate target
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock the writers use ensures that a bit set on another thread is
        // seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 15, 74 and 85 must equal those the setters pass to notifyPropertyChanged. Any other
        // id returns false so the caller knows this layout lacks that variable, while a value of
        // the wrong type fails its cast.
        if (15 == variableId) {
            setActivity((AddAddrActivity) variable);
        } else if (74 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (85 == variableId) {
            setModel((AddressViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the full-refresh bit: every mask tested in executeBindings includes it, and
            // the listener wiring runs only when it is set.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations in executeBindings: 0 is model.getSaving(), 1
        // model.getZipCode(), 2 model.getDetail(), 3 model.getRegion() and 4 model.getPhone(),
        // whatever the handler method names say.
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDetail((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangePhone((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeRegion((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeConsignee((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVisible(MutableLiveData<Boolean> Visible, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id leaves the flags alone and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 falls only inside mask 0x121, so a change in the saving value reruns
                // just the loading-layout visibility.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetail(MutableLiveData<String> Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 falls only inside mask 0x122, which rereads model.getZipCode() and refreshes
                // detailEdit.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhone(MutableLiveData<String> Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 matches mask 0x124, which rereads model.getDetail() and refreshes phoneEdit.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRegion(MutableLiveData<String> Region, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 matches mask 0x128, which rereads model.getRegion() and refreshes
                // regionText.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConsignee(MutableLiveData<String> Consignee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 matches mask 0x130, which rereads model.getPhone() and refreshes
                // consigneeEdit.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String model2Phone = null;
        AddressViewModel model = this.model;
        java.lang.String detailText1 = null;
        java.lang.String title = this.title;
        MutableLiveData<java.lang.String> modelRegion = null;
        MutableLiveData<java.lang.String> modelPhone = null;
        java.lang.String androidAppDatabindingVisibleMode3app12 = null;
        MutableLiveData<java.lang.Boolean> modelSaving = null;
        java.lang.String detailZipCode1 = null;
        MutableLiveData<java.lang.String> modelZipCode = null;
        int androidAppDatabindingVisibleMode10 = 0;
        MutableLiveData<java.lang.String> modelDetail = null;
        boolean androidAppDatabindingVisibleMode0o1 = false;

        // 0x13f joins the five LiveData bits, the model bit 0x20 and the full-refresh bit 0x100.
        // Setting the model hits every sub-mask below, so all five values are read from the new
        // model.
        if ((dirtyFlags & 0x13fL) != 0) {


                if ((dirtyFlags & 0x121L) != 0) {
                    if (model != null) {
                        // read model.saving
                        modelSaving = model.getSaving();
                    }
                    // This runs even when the model or its getter gave null, so slot 0's observer
                    // is moved to the current LiveData or dropped, and a replaced model no longer
                    // drives this view.
                    updateLiveDataRegistration(0, modelSaving);


                    // safeUnbox turns a null Boolean into false, so an unset saving value counts
                    // as not saving.
                    if (modelSaving != null) {
                        // read model.saving.getValue()
                        androidAppDatabindingVisibleMode0o1 = ViewDataBinding.safeUnbox(modelSaving.getValue());
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(androidAppDatabindingVisibleMode0o1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read model.saving.getValue() ? View.VISIBLE : View.GONE
                    androidAppDatabindingVisibleMode10 = androidAppDatabindingVisibleMode0o1 ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x122L) != 0) {
                    if (model != null) {
                        // read model.zipCode
                        modelZipCode = model.getZipCode();
                    }
                    // Slot 1 now follows model.getZipCode(), matching the 0x2 bit its change
                    // handler sets.
                    updateLiveDataRegistration(1, modelZipCode);


                    if (modelZipCode != null) {
                        // read model.zipCode.getValue()
                        detailZipCode1 = modelZipCode.getValue();
                    }
                }
                if ((dirtyFlags & 0x124L) != 0) {
                    if (model != null) {
                        // read model.detail
                        modelDetail = model.getDetail();
                    }
                    updateLiveDataRegistration(2, modelDetail);


                    if (modelDetail != null) {
                        // read model.detail.getValue()
                        detailText1 = modelDetail.getValue();
                    }
                }
                if ((dirtyFlags & 0x128L) != 0) {
                    if (model != null) {
                        // read model.region
                        modelRegion = model.getRegion();
                    }
                    updateLiveDataRegistration(3, modelRegion);


                    if (modelRegion != null) {
                        // read model.region.getValue()
                        androidAppDatabindingVisibleMode3app12 = modelRegion.getValue();
                    }
                }
                if ((dirtyFlags & 0x130L) != 0) {
                    if (model != null) {
                        // read model.phone
                        modelPhone = model.getPhone();
                    }
                    updateLiveDataRegistration(4, modelPhone);


                    if (modelPhone != null) {
                        // read model.phone.getValue()
                        model2Phone = modelPhone.getValue();
                    }
                }
        }
        // Watchers and click listeners are attached only on a full refresh, which the constructor
        // requests, so they are set once rather than on every data change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.image.setOnClickListener(closeClickListener);
            // The watcher's last argument is called after each text change, handing the new text
            // to the matching inverse listener below, which writes it into the model.
            TextViewBindingAdapter.setTextWatcher(this.consigneeEdit, null, null, null, consigneeEditListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditListener);
            this.regionText.setOnClickListener(regionClickListener);
            TextViewBindingAdapter.setTextWatcher(this.regionText, null, null, null, regionEditListener);
            TextViewBindingAdapter.setTextWatcher(this.detailEdit, null, null, null, detailEditListener);
            this.saveButton.setOnClickListener(saveClickListener);
        }
        // Bit 0x80 comes from setTitle, or the full refresh sets this mask; the title is a plain
        // field, so no observer is involved.
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // consigneeEdit shows model.getPhone(), the same LiveData that consigneeEditListener
        // writes, so view and value stay paired.
        if ((dirtyFlags & 0x130L) != 0) {
            TextViewBindingAdapter.setText(this.consigneeEdit, model2Phone);
        }
        // phoneEdit shows model.getDetail(), paired with phoneEditListener.
        if ((dirtyFlags & 0x124L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, detailText1);
        }
        // regionText shows model.getRegion(), paired with regionEditListener.
        if ((dirtyFlags & 0x128L) != 0) {
            TextViewBindingAdapter.setText(this.regionText, androidAppDatabindingVisibleMode3app12);
        }
        // detailEdit shows model.getZipCode(), paired with detailEditListener.
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.detailEdit, detailZipCode1);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // Example: saving holding true makes the loading layout VISIBLE; false, null, a null
            // LiveData or a null model all give GONE.
            this.loadingLayout.setVisibility(androidAppDatabindingVisibleMode10);
        }
    }
    // sourceId: 1 = back, 2 = region picker, 3 = save
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
            switch(sourceId) {
                case 3: {
                    // localize variables for thread safety
                    // model
                    AddressViewModel model = this.model;


                    boolean modelJavaLangObjectNull = false;



                    // The field was copied to a local first so a setter on another thread cannot
                    // null it between the check and the call; with no model set, the save click
                    // does nothing.
                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {




                        model.saveAddress();
                    }
                    break;
                }
                case 1: {
                    // localize variables for thread safety
                    // activity
                    AddAddrActivity activity = this.activity;


                    boolean activityJavaLangObjectNull = false;



                    // With no activity set, the close click is ignored.
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {




                        activity.finish();
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    // activity
                    AddAddrActivity activity = this.activity;


                    boolean activityJavaLangObjectNull = false;



                    // Same null guard as the close case, here before opening the area picker.
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {




                        activity.showAreaPicker();
                    }
                    break;
                }
            }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener consigneeEditListener = new InverseBindingListener() {
        // Runs after consigneeEdit's text changes and puts the text into model.getPhone(). That
        // LiveData's observer then sets 0x10 and rebinds the same text, which
        // TextViewBindingAdapter.setText leaves alone when unchanged, so the round trip stops
        // there.
        @Override
        public void onChange() {
            // Inverse of model.phone
            String callbackArg0 = TextViewBindingAdapter.getTextString(consigneeEdit);
            // localize variables for thread safety
            // model
            AddressViewModel model = AddAddrBinding2.this.model;
            // model.phone
            MutableLiveData<java.lang.String> modelPhone = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            // A null model or a null LiveData drops the edit: the view keeps the text, but the
            // model never receives it.
            if (modelJavaLangObjectNull) {




                modelPhone = model.getPhone();




                if (modelPhone != null) {




                    // MutableLiveData.setValue must run on the main thread, where text-watcher
                    // callbacks arrive.
                    modelPhone.setValue(callbackArg0);
                }
            }
        }
    };
    public InverseBindingListener phoneEditListener = new InverseBindingListener() {
        // phoneEdit's text goes into model.getDetail(), the LiveData this view displays.
        @Override
        public void onChange() {
            // Inverse of model.detail
            String callbackArg0 = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // model.detail
            MutableLiveData<java.lang.String> modelDetail = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            AddressViewModel model = AddAddrBinding2.this.model;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelDetail = model.getDetail();




                if (modelDetail != null) {




                    modelDetail.setValue(callbackArg0);
                }
            }
        }
    };
    public InverseBindingListener regionEditListener = new InverseBindingListener() {
        // regionText is not an EditText, so this fires when its text is set by code, including
        // executeBindings. It copies that text into model.getRegion(), and the repeat set the
        // observer triggers is skipped once the text matches.
        @Override
        public void onChange() {
            // Inverse of model.region
            String callbackArg0 = TextViewBindingAdapter.getTextString(regionText);
            // localize variables for thread safety
            // model
            AddressViewModel model = AddAddrBinding2.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.region
            MutableLiveData<java.lang.String> modelRegion = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelRegion = model.getRegion();




                if (modelRegion != null) {




                    modelRegion.setValue(callbackArg0);
                }
            }
        }
    };
    public InverseBindingListener detailEditListener = new InverseBindingListener() {
        // detailEdit's text goes into model.getZipCode(), the LiveData this view displays.
        @Override
        public void onChange() {
            // Inverse of model.zipCode
            String callbackArg0 = TextViewBindingAdapter.getTextString(detailEdit);
            // localize variables for thread safety
            // model
            AddressViewModel model = AddAddrBinding2.this.model;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.zipCode
            MutableLiveData<java.lang.String> modelZipCode = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelZipCode = model.getZipCode();




                if (modelZipCode != null) {




                    modelZipCode.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * The activity is read only when a click arrives, so bit 0x40 lies outside every mask in
     * executeBindings, and the pass after this setter updates no view.
     */
    @Override
    public void setActivity(AddAddrActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x80 reruns only the title text, under mask 0x180.
     */
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every LiveData mask, so a new model rereads and re-registers all five values
     * on the next pass.
     */
    @Override
    public void setModel(AddressViewModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
}
