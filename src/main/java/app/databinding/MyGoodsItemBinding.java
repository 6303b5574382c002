/*
 * Fills one owned-goods row from an AssetsRecode2.MyGoodsInfo. setGoodsInfo stores the record and
 * sets a dirty bit, and executeBindings later writes the goods name, the SKU and three count
 * labels. The buy and collect buttons show only when the tradable count is above zero. Four click
 * targets, the row and three buttons, share one onClick callback that forwards the current record
 * to a different AssetsAdapter method per source id. Dirty bits sit in mDirtyFlags under
 * synchronized(this), and only the record bit and the full-refresh bit change views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cate.adapter.AssetsAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.AssetsRecode2;
import client.comm.commlib.widget.CornerImage;
import com.weltario.xipinpuzi.R;

public class MyGoodsItemBinding extends GoodsInfoBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout itemLayout;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener buyClickListener;
    public final View.OnClickListener collectClickListener;
    public final View.OnClickListener itemClickListener;
    public final TextView couponText;
    public final TextView buyButton;
    public final TextView collectButton;
    public final TextView shareButton;
    public long mDirtyFlags = -1L;

    public MyGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots are scanned. sViewsWithIds supplies slots 9 to 11 for the image and two
        // layouts found by id, and the rest come from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    public MyGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[]bindings) {
        // With 0 observable fields nothing here is watched for changes, so views update only after
        // a setter or invalidateAll.
        super(bindingComponent, root, 0
            , (CornerImage) bindings[9]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.couponText = (TextView) bindings[5];
        this.couponText.setTag(null);
        this.buyButton = (TextView) bindings[6];
        this.buyButton.setTag(null);
        this.collectButton = (TextView) bindings[7];
        this.collectButton.setTag(null);
        this.shareButton = (TextView) bindings[8];
        this.shareButton.setTag(null);
        this.priceView.setTag(null);
        this.countView.setTag(null);
        this.nameView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // listeners
        this.shareClickListener = new ClickHandler(this, 4);
        // The numbers given to the four handlers, 4, 2, 3 and 1, are the source ids onClick
        // switches on.
        this.buyClickListener = new ClickHandler(this, 2);
        this.collectClickListener = new ClickHandler(this, 3);
        this.itemClickListener = new ClickHandler(this, 1);
        // invalidate target
        invalidateAll();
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
        // Id 6 carries the goods record and 15 the adapter; any other id returns false.
        if (6 == variableId) {
            setGoodsInfo((AssetsRecode2.MyGoodsInfo) variable);
        } else if (15 == variableId) {
            setModel((AssetsAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit: it attaches the four click listeners and, through mask
            // 0x6, fills every text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsInfoGoods_coupon_dj = null;
        java.lang.String goodsInfoGoods_sku = null;
        java.lang.String goodsInfoGoods_coupon = null;
        java.lang.String goodsInfoGoods_name = null;
        int goodsInfoGoods_sell = 0;
        java.lang.String sellLabel = null;
        java.lang.String couponLabel = null;
        java.lang.String frozenCouponLabel = null;
        AssetsRecode2.MyGoodsInfo goodsInfo = this.mGoodsInfo;
        int goodsInfoGoods_sellI0Visibility = 0;

        // Mask 0x6 joins the record bit 0x2 with the full refresh 0x4. The adapter bit 0x1 is
        // outside it because the adapter is read only on click.
        if ((dirtyFlags & 0x6L) != 0) {
                // With no record, goods_sell stays 0 and the strings stay null. The labels then
                // read "可交易：0", "特价券：null" and "冻结券：null", and both buttons are hidden.
                if (goodsInfo != null) {
                    // read goodsInfo.goods_sell
                    goodsInfoGoods_sell = goodsInfo.getGoods_sell();
                    // read goodsInfo.goods_name
                    goodsInfoGoods_name = goodsInfo.getGoods_name();
                    goodsInfoGoods_sku = goodsInfo.getGoods_sku();
                    goodsInfoGoods_coupon = goodsInfo.getGoods_coupon();
                    goodsInfoGoods_coupon_dj = goodsInfo.getGoods_coupon_dj();
                }
                // read goodsInfo.goods_sell > 0
                boolean goodsInfoGoods_sellI0 = goodsInfoGoods_sell > 0;
                    // read ("可交易：")+goodsInfo.goods_sell
                    sellLabel = ("可交易：") + (goodsInfoGoods_sell);
                    // read ("特价券：")+goodsInfo.goods_coupon
                    couponLabel = ("特价券：") + (goodsInfoGoods_coupon);
                    // read ("冻结券：")+goodsInfo.goods_coupon_dj
                    frozenCouponLabel = ("冻结券：") + (goodsInfoGoods_coupon_dj);
        if((dirtyFlags & 0x6L) != 0) {
            if(goodsInfoGoods_sellI0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                    // read goodsInfo.goods_sell > 0 ? View.VISIBLE : View.GONE
                    goodsInfoGoods_sellI0Visibility = goodsInfoGoods_sellI0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLayout.setOnClickListener(itemClickListener);
            this.buyButton.setOnClickListener(buyClickListener);
            this.collectButton.setOnClickListener(collectClickListener);
            this.shareButton.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // couponText gets the label built from goods_coupon_dj.
            TextViewBindingAdapter.setText(this.couponText, frozenCouponLabel);
            // Example: a goods_sell of 3 shows the buy and collect buttons and sets "可交易：3"; a
            // count of 0 or below hides both.
            this.buyButton.setVisibility(goodsInfoGoods_sellI0Visibility);
            this.collectButton.setVisibility(goodsInfoGoods_sellI0Visibility);
            // priceView receives the goods name, nameView the SKU, countView the tradable-count
            // label and statusView the goods_coupon label.
            TextViewBindingAdapter.setText(this.priceView, goodsInfoGoods_name);
            TextViewBindingAdapter.setText(this.countView, sellLabel);
            TextViewBindingAdapter.setText(this.nameView, goodsInfoGoods_sku);
            TextViewBindingAdapter.setText(this.statusView, couponLabel);
        }
    }
    // sourceId: 1 = item, 2 = buy, 3 = collect, 4 = share
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
            // Each case copies the adapter and record into locals once and does nothing if the
            // adapter is null; the record itself may be null. Case 4 calls openDetail, 2
            // notifySecondClick, 3 notifyThirdClick and 1 notifyFirstClick.
            switch(sourceId) {
                case 4: {
                    // localize variables for thread safety
                    // model
                    AssetsAdapter model = this.mModel;
                    // goodsInfo
                    AssetsRecode2.MyGoodsInfo goodsInfo = this.mGoodsInfo;


                    boolean modelJavaLangObjectNull = false;



                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {




                        model.openDetail(goodsInfo);
                    }
                    break;
                }
                case 2: {
                    // localize variables for thread safety
                    // model
                    AssetsAdapter model = this.mModel;
                    // goodsInfo
                    AssetsRecode2.MyGoodsInfo goodsInfo = this.mGoodsInfo;


                    boolean modelJavaLangObjectNull = false;



                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {




                        model.notifySecondClick(goodsInfo);
                    }
                    break;
                }
                case 3: {
                    // localize variables for thread safety
                    // goodsInfo
                    AssetsRecode2.MyGoodsInfo goodsInfo = this.mGoodsInfo;
                    // model
                    AssetsAdapter model = this.mModel;


                    boolean modelJavaLangObjectNull = false;



                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {




                        model.notifyThirdClick(goodsInfo);
                    }
                    break;
                }
                case 1: {
                    // localize variables for thread safety
                    // model
                    AssetsAdapter model = this.mModel;
                    // goodsInfo
                    AssetsRecode2.MyGoodsInfo goodsInfo = this.mGoodsInfo;


                    boolean modelJavaLangObjectNull = false;



                    modelJavaLangObjectNull = (model) != (null);
                    if (modelJavaLangObjectNull) {




                        model.notifyFirstClick(goodsInfo);
                    }
                    break;
                }
            }
    }
    /**
     * Bit 0x2 falls inside mask 0x6, so the next pass rereads every field of the new record.
     */
    @Override
    public void setGoodsInfo(AssetsRecode2.MyGoodsInfo GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x1 matches no mask, so changing the adapter updates no view; clicks still reach the new
     * adapter because onClick reads mModel each time.
     */
    @Override
    public void setModel(AssetsAdapter Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    static {
        // Views without binding tags are mapped by id here; slots 9, 10 and 11 match the
        // constructor's casts to CornerImage, LinearLayout and RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_good, 9);
        sViewsWithIds.put(R.id.ll_label, 10);
        sViewsWithIds.put(R.id.ll_price, 11);
    }
}
