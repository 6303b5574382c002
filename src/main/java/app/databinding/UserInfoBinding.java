/*
 * Abstract binding for a user-info header: a round avatar, a container, an icon, an info section
 * and a name text. It carries ten string variables describing the user and a header adapter.
 * Concrete subclasses implement the eleven setters, and the getters here return the m-prefixed
 * fields as stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter2.TdHeaderAdapter;

public abstract class UserInfoBinding extends ViewDataBinding {

    // variables
    public String mAddress;
    public String mCity;
    public String mProvince;
    public String mRegion;
    public String mName;
    public String mPhone;
    public String mDesc;
    public String mBirthday;
    public String mEmail;
    public TdHeaderAdapter mViewModel;
    /**
     * Like the other string fields, this stays null until a setter implementation assigns it.
     */
    public String mGender;
    // views
    public final de.hdodenhof.circleimageview.CircleImageView avatarView;
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView iconImage;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.TextView nameText;

    /**
     * The parameter order differs from the field order: the avatar comes last here although its
     * field is declared first. Subclasses must pass the views in this parameter order.
     */
    public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout infoLayout
        , android.widget.TextView nameText
        , de.hdodenhof.circleimageview.CircleImageView avatarView) {
            super(_bindingComponent, _root, _localFieldCount);
            this.container = container;
            this.iconImage = iconImage;
            this.infoLayout = infoLayout;
            this.nameText = nameText;
            this.avatarView = avatarView;
    }
    public abstract void setAddress(String address);
    public abstract void setCity(String city);
    public abstract void setProvince(String province);
    public abstract void setRegion(String region);
    public abstract void setName(String name);
    public abstract void setPhone(String phone);
    public abstract void setDesc(String desc);
    public abstract void setBirthday(String birthday);
    public abstract void setEmail(String email);
    public abstract void setViewModel(TdHeaderAdapter viewModel);
    public abstract void setGender(String gender);

    /**
     * Each getter returns its field unchanged, which is null until assigned; no formatting or
     * defaulting happens here.
     */
    public String getAddress() {
        return mAddress;
    }

    public String getCity() {
        return mCity;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getRegion() {
        return mRegion;
    }

    public String getName() {
        return mName;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getBirthday() {
        return mBirthday;
    }

    public String getEmail() {
        return mEmail;
    }

    /**
     * Returns the adapter as stored, with no check for null.
     */
    public TdHeaderAdapter getViewModel() {
        return mViewModel;
    }

    public String getGender() {
        return mGender;
    }
}
