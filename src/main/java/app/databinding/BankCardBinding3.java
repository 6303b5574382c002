/*
 * Binds a bank card layout: the card's bank name and card id go into two text views, and a view
 * model's loading LiveData shows or hides a loading overlay. Two clickable views call back into an
 * activity. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the same lock, and it updates only the views whose mask they
 * hit. The LiveData is observed through registration slot 0, so a new loading value arrives in
 * onFieldChange, which marks bit 0x1 for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.viewmodel.UnbindCardViewModel;
import client.comm.baoding.api.bean.UserCards;
import client.comm.baoding.ui.BankDetailActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

public class BankCardBinding3 extends BankCardBinding2 implements ClickHandler.Listener {

    /**
     * Null means no view is looked up by resource id; every view in the six binding slots is found
     * by its layout tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // views
    public final FrameLayout rootLayout;
    public final TextView bankNameText;
    public final TextView cardIdText;
    public final LoadingMsgLayout loadingLayout;
    // listeners
    public final View.OnClickListener mAndroidViewViewOnClickListener;
    public final View.OnClickListener mAndroidViewViewOnClickListener1;

    public BankCardBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-entry array, slots 0 to 5, which the other constructor casts to
        // the view types it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public BankCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData that executeBindings
        // registers at index 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            );
        // Each setTag(null) clears the tag mapBindings used to find the view, so the view no
        // longer carries binding data.
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankNameText = (TextView) bindings[2];
        this.bankNameText.setTag(null);
        this.cardIdText = (TextView) bindings[3];
        this.cardIdText.setTag(null);
        this.loadingLayout = (LoadingMsgLayout) bindings[5];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // listeners
        mAndroidViewViewOnClickListener = new ClickHandler(this, 2);
        mAndroidViewViewOnClickListener1 = new ClickHandler(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags, so the first pass starts from a
        // known bit set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls in all three masks used by executeBindings (0x13, 0x14, 0x10), so one
                // pass binds the texts, the overlay and the listeners.
                mDirtyFlags = 0x10L;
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
        // Ids 13, 15 and 85 select card, activity and view model; any other id returns false, so
        // the caller knows this layout does not hold it.
        if (13 == variableId) {
            setCard((UserCards.Card) variable);
        } else if (15 == variableId) {
            setActivity((BankDetailActivity) variable);
        } else if (85 == variableId) {
            setViewModel((UnbindCardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCard(UserCards.Card Card) {
        this.card = Card;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x14, so a new card rewrites the two texts and leaves the
            // loading overlay alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setActivity(BankDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings; onClick reads activity when a click
            // arrives, so no view needs updating.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(UnbindCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in mask 0x13, so the next pass calls getLoading() on the new view model
            // and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot the loading LiveData was registered in; no other slot is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData ViewModelLiveData, int fieldId) {
        // fieldId 0 marks a change of the LiveData value; returning true tells the base class to
        // schedule a rebind, and mask 0x13 then refreshes the overlay.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter running at the same time either lands
        // in this snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        LiveData ViewModelLiveData = null;
        String cardCard_id = null;
        String cardBank_name = null;
        UnbindCardViewModel viewModel = this.viewModel;
        boolean viewModelLoadingGetValue = false;
        UserCards.Card card = this.card;

        // Example: when the loading value turns true only bit 0x1 is set; 0x1 & 0x13 is nonzero,
        // so the overlay becomes VISIBLE, while 0x1 & 0x14 is zero and the texts stay as they are.
        if ((dirtyFlags & 0x13L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    ViewModelLiveData = viewModel.getLoading();
                }
                // With a null view model this registers null, which drops any earlier observation,
                // so an old view model no longer triggers rebinds.
                updateLiveDataRegistration(0, ViewModelLiveData);


                // safeUnbox turns a null value into false, so an unset loading value hides the
                // overlay.
                if (ViewModelLiveData != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox((Boolean) ViewModelLiveData.getValue());
                }
            if((dirtyFlags & 0x13L) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // A null card leaves both strings null, and the text views are then set to null
                // rather than skipped.
                if (card != null) {
                    // read card.card_id
                    cardCard_id = card.getCard_id();
                    // read card.bank_name
                    cardBank_name = card.getBank_name();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageView.setOnClickListener(mAndroidViewViewOnClickListener1);
            this.container.setOnClickListener(mAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.bankNameText, cardBank_name);
            TextViewBindingAdapter.setText(this.cardIdText, cardCard_id);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.loadingLayout.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    /**
     * The activity is read when the click arrives; a click while it is null does nothing.
     */
    @Override
    public final void onClick(int id, View v) {
        // activity
        final BankDetailActivity activity = this.activity;
        // activity != null
        final boolean activityJavaLangObjectNull = activity != null;

        switch(id) {

            case 2:
                // activity != null
                if (activityJavaLangObjectNull) {
                    // activity.showUnbindDialog()
                    activity.showUnbindDialog();
                }
                break;
            case 1:
                // activity != null
                if (activityJavaLangObjectNull) {
                    // activity.finish()
                    activity.finish();
                }
                break;
    }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): card
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
