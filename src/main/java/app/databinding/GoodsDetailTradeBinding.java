/*
 * Binds a goods trade screen to three inputs: a TradeViewModel presenter, a GoodsDetailTrade
 * record and the GoodsDetailTradeActivity. Each setter stores its value, sets a dirty bit and
 * requests a rebind. Changes to the presenter's refreshing and loading LiveData arrive through
 * onFieldChange and set their own bits. executeBindings takes and clears the bits, then updates
 * only the view groups whose inputs changed: the enabled state of three controls, the loading
 * layout's visibility, and the asset, stock, medal and sku texts. Nine ClickHandlers route clicks
 * into onClick, which calls the activity as it is at click time.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.TradeViewModel;
import callback.ClickHandler;
import client.comm.baoding.api.bean.GoodsDetailTrade;
import client.comm.baoding.ui.GoodsDetailTradeActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import client.comm.commlib.widget.LoadingMsgLayout;

import com.youth.banner.Banner;

public class GoodsDetailTradeBinding extends GoodsDetailTradeActivityBinding implements ClickHandler.Listener {

    /**
     * Maps view ids that carry no binding tag to slots 17 to 25 of the array filled by
     * mapBindings. The constructor casts those slots by the same numbers, so moving an id to
     * another slot here without changing the cast there yields the wrong view or a
     * ClassCastException.
     */
    public static final SparseIntArray ID_MAP = new SparseIntArray();
    static {
        ID_MAP.put(com.weltario.xipinpuzi.R.id.emptyLayout, 17);
        ID_MAP.put(com.weltario.xipinpuzi.R.id.banner, 18);
        ID_MAP.put(com.weltario.xipinpuzi.R.id.goodName, 19);
        ID_MAP.put(com.weltario.xipinpuzi.R.id.toldPrice, 20);
        ID_MAP.put(com.weltario.xipinpuzi.R.id.yxTxt, 21);
        ID_MAP.put(com.weltario.xipinpuzi.R.id.tv_price, 22);
        ID_MAP.put(com.weltario.xipinpuzi.R.id.tv_price_tj, 23);
        ID_MAP.put(com.weltario.xipinpuzi.R.id.ll_guadansl, 24);
        ID_MAP.put(com.weltario.xipinpuzi.R.id.rv_guadan, 25);
    }
    // views
    public final FrameLayout rootFrame;
    /**
     * Views that the base class does not declare, each taken from its slot in the bindings array.
     */
    public final ImageView coverImage;
    public final TextView titleText3;
    public final TextView frozenNumText;
    public final TextView shareText;
    public final LinearLayout tradeLayout;
    public final Button tradeButton;
    public final TextView backText;
    public final TextView favText;
    public final TextView couponNumText;
    public final TextView collectText;
    public final TextView sellNumText;
    // listeners
    public final View.OnClickListener shareClick;
    /**
     * One listener per clickable view, each created once in the constructor and attached in
     * executeBindings only when bit 0x40 is set.
     */
    public final View.OnClickListener favClick;
    public final View.OnClickListener cartClick;
    public final View.OnClickListener buyClick;
    public final View.OnClickListener detailClick;
    public final View.OnClickListener collectClick;
    public final View.OnClickListener tradeClick;
    public final View.OnClickListener backClick;
    public final View.OnClickListener closeClick;

    /**
     * Collects all 26 views of the inflated layout into one array, tagged views by their tag index
     * and the ids in ID_MAP by their mapped slot, then hands the array to the array constructor.
     */
    public GoodsDetailTradeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, ID_MAP));
    }
    public GoodsDetailTradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the 14 views the base class declares, along with local field count 2 for the two
        // LiveData registrations made in executeBindings. It then stores the remaining views,
        // clearing each tag once the view is taken, and setRootTag links the root to this binding.
        // invalidateAll must come last so that the first pass sees every field set.
        super(bindingComponent, root, 2
            , (Banner) bindings[18]
            , (Button) bindings[14]
            , (EmptyLayout) bindings[17]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[24]
            , (LoadingMsgLayout) bindings[16]
            , (TextView) bindings[4]
            , (LoadMoreRecyclerView) bindings[25]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[3]
            , (TextView) bindings[21]
            );
        // submitButton and loadingLayout are base-class fields filled by the super call, so only
        // their tags are cleared here.
        this.submitButton.setTag(null);
        this.loadingLayout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleText3 = (TextView) bindings[10];
        this.titleText3.setTag(null);
        this.frozenNumText = (TextView) bindings[11];
        this.frozenNumText.setTag(null);
        this.shareText = (TextView) bindings[12];
        this.shareText.setTag(null);
        this.tradeLayout = (LinearLayout) bindings[13];
        this.tradeLayout.setTag(null);
        this.tradeButton = (Button) bindings[15];
        this.tradeButton.setTag(null);
        this.backText = (TextView) bindings[2];
        this.backText.setTag(null);
        this.favText = (TextView) bindings[6];
        this.favText.setTag(null);
        this.couponNumText = (TextView) bindings[7];
        this.couponNumText.setTag(null);
        this.collectText = (TextView) bindings[8];
        this.collectText.setTag(null);
        this.sellNumText = (TextView) bindings[9];
        this.sellNumText.setTag(null);
        this.medalText.setTag(null);
        this.stockText.setTag(null);
        this.skuText.setTag(null);
        setRootTag(root);
        // listeners
        this.shareClick = new ClickHandler(this, 6);
        this.favClick = new ClickHandler(this, 2);
        this.cartClick = new ClickHandler(this, 7);
        this.buyClick = new ClickHandler(this, 3);
        this.detailClick = new ClickHandler(this, 8);
        this.collectClick = new ClickHandler(this, 4);
        this.tradeClick = new ClickHandler(this, 9);
        this.backClick = new ClickHandler(this, 5);
        this.closeClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than ORing it in. Every mask in executeBindings includes
     * 0x40, so the next pass recomputes every view and attaches the click listeners; requestRebind
     * schedules that pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, from construction until an executeBindings pass
        // clears the flags, and reads them under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable by id: 6 to setTrade, 15 to setActivity and 85 to setPresenter. Any
        // other id returns false and changes nothing, and an object of the wrong type makes the
        // cast throw ClassCastException.
        if (6 == variableId) {
            setTrade((GoodsDetailTrade) variable);
        } else if (15 == variableId) {
            setActivity((GoodsDetailTradeActivity) variable);
        } else if (85 == variableId) {
            setPresenter((TradeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTrade(GoodsDetailTrade Trade) {
        // Sets bit 0x20 so the next pass rewrites the asset, stock, medal and sku views. A null
        // trade clears the asset texts, shows the stock label followed by null and hides the medal
        // line.
        this.mTrade = Trade;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setActivity(GoodsDetailTradeActivity Activity) {
        // Bit 0x8 is tested by no view group in executeBindings; onClick reads mActivity at click
        // time, so a new activity takes effect on the next click.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPresenter(TradeViewModel Presenter) {
        // Bit 0x4 makes the next pass fetch the new presenter's refreshing and loading LiveData
        // and move registrations 0 and 1 onto them, so the old presenter's values stop being
        // observed.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData changes: registration 0 is presenter.getRefreshing()
        // and registration 1 is presenter.getLoading(), as set in executeBindings. Returning true
        // marks the binding dirty so a rebind follows; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelBuyable((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData ViewModelCount, int fieldId) {
        // Sets bit 0x1 for the refreshing value. Only fieldId 0 counts; any other fieldId returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelBuyable(androidx.lifecycle.MutableLiveData ViewModelBuyable, int fieldId) {
        // Sets bit 0x2 for the loading value, under the same fieldId 0 rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        TradeViewModel presenter = this.mPresenter;
        GoodsDetailTrade trade = this.mTrade;
        String tradeSku = null;
        boolean presenterRefreshingGetFalseTrue;
        int presenterLoadingVisibility;
        // 0x47 joins the presenter bit, both LiveData bits and 0x40. When none of them is set, the
        // defaults in the else branch are never written, because the view groups that use them are
        // skipped too.
        if ((dirtyFlags & 0x47L) != 0L) {
            // Refreshing path, mask 0x45. The registration is renewed before the value is read, so
            // later changes to that LiveData reach onFieldChange as slot 0.
            if ((dirtyFlags & 0x45L) != 0L) {
                LiveData presenterRefreshing;
                if (presenter != null) {
                    presenterRefreshing = presenter.getRefreshing();
                } else {
                    presenterRefreshing = null;
                }
                updateLiveDataRegistration(0, presenterRefreshing);
                // The controls are enabled when refreshing is not true. A missing LiveData or a
                // null value unboxes to false, so with no presenter the controls come out enabled;
                // refreshing true disables them.
                presenterRefreshingGetFalseTrue = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(presenterRefreshing != null ? (Boolean) presenterRefreshing.getValue() : null));
            } else {
                presenterRefreshingGetFalseTrue = false;
            }
            // Loading path, mask 0x46: loading true shows loadingLayout, while false or null hides
            // it with GONE.
            long loadingDirty = dirtyFlags & 0x46L;
            if (loadingDirty != 0L) {
                LiveData presenterLoading;
                if (presenter != null) {
                    presenterLoading = presenter.getLoading();
                } else {
                    presenterLoading = null;
                }
                updateLiveDataRegistration(1, presenterLoading);
                boolean presenterLoadingGet = ViewDataBinding.safeUnbox(presenterLoading != null ? (Boolean) presenterLoading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= presenterLoadingGet ? 256L : 128L;
                }
                if (!presenterLoadingGet) {
                    presenterLoadingVisibility = View.GONE;
                } else {
                    presenterLoadingVisibility = View.VISIBLE;
                }
            } else {
                presenterLoadingVisibility = View.VISIBLE;
            }
        } else {
            presenterLoadingVisibility = View.VISIBLE;
            presenterRefreshingGetFalseTrue = false;
        }
        // Trade path, mask 0x60, set by setTrade or invalidateAll. A null trade, null assets or
        // null goods info leave their strings null and the medal count at 0.0.
        long tradeDirty = dirtyFlags & 0x60L;
        String stockLabel;
        String medalLabel;
        String tradeUserAssetsSSellNum;
        String tradeUserAssetsCouponNum;
        String tradeUserAssetsSFrozenNum;
        int tradeMedalNumGt0ViewVISIBLEViewGONE;
        if (tradeDirty != 0L) {
            GoodsDetailTrade.UserAssets tradeUserAssets;
            GoodsDetailTrade.GoodsInfo tradeGoodsInfo;
            if (trade != null) {
                tradeUserAssets = trade.getUser_assets();
                tradeGoodsInfo = trade.getGoods_info();
            } else {
                tradeGoodsInfo = null;
                tradeUserAssets = null;
            }
            if (tradeUserAssets != null) {
                tradeUserAssetsCouponNum = tradeUserAssets.getCoupon_num();
                tradeUserAssetsSFrozenNum = tradeUserAssets.getS_frozen_num();
                tradeUserAssetsSSellNum = tradeUserAssets.getS_sell_num();
            } else {
                tradeUserAssetsSSellNum = null;
                tradeUserAssetsCouponNum = null;
                tradeUserAssetsSFrozenNum = null;
            }
            double tradeMedalNum;
            String tradeGoodsInfoStockC;
            if (tradeGoodsInfo != null) {
                tradeGoodsInfoStockC = tradeGoodsInfo.getStock_c();
                tradeMedalNum = tradeGoodsInfo.getMedal_num();
                tradeSku = tradeGoodsInfo.getSku();
            } else {
                tradeGoodsInfoStockC = null;
                tradeMedalNum = 0.0;
            }
            // String concatenation turns a null stock into the word null after the label. The
            // medal count prints as a double, so a count of 5 shows as 5.0.
            stockLabel = "库存：" + tradeGoodsInfoStockC;
            // Only a count above zero shows the medal line; 0.0, negative values and NaN all give
            // GONE.
            boolean tradeMedalNumGt0 = tradeMedalNum > 0.0;
            medalLabel = "购买赠送勋章：" + tradeMedalNum;
            if (tradeDirty != 0L) {
                dirtyFlags |= tradeMedalNumGt0 ? 1024L : 512L;
            }
            tradeMedalNumGt0ViewVISIBLEViewGONE = tradeMedalNumGt0 ? View.VISIBLE : View.GONE;
        } else {
            tradeUserAssetsSFrozenNum = null;
            tradeUserAssetsCouponNum = null;
            tradeUserAssetsSSellNum = null;
            medalLabel = null;
            stockLabel = null;
            tradeSku = null;
            tradeMedalNumGt0ViewVISIBLEViewGONE = View.VISIBLE;
        }
        // submitButton, tradeLayout and tradeButton all share one enabled state, driven by the
        // single refreshing value.
        if ((dirtyFlags & 0x45L) != 0L) {
            this.submitButton.setEnabled(presenterRefreshingGetFalseTrue);
            this.tradeLayout.setEnabled(presenterRefreshingGetFalseTrue);
            this.tradeButton.setEnabled(presenterRefreshingGetFalseTrue);
        }
        // The ClickHandler objects never change after construction, so they are attached only on a
        // full invalidate.
        if ((dirtyFlags & 0x40L) != 0L) {
            // Pairings follow the fields, not the view names. backText gets favClick (id 2,
            // doOpenZcJl2) and titleText3 gets backClick (id 5, showQuantityAction(2)).
            this.submitButton.setOnClickListener(this.detailClick);
            this.coverImage.setOnClickListener(this.closeClick);
            this.titleText3.setOnClickListener(this.backClick);
            this.shareText.setOnClickListener(this.shareClick);
            this.tradeLayout.setOnClickListener(this.cartClick);
            this.tradeButton.setOnClickListener(this.tradeClick);
            this.backText.setOnClickListener(this.favClick);
            this.favText.setOnClickListener(this.buyClick);
            this.collectText.setOnClickListener(this.collectClick);
        }
        // The visibility written here is the one the loading path computed; this block runs only
        // when that path ran, since 0x46 lies inside 0x47.
        if ((dirtyFlags & 0x46L) != 0L) {
            this.loadingLayout.setVisibility(presenterLoadingVisibility);
        }
        // All six trade-driven views are written together, so a trade change refreshes every one
        // of them even when only one value differs.
        if ((dirtyFlags & 0x60L) != 0L) {
            TextViewBindingAdapter.setText(this.frozenNumText, tradeUserAssetsSFrozenNum);
            TextViewBindingAdapter.setText(this.couponNumText, tradeUserAssetsCouponNum);
            TextViewBindingAdapter.setText(this.sellNumText, tradeUserAssetsSSellNum);
            TextViewBindingAdapter.setText(this.medalText, medalLabel);
            this.medalText.setVisibility(tradeMedalNumGt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.stockText, stockLabel);
            TextViewBindingAdapter.setText(this.skuText, tradeSku);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Case 1 comes from coverImage and needs only Activity.finish, so the local is typed
            // as a plain Activity.
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                Activity activity = this.mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 6: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                GoodsDetailTradeActivity activity = this.mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.open();
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                GoodsDetailTradeActivity activity = this.mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.doOpenZcJl2();
                }
                break;
            }
            case 7: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                GoodsDetailTradeActivity activity = this.mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showCartDialog();
                }
                break;
            }
            // Case 3 comes from favText through buyClick, case 7 from tradeLayout through
            // cartClick, and case 8 from submitButton through detailClick.
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                GoodsDetailTradeActivity activity = this.mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showBuyNowDialog();
                }
                break;
            }
            case 8: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                GoodsDetailTradeActivity activity = this.mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.switchTab();
                }
                break;
            }
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                GoodsDetailTradeActivity activity = this.mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showQuantityAction(1);
                }
                break;
            }
            case 5: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                GoodsDetailTradeActivity activity = this.mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showQuantityAction(2);
                }
                break;
            }
            case 9: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                GoodsDetailTradeActivity activity = this.mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.gotodetailimgs();
                }
                break;
            }
        }
    }
    // dirty flag bits of bindings still to be executed
    public long mDirtyFlags = -1L;
}
