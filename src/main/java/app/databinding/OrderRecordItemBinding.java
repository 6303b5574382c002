/*
 * Binds one order record row. A Zcjl.Record fills the trade number, status text, creation and
 * finish times and price, and its status code decides which rows and buttons are shown. A
 * RechargeOrderAdapter receives the button clicks. The setters set dirty bits and request a
 * rebind, executeBindings works out the texts and visibilities in one pass, and onClick passes the
 * current record to the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.adapter2.RechargeOrderAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.Zcjl;
import com.weltario.xipinpuzi.R;

@SuppressWarnings("all")
public class OrderRecordItemBinding extends RecordItemBinding implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // itemWrap is captured by id into slot 10 and handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemWrap, 10);
    }

    @NonNull
    public final LinearLayout mboundView0;
    // views for binding
    @NonNull
    public final LinearLayout finishRow;
    /**
     * Shows status_str as given, with no prefix.
     */
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView createTimeView;
    /**
     * Shows the update time after a label prefix, inside finishRow.
     */
    @NonNull
    public final TextView finishTimeView;
    /**
     * Its click goes through source id 2 and calls callPayClick on the handler.
     */
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView priceView;
    /**
     * Hidden only when the status is 1; any other status, including a null record's default 0,
     * shows it.
     */
    @NonNull
    public final LinearLayout payRow;
    /**
     * Its click goes through source id 1 and calls callCancelClick. It shares its visibility with
     * secondaryButton: both show only for status 0.
     */
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView tradeNoView;
    // Callback Delegates
    public final View.OnClickListener mCallback5;
    /**
     * mCallback4 carries id 2 and is set on secondaryButton; mCallback5 carries id 1 and is set on
     * primaryButton.
     */
    public final View.OnClickListener mCallback4;

    public OrderRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: indexes 0 to 9 are the tagged views and 10 is itemWrap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    public OrderRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, because the record is a plain object. A change inside it shows only
        // after setRecord is called again.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tradeNoView = (TextView) bindings[1];
        this.tradeNoView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.createTimeView = (TextView) bindings[3];
        this.createTimeView.setTag(null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag(null);
        this.finishRow = (LinearLayout) bindings[5];
        this.finishRow.setTag(null);
        this.finishTimeView = (TextView) bindings[6];
        this.finishTimeView.setTag(null);
        this.payRow = (LinearLayout) bindings[7];
        this.payRow.setTag(null);
        this.primaryButton = (Button) bindings[8];
        this.primaryButton.setTag(null);
        this.secondaryButton = (Button) bindings[9];
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. It falls in the 0x6 mask for texts and in the 0x4
                // mask that attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 6 is the record and 15 is the handler; any other id returns false.
        if (6 == variableId) {
            setRecord((Zcjl.Record) variable);
        } else if (15 == variableId) {
            setHandler((RechargeOrderAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setRecord(@Nullable Zcjl.Record Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x6, so a new record refreshes every text and visibility but
            // does not attach the listeners again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable RechargeOrderAdapter Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler bit 0x1 appears in no mask in executeBindings; the handler is read only
            // when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so updates that arrive during the pass
            // start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // record.status == 3
        boolean recordStatus3 = false;
        // record.status
        int recordStatus = 0;
        // "创建时间：" + record.create_time
        String recordCreateTimeJavaLangString = null;
        // "订单号：" + record.trade_no
        String recordTradeNoJavaLangString = null;
        // record.status == 1
        boolean recordStatus1 = false;
        // (record.status == 0) ? View.VISIBLE:View.GONE
        int recordStatus0ViewVISIBLEViewGONE = 0;
        // "完成时间：" + record.update_time
        String recordUpdateTimeJavaLangString = null;
        // record
        Zcjl.Record record = mRecord;
        // record.status_str
        String recordStatusStr = null;
        // (record.status == 1) ? View.GONE:View.VISIBLE
        int recordStatus1ViewGONEViewVISIBLE = 0;
        // (record.status == 1 || record.status == 3) ? View.VISIBLE:View.GONE
        int recordStatus1RecordStatus3ViewVISIBLEViewGONE = 0;
        // "¥" + record.price
        String recordPriceJavaLangString = null;

        // 0x6 means the record changed or a full rebind is due.
        if ((dirtyFlags & 0x6L) != 0) {
                // record.trade_no
                String recordTradeNo = null;
                // record.update_time
                String recordUpdateTime = null;
                // record.create_time
                String recordCreateTime = null;
                // record.price
                String recordPrice = null;

                // With a null record every field keeps its default: the strings stay null and the
                // status stays 0. The row then shows as status 0.
                if (record != null) {
                    recordPrice = record.getPrice();
                    recordCreateTime = record.getCreate_time();
                    recordStatusStr = record.getStatus_str();
                    recordUpdateTime = record.getUpdate_time();
                    recordStatus = record.getStatus();
                    recordTradeNo = record.getTrade_no();
                }

                // Java string concatenation turns a null value into the text "null", so a record
                // with no price shows the symbol followed by "null".
                recordPriceJavaLangString = ("¥") + (recordPrice);
                recordCreateTimeJavaLangString = ("创建时间：") + (recordCreateTime);
                recordUpdateTimeJavaLangString = ("完成时间：") + (recordUpdateTime);

                // record.status == 0
                boolean recordStatus0 = (recordStatus) == (0);
                recordStatus1 = (recordStatus) == (1);

                recordTradeNoJavaLangString = ("订单号：") + (recordTradeNo);

            // These extra local bits record which branch was taken. Bit 0x8, set only when the
            // status is not 1, is what enables the status 3 check below.
            if(recordStatus0) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if(recordStatus1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }

                // read (record.status == 0) ? View.VISIBLE:View.GONE
                recordStatus0ViewVISIBLEViewGONE = ((recordStatus0) ? (View.VISIBLE) : (View.GONE));

                // read (record.status == 1) ? View.GONE:View.VISIBLE
                recordStatus1ViewGONEViewVISIBLE = ((recordStatus1) ? (View.GONE) : (View.VISIBLE));
        }

        // flag 0x8 is only set when record.status != 1
        if ((dirtyFlags & 0x8L) != 0) {
                // read record.status == 3
                recordStatus3 = (recordStatus) == (3);
        }
        // Trace by status: 0 shows payRow and both buttons and hides finishRow. 1 shows finishRow
        // and hides payRow and the buttons. 2 shows only payRow. 3 shows finishRow and payRow and
        // hides the buttons.
        if ((dirtyFlags & 0x6L) != 0) {
            // record.status == 1 || record.status == 3
            boolean recordStatus1RecordStatus3 = recordStatus1 ? true : recordStatus3;
            if(recordStatus1RecordStatus3) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            recordStatus1RecordStatus3ViewVISIBLEViewGONE = ((recordStatus1RecordStatus3) ? (View.VISIBLE) : (View.GONE));
        }
        // All text and visibility writes happen together after every value is worked out, under
        // the same 0x6 mask.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdaptersHolder.setText(this.tradeNoView, recordTradeNoJavaLangString);
            BindingAdaptersHolder.setText(this.statusView, recordStatusStr);
            BindingAdaptersHolder.setText(this.createTimeView, recordCreateTimeJavaLangString);
            BindingAdaptersHolder.setText(this.priceView, recordPriceJavaLangString);
            this.finishRow.setVisibility(recordStatus1RecordStatus3ViewVISIBLEViewGONE);
            BindingAdaptersHolder.setText(this.finishTimeView, recordUpdateTimeJavaLangString);
            this.payRow.setVisibility(recordStatus1ViewGONEViewVISIBLE);
            this.primaryButton.setVisibility(recordStatus0ViewVISIBLEViewGONE);
            this.secondaryButton.setVisibility(recordStatus0ViewVISIBLEViewGONE);
        }
        // Listeners are set only on a full rebind; a record change alone leaves them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryButton.setOnClickListener(mCallback5);
            this.secondaryButton.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // record
                Zcjl.Record record = mRecord;
                // handler
                RechargeOrderAdapter handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Id 1 (primaryButton) goes to cancel; with no handler set, the click does
                    // nothing.
                    handler.callCancelClick(record);
                }
                break;
            }
            case 2: {
                // record
                Zcjl.Record record = mRecord;
                // handler
                RechargeOrderAdapter handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Id 2 (secondaryButton) goes to pay.
                    handler.callPayClick(record);
                }
                break;
            }
        }
    }

    /** Forwards text updates to the shared binding adapters. */
    private static final class BindingAdaptersHolder {
        /**
         * Passes straight to TextViewBindingAdapter.setText; used for every text write in
         * executeBindings.
         */
        static void setText(TextView view, String text) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): record
        flag 2 (0x4L): null
    flag mapping end*/
}
