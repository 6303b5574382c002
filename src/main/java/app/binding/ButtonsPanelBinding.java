/*
 * Wires three buttons in a linear container to an ImagePickerDialog: the first calls
 * pickFromCamera, the second pickFromGallery and the third fail. Each button gets its own
 * ClickHandler carrying a numeric id, and all three route back into onClick, which switches on
 * that id and forwards the tap to the current presenter. The constructor creates the handlers and
 * calls invalidateAll, and the full bind that follows in executeBindings attaches them once.
 * Setting a presenter later only updates the field that the click path reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.ImagePickerDialog;
import callback.ClickHandler;

public class ButtonsPanelBinding extends ButtonsBaseBinding implements ClickHandler.Listener {
    public static final SparseIntArray viewIdMap = null;

    public final LinearLayout container;

    public final Button firstButton;
    public final Button secondButton;

    public final Button thirdButton;

    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;
    public final View.OnClickListener firstClickListener;

    /**
     * Bit 1 marks a presenter change, bit 2 the full initial bind; -1 until the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public ButtonsPanelBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 4 sizes the array for the container and the three buttons, which the array
        // constructor reads back from slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    @Override
    public void setPresenter(ImagePickerDialog presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // executeBindings() never reads bit 1: the handlers look up presenter when clicked,
            // so a new presenter takes effect without rebinding.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Case numbers are the ids given to ClickHandler in the constructor: 1 camera, 2 gallery, 3
     * fail. With a null presenter every click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        ImagePickerDialog pre;
        // An id other than 1, 2 or 3 falls through the switch with no effect.
        switch (sourceId) {
          case 1: {
              pre = this.presenter;
              boolean presenterJavaLangObjectNull = (pre) != (null);
              if (presenterJavaLangObjectNull) {
                pre.pickFromCamera();
              }
              break;
          }
          case 2: {
              pre = this.presenter;
              boolean presenterJavaLangObjectNull = (pre) != (null);
              if (presenterJavaLangObjectNull) {
                pre.pickFromGallery();
              }
              break;
          }
          case 3: {
              pre = this.presenter;
              boolean presenterJavaLangObjectNull = (pre) != (null);
              if (presenterJavaLangObjectNull) {
                pre.fail();
              }
              break;
          }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 85 is accepted. The cast throws ClassCastException if a value of another type is
        // passed under that id.
        if (85 == variableId) {
            setPresenter((ImagePickerDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After invalidateAll the flags equal 2, so this passes and all three listeners are set. A
        // pass triggered only by setPresenter has flags 1 and does nothing here.
        if ((dirtyFlags & 2) != 0) {

            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
            this.thirdButton.setOnClickListener(thirdClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts out true because the field begins at -1, and stays true until executeBindings
            // clears it.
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

    public ButtonsPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are tracked, so localFieldCount is 0 and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstButton = (Button) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (Button) bindings[2];
        this.secondButton.setTag(null);
        this.thirdButton = (Button) bindings[3];
        this.thirdButton.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the full-bind bit set there is
        // what makes executeBindings() attach them.
        this.secondClickListener = new ClickHandler(this, 2);
        this.thirdClickListener = new ClickHandler(this, 3);
        this.firstClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

}
