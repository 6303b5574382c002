/*
 * Binds a search-results screen: a search box bound both ways to a keyword LiveData, three check
 * boxes driven by a quantity LiveData, and six clickable views that call back into the activity.
 * executeBindings() gets both LiveData objects from the view model and registers them in observer
 * slots 0 and 1. When either one changes, onFieldChange() sets bit 0x1 or 0x2 and a rebind
 * follows. Setting the view model sets 0x4 and setting the activity sets 0x8. invalidateAll() sets
 * 0x10, which attaches every listener. Edits in the search box flow back through the callback
 * field into the keyword LiveData.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import client.comm.baoding.ui.SearchRetActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import com.weltario.xipinpuzi.R;
import callback.ClickHandler;
import app.viewmodel.CartSummaryViewModel;

public class SearchRetBinding2 extends SearchRetBinding implements ClickHandler.Listener {

    /**
     * Only views without binding expressions are listed, mapped to slots 11 to 17; slots 0 to 10
     * hold the root and the views found by their layout tags.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.listTypeImg, 11);
        VIEW_ID_MAP.put(R.id.imgOne, 12);
        VIEW_ID_MAP.put(R.id.imgTwo, 13);
        VIEW_ID_MAP.put(R.id.imgThree, 14);
        VIEW_ID_MAP.put(R.id.imgFour, 15);
        VIEW_ID_MAP.put(R.id.emptyLayout, 16);
        VIEW_ID_MAP.put(R.id.recyclerView, 17);
    }

    /**
     * Bits: 0x1 quantity value changed, 0x2 keyword value changed, 0x4 view model replaced, 0x8
     * activity replaced, 0x10 full rebind. Starts as -1 until the constructor's invalidateAll()
     * runs.
     */
    public long mDirtyFlags = -1;

    public final FrameLayout rootLayout;
    public final ImageView listTypeImage;
    public final CheckBox checkOne;
    public final EditText searchEdit;
    public final Button searchButton;
    public final RelativeLayout layoutOne;
    public final RelativeLayout layoutTwo;
    public final CheckBox checkTwo;
    public final RelativeLayout layoutThree;
    public final CheckBox checkThree;
    public final RelativeLayout layoutFour;
    public final View.OnClickListener searchClickListener;
    public final View.OnClickListener layoutTwoClickListener;
    public final View.OnClickListener layoutFourClickListener;
    public final View.OnClickListener imageClickListener;
    public final View.OnClickListener layoutOneClickListener;
    public final View.OnClickListener layoutThreeClickListener;

    public SearchRetBinding2(DataBindingComponent component, View v) {
        // 18 slots, because the highest mapped index is 17.
        this(component, v, mapBindings(component, v, 18, null, VIEW_ID_MAP));
    }

    public SearchRetBinding2(DataBindingComponent component, View v, Object[] bindings) {
        // 2 is the number of observer slots, matching registrations 0 and 1 in executeBindings().
        super(component, v, 2
                , (EmptyLayout) bindings[16]
                , (ImageView) bindings[15]
                , (ImageView) bindings[12]
                , (ImageView) bindings[14]
                , (ImageView) bindings[13]
                , (ImageView) bindings[11]
                , (LoadMoreRecyclerView) bindings[17]
        );
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        listTypeImage = (ImageView) bindings[1];
        listTypeImage.setTag(null);
        checkOne = (CheckBox) bindings[10];
        checkOne.setTag(null);
        searchEdit = (EditText) bindings[2];
        searchEdit.setTag(null);
        searchButton = (Button) bindings[3];
        searchButton.setTag(null);
        layoutOne = (RelativeLayout) bindings[4];
        layoutOne.setTag(null);
        layoutTwo = (RelativeLayout) bindings[5];
        layoutTwo.setTag(null);
        checkTwo = (CheckBox) bindings[6];
        checkTwo.setTag(null);
        layoutThree = (RelativeLayout) bindings[7];
        layoutThree.setTag(null);
        checkThree = (CheckBox) bindings[8];
        checkThree.setTag(null);
        layoutFour = (RelativeLayout) bindings[9];
        layoutFour.setTag(null);
        setRootTag(v);
        // Handler ids are 1 for the list-type image, 2 for the search button and 3 to 6 for the
        // four layouts; onClick() switches on these ids.
        searchClickListener = new ClickHandler(this, 2);
        layoutTwoClickListener = new ClickHandler(this, 4);
        layoutFourClickListener = new ClickHandler(this, 6);
        imageClickListener = new ClickHandler(this, 1);
        layoutOneClickListener = new ClickHandler(this, 3);
        layoutThreeClickListener = new ClickHandler(this, 5);
        // Runs after every listener is created, since the first pass attaches them all under bit
        // 0x10.
        invalidateAll();
    }

    @Override
    public void setActivity(SearchRetActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // The activity is only read when a view is clicked, so this bit triggers no view
            // update in executeBindings().
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CartSummaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Masks 0x15 and 0x16 both include 0x4, so a new view model makes the next pass fetch
            // and re-register both of its LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Every pending bit is replaced by the full-rebind bit,
            // which every mask in executeBindings() includes.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 15 and 85 go to the typed setters; any other id returns false as not handled.
        if (15 == variableId) {
            setActivity((SearchRetActivity) variable);
        } else if (85 == variableId) {
            setViewModel((CartSummaryViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings(): 0 for quantity, 1
        // for keyword.
        switch (localFieldId) {
            case 0:
                // Returning true asks the framework for a rebind; false means the change is
                // ignored.
                return onChangeCountLiveData((MutableLiveData) localFieldObj, fieldId);
            case 1:
                return onChangeTextLiveData((MutableLiveData) localFieldObj, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags alone and
     * returns false.
     */
    public final boolean onChangeCountLiveData(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Same rule as the quantity handler, but sets bit 0x2 for the keyword.
     */
    public final boolean onChangeTextLiveData(MutableLiveData liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordGetValue = null;
        boolean countBool = false;
        boolean countBool1 = false;
        boolean countBool2 = false;
        int countGetValueJava2Int = 0;
        LiveData countLiveData = null;
        java.lang.Integer countGetValue = null;
        // Read once, so every check in this pass sees the same view model even if setViewModel()
        // runs at the same time.
        CartSummaryViewModel viewModel = this.viewModel;
        LiveData textLiveData = null;

        // 0x17 covers every bit that affects the LiveData reads: quantity, keyword, view model and
        // full rebind. The activity bit 0x8 is left out.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.getQuantity()
                    countLiveData = viewModel.getQuantity();
                }
                // Registering null when there is no view model removes the old observer in slot 0,
                // so a replaced LiveData stops setting bits.
                updateLiveDataRegistration(0, countLiveData);


                if (countLiveData != null) {
                    // read viewModel.getQuantity().getValue()
                    countGetValue = (java.lang.Integer) countLiveData.getValue();
                }

                // unbox viewModel.getQuantity().getValue(), null becomes 0
                countGetValueJava2Int = safeUnbox(countGetValue);

                // Quantity 1 checks checkThree, 2 checks checkOne, and 0 or null checks checkTwo.
                // Any other value, such as 3, leaves all three flags false, so every box is
                // cleared.
                if (countGetValueJava2Int == 1) {
                    countBool1 = true;
                } else
                if (countGetValueJava2Int == 2) {
                    countBool2 = true;
                } else
                if (countGetValueJava2Int == 0) {
                    countBool = true;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                // read viewModel != null
                if (viewModel != null) {
                    // read viewModel.getKeyword()
                    textLiveData = viewModel.getKeyword();
                }
                // Slot 1 follows the same register-or-clear rule for the keyword LiveData.
                updateLiveDataRegistration(1, textLiveData);


                if (textLiveData != null) {
                    // read viewModel.getKeyword().getValue()
                    viewModelKeywordGetValue = (java.lang.String) textLiveData.getValue();
                }
            }
        }
        // Listeners and the text watcher are attached only on a full rebind. The handlers read the
        // activity when clicked, so a new activity needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.listTypeImage.setOnClickListener(imageClickListener);
            // The three hook listeners are null and only callback is passed, so each change to the
            // box's text is written back to the keyword.
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, callback);
            this.searchButton.setOnClickListener(searchClickListener);
            this.layoutOne.setOnClickListener(layoutOneClickListener);
            this.layoutTwo.setOnClickListener(layoutTwoClickListener);
            this.layoutThree.setOnClickListener(layoutThreeClickListener);
            this.layoutFour.setOnClickListener(layoutFourClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Uses the same mask 0x15 as the computation above, so these flags were computed in
            // this same pass.
            CompoundButtonBindingAdapter.setChecked(this.checkOne, countBool2);
            CompoundButtonBindingAdapter.setChecked(this.checkTwo, countBool);
            CompoundButtonBindingAdapter.setChecked(this.checkThree, countBool1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null keyword, from a missing view model or LiveData, is passed to setText as it
            // is.
            TextViewBindingAdapter.setText(this.searchEdit, viewModelKeywordGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Each case copies the activity into a local and does nothing if it is null.
        switch (sourceId) {
            case 1: {
                final Activity activity = this.activity;

                boolean activityJavaLangObjectNull = activity != null;
                if (activityJavaLangObjectNull) {



                    activity.finish();
                }
                break;
            }
            case 2: {
                final SearchRetActivity activity = this.activity;

                boolean activityJavaLangObjectNull = activity != null;
                if (activityJavaLangObjectNull) {



                    activity.refreshList();
                }
                break;
            }
            case 3: {
                final SearchRetActivity activity = this.activity;

                boolean activityJavaLangObjectNull = activity != null;
                if (activityJavaLangObjectNull) {



                    // The tapped layout is passed on as callbackArg_0.
                    activity.showType(callbackArg_0);
                }
                break;
            }
            case 4: {
                final SearchRetActivity activity = this.activity;

                boolean activityJavaLangObjectNull = activity != null;
                if (activityJavaLangObjectNull) {



                    // Layouts two, three and four select tabs 0, 1 and 2 in that order, while
                    // layout one calls showType() instead.
                    activity.switchTab(0);
                }
                break;
            }
            case 5: {
                final SearchRetActivity activity = this.activity;

                boolean activityJavaLangObjectNull = activity != null;
                if (activityJavaLangObjectNull) {



                    activity.switchTab(1);
                }
                break;
            }
            case 6: {
                final SearchRetActivity activity = this.activity;

                boolean activityJavaLangObjectNull = activity != null;
                if (activityJavaLangObjectNull) {



                    activity.switchTab(2);
                }
                break;
            }
        }
    }
    /**
     * As a field initializer it runs before the constructor body, so it exists when
     * invalidateAll() starts the first pass that hands it to setTextWatcher().
     */
    public InverseBindingListener callback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited search text back into the keyword LiveData
            java.lang.String searchEditText = TextViewBindingAdapter.getTextString(SearchRetBinding2.this.searchEdit);
            // If the view model or its keyword LiveData is missing, the edit is not stored
            // anywhere.
            CartSummaryViewModel inverseViewModel = SearchRetBinding2.this.viewModel;
            boolean viewModelJavaLangObjectNull = inverseViewModel != null;
            if (viewModelJavaLangObjectNull) {
                final MutableLiveData keywordLiveData = inverseViewModel.getKeyword();
                boolean keywordJavaLangObjectNull = keywordLiveData != null;

                if (keywordJavaLangObjectNull) {
                    keywordLiveData.setValue(searchEditText);
                }
            }
        }
    };
}
