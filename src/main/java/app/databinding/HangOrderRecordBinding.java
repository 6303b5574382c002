/*
 * Declares an abstract view binding that keeps a rounded goods image and five text views for
 * title, price, count, status and time. It holds one order as a public field; no setter is
 * declared, so the field is written directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.HangOrderRecord;

public abstract class HangOrderRecordBinding extends ViewDataBinding {
    public final client.comm.commlib.widget.CornerImage imgGoods;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvTime;

    public HangOrderRecord.Order mOrder;

    /**
     * Views are stored in parameter order: the image first, then the five text views.
     */
    public HangOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,client.comm.commlib.widget.CornerImage imgGoods
        ,android.widget.TextView tvTitle
        ,android.widget.TextView tvPrice
        ,android.widget.TextView tvCount
        ,android.widget.TextView tvStatus
        ,android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGoods = imgGoods;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.tvCount = tvCount;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }
}
