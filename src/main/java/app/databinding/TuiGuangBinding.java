/*
 * Binds an invite screen to a TuiGuangActivity, a StatusViewModel and a share URL string. Setters
 * and the status LiveData callback OR bits into dirtyFlags and request a pass. executeBindings
 * takes and clears those bits. When 0x13 hits, it re-reads presenter.getStatus(), re-observes it
 * as local field 0 and shows the loading layout only while its value is true; when 0x14 hits, it
 * writes shareUrl into inviteCodeText. Three click targets route through ClickHandler ids to
 * onClick, which calls into the activity only when one is bound.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;

import client.comm.baoding.ui.TuiGuangActivity;
import client.comm.commlib.widget.InviteDrawWrap;
import client.comm.commlib.widget.LoadingMsgLayout;

import com.weltario.xipinpuzi.R;

import app.viewmodel.StatusViewModel;

public class TuiGuangBinding extends TuiGuangActivityBinding implements ClickHandler.Listener {

    /**
     * The drawing wrapper and the code image are found by id into slots 6 and 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawWrap, 6);
        sViewsWithIds.put(R.id.codeIv, 7);
    }

    // views
    public final FrameLayout rootLayout;
    public final TextView inviteCodeText;
    public final LinearLayout inviteLayout;
    public final LinearLayout posterLayout;
    public final LoadingMsgLayout loadingLayout;
    // listeners
    public final View.OnClickListener posterClickListener;
    public final View.OnClickListener inviteClickListener;
    public final View.OnClickListener closeClickListener;

    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x10.
     */
    public long dirtyFlags = -1L;

    public TuiGuangBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 root, 1 close image, 2 invite code text, 3 invite row, 4 poster row and 5
        // loading layout, with 6 and 7 coming from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public TuiGuangBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, with slot 0 being presenter.status.
        super(bindingComponent, root, 1 , (ImageView) bindings[1], (ImageView) bindings[7], (InviteDrawWrap) bindings[6]);

        this.ivLeft.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inviteCodeText = (TextView) bindings[2];
        this.inviteCodeText.setTag(null);
        this.inviteLayout = (LinearLayout) bindings[3];
        this.inviteLayout.setTag(null);
        this.posterLayout = (LinearLayout) bindings[4];
        this.posterLayout.setTag(null);
        this.loadingLayout = (LoadingMsgLayout) bindings[5];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // listeners
        posterClickListener = new ClickHandler(this, 3);
        inviteClickListener = new ClickHandler(this, 2);
        closeClickListener = new ClickHandler(this, 1);
        // Runs after the three listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x10, which executeBindings() treats as a full
                // rebind because both masks, 0x13 and 0x14, include it.
                dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 15, 85 and 72 map to the activity, the presenter and the share URL; any other id
        // returns false with no change.
        if (15 == variableId) {
            bindActivity((TuiGuangActivity) variable);
        } else if (85 == variableId) {
            bindPresenter((StatusViewModel) variable);
        } else if (72 == variableId) {
            bindShareUrl((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings with
                // updateLiveDataRegistration(0, ...).
                return onChangePresenterStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangePresenterStatus(androidx.lifecycle.MutableLiveData PresenterStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 is in 0x13 but not in 0x14, so a status change recomputes visibility and
                // leaves the invite text alone.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void bindActivity(TuiGuangActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x8 is in none of the masks in executeBindings(); the activity is read only when a click
            // arrives.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void bindPresenter(StatusViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x2 is only in 0x13, so a new presenter moves the status observation and recomputes
            // visibility.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void bindShareUrl(String ShareUrl) {
        this.shareUrl = ShareUrl;
        synchronized(this) {
            // 0x4 is only in 0x14. For example, bindShareUrl on its own leads to a pass that
            // writes inviteCodeText and skips the status work.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock lets a change raised mid-pass set fresh bits and
            // schedule another pass.
            this.dirtyFlags = 0;
        }
        // presenter
        StatusViewModel presenter = this.presenter;
        // shareUrl
        String shareUrl = this.shareUrl;
        // view visibility
        int ViewVISIBLEViewGONE = 0;
        long presenterStatusDirty = dirtyFlags & 0x13L;

        if (presenterStatusDirty != 0) {
            // presenter.status
            LiveData presenterStatus;
            if (presenter != null) {
                presenterStatus = presenter.getStatus();
            } else {
                presenterStatus = null;
            }
            // Re-registering moves observation to the current presenter's status, or stops it if
            // presenter is null.
            updateLiveDataRegistration(0, presenterStatus);

            // safeUnbox maps a null Boolean to false, so a missing presenter, LiveData or value
            // hides the loading layout.
            boolean loading = ViewDataBinding.safeUnbox(presenterStatus != null ? (Boolean) presenterStatus.getValue() : null);
            if (presenterStatusDirty != 0) {
                dirtyFlags |= loading ? 0x40L : 0x20L;
            }
            // the loading layout is only shown while loading
            if (!loading) {
                // When loading is true the variable stays 0, which is View.VISIBLE.
                ViewVISIBLEViewGONE = View.GONE;
            }
        }
        long shareUrlDirty = dirtyFlags & 0x14L;

        if ((dirtyFlags & 0x10L) != 0) {
            this.ivLeft.setOnClickListener(closeClickListener);
            this.inviteLayout.setOnClickListener(inviteClickListener);
            this.posterLayout.setOnClickListener(posterClickListener);
        }
        if (shareUrlDirty != 0) {
            // shareUrl is written into the text view exactly as held.
            TextViewBindingAdapter.setText(this.inviteCodeText, shareUrl);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Visibility is only written in passes that recomputed it.
            this.loadingLayout.setVisibility(ViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // activity
                TuiGuangActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // This is the posterLayout click, id 3.
                    activity.copyInviteCode();
                }
                break;
            }
            case 1: {
                // activity
                Activity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // This is the ivLeft click, id 1.
                    activity.finish();
                }
                break;
            }
	        case 2: {
	            // activity
	            TuiGuangActivity activity1 = this.activity;
	            // activity != null
	            boolean activityJavaLangObjectNull = false;

	            activityJavaLangObjectNull = (activity1) != (null);
	            if (activityJavaLangObjectNull) {
                    // This is the inviteLayout click, id 2.
                    activity1.saveInviteImage();
	            }
            break;
        }
    }
    }
    /* flag mapping
        flag 0 (0x1L): presenter.status
        flag 1 (0x2L): presenter
        flag 2 (0x4L): shareUrl
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
        flag 5 (0x20L): presenter.status is false
        flag 6 (0x40L): presenter.status is true
    flag mapping end*/
}
