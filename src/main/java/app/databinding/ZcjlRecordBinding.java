/*
 * Binds one record row's title text view to a Zcjl.Record and a status string. Both variables
 * start null and are set through abstract setters; the getters return the public fields unchanged
 * and never read tvTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.Zcjl;

public abstract class ZcjlRecordBinding extends ViewDataBinding {

  public Zcjl.Record mRecord;

  public String mStatus;

  public final TextView tvTitle;

  public ZcjlRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public Zcjl.Record getRecord() {
    return mRecord;
  }

  public abstract void setRecord(Zcjl.Record record);

  public String getStatus() {
    return mStatus;
  }

  public abstract void setStatus(String status);
}
