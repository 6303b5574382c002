/*
 * Binding for a tab fragment. The constructor keeps header, content and refresh layouts, a logout
 * button, a divider, three text views, an avatar and a settings icon as final references. The
 * fragment, phone and user-info variables are read through plain getters on the m-prefixed fields
 * and written through abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import client.comm.baoding.api.bean.UserInfo;
import client.comm.baoding.fragment.TabFourFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TabFourFragmentBinding extends ViewDataBinding {
    public final CircleImageView avatarImage;
    public final TextView balanceText;
    public final LinearLayout contentLayout;
    public final View dividerLine;
    public final LinearLayout headerLayout;
    public final TextView levelText;
    public final Button logoutButton;
    public final TextView nameText;
    public final SwipeRefreshLayout refreshLayout;
    public final ImageView settingsIcon;
    public TabFourFragment mFragment;
    public String mPhone;
    public UserInfo mUserInfo;

    public TabFourFragmentBinding(Object obj, View view, int localFieldCount, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, SwipeRefreshLayout swipeRefreshLayout, Button button, View view2, TextView textView, TextView textView2, TextView textView3, CircleImageView circleImageView) {
        super(obj, view, localFieldCount);
        // The parameter order differs from the field order: ImageView, two LinearLayouts (content,
        // then header), SwipeRefreshLayout, Button, View, three TextViews (name, level, balance),
        // then the CircleImageView.
        this.settingsIcon = imageView;
        this.contentLayout = linearLayout;
        this.headerLayout = linearLayout2;
        this.refreshLayout = swipeRefreshLayout;
        this.logoutButton = button;
        this.dividerLine = view2;
        this.nameText = textView;
        this.levelText = textView2;
        this.balanceText = textView3;
        this.avatarImage = circleImageView;
    }

    /**
     * Returns the field as is. This class never assigns it, so it stays null until something
     * writes it.
     */
    public TabFourFragment getFragment() {
        return mFragment;
    }

    public abstract void setFragment(TabFourFragment tabFourFragment);

    public String getPhone() {
        return mPhone;
    }

    public abstract void setPhone(String str);

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public abstract void setUserInfo(UserInfo userInfo);
}
