/*
 * Binds a user profile header. mapBindings fills fifteen slots, four of them by the ids in
 * sViewsWithIds; five views go up to UserInfoBinding and the rest stay here. Nine string setters
 * and setViewModel each store a value, set their own dirty bit and request a rebind, and
 * setVariable routes the matching variable ids to them. executeBindings then rewrites only the
 * views whose own bit, or the full-rebind bit 0x2000, is set. A ClickHandler attached to
 * layoutAction sends taps to the adapter's openTuiGuang.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.TdHeaderAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import com.weltario.xipinpuzi.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBinding extends UserInfoBinding implements ClickHandler.Listener {

    /**
     * Places the views with these four ids at slots 11 to 14 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(R.id.userAvatar, 11);
        sViewsWithIds.put(R.id.fragment_nickname, 12);
        sViewsWithIds.put(R.id.levelImg, 13);
        sViewsWithIds.put(R.id.ll_header, 14);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final LinearLayout layoutAction;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBalance;
    /**
     * Created once in the constructor and attached to layoutAction on each full rebind.
     */
    public final View.OnClickListener clickListener;

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * UserInfoBinding receives slots 11 to 14 and slot 1; slot 0 is the root and slots 2 to 10
     * stay here. The inherited nameText has its tag cleared only after super has assigned it.
     */
    public ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[1]
            , (CircleImageView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNumber = (TextView) bindings[10];
        this.tvNumber.setTag(null);
        this.tvPhone = (TextView) bindings[2];
        this.tvPhone.setTag(null);
        this.layoutAction = (LinearLayout) bindings[3];
        this.layoutAction.setTag(null);
        this.tvDesc = (TextView) bindings[4];
        this.tvDesc.setTag(null);
        this.tvNickname = (TextView) bindings[5];
        this.tvNickname.setTag(null);
        this.tvAddress = (TextView) bindings[6];
        this.tvAddress.setTag(null);
        this.tvTitle = (TextView) bindings[7];
        this.tvTitle.setTag(null);
        this.tvAmount = (TextView) bindings[8];
        this.tvAmount.setTag(null);
        this.tvBalance = (TextView) bindings[9];
        this.tvBalance.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, so the listener exists when the first full bind attaches
        // it.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2000 is set, but every view's mask in executeBindings includes it, so a full
            // rebind refreshes all of them.
            mDirtyFlags = 0x2000L;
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
        // Any id outside the ten listed returns false; setEmail has no id here.
        if (12 == variableId) {
            setName((String) variable);
        } else if (15 == variableId) {
            setViewModel((TdHeaderAdapter) variable);
        } else if (18 == variableId) {
            setPhone((String) variable);
        } else if (47 == variableId) {
            setAddress((String) variable);
        } else if (55 == variableId) {
            setCity((String) variable);
        } else if (67 == variableId) {
            setProvince((String) variable);
        } else if (70 == variableId) {
            setRegion((String) variable);
        } else if (71 == variableId) {
            setDesc((String) variable);
        } else if (82 == variableId) {
            setBirthday((String) variable);
        } else if (83 == variableId) {
            setGender((String) variable);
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
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            // Bit 0x100 is tested only by mask 0x2100, so a new name refreshes tvAmount alone.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TdHeaderAdapter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 appears in no mask of executeBindings. onClick reads mViewModel at tap
            // time, so a new adapter needs no view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String phone) {
        this.mPhone = phone;
        synchronized (this) {
            // Bit 0x8 is tested only by mask 0x2008, which refreshes tvTitle.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable String email) {
        // Stores the email without a dirty bit or rebind, and executeBindings never reads it.
        this.mEmail = email;
    }
    @Override
    public void setAddress(@Nullable String address) {
        this.mAddress = address;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setCity(@Nullable String city) {
        this.mCity = city;
        synchronized (this) {
            // Bit 0x1000 is tested by mask 0x3000, which recomputes both the phone-line text and
            // its visibility.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setProvince(@Nullable String province) {
        this.mProvince = province;
        synchronized (this) {
            // Bit 0x10 is tested only by mask 0x2010, which refreshes tvNumber.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setRegion(@Nullable String region) {
        this.mRegion = region;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable String desc) {
        this.mDesc = desc;
        synchronized (this) {
            // Bit 0x80 is tested only by mask 0x2080, which refreshes tvDesc.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setBirthday(@Nullable String birthday) {
        this.mBirthday = birthday;
        synchronized (this) {
            // Bit 0x1 is tested only by mask 0x2001, which refreshes tvNickname.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setGender(@Nullable String gender) {
        this.mGender = gender;
        synchronized (this) {
            // Bit 0x800 is tested only by mask 0x2800, which refreshes the inherited nameText.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; any setter that runs during the bind sets a fresh bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String birthday = mBirthday;
        String address = mAddress;
        String phone = mPhone;
        String province = mProvince;
        String desc = mDesc;
        String name = mName;
        String region = mRegion;
        String gender = mGender;
        String city = mCity;
        String cityText = null;
        int cityVisibility = 0;

        // Mask 0x3000 is the city bit 0x1000 plus the full bit 0x2000. For a null city,
        // "".equals(null) is false, so the line stays VISIBLE and shows the label followed by
        // "null".
        if ((dirtyFlags & 0x3000L) != 0) {
            cityText = "手机号：" + city;
            // the line is hidden when the value is empty
            boolean hasCity = !"".equals(city);
            if (hasCity) {
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x4000L;
            }
            cityVisibility = hasCity ? View.VISIBLE : View.GONE;
        }
        // Each block from here tests its own variable's bit together with 0x2000. Setting only
        // desc (0x80), for example, passes 0x2080 and skips every other block.
        if ((dirtyFlags & 0x2010L) != 0) {
            TextViewBindingAdapter.setText(this.tvNumber, province);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, cityText);
            this.tvPhone.setVisibility(cityVisibility);
        }
        // Only a full rebind reattaches the click listener.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.layoutAction.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, desc);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            TextViewBindingAdapter.setText(this.tvNickname, birthday);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, region);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, phone);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, name);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            TextViewBindingAdapter.setText(this.tvBalance, address);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, gender);
        }
    }

    @Override
    public final void onClick(int callbackArg, View callbackArg_0) {
        // Neither callback argument is consulted; a null adapter drops the tap.
        TdHeaderAdapter viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.openTuiGuang();
        }
    }

    // pending changes, one bit per bound variable; 0x2000 is a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
