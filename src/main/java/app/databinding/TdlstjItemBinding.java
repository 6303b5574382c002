/*
 * Binds one team statistics row to a TdBean.Sub and a visibility flag. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings then copies and clears the bits
 * and builds the four texts from the sub. It writes the texts when the sub or full-rebind bit is
 * dirty, and sets the level view's visibility when the flag or full-rebind bit is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter2.TdHeaderAdapter2;
import client.comm.baoding.api.bean.TdBean;

import com.weltario.xipinpuzi.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Row of the team statistics list (layout_tdlstj_item2): nickname, "手机号：" + phone and the level
 * tag, shown only while flag is true.
 */
public class TdlstjItemBinding extends TdSubBinding2 {

    /**
     * img and container have ids, so they land in slots 5 and 6; the other views are found by
     * layout tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    // 0x1 sub, 0x2 flag, 0x4 user, 0x8 rebind all
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView infoText;

    public TdlstjItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the view array length, covering indices 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public TdlstjItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.levelText.setTag(null);
        this.infoText = (TextView) bindings[4];
        this.infoText.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x8, so the first pass writes every text and
        // the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 6 and 15 are accepted; the flag has no id here and can be set only through
        // setFlag.
        if (6 == variableId) {
            setSub((TdBean.Sub) variable);
        } else if (15 == variableId) {
            setUser((TdHeaderAdapter2) variable);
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
    public void setSub(TdBean.Sub sub) {
        this.mSub = sub;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setFlag(Boolean flag) {
        // Unlike setSub and setUser, this notifies no property change and only requests the
        // rebind.
        this.mFlag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setUser(TdHeaderAdapter2 user) {
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setter running during the pass sets
        // its bit again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TdBean.Sub sub = mSub;
        String nickname = null;
        String phone = null;
        String level = null;
        String info = null;
        // With a null sub all four strings stay null, so a rebind clears the texts.
        if (sub != null) {
            nickname = sub.getNickname();
            phone = "手机号：" + sub.getPhone();
            level = sub.getLevel_str();
            info = "个人业绩：" + sub.getUser_buy() + "  代理业绩：" + sub.getTeam_buy();
        }
        // 0x9 is the sub bit (0x1) or the full-rebind bit (0x8); a change to user alone (0x4)
        // writes no text.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nickname);
            TextViewBindingAdapter.setText(this.phoneText, phone);
            TextViewBindingAdapter.setText(this.levelText, level);
            TextViewBindingAdapter.setText(this.infoText, info);
        }
        // 0xa is the flag bit (0x2) or the full-rebind bit (0x8). safeUnbox turns a null flag into
        // false, so the level view stays GONE until the flag is set to true.
        if ((dirtyFlags & 0xaL) != 0) {
            this.levelText.setVisibility(ViewDataBinding.safeUnbox(mFlag) ? View.VISIBLE : View.GONE);
        }
    }
}
