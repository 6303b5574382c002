/*
 * Gives a team member row its avatar, nickname and phone views, and keeps the member entry and the
 * adapter as fields behind abstract setters and plain getters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter2.TeamMemberAdapter;
import client.comm.baoding.api.bean.TdBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding of layout_tdnewitem (impl TeamMemberItemBinding): one team member row.
 */
public abstract class ItemTeamMemberBinding extends ViewDataBinding {
    public final CircleImageView avatar;
    public final TextView tvNickname;
    public final TextView tvPhone;
    /**
     * Both start null, and getSub and getListener return them as stored, so callers must allow for
     * null before binding.
     */
    public TdBean.Sub mSub;
    public TeamMemberAdapter mListener;

    /**
     * Each view is stored exactly as passed.
     */
    public ItemTeamMemberBinding(Object bindingComponent, View root, int localFieldCount,
                                 CircleImageView avatar, TextView tvNickname, TextView tvPhone) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.tvNickname = tvNickname;
        this.tvPhone = tvPhone;
    }

    public abstract void setSub(TdBean.Sub sub);

    public abstract void setListener(TeamMemberAdapter listener);

    public TdBean.Sub getSub() {
        return mSub;
    }

    public TeamMemberAdapter getListener() {
        return mListener;
    }
}
