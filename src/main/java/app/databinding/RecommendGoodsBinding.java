/*
 * Binding for a recommended-goods card that keeps the image, two side layouts and four text views
 * as final references. It declares no setters, so mTjGoods is written directly as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.GoodsIndex;
import client.comm.commlib.widget.CornerImage;

public abstract class RecommendGoodsBinding extends ViewDataBinding {
    public final CornerImage image;
    public final LinearLayout leftLayout;
    public GoodsIndex.TjGoods mTjGoods;
    public final LinearLayout rightLayout;
    public final TextView sellText;
    public final TextView stockText;
    public final TextView titleText;
    public final TextView yxtjReference;

    public RecommendGoodsBinding(Object obj, View view, int localFieldCount, CornerImage cornerImage, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, localFieldCount);
        // Parameters map in order to image, leftLayout, rightLayout, then titleText,
        // yxtjReference, sellText and stockText.
        this.image = cornerImage;
        this.leftLayout = linearLayout;
        this.rightLayout = linearLayout2;
        this.titleText = textView;
        this.yxtjReference = textView2;
        this.sellText = textView3;
        this.stockText = textView4;
    }
}
