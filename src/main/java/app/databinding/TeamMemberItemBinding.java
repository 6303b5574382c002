/*
 * Binds one team member row to a TdBean.Sub and a TeamMemberAdapter. Nickname and phone are shown
 * unchanged, and the personal and team performance strings get fixed label prefixes. A tap on
 * llAction goes through ClickHandler to onClick, which passes the current Sub to setSubItem.
 * Setters set dirty bits and request a rebind, and executeBindings writes only what the bits
 * cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter2.TeamMemberAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.TdBean;

import com.weltario.xipinpuzi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamMemberItemBinding extends ItemTeamMemberBinding implements ClickHandler.Listener {

    /**
     * Only R.id.img is found by id, into slot 6, and it is passed to the superclass as its image
     * view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 6);
    }

    /**
     * Bits: 0x1 means the sub changed, 0x2 the listener changed and 0x4 a full rebind; the
     * constructor's invalidateAll overwrites the initial -1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout llRoot;
    public final LinearLayout llAction;
    public final TextView tvPersonalPerf;
    public final TextView tvTeamPerf;
    // listeners
    public final View.OnClickListener mCallback;

    public TeamMemberItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public TeamMemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llAction = (LinearLayout) bindings[1];
        this.llAction.setTag(null);
        this.tvPersonalPerf = (TextView) bindings[4];
        this.tvPersonalPerf.setTag(null);
        this.tvTeamPerf = (TextView) bindings[5];
        this.tvTeamPerf.setTag(null);
        this.tvNickname.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x5 text mask, so the first pass fills the texts as well as
            // attaching the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 sets the sub and id 15 sets the listener; every other id returns false.
        if (6 == variableId) {
            setSub((TdBean.Sub) variable);
        } else if (15 == variableId) {
            setListener((TeamMemberAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSub(TdBean.Sub Sub) {
        this.mSub = Sub;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setListener(TeamMemberAdapter Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // 0x2 falls in no mask that executeBindings tests; the adapter is read when a tap
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nicknameJavaLangStringSubCommaSUBBackslash = null;
        java.lang.String subUserBuy = null;
        java.lang.String phoneJavaLangStringSubCommaSUBBackslash = null;
        java.lang.String subTeamBuy = null;
        client.comm.baoding.api.bean.TdBean.Sub sub = mSub;
        java.lang.String subTeamBuyJavaLangStringSubCommaSUBBac = null;
        java.lang.String subUserBuyJavaLangStringSubCommaSUBBac = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null Sub all four reads are skipped. Nickname and phone reach the views as
            // null, while each performance string becomes its prefix followed by the text null,
            // because Java concatenation renders a null operand that way.
            if (sub != null) {
                // read sub.user_buy
                subUserBuy = sub.getUser_buy();
                // read sub.phone
                phoneJavaLangStringSubCommaSUBBackslash = sub.getPhone();
                // read sub.nickname
                nicknameJavaLangStringSubCommaSUBBackslash = sub.getNickname();
                // read sub.team_buy
                subTeamBuy = sub.getTeam_buy();
            }


            // read "个人业绩:" + (sub.user_buy)
            subUserBuyJavaLangStringSubCommaSUBBac = "个人业绩:" + (subUserBuy);
            // read "代理业绩:" + (sub.team_buy)
            subTeamBuyJavaLangStringSubCommaSUBBac = "代理业绩:" + (subTeamBuy);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind because the listener object never changes.
            this.llAction.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The performance values are strings, so a user_buy of "120" shows as the prefix
            // followed by "120" exactly as stored, with no number formatting.
            TextViewBindingAdapter.setText(this.tvPersonalPerf, subUserBuyJavaLangStringSubCommaSUBBac);
            TextViewBindingAdapter.setText(this.tvTeamPerf, subTeamBuyJavaLangStringSubCommaSUBBac);
            TextViewBindingAdapter.setText(this.tvNickname, nicknameJavaLangStringSubCommaSUBBackslash);
            TextViewBindingAdapter.setText(this.tvPhone, phoneJavaLangStringSubCommaSUBBackslash);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // sub
        TdBean.Sub sub = mSub;
        // listener
        TeamMemberAdapter listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // The Sub is read at tap time and may be null; with no adapter set the tap is ignored.
        if (listenerJavaLangObjectNull) {


            listener.setSubItem(sub);
        }
    }

}
