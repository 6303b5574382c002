/*
 * Fills a team member row from mItem: the level tag, the phone number, the nickname and two
 * performance amounts shown with fixed label prefixes. setItem, also reached through setVariable
 * with id 6, stores the item, sets bit 0x4 and requests a rebind, while invalidateAll sets 0x8.
 * executeBindings copies and clears the bits under the lock; when either bit is set it reads the
 * item, hides the level tag for an empty level string and rewrites all six texts. setViewModel
 * only stores the adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.weltario.xipinpuzi.R;

import app.adapter2.TdSub2Adapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import client.comm.baoding.api.bean.TdBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamMemberBinding extends TdSubBinding {

    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;

    @NonNull
    public final TextView levelTag;

    @NonNull
    public final TextView personalPerformance;

    @NonNull
    public final TextView phoneNumber;

    @NonNull
    public final TextView tdPerformance;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.img to slot 7, which the constructor passes to the superclass as a
        // CircleImageView.
        sViewsWithIds.put(R.id.img, 7);
    }

    public TeamMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 1 and 4 go to the superclass; slots 0, 2, 3, 5 and 6 are kept in this class's
        // own fields.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelTag = (TextView) bindings[2];
        this.levelTag.setTag(null);
        this.phoneNumber = (TextView) bindings[3];
        this.phoneNumber.setTag(null);
        this.personalPerformance = (TextView) bindings[5];
        this.personalPerformance.setTag(null);
        this.tdPerformance = (TextView) bindings[6];
        this.tdPerformance.setTag(null);
        this.tvLevel.setTag(null);
        this.tvTitle.setTag(null);

        setRootTag(root);


        // The flags are 0 until here; -1 holds only until invalidateAll sets 0x8.
        dirtyFlags = -1L;
        // Sets 0x8 so the first pass binds every text and the level tag's visibility.
        invalidateAll();
    }

    public TeamMemberBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, with only slot 7 taken from the id map.
        this(bindingComponent, root
                , mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable TdBean.Sub Item) {
        // Stores the item before setting bit 0x4, then notifies property id 6 and schedules a
        // rebind; a null item is accepted, and executeBindings then binds null values.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TdSub2Adapter ViewModel) {
        // Stores the adapter without setting a dirty bit or requesting a rebind, since
        // executeBindings reads nothing from mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside the 0xc mask, so the next pass rewrites the whole row.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long currentDirtyFlags = 0;
        // Copying and zeroing in one locked step keeps a setItem call made during the pass from
        // being lost; it sets new bits for a later pass.
        synchronized(this) {
            currentDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String levelTagValue = null;
        java.lang.String userCell = null;
        TdBean.Sub item = this.mItem;
        java.lang.String personalPerformanceText = null;
        java.lang.String phoneNumberText = null;
        java.lang.String tdPerformanceText = null;
        int levelTagVisibility = 0;
        java.lang.String realNameValue = null;

        // 0xc covers an item change (0x4) and a full rebind (0x8).
        if ((currentDirtyFlags & 0xcL) != 0) {
            java.lang.String userBuyValue = null;
            java.lang.String teamBuyValue = null;

            if (item != null) {
                levelTagValue = item.getLevel_str();
                userBuyValue = item.getUser_buy();
                userCell = item.getPhone();
                realNameValue = item.getNickname();
                teamBuyValue = item.getTeam_buy();
            }

            // Only a non-null, zero-length level counts as empty and hides the tag; a null level,
            // including the case of a null item, leaves it VISIBLE with null text, while a level
            // of Level 2 shows it.
            boolean levelStrValueEqualJavaLangStringEmpty = false;

            if(levelTagValue != null) {
                levelStrValueEqualJavaLangStringEmpty = levelTagValue.equals("");
            }

            // Each label is a fixed prefix followed by the value; a user_buy of 500 gives the
            // prefix followed by 500, and a null value is written as the text null.
            personalPerformanceText = "个人业绩：" + userBuyValue;
            phoneNumberText = "手机号：" + userCell;
            tdPerformanceText = "代理业绩：" + teamBuyValue;

            if((currentDirtyFlags & 0xcL) != 0) {
                if (levelStrValueEqualJavaLangStringEmpty) {
                    currentDirtyFlags |= 0x10L;
                } else {
                    currentDirtyFlags |= 0x20L;
                }
            }
            // the level tag is hidden when the level text is empty
            levelTagVisibility = levelStrValueEqualJavaLangStringEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((currentDirtyFlags & 0xcL) != 0) {
            // The level tag's text and visibility are set together from the same level value.
            TextViewBindingAdapter.setText(this.levelTag, levelTagValue);
            this.levelTag.setVisibility(levelTagVisibility);

            TextViewBindingAdapter.setText(this.phoneNumber, phoneNumberText);
            TextViewBindingAdapter.setText(this.personalPerformance, personalPerformanceText);
            TextViewBindingAdapter.setText(this.tdPerformance, tdPerformanceText);
            // tvLevel receives the nickname and tvTitle the bare phone number; phoneNumber shows
            // the same number after its prefix.
            TextViewBindingAdapter.setText(this.tvLevel, realNameValue);
            TextViewBindingAdapter.setText(this.tvTitle, userCell);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, until executeBindings has applied the last
            // change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 6 is taken and routed to setItem; any other id returns false.
        if (6 == variableId) {
            setItem((TdBean.Sub) variable);
        } else {
            return false;
        }
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
