/*
 * Binds an account summary screen that shows figures from a UserInfo and routes taps on seven
 * views to navigation methods of HmActivity. setUserInfo and setActivity store their value, set a
 * bit in mDirtyFlags and request a rebind. executeBindings clears the bits under the lock, turns
 * the UserInfo getters into strings, sets five text views, and attaches the listeners only on a
 * full rebind. No LiveData is observed, so the figures refresh only when setUserInfo is called
 * again. Clicks reach onClick through ClickHandler ids and call the activity read at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.UserInfo;
import client.comm.baoding.ui.HmActivity;
import app.viewmodel.SettingsViewModel;

public class HmBinding extends AbstractHmBinding implements ClickHandler.Listener {

    /**
     * No id-only views: all 13 mapped views are found by binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.FrameLayout mRootLayout;
    public final android.widget.LinearLayout mLayoutRecord;
    public final android.widget.LinearLayout mLayoutRecharge;
    public final android.widget.TextView mTvHmNum;
    public final android.widget.TextView mTvHmPrice;
    public final android.widget.LinearLayout mLayoutWithdraw;
    public final android.widget.TextView mTvIncomeY;
    public final android.widget.TextView mTvGqQuota;
    public final android.widget.LinearLayout mLayoutTeam;
    public final android.widget.TextView mTvFreezeNum;
    public final android.widget.LinearLayout mLayoutOrder;
    public final android.widget.LinearLayout mLayoutService;
    // listeners
    public final android.view.View.OnClickListener mOnServiceClick;
    public final android.view.View.OnClickListener mOnRecordClick;
    public final android.view.View.OnClickListener mOnTeamClick;
    public final android.view.View.OnClickListener mOnOrderClick;
    public final android.view.View.OnClickListener mOnBackClick;
    public final android.view.View.OnClickListener mOnWithdrawClick;
    public final android.view.View.OnClickListener mOnRechargeClick;
    // one bit per variable that still has to be bound
    public long mDirtyFlags = -1L;

    public HmBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots, 0 to 12; slot 1 is the avatar image handed to the parent, and the rest are
        // assigned below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    public HmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.imgAvatar.setTag(null);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLayoutRecord = (android.widget.LinearLayout) bindings[10];
        this.mLayoutRecord.setTag(null);
        this.mLayoutRecharge = (android.widget.LinearLayout) bindings[11];
        this.mLayoutRecharge.setTag(null);
        this.mTvHmPrice = (android.widget.TextView) bindings[2];
        this.mTvHmPrice.setTag(null);
        this.mLayoutWithdraw = (android.widget.LinearLayout) bindings[3];
        this.mLayoutWithdraw.setTag(null);
        this.mTvGqQuota = (android.widget.TextView) bindings[5];
        this.mTvGqQuota.setTag(null);
        this.mTvIncomeY = (android.widget.TextView) bindings[4];
        this.mTvIncomeY.setTag(null);
        this.mLayoutTeam = (android.widget.LinearLayout) bindings[6];
        this.mLayoutTeam.setTag(null);
        this.mLayoutOrder = (android.widget.LinearLayout) bindings[8];
        this.mLayoutOrder.setTag(null);
        this.mLayoutService = (android.widget.LinearLayout) bindings[9];
        this.mLayoutService.setTag(null);
        this.mTvFreezeNum = (android.widget.TextView) bindings[7];
        this.mTvFreezeNum.setTag(null);
        this.mTvHmNum = (android.widget.TextView) bindings[12];
        this.mTvHmNum.setTag(null);
        setRootTag(root);
        // listeners
        mOnServiceClick = new ClickHandler(this, 5);
        mOnRecordClick = new ClickHandler(this, 6);
        mOnTeamClick = new ClickHandler(this, 3);
        mOnOrderClick = new ClickHandler(this, 4);
        mOnBackClick = new ClickHandler(this, 1);
        mOnWithdrawClick = new ClickHandler(this, 2);
        mOnRechargeClick = new ClickHandler(this, 7);
        invalidateAll();
    }
    /**
     * Bits: 0x1 userInfo, 0x4 activity, 0x8 full rebind. 0x8 is in both masks that executeBindings
     * tests (0x9 and 0x8), so it alone redraws the texts and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only ids 15 and 80 are accepted; setHandler has no id here, so it is reached only by a
        // direct call.
        if (15 == variableId) {
            setActivity((HmActivity) variable);
        } else if (80 == variableId) {
            setUserInfo((UserInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x4 is tested by no mask, so this triggers a pass that changes no view; the activity is
     * read only in onClick.
     */
    @Override
    public void setActivity(HmActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Only stores the model: no dirty bit, notification or rebind follows, and executeBindings
     * does not read mUser.
     */
    @Override
    public void setHandler(SettingsViewModel User) {
        this.mUser = User;
    }

    /**
     * No local fields are registered, so any call is ignored and no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits set after this block start a new pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strInfoGetFreeze = null;
        java.lang.String strInfoGetIncomeY = null;
        UserInfo info = mUserInfo;
        java.lang.String strInfoGetGqQuota = null;
        java.lang.String strInfoGetHmNum = null;
        java.lang.String strInfoGetHmPrice = null;
        java.lang.String infoGqQuotaJavaLangObjectEmptyString = null;
        java.lang.String infoHmNumJavaLangStringAndInfoHmNum = null;
        java.lang.String infoHmPriceJavaLangObjectEmptyString = null;

        // Mask 0x9 matches when userInfo was set or a full rebind is pending. With a null info,
        // every getter result stays null.
        if ((dirtyFlags & 0x9L) != 0) {
            boolean infoJavaLangObjectNull = false;
            infoJavaLangObjectNull = (info) != (null);
            if (infoJavaLangObjectNull) {
                    strInfoGetFreeze = info.getFreeze_num();
                    strInfoGetIncomeY = info.getIncome_y();
                    strInfoGetGqQuota = info.getGq_quota();
                    strInfoGetHmNum = info.getHm_num();
                    strInfoGetHmPrice = info.getHm_price();
            }
            // String concatenation turns null into the text "null": a null gq_quota shows "null",
            // while "12.5" shows "12.5".
            infoGqQuotaJavaLangObjectEmptyString = ("" + (strInfoGetGqQuota));
            // Appends 个 to hm_num: "3" becomes "3个", and a null value becomes "null个".
            infoHmNumJavaLangStringAndInfoHmNum = ((strInfoGetHmNum) + ("个"));
            infoHmPriceJavaLangObjectEmptyString = ("" + (strInfoGetHmPrice));
        }
        // Attached on a full rebind only, since the listeners are final.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imgAvatar.setOnClickListener(mOnBackClick);
            this.mLayoutRecord.setOnClickListener(mOnRecordClick);
            this.mLayoutRecharge.setOnClickListener(mOnRechargeClick);
            this.mLayoutWithdraw.setOnClickListener(mOnWithdrawClick);
            this.mLayoutTeam.setOnClickListener(mOnTeamClick);
            this.mLayoutOrder.setOnClickListener(mOnOrderClick);
            this.mLayoutService.setOnClickListener(mOnServiceClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mTvGqQuota, infoGqQuotaJavaLangObjectEmptyString);
            TextViewBindingAdapter.setText(this.mTvHmNum, infoHmNumJavaLangStringAndInfoHmNum);
            TextViewBindingAdapter.setText(this.mTvHmPrice, infoHmPriceJavaLangObjectEmptyString);
            // Income and freeze values skip concatenation, so a null reaches setText as null
            // rather than as the text "null".
            TextViewBindingAdapter.setText(this.mTvIncomeY, strInfoGetIncomeY);
            TextViewBindingAdapter.setText(this.mTvFreezeNum, strInfoGetFreeze);
        }
    }
    /**
     * Four ids (2 withdraw, 3 team, 6 record, 7 recharge) all call startHmjlActivity. Id 4 order
     * calls startHmBuyActivity, 5 service calls startHmTbActivity, and 1 finishes the activity.
     * Each case checks the activity for null, so clicks before setActivity do nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        HmActivity activity = mActivity;

        switch(sourceId) {
            case 6: {
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.startHmjlActivity();
                }
                break;
            }
            case 4: {
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.startHmBuyActivity();
                }
                break;
            }
            case 2: {
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.startHmjlActivity();
                }
                break;
            }
            case 1: {
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 3: {
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.startHmjlActivity();
                }
                break;
            }
            case 7: {
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.startHmjlActivity();
                }
                break;
            }
            case 5: {
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.startHmTbActivity();
                }
                break;
            }
        }
    }
}
