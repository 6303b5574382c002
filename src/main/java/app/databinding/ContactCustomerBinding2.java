/*
 * Binds a contact screen to a ContactCustomerActivity and a StatusViewModel through dirty bits in
 * mdirtyFlags. Setters and the LiveData callback set bits under the object lock and request a
 * rebind. executeBindings takes and clears those bits, shows or hides the loading layout from the
 * model's status, and on a full rebind attaches three click listeners. Each listener is a
 * ClickHandler whose source id onClick routes to a method of the current activity.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;
import app.viewmodel.StatusViewModel;
import client.comm.baoding.ui.ContactCustomerActivity;
import client.comm.commlib.widget.ImageWrap;
import client.comm.commlib.widget.LoadingMsgLayout;

public class ContactCustomerBinding2 extends ContactCustomerBinding implements ClickHandler.Listener {

    /**
     * Maps the drawWrap view id to slot 5 of the six-slot bindings array, which the constructor
     * passes up as the ImageWrap.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // 位标记：1 状态数据，4 user，8 activity，16 全部重绑
    public long mdirtyFlags = -1L;

    // Views
    public final FrameLayout rootLayout;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LoadingMsgLayout loadingLayout;

    // Listeners
    public final View.OnClickListener mclickHandler2;
    public final View.OnClickListener mclickHandler3;
    public final View.OnClickListener mclickHandler;

    static {
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.drawWrap, 5);
    }

    public ContactCustomerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    @Override
    public void setActivity(ContactCustomerActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mdirtyFlags |= 8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setUser(StatusViewModel user) {
        this.mUser = user;
        synchronized (this) {
            mdirtyFlags |= 4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 16 both re-attaches listeners and falls inside the 0x15
            // status mask.
            mdirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Reached through onFieldChange when the observed status reports fieldId 0; it sets bit 1 so
     * loading visibility is recomputed, and returns false for any other field id.
     */
    public final boolean onChangeUserStatus(androidx.lifecycle.MutableLiveData status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mdirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    // 1 退出，2 保存海报，3 客服电话
    @Override
    public final void onClick(int sourceId, View view) {
        // A null activity turns any click into a no-op.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    ContactCustomerActivity target = mActivity;
                    if (target != null) {
                        target.dialPhone();
                    }
                }
            } else {
                ContactCustomerActivity target = mActivity;
                if (target != null) {
                    target.saveInvitePoster();
                }
            }
        } else {
            Activity target = mActivity;
            if (target != null) {
                target.finish();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Pending bits are swapped out under the lock, so changes arriving during this pass stay
        // set for the next pass.
        synchronized (this) {
            dirtyFlags = mdirtyFlags;
            mdirtyFlags = 0L;
        }
        StatusViewModel model = mUser;
        int visibility = 0;
        // 0x15 covers bits 1, 4 and 16. Example: a status holding true keeps visibility at 0
        // (VISIBLE); false, a null status or a null model unboxes to false and gives 8 (GONE).
        long statusFlags = dirtyFlags & 0x15L;
        if (statusFlags != 0L) {
            Boolean value = null;
            LiveData status;
            if (model != null) {
                status = model.getStatus();
            } else {
                status = null;
            }
            // Observes status in local slot 0, replacing any earlier registration, so its changes
            // arrive in onFieldChange.
            updateLiveDataRegistration(0, status);
            boolean showLoading = ViewDataBinding.safeUnbox(status != null ? (Boolean) status.getValue() : value);
            if (statusFlags != 0L) {
                dirtyFlags |= showLoading ? 64L : 32L;
            }
            if (!showLoading) {
                visibility = 8;
            }
        }
        // Listeners attach only on a full rebind, which the constructor requests through
        // invalidateAll.
        if ((0x10L & dirtyFlags) != 0L) {
            avatar.setOnClickListener(mclickHandler);
            firstLayout.setOnClickListener(mclickHandler2);
            secondLayout.setOnClickListener(mclickHandler3);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            loadingLayout.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mdirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 15 and 85 are the ones the setters announce with notifyPropertyChanged; any other id
        // returns false.
        if (15 == variableId) {
            setActivity((ContactCustomerActivity) variable);
        } else if (85 == variableId) {
            setUser((StatusViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeUserStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    public ContactCustomerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the avatar and slot 5 the ImageWrap; the 1 is the number of observed local
        // fields, matching slot 0 used for status.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageWrap) bindings[5]);
        avatar.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        firstLayout = (LinearLayout) bindings[2];
        firstLayout.setTag(null);
        secondLayout = (LinearLayout) bindings[3];
        secondLayout.setTag(null);
        loadingLayout = (LoadingMsgLayout) bindings[4];
        loadingLayout.setTag(null);
        setRootTag(root);
        // Source ids match onClick: the avatar gets 1 (finish), firstLayout 2 (save poster),
        // secondLayout 3 (dial).
        mclickHandler2 = new ClickHandler(this, 2);
        mclickHandler3 = new ClickHandler(this, 3);
        mclickHandler = new ClickHandler(this, 1);
        invalidateAll();
    }

}
