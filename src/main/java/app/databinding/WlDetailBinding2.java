/*
 * Binds a detail screen with a title, a price and three buttons. The back button finishes the
 * activity, and the left and right buttons pass the current title or price to the activity's
 * copyToClipboard(). Setters store values and set dirty bits: 0x2 for the title, 0x4 for the price
 * and 0x8 for the activity. invalidateAll() sets 0x10, and executeBindings() takes and clears the
 * bits to choose which texts and listeners to update. The click handlers read the title and price
 * fields at tap time, so they see a setter's value even before the rebind runs.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import client.comm.baoding.ui.WlDetailActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.StepperView;
import com.weltario.xipinpuzi.R;
import callback.ClickHandler;
import app.viewmodel.InfoViewModel;

public class WlDetailBinding2 extends WlDetailBinding implements ClickHandler.Listener {

    /**
     * Ids fill slots 6 and 7. Slots 0 to 5 are the root, the back button, the title, the two
     * buttons and the price, found by their layout tags.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.emptyLayout, 6);
        VIEW_ID_MAP.put(R.id.stepperWrap, 7);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll() assigns 0x10.
     */
    public long mDirtyFlags = -1;

    public final FrameLayout rootLayout;
    public final TextView titleText;
    public final Button leftButton;
    public final TextView priceText;
    public final Button rightButton;

    public WlDetailBinding2(DataBindingComponent component, View v) {
        // 8 slots, indices 0 to 7.
        this(component, v, mapBindings(component, v, 8, null, VIEW_ID_MAP));
    }

    public WlDetailBinding2(DataBindingComponent component, View v, Object[] bindings) {
        super(component, v, 0
                , (ImageView) bindings[1]
                , (EmptyLayout) bindings[6]
                , (StepperView) bindings[7]
        );
        backButton.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        titleText = (TextView) bindings[2];
        titleText.setTag(null);
        leftButton = (Button) bindings[3];
        leftButton.setTag(null);
        priceText = (TextView) bindings[4];
        priceText.setTag(null);
        rightButton = (Button) bindings[5];
        rightButton.setTag(null);
        setRootTag(v);
        // Handler ids 1, 2 and 3 are the back, left and right buttons, matching the cases in
        // onClick().
        callbackThree = new ClickHandler(this, 3);
        callbackTwo = new ClickHandler(this, 2);
        callbackOne = new ClickHandler(this, 1);
        // Runs after the listeners exist; bit 0x10 makes the first pass attach all three and set
        // both texts.
        invalidateAll();
    }

    @Override
    public void setActivity(WlDetailActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // No view depends on the activity, so executeBindings() never tests this bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTitleText(java.lang.String TitleText) {
        // Stored at once, so a left-button tap copies the new title even before the requested
        // rebind updates the view.
        this.titleValue = TitleText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPriceText(java.lang.String PriceText) {
        this.priceValue = PriceText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setDetailViewModel(InfoViewModel DetailViewModel) {
        // Only stores the reference: no dirty bit, notification or rebind follows, and no id in
        // setVariable() leads here.
        this.detailViewModel = DetailViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 15, 44 and 45 go to the setters; any other id returns false.
        if (15 == variableId) {
            setActivity((WlDetailActivity) variable);
        } else if (44 == variableId) {
            setTitleText((java.lang.String) variable);
        } else if (45 == variableId) {
            setPriceText((java.lang.String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read even when only one text is dirty; the masks below decide which view
        // is touched.
        java.lang.String titleTextGetValue = titleValue;
        java.lang.String priceTextGetValue = priceValue;

        if ((dirtyFlags & 0x10L) != 0) {

            this.backButton.setOnClickListener(callbackOne);
            this.leftButton.setOnClickListener(callbackTwo);
            this.rightButton.setOnClickListener(callbackThree);
        }
        // 0x12 is the title bit 0x2 or the full rebind 0x10. For example, a lone setPriceText()
        // call leaves only 0x4, so the title view is skipped.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleTextGetValue);
        }
        // 0x14 is the price bit 0x4 or the full rebind 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, priceTextGetValue);
        }
    }
    // Click listeners
    public final View.OnClickListener callbackThree;
    public final View.OnClickListener callbackTwo;
    public final View.OnClickListener callbackOne;

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                final Activity activity = this.activity;

                boolean activityJavaLangObjectNull = activity != null;
                if (activityJavaLangObjectNull) {



                    activity.finish();
                }
                break;
            }
            case 2: {
                // Read at tap time; a null title is passed on unchanged.
                final java.lang.String titleValue = this.titleValue;
                final WlDetailActivity activity = this.activity;

                boolean activityJavaLangObjectNull = activity != null;
                if (activityJavaLangObjectNull) {



                    activity.copyToClipboard(titleValue);
                }
                break;
            }
            case 3: {
                // Read at tap time, like the title in case 2; a null price is passed on unchanged.
                final java.lang.String priceValue = this.priceValue;
                final WlDetailActivity activity = this.activity;

                boolean activityJavaLangObjectNull = activity != null;
                if (activityJavaLangObjectNull) {



                    activity.copyToClipboard(priceValue);
                }
                break;
            }
        }
    }
}
