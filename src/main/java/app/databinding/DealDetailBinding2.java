/*
 * Concrete binding for a trade detail screen: it maps twenty view slots, wires nine click
 * listeners and fills five text views from a GoodsDetailTrade. setDetail and setActivity each set
 * a dirty bit and request a rebind. executeBindings takes the bits under the lock, reads the user
 * assets and goods info from the detail, and writes them into the text views. Each button's
 * ClickHandler carries a source id, and onClick dispatches on that id to the activity, reading the
 * activity and the detail at click time. The handler is stored but no binding here reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import app.viewmodel.TradeViewModel;
import client.comm.baoding.api.bean.GoodsDetailTrade;
import client.comm.baoding.ui.DealDetailActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;

import com.youth.banner.Banner;

public class DealDetailBinding2 extends DealDetailBinding implements ClickHandler.Listener {
    /**
     * Slots 15 to 19 come from these ids; slots 0 to 14 are not listed here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(com.weltario.xipinpuzi.R.id.refreshLayout, 15);
        viewIds.put(com.weltario.xipinpuzi.R.id.banner, 16);
        viewIds.put(com.weltario.xipinpuzi.R.id.ll_guadansl, 17);
        viewIds.put(com.weltario.xipinpuzi.R.id.rv_guadan, 18);
        viewIds.put(com.weltario.xipinpuzi.R.id.emptyLayout, 19);
    }

    /**
     * Listeners are named by source id, not by the view they serve: tab4Listener is on tab1,
     * tab5Listener is on tab2 and goodsListener is on cancelButton.
     */
    public final View.OnClickListener tab0Listener;
    public final View.OnClickListener backListener;
    public final View.OnClickListener receiveListener;
    public final View.OnClickListener shareListener;
    public final View.OnClickListener tab5Listener;
    public final View.OnClickListener tab4Listener;
    public final View.OnClickListener goodsListener;
    public final View.OnClickListener payListener;
    public final View.OnClickListener contactListener;
    public final FrameLayout root;
    public final ImageView backButton;
    public final TextView shareButton;
    public final TextView sellNumText;
    public final TextView payButton;
    public final TextView djNumText;
    public final TextView receiveButton;
    public final TextView cancelButton;
    public final TextView priceText;
    public final TextView tab0;
    public final TextView tab1;
    public final TextView tab2;
    public final TextView couponNumText;
    public final TextView contactButton;
    public final TextView takeNumText;
    /**
     * Bit 0x2 marks a new activity, 0x4 a new detail and 0x8 a full rebind. The constructor
     * replaces the starting -1 with 0x8.
     */
    public long dirtyFlags = -1L;

    public DealDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 20 is the array size, enough for indexes 0 through 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIds));
    }

    public DealDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in a fixed order from slots 16, 19, 17, 15 and 18, so
        // reordering the arguments would bind the wrong view types.
        super(bindingComponent, root, 0, (Banner) bindings[16],
                (EmptyLayout) bindings[19], (LinearLayout) bindings[17]
                , (SwipeRefreshLayout) bindings[15]
                , (LoadMoreRecyclerView) bindings[18]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.shareButton = (TextView) bindings[10];
        this.shareButton.setTag(null);
        this.sellNumText = (TextView) bindings[11];
        this.sellNumText.setTag(null);
        this.payButton = (TextView) bindings[12];
        this.payButton.setTag(null);
        this.djNumText = (TextView) bindings[13];
        this.djNumText.setTag(null);
        this.receiveButton = (TextView) bindings[14];
        this.receiveButton.setTag(null);
        this.cancelButton = (TextView) bindings[2];
        this.cancelButton.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.tab0 = (TextView) bindings[4];
        this.tab0.setTag(null);
        this.tab1 = (TextView) bindings[5];
        this.tab1.setTag(null);
        this.tab2 = (TextView) bindings[6];
        this.tab2.setTag(null);
        this.couponNumText = (TextView) bindings[7];
        this.couponNumText.setTag(null);
        this.contactButton = (TextView) bindings[8];
        this.contactButton.setTag(null);
        this.takeNumText = (TextView) bindings[9];
        this.takeNumText.setTag(null);
        setRootTag(root);
        // The number given to each ClickHandler is the sourceId that onClick switches on; ids 1 to
        // 9 are each used once.
        this.tab0Listener = new ClickHandler(this, 3);
        this.backListener = new ClickHandler(this, 1);
        this.receiveListener = new ClickHandler(this, 9);
        this.shareListener = new ClickHandler(this, 7);
        this.tab5Listener = new ClickHandler(this, 5);
        this.tab4Listener = new ClickHandler(this, 4);
        this.goodsListener = new ClickHandler(this, 2);
        this.payListener = new ClickHandler(this, 8);
        this.contactListener = new ClickHandler(this, 6);
        // The first pass attaches all the listeners and writes the five texts from the detail,
        // which is still null here.
        invalidateAll();
    }

    @Override
    public void setDetail(GoodsDetailTrade detail) {
        this.detail = detail;
        synchronized (this) {
            // 0x4 falls inside the 0xc mask, so the next pass refreshes the five texts. Without
            // 0x8 it does not attach the listeners again.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setActivity(DealDetailActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // 0x2 is in neither mask, because the activity is read only when a click arrives, so
            // no view changes.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setHandler(TradeViewModel handler) {
        // No dirty bit or rebind follows, and executeBindings does not read handler.
        this.handler = handler;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the flags drops other pending bits without losing anything: 0x8 is inside
            // 0xc, so this pass also rewrites the texts.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 6 and 15 are the variable ids for detail and activity. A value of the wrong type fails
        // the cast, and any other id returns false.
        if (6 == variableId) {
            setDetail((GoodsDetailTrade) variable);
        } else if (15 == variableId) {
            setActivity((DealDetailActivity) variable);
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
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        boolean activityNotNull = false;

        // Each case reads this.activity at click time, so a click that comes before setActivity
        // does nothing.
        switch (sourceId) {
            case 1: {
                activityNotNull = this.activity != null;
                if (activityNotNull) {
                    this.activity.finish();
                }
                break;
            }
            case 2: {
                // The goods detail opens only when the activity, the detail and its goods info are
                // all non-null. The detail is checked only once the activity is known to be
                // present.
                boolean detailNotNull = false;
                GoodsDetailTrade goodsDetailTrade = this.detail;
                DealDetailActivity dealDetailActivity = this.activity;
                GoodsDetailTrade.GoodsInfo goodsInfo = null;

                boolean activityPresent = dealDetailActivity != null;
                if (activityPresent) {
                    detailNotNull = goodsDetailTrade != null;
                }
                boolean goodsInfoNotNull = false;
                if (detailNotNull) {
                    goodsInfo = goodsDetailTrade.getGoods_info();
                    goodsInfoNotNull = goodsInfo != null;
                }
                if (goodsInfoNotNull) {
                    dealDetailActivity.openGoodsDetail(goodsInfo.getGoods_id());
                }
                break;
            }
            case 3: {
                activityNotNull = this.activity != null;
                if (activityNotNull) {
                    // onOrderAction gets 0 from tab0, 1 from tab1 and contactButton, and 2 from
                    // payButton.
                    this.activity.onOrderAction(0);
                }
                break;
            }
            case 4: {
                activityNotNull = this.activity != null;
                if (activityNotNull) {
                    this.activity.onOrderAction(1);
                }
                break;
            }
            case 5: {
                activityNotNull = this.activity != null;
                if (activityNotNull) {
                    // Reached from tab2 through tab5Listener.
                    this.activity.openOrderRecords();
                }
                break;
            }
            case 6: {
                activityNotNull = this.activity != null;
                if (activityNotNull) {
                    this.activity.onOrderAction(1);
                }
                break;
            }
            case 7: {
                activityNotNull = this.activity != null;
                if (activityNotNull) {
                    // Reached from shareButton.
                    this.activity.showNotOpen();
                }
                break;
            }
            case 8: {
                activityNotNull = this.activity != null;
                if (activityNotNull) {
                    this.activity.onOrderAction(2);
                }
                break;
            }
            case 9: {
                activityNotNull = this.activity != null;
                if (activityNotNull) {
                    // Reached from receiveButton.
                    this.activity.openMyGuaDan();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Snapshot and clear under the lock, so a setter that runs during this pass leaves its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String takeNum = null;
        String couponNum = null;
        String sellNum = null;
        String djNum = null;
        String price = null;

        final GoodsDetailTrade localDetail = this.detail;
        // 0xc means a detail change (0x4) or a full rebind (0x8). For example, after setDetail
        // alone the flags are 0x4: 0x4 & 0xc is nonzero, so the texts load, and 0x4 & 0x8 is zero,
        // so the listeners are not attached again.
        if ((dirtyFlags & 0xcL) != 0L) {

            GoodsDetailTrade.UserAssets userAssets = null;
            GoodsDetailTrade.GoodsInfo goodsInfo = null;
            // A null detail, user assets or goods info leaves the matching strings null, and those
            // nulls are still written below.
            if (localDetail != null) {
                userAssets = localDetail.getUser_assets();
                goodsInfo = localDetail.getGoods_info();
            }

            if (userAssets != null) {
                takeNum = userAssets.getTake_num();
                couponNum = userAssets.getCoupon_num();
                sellNum = userAssets.getSell_num();
                djNum = userAssets.getDj_num();
            }

            if (goodsInfo != null) {
                price = goodsInfo.getPrice();
            }
        }
        // Only invalidateAll sets 0x8, so listeners are attached once, not on every pass.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.backButton.setOnClickListener(this.backListener);
            this.shareButton.setOnClickListener(this.shareListener);
            this.payButton.setOnClickListener(this.payListener);
            this.receiveButton.setOnClickListener(this.receiveListener);
            this.cancelButton.setOnClickListener(this.goodsListener);
            this.tab0.setOnClickListener(this.tab0Listener);
            this.tab1.setOnClickListener(this.tab4Listener);
            this.tab2.setOnClickListener(this.tab5Listener);
            this.contactButton.setOnClickListener(this.contactListener);
        }
        // This uses the same mask as the read above, so the views receive exactly the strings just
        // computed.
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setText(this.sellNumText, sellNum);
            TextViewBindingAdapter.setText(this.djNumText, djNum);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.couponNumText, couponNum);
            TextViewBindingAdapter.setText(this.takeNumText, takeNum);
        }
    }
}
