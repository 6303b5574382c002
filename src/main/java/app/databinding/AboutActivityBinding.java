/*
 * Binds an about screen to an AboutActivity, a title string and an AgreementViewModel. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings later copies the title
 * into labelText and, after a full invalidation, attaches the three click listeners. Clicks come
 * back through ClickHandler into onClick with ids 1 to 3, which finish the activity or ask the
 * view model for the user agreement or the privacy policy. The dirty bits are 0x1 view model, 0x2
 * title, 0x4 activity and 0x8 full invalidation, and every read or write of the mask is
 * synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import client.comm.baoding.ui.AboutActivity;
import app.viewmodel.AgreementViewModel;

/**
 * Implements ClickHandler.Listener so that the three ClickHandler objects built in the constructor
 * send each click back into onClick, together with the id each one was created with.
 */
public class AboutActivityBinding extends AboutView implements ClickHandler.Listener {

    /**
     * Null means no view is looked up by id alone, so all six binding slots come from the tagged
     * views that mapBindings finds.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Created with handler id 2 and attached to firstLink, so a tap reaches the showUserAgreement
     * case of onClick.
     */
    public final View.OnClickListener firstClickListener;

    /**
     * Created with handler id 3 and attached to secondLink, so a tap reaches the showPrivacyPolicy
     * case.
     */
    public final View.OnClickListener secondClickListener;

    /**
     * Created with handler id 1 and attached to backButton, so a tap finishes the activity when
     * one is set.
     */
    public final View.OnClickListener backClickListener;
    @NonNull
    public final FrameLayout root;
    public final TextView firstLink;
    public final TextView secondLink;
    @NonNull
    public final LinearLayout container;
    public final TextView labelText;

    // Dirty flags; -1 marks everything as changed.
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sends a generic variable id to the typed setter. A false return tells the caller that
        // this layout has no variable with that id, and a value of the wrong type fails in the
        // cast.
        if (15 == variableId) {
            setActivity((AboutActivity) variable);
        } else if (84 == variableId) {
            setTitle((String) variable);
        } else if (85 == variableId) {
            setViewModel((AgreementViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable AboutActivity Activity) {
        // Every setter stores its value before it sets its own dirty bit under the lock.
        // requestRebind only schedules executeBindings, so several setters called in a row are
        // drawn in a single pass.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AgreementViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Reads and clears the mask in one locked step, so a setter that runs during this pass
        // sets bits that survive for the next pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleJavaLangStringValue = title;
        // 0xa is 0x2 (title) plus 0x8 (full). For example, setTitle alone leaves the mask at 0x2,
        // and 0x2 & 0xa is nonzero, so the text is set; 0x2 & 0x8 is zero, so the listeners are
        // not attached again.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, titleJavaLangStringValue);
        }
        // Only invalidateAll sets 0x8, so the listeners are attached once per full invalidation
        // and not on every setter call.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
            this.firstLink.setOnClickListener(firstClickListener);
            this.secondLink.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The handler reads the target field at click time, so an activity or view model set after
        // binding takes effect without a rebind. A null target turns the click into a no-op.
        switch (sourceId) {
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    AboutActivity activity = this.activity;

                    activity.finish();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    AgreementViewModel viewModel = this.viewModel;

                    viewModel.showUserAgreement();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    AgreementViewModel viewModel = this.viewModel;

                    viewModel.showPrivacyPolicy();
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops pending bits. 0x8 is part of both masks that
            // executeBindings tests, so the next pass still redraws everything. The constructor's
            // call also replaces the -1 start value.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passes 0 of them, so no field
        // change ever asks for a rebind.
        return false;
    }

    public AboutActivityBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // bindings[2] is the ImageView that the base class exposes as backButton.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
        );
        this.backButton.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.firstLink = (TextView) bindings[3];
        this.firstLink.setTag(null);
        this.secondLink = (TextView) bindings[4];
        this.secondLink.setTag(null);
        this.labelText = (TextView) bindings[5];
        this.labelText.setTag(null);
        setRootTag(root);
        this.firstClickListener = new ClickHandler(this, 2);
        this.secondClickListener = new ClickHandler(this, 3);
        this.backClickListener = new ClickHandler(this, 1);
        // Runs last, after the listeners exist, so the first pass attaches them and draws the
        // title.
        invalidateAll();
    }

    public AboutActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the number of binding slots, matching the indices 0 to 5 that the other constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

}
