/*
 * Binds a search screen to a SearchActivity and a SearchViewModel, with two-way binding between
 * the search input and the view model's keyword LiveData. Setters and the LiveData observer mark
 * bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, re-reads the keyword, moves the LiveData observation to the current keyword object and
 * writes its value into the input. Edits in the input flow the other way through
 * searchInputCallback into the same LiveData. The back, search and clear buttons share onClick,
 * which calls the activity current at click time.
 */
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
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;

import client.comm.baoding.ui.SearchActivity;

import com.weltario.xipinpuzi.R;

import app.viewmodel.SearchViewModel;

/* SearchActivity 页面的绑定类 */
public class SearchBinding extends SearchActivityBinding implements ClickHandler.Listener {

    /**
     * Only the history wrap view is found by id, at slot 5; the constructor reads slots 0 to 4 for
     * the other views.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.searchHisWrap, 5);
    }

    // views
    public final ImageView backButton;
    public final EditText searchInput;
    public final Button searchButton;
    public final ImageView clearButton;
    public final FrameLayout rootLayout;
    // click listeners
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener clearClickListener;
    public final View.OnClickListener searchClickListener;
    // writes the edited text back into the keyword LiveData
    public InverseBindingListener searchInputCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getKeyword()
            String toValue = TextViewBindingAdapter.getTextString(searchInput);
            SearchViewModel presenter = SearchBinding.this.presenter;
            // presenter.getKeyword()
            MutableLiveData<java.lang.String> presenterKeyword = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.getKeyword() != null
            boolean presenterKeywordJavaLangObjectNull = false;
            // presenter != null
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenterKeyword = presenter.getKeyword();
                // presenter.getKeyword() != null
                presenterKeywordJavaLangObjectNull = (presenterKeyword) != (null);
                if (presenterKeywordJavaLangObjectNull) {
                    // read presenter.getKeyword()
                    // invoke setter
                    presenterKeyword.setValue(toValue);
                }
            }
        }
    };
    // dirty bits: 0x1 keyword LiveData, 0x2 presenter, 0x4 activity, 0x8 rebind all
    public long dirtyFlags = -1L;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots, 0 to 5, matching the indices read by the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: the keyword LiveData, which uses local field id 0
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 1, (client.comm.commlib.widget.SearchHisWrap) bindings[5]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.searchInput = (EditText) bindings[2];
        this.searchInput.setTag(null);
        this.searchButton = (Button) bindings[3];
        this.searchButton.setTag(null);
        this.clearButton = (ImageView) bindings[4];
        this.clearButton.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickHandler(this, 1);
        clearClickListener = new ClickHandler(this, 3);
        searchClickListener = new ClickHandler(this, 2);
        // Leaves only 0x8, which executeBindings treats as every update.
        invalidateAll();
    }

    @Override
    public void setActivity(SearchActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 15 and 85 are the ids setVariable maps to activity and presenter.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setPresenter(SearchViewModel Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings fetch the keyword from the new presenter and
            // observe it in place of the old one.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setActivity((SearchActivity) variable);
        } else if (85 == variableId) {
            setPresenter((SearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Runs when the observed keyword LiveData changes; only fieldId 0 marks the keyword bit and
     * returns true, and other ids report no change.
     */
    public final boolean onChangeData(MutableLiveData<java.lang.String> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot registered, by updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeData((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Back button finishes the activity; as in the other cases, a click with no
                // activity set does nothing.
                final client.comm.baoding.ui.SearchActivity activity3 = this.activity;
                // activity3 != null
                boolean activity3JavaLangObjectNull = false;
                // activity3 != null
                activity3JavaLangObjectNull = (activity3) != (null);
                if (activity3JavaLangObjectNull) {
                    activity3.finish();
                }
                break;
            }
            case 3: {
                final client.comm.baoding.ui.SearchActivity activity2 = this.activity;
                // activity2 != null
                boolean activity2JavaLangObjectNull = false;
                // activity2 != null
                activity2JavaLangObjectNull = (activity2) != (null);
                if (activity2JavaLangObjectNull) {
                    // The clear button asks the activity to confirm clearing history rather than
                    // clearing it here.
                    activity2.confirmClearHistory();
                }
                break;
            }
            case 2: {
                final client.comm.baoding.ui.SearchActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.submitSearch();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a change arriving mid-pass sets its bit again for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPresenterKeywordGe = null;
        SearchViewModel presenter = this.presenter;
        MutableLiveData<java.lang.String> presenterKeyword = null;

        // 0xb is keyword, presenter or rebind all; the activity bit 0x4 is left out because the
        // activity is only read in onClick. After setPresenter the flags are 0x2, and 0x2 & 0xb =
        // 0x2, so the keyword is fetched.
        if ((dirtyFlags & 0xbL) != 0) {
            if (presenter != null) {
                // read presenter.getKeyword()
                presenterKeyword = presenter.getKeyword();
            }
            // Called even when presenterKeyword is null, so a previously observed keyword LiveData
            // stops being observed instead of staying attached.
            updateLiveDataRegistration(0, presenterKeyword);

            // With no LiveData the text value stays null, and that null is what gets written to
            // the input.
            if (presenterKeyword != null) {
                // read presenter.getKeyword().getValue()
                androidxDatabindingViewDataBindingSafeUnboxPresenterKeywordGe = presenterKeyword.getValue();
            }
        }
        // This wiring runs only on a full rebind, which the constructor requests, so listeners and
        // the watcher are installed once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            // Only the after-change callback is supplied; the before-change and on-change slots
            // stay null.
            TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, searchInputCallback);
            this.searchButton.setOnClickListener(searchClickListener);
            this.clearButton.setOnClickListener(clearClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Placed after the watcher block, so on a full rebind the watcher is already attached
            // when the text is set.
            TextViewBindingAdapter.setText(this.searchInput, androidxDatabindingViewDataBindingSafeUnboxPresenterKeywordGe);
        }
    }
}
