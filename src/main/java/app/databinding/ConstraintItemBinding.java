/*
 * Binds a MsgTitleDialog to a row with three texts and two clickable views, and forwards clicks to
 * that dialog object. Slot 4 of the view array is found by the line id through viewIdMap and
 * passed to the superclass together with slot 1. setDetail marks bit 0x1 and invalidateAll sets
 * 0x2. executeBindings consumes both: texts are refreshed on either bit, and listeners are
 * attached only on 0x2. Clicks arrive through ClickHandler objects carrying ids 1 and 2, which
 * onClick maps to confirm and cancel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dialog3.MsgTitleDialog;
import callback.ClickHandler;
import com.weltario.xipinpuzi.R;

public class ConstraintItemBinding extends TextRowBinding implements ClickHandler.Listener {

    // Views
    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final TextView subtitleText;


    // Click Handlers
    public final View.OnClickListener onPrimaryClick;

    public final View.OnClickListener onSecondaryClick;

    /**
     * The initial -1 is overwritten by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1l;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Maps the view with id line to slot 4, which the constructor passes to the superclass as
        // its View argument.
        viewIdMap.put(R.id.line, 4);
    }

    public ConstraintItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
                viewIdMap));
    }

    public ConstraintItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the inherited textView, which shows the dialog title.
        super(bindingComponent, root, 0, (View) bindings[4], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        subtitleText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        onPrimaryClick = new ClickHandler(this, 1);
        // Ids 1 and 2 are the case labels in onClick: 1 confirms and 2 cancels.
        onSecondaryClick = new ClickHandler(this, 2);
        // Runs after both handlers exist, since the first pass attaches them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2l;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 15 is handled, and it routes to setDetail.
        if (15 == variableId) {
            setDetail((MsgTitleDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDetail(MsgTitleDialog Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MsgTitleDialog detail = this.mDetail;
        String message = null;
        String cancelText = null;
        String title = null;

        // 0x3 takes both the setDetail bit 0x1 and the full-refresh bit 0x2. A null detail leaves
        // all three texts null.
        if ((dirtyFlags & 0x3l) != 0) {
            if (detail != null) {
                // read detail.message
                message = detail.getMessage();
                // read detail.title
                title = detail.getTitle();
                // read detail.cancelText
                cancelText = detail.getCancelText();
            }
        }
        // Listeners are set only on a full refresh. They read mDetail at click time, so a later
        // setDetail needs no re-attach.
        if ((dirtyFlags & 0x2l) != 0) {
            this.titleText.setOnClickListener(onPrimaryClick);
            this.subtitleText.setOnClickListener(onSecondaryClick);
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // titleText shows the cancel text, subtitleText the message and the inherited textView
            // the title.
            TextViewBindingAdapter.setText(this.titleText, cancelText);
            TextViewBindingAdapter.setText(this.subtitleText, message);
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }

    @Override
    public final void onClick(int id, View v) {
        // The dialog is read at click time; with no dialog set, both clicks are ignored.
        MsgTitleDialog detail = this.mDetail;
        // detail != null
        boolean detailNotNull = (detail) != (null);
        // Ids other than 1 and 2 fall through with no action.
        switch (id) {
            case 1: {
                if (detailNotNull) {
                    detail.onConfirmClicked();
                }
                break;
            }
            case 2: {
                if (detailNotNull) {
                    detail.onCancelClicked();
                }
                break;
            }
        }
    }

}
