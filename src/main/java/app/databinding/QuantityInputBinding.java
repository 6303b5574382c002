/*
 * Concrete data binding for a number-input dialog layout driven by InputNumDialog, adding two-way
 * text binding and two click targets to EditTextBinding. Setting the model or the label text
 * records a dirty bit and requests a rebind. executeBindings then takes and clears those bits
 * under a lock and updates only the views tied to them. The model's input ObservableField is
 * observed as local field 0, so its changes re-run the binding, and inputObs copies typed text
 * back into that field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dialog3.InputNumDialog;

import callback.ClickHandler;

import com.weltario.xipinpuzi.R;

public class QuantityInputBinding extends EditTextBinding implements ClickHandler.Listener {
    /**
     * Maps R.id.line to slot 5 of the bindings array, which the three-argument constructor passes
     * to the superclass as its View argument.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.line, 5);
    }

    /**
     * Dirty bits are 0x1 for input field changed, 0x2 for text set, 0x4 for model set and 0x8 for
     * a full refresh. The initial -1 is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public final View.OnClickListener mCallback1;

    // Writes the edited text back into the dialog's input field
    public InverseBindingListener inputObs = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called through the text watcher set in executeBindings. It reads the EditText's
            // current text; if either the model or its input field is null, the edit is not stored
            // anywhere.
            String val = TextViewBindingAdapter.getTextString(input);
            // 设置数据
            InputNumDialog model = QuantityInputBinding.this.model;
            if (model != null) {
                ObservableField<String> f = model.getInputField();
                if (f != null) {
                    f.set(val);
                }
            }
        }
    };

    public final View.OnClickListener mCallback2;

    public QuantityInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    @Override
    public void setModel(InputNumDialog Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        super.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        super.notifyPropertyChanged(74);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x8 alone is enough because every mask in
            // executeBindings includes it, so all views are rewritten and the listeners are
            // attached.
            mDirtyFlags = 8;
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
        // Ids 15 and 74 are the same ones setModel and setText pass to notifyPropertyChanged. Any
        // other id returns false to report that it was not handled.
        if (15 == variableId) {
            setModel((InputNumDialog) variable);
        } else if (74 == variableId) {
            setText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only local field 0 is observed: the input ObservableField registered in executeBindings.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAmountObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeAmountObservable(ObservableField<String> AmountObservable, int fieldId) {
        // ObservableField notifies with field id 0 when its value is set. Marking bit 0x1 and
        // returning true makes the binding schedule a rebind that copies the new value into the
        // EditText.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        InputNumDialog model;
        switch(sourceId) {
            // Source 1 is the id given to mCallback2, the listener on mboundView3. A null model
            // ignores the click; source 2 likewise comes from mCallback1 on mboundView4.
            case 1: {
                model = this.model;
                if (model != null) {
                    model.onConfirmClicked();
                }
                break;
            }
            case 2: {
                model = this.model;
                if (model != null) {
                    model.onSubmitClicked();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;

        ObservableField<String> confirmText = null;
        InputNumDialog Model = this.model;
        String confirmTextJavaLangString = null;
        String hintBuilder = null;
        String cancelTextModel = null;
        String hintAmountBuilder = null;
        String cancelTextConfirmText = null;
        // Example: after only setText, the snapshot is 0x2. Since 0x2 & 0xa is nonzero, the hint
        // is rebuilt; 0x2 & 0xd and 0x2 & 0xc are both zero, so the input and button texts stay
        // untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {

                    // The hint wraps the label text between two fixed literals, and a null text is
                    // concatenated as the word null.
                    confirmTextJavaLangString = "请输入" + text;


                hintBuilder = confirmTextJavaLangString + "数量";
            }
            if ((dirtyFlags & 0xdL) != 0) {


                if (Model != null) {
                    // read Model.getInputField()
                    confirmText = Model.getInputField();
                }


                // Registering as local field 0 replaces any earlier registration, so after a model
                // change only the new input field is observed. Passing null when the model or its
                // field is null clears the registration.
                updateRegistration(0, confirmText);


                if (confirmText != null) {
                    // read Model.getInputField().get()
                    hintAmountBuilder = confirmText.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                // Despite the variable names, cancelTextModel holds the confirm text and
                // cancelTextConfirmText holds the cancel text.
                if (Model != null) {
                    // read Model.getConfirmText()
                    cancelTextModel = Model.getConfirmText();
                    // read Model.getCancelText()
                    cancelTextConfirmText = Model.getCancelText();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.input, hintAmountBuilder);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, this.inputObs);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView3 shows the model's cancel text and mboundView4 shows its confirm text.
            TextViewBindingAdapter.setText(this.mboundView3, cancelTextConfirmText);
            TextViewBindingAdapter.setText(this.mboundView4, cancelTextModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.hintView, hintBuilder);
        }
    }
    public QuantityInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass views are the EditText at slot 2, the R.id.line view at slot 5 and the
        // TextView at slot 1. The 1 matches the single observed field, local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.input.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 2);
        mCallback2 = new ClickHandler(this, 1);
        // Called last so the first full pass finds both listeners and every view already assigned.
        invalidateAll();
    }
}
