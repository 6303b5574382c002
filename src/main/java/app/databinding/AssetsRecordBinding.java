/*
 * Binds one assets record row: the constructor passes its first three arguments to ViewDataBinding
 * and stores the avatar, main layout and six text views in final fields, in the order of its
 * parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.AssetsRecode;
import client.comm.commlib.widget.CornerImage;

public abstract class AssetsRecordBinding extends ViewDataBinding {

  /**
   * Written by callers directly, since this class declares no setter; null until then.
   */
  public AssetsRecode.Assets mAssets;

  public final CornerImage avatar;

  public final LinearLayout layoutMain;

  public final TextView tvName;

  public final TextView tvNumber;

  public final TextView tvTime;

  public final TextView tvType1;

  public final TextView tvType2;

  public final TextView tvType3;

  /**
   * The six TextView parameters share one type, so a swapped pair compiles but binds the wrong
   * view.
   */
  public AssetsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornerImage avatar, LinearLayout layoutMain, TextView tvName, TextView tvNumber,
      TextView tvTime, TextView tvType1, TextView tvType2, TextView tvType3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.layoutMain = layoutMain;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
  }
}
