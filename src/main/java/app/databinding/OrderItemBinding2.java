/*
 * Binds one goods-order row: order number, item count, coupon text, status title and which action
 * buttons show, plus seven click callbacks routed to the order adapter. The four flag-setting
 * setters each set one dirty bit and request a rebind. executeBindings turns the order's status
 * and coupon price into visibility values and writes only the views whose mask matches. Each
 * button's ClickHandler carries a source id that onClick maps to one adapter call, passing the
 * current order. Click handling needs only the adapter and passes null when no order has been set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

public class OrderItemBinding2 extends GoodsOrderBinding implements ClickHandler.Listener {

    /**
     * itemWrap goes to slot 12 and tv_price to slot 13; the constructor hands both to the
     * superclass along with slot 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.itemWrap, 12);
        sViewsWithIds.put(com.weltario.xipinpuzi.R.id.tv_price, 13);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final android.widget.Button mBtnCancel;
    @NonNull
    public final android.widget.Button mBtnConfirm;
    @NonNull
    public final android.widget.Button mBtnDelete;
    @NonNull
    public final android.widget.Button mBtnPay;
    @NonNull
    public final android.widget.Button mBtnReceipt;
    @NonNull
    public final android.widget.Button mBtnRefund;
    @NonNull
    public final android.widget.TextView mAmountText;
    @NonNull
    public final android.widget.TextView mNoText;
    @NonNull
    public final android.widget.TextView mStatusText;
    @NonNull
    public final android.widget.TextView mTitleText;

    public OrderItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 to 11 come from tagged views, and 12 and 13 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    public OrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.Button) bindings[7]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mBtnCancel = (android.widget.Button) bindings[10];
        this.mBtnCancel.setTag(null);
        this.mBtnRefund = (android.widget.Button) bindings[11];
        this.mBtnRefund.setTag(null);
        this.mStatusText = (android.widget.TextView) bindings[2];
        this.mStatusText.setTag(null);
        this.mNoText = (android.widget.TextView) bindings[3];
        this.mNoText.setTag(null);
        this.mAmountText = (android.widget.TextView) bindings[4];
        this.mAmountText.setTag(null);
        this.mBtnPay = (android.widget.Button) bindings[5];
        this.mBtnPay.setTag(null);
        this.mBtnConfirm = (android.widget.Button) bindings[6];
        this.mBtnConfirm.setTag(null);
        this.mBtnDelete = (android.widget.Button) bindings[8];
        this.mBtnDelete.setTag(null);
        this.mBtnReceipt = (android.widget.Button) bindings[9];
        this.mBtnReceipt.setTag(null);
        // actionButton is the superclass field filled from slot 7. Its tag is cleared like the
        // others.
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        mOnSpanClick = new ClickHandler(this, 3);
        mOnRefundClick = new ClickHandler(this, 7);
        mOnAddressClick = new ClickHandler(this, 4);
        mOnDeleteClick = new ClickHandler(this, 5);
        mOnPayClick = new ClickHandler(this, 1);
        mOnConfirmClick = new ClickHandler(this, 2);
        mOnCancelClick = new ClickHandler(this, 6);
        invalidateAll();
    }

    @Override
    public void setOrder(@Nullable client.comm.baoding.api.bean.GoodsOrder.Order Order) {
        this.mOrder = Order;
        synchronized (this) {
            // Bit 0x8 reruns the whole order-derived block: texts, coupon visibility and every
            // status-driven button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPaymentInfo(@Nullable app.adapter2.OrderAdapter PaymentInfo) {
        this.mPaymentInfo = PaymentInfo;
        synchronized (this) {
            // Bit 0x4 is set, but no mask in executeBindings tests it; onClick reads the adapter
            // directly at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized (this) {
            // Bit 0x10 only drives the receipt button's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Only stores the value: it sets no bit, requests no rebind, and executeBindings does not
        // read it.
        this.mSelected = Selected;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x1 refreshes the status text, which shows this title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every view mask, so a full rebind rewrites all views and attaches
            // the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
        // Accepts ids 6, 15, 37 and 66. Selected has no id here, so it can only be set through
        // setSelected.
        if (6 == variableId) {
            setOrder((client.comm.baoding.api.bean.GoodsOrder.Order) variable);
        } else if (15 == variableId) {
            setPaymentInfo((app.adapter2.OrderAdapter) variable);
        } else if (37 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        } else if (66 == variableId) {
            setTitle((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        client.comm.baoding.api.bean.GoodsOrder.Order order = mOrder;
        java.lang.Boolean expanded = mExpanded;
        // Starts true so that status 2 keeps the action button visible; other statuses replace it
        // below.
        boolean detailShown = true;
        int orderStatus;
        boolean orderStatusIsTwo;
        java.lang.String formatTradeNo;
        int couponsVisibility;
        java.lang.String formatCouponsPrice;
        int payVisibility;
        int deleteVisibility;
        java.lang.String formatTotalNum;
        if ((dirtyFlags & 0x28L) != 0) {
            int orderTotalNum;
            double orderCouponsPrice;
            java.lang.String orderTradeNo;
            // A null order counts as status 0 with no coupon, so the pay and confirm buttons show
            // and the amount view hides.
            if (order != null) {
                // read order.CouponsPrice
                orderCouponsPrice = order.getCoupons_price();
                // read order.Status
                orderStatus = order.getStatus();
                // read order.TradeNo
                orderTradeNo = order.getTrade_no();
                // read order.TotalNum
                orderTotalNum = order.getTotal_num();
            } else {
                orderCouponsPrice = 0.0;
                orderTradeNo = null;
                orderTotalNum = 0;
                orderStatus = 0;
            }
            // The coupon text is shown only for a price above 0; a coupon price of 5.0 builds
            // "(使用优惠券 -5.0)".
            boolean hasCoupons = orderCouponsPrice > 0.0;
            java.lang.String couponsText = "(使用优惠券 -" + orderCouponsPrice;
            boolean orderStatusIsZero = orderStatus == 0;
            orderStatusIsTwo = orderStatus == 2;
            formatTradeNo = "订单号：" + orderTradeNo;
            java.lang.String totalNumText = "共" + orderTotalNum;
            if ((dirtyFlags & 0x28L) != 0) {
                // The branch bits set here and below record which case was taken. Only 0x100,
                // meaning the status is not 2, is read again later.
                dirtyFlags |= hasCoupons ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= orderStatusIsZero ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if (orderStatusIsTwo) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                }
            }
            couponsVisibility = hasCoupons ? 0 : 8;
            formatCouponsPrice = couponsText + ")";
            payVisibility = orderStatusIsZero ? 0 : 8;
            deleteVisibility = orderStatusIsTwo ? 0 : 8;
            // A total of 3 builds "共3个商品 实付".
            formatTotalNum = totalNumText + "个商品 实付";
        } else {
            // Without the order or full-rebind bits these values go unused, since every view that
            // reads them sits behind the same 0x28 mask.
            formatCouponsPrice = null;
            formatTotalNum = null;
            formatTradeNo = null;
            payVisibility = 0;
            couponsVisibility = 0;
            orderStatusIsTwo = false;
            deleteVisibility = 0;
            orderStatus = 0;
        }
        int receiptVisibility;
        if ((dirtyFlags & 0x30L) != 0) {
            // read expanded.SafeUnbox()
            boolean expandedSafeUnbox = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= expandedSafeUnbox ? 0x800L : 0x400L;
            }
            if (!expandedSafeUnbox) {
                receiptVisibility = 8;
            } else {
                receiptVisibility = 0;
            }
        } else {
            receiptVisibility = 0;
        }
        // 0x100 is only set above when the order status is not 2
        boolean orderStatusIsThree = (dirtyFlags & 0x100L) != 0 && orderStatus == 3;
        // The action button shows for status 2 and 3 and is hidden otherwise. Status 3 becomes
        // true only through the 0x100 check; status 1 gives GONE (8).
        int detailVisibility;
        if ((dirtyFlags & 0x28L) != 0) {
            if (!orderStatusIsTwo) {
                detailShown = orderStatusIsThree;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= detailShown ? 0x8000L : 0x4000L;
            }
            if (!detailShown) {
                detailVisibility = 8;
            } else {
                detailVisibility = 0;
            }
        } else {
            detailVisibility = 0;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Pay and confirm share one visibility, so both appear only for status 0; delete
            // appears only for status 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleText, formatTradeNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNoText, formatTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAmountText, formatCouponsPrice);
            this.mAmountText.setVisibility(couponsVisibility);
            this.mBtnPay.setVisibility(payVisibility);
            this.mBtnConfirm.setVisibility(payVisibility);
            this.mBtnDelete.setVisibility(deleteVisibility);
            this.actionButton.setVisibility(detailVisibility);
        }
        // The listeners are attached only on full rebinds.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mBtnCancel.setOnClickListener(mOnSpanClick);
            this.mBtnRefund.setOnClickListener(mOnRefundClick);
            this.mBtnPay.setOnClickListener(mOnPayClick);
            this.mBtnConfirm.setOnClickListener(mOnConfirmClick);
            this.mBtnDelete.setOnClickListener(mOnAddressClick);
            this.mBtnReceipt.setOnClickListener(mOnDeleteClick);
            this.actionButton.setOnClickListener(mOnCancelClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // mStatusText shows the title variable, not the order's status.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusText, title);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mBtnReceipt.setVisibility(receiptVisibility);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // order
        client.comm.baoding.api.bean.GoodsOrder.Order order = mOrder;
        // paymentInfo
        app.adapter2.OrderAdapter paymentInfo = mPaymentInfo;
        // paymentInfo != null
        boolean paymentInfoJavaLangObjectNull = false;



        // Every branch needs the adapter, so with none set a click does nothing. The order is
        // passed even when it is null.
        paymentInfoJavaLangObjectNull = (paymentInfo) != (null);
        switch(sourceId) {
            // Source 3 comes from mBtnCancel.
            case 3: {
                if (paymentInfoJavaLangObjectNull) {



                    paymentInfo.openOrderDetail(order);
                }
                break;
            }
            case 7: {
                if (paymentInfoJavaLangObjectNull) {



                    paymentInfo.callRefundClick(order);
                }
                break;
            }
            // Source 4 comes from mBtnDelete, and source 5 below from mBtnReceipt.
            case 4: {
                if (paymentInfoJavaLangObjectNull) {



                    paymentInfo.openExchangeList(order);
                }
                break;
            }
            case 5: {
                if (paymentInfoJavaLangObjectNull) {



                    paymentInfo.callDetailClick(order);
                }
                break;
            }
            case 1: {
                if (paymentInfoJavaLangObjectNull) {



                    paymentInfo.callCardClick(order);
                }
                break;
            }
            case 2: {
                if (paymentInfoJavaLangObjectNull) {



                    paymentInfo.confirmOrder(order);
                }
                break;
            }
            // Source 6 comes from actionButton.
            case 6: {
                if (paymentInfoJavaLangObjectNull) {



                    paymentInfo.openLogistics(order);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * executeBindings, not the field name, decides which button each handler lands on:
     * mOnSpanClick goes on cancel, mOnAddressClick on delete and mOnDeleteClick on receipt.
     */
    public final android.view.View.OnClickListener mOnSpanClick;
    public final android.view.View.OnClickListener mOnRefundClick;
    public final android.view.View.OnClickListener mOnAddressClick;
    public final android.view.View.OnClickListener mOnDeleteClick;
    public final android.view.View.OnClickListener mOnPayClick;
    public final android.view.View.OnClickListener mOnConfirmClick;
    public final android.view.View.OnClickListener mOnCancelClick;
    /* flag mapping
        flag 0 (0x1L): title
        flag 2 (0x4L): paymentInfo
        flag 3 (0x8L): order
        flag 4 (0x10L): expanded
        flag 5 (0x20L): null
    flag mapping end*/
}
