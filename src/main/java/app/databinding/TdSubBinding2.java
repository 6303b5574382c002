/*
 * Abstract data binding base for a member row with an avatar, a container and name, phone and
 * level texts. The three bound values live in mSub, mFlag and mUser. The setters are abstract,
 * left for a subclass, while the getters here just return the fields, so they give null until
 * something assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter2.TdHeaderAdapter2;
import client.comm.baoding.api.bean.TdBean;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TdSubBinding2 extends ViewDataBinding {

  public final CircleImageView avatar;
  public final LinearLayout container;
  public final TextView nameText;
  public final TextView phoneText;
  public final TextView levelText;

  public TdBean.Sub mSub;

  public Boolean mFlag;

  public TdHeaderAdapter2 mUser;

  public TdSubBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView avatar, LinearLayout container, TextView nameText, TextView phoneText,
        TextView levelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.levelText = levelText;
  }

  public abstract void setSub(TdBean.Sub sub);

  public abstract void setFlag(Boolean flag);

  public abstract void setUser(TdHeaderAdapter2 user);

  /**
   * The getters return whatever the fields hold; nothing here copies or checks the values.
   */
  public TdBean.Sub getSub() {
    return mSub;
  }

  public Boolean getFlag() {
    return mFlag;
  }

  public TdHeaderAdapter2 getUser() {
    return mUser;
  }
}
