/*
 * Drives a two-label area picker dialog: the position variable decides which of three recycler
 * lists is shown. The AreaPickerDialog presenter receives taps on the top and bottom layouts
 * through one shared TwoListsClickListener. setPosition and setPresenter store the value, set a
 * dirty bit and request a rebind, and executeBindings takes the bits under the lock and rewrites
 * only the affected views. A ClickHandler on the action text cancels the presenter dialog. The
 * constructor tags the layouts and calls invalidateAll, so the first pass writes everything.
 */
package app.binding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AreaPickerDialog;
import callback.ClickHandler;
import com.weltario.xipinpuzi.R;

public class TwoListsBinding extends TwoListsBaseBinding implements ClickHandler.Listener
{
    // extra
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bits: 1 position changed, 2 presenter changed, 4 full bind; -1 until the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;
    /**
     * Null until a pass runs with a presenter; after that it is kept and reused, and only its
     * presenter is replaced.
     */
    public TwoListsClickListener clickHandler;

    // variables
    public final LinearLayout mainLayout;
    public final TextView actionText;
    public final View.OnClickListener actionClickListener;

    public static class TwoListsClickListener implements View.OnClickListener
    {
        public AreaPickerDialog presenter;

        /**
         * Stores the value even when it is null, but then returns null, so the caller installs no
         * listener.
         */
        public TwoListsClickListener withPresenter(AreaPickerDialog value)
        {
            presenter = value;
            return (value) == (null) ? null : this;
        }

        @Override
        public void onClick(View v)
        {
            // The clicked view is passed through, so onTabClick can read the string tag that the
            // constructor put on it.
            presenter.onTabClick(v);
        }
    }

    // methods
    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Integer position = this.mPosition;
        int firstListVisibility = 0;
        int secondListVisibility = 0;
        int thirdListVisibility = 0;
        TwoListsClickListener presenterClickListener = null;
        AreaPickerDialog presenter = this.mPresenter;

        // Example: position 2 makes only thirdSelected true, so the lists become GONE, GONE,
        // VISIBLE. A null position unboxes to 0 and shows only the first list, while 3 or -1 hides
        // all three.
        if ((dirtyFlags & 5) != 0) {
            int selectedPosition = ViewDataBinding.safeUnbox(position);
            boolean thirdSelected = selectedPosition == 2;
            boolean firstSelected = selectedPosition == 0;
            boolean secondSelected = selectedPosition == 1;

            if ((dirtyFlags & 5) != 0) {
                if (thirdSelected) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (firstSelected) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (secondSelected) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            thirdListVisibility = thirdSelected ? android.view.View.VISIBLE : android.view.View.GONE;
            firstListVisibility = firstSelected ? android.view.View.VISIBLE : android.view.View.GONE;
            secondListVisibility = secondSelected ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // With no presenter this block is skipped, so presenterClickListener stays null and the
        // two layouts lose their listeners below.
        if (((dirtyFlags & 6) != 0) && (presenter) != (null)) {
            if ((clickHandler) == (null)) {
                presenterClickListener = new TwoListsClickListener();
                clickHandler = presenterClickListener;
            } else {
                presenterClickListener = clickHandler;
            }
            presenterClickListener = presenterClickListener.withPresenter(presenter);
        }

        // The action handler is attached once, on the full bind, because it reads the presenter at
        // click time.
        if ((dirtyFlags & 4) != 0) {
            this.actionText.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            this.topLayout.setOnClickListener(presenterClickListener);
            this.bottomLayout.setOnClickListener(presenterClickListener);
        }
        // Uses the same guard as the computation, because outside it the locals keep their initial
        // 0. That value equals View.VISIBLE and would show all three lists.
        if ((dirtyFlags & 5) != 0) {
            this.firstList.setVisibility(firstListVisibility);
            this.secondList.setVisibility(secondListVisibility);
            this.thirdList.setVisibility(thirdListVisibility);
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 85 maps to setPresenter and 10 to setPosition, the same ids they pass to
        // notifyPropertyChanged. A wrong value type for either id throws ClassCastException.
        if (85 == variableId) {
            setPresenter((AreaPickerDialog) variable);
        } else if (10 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void setPresenter(AreaPickerDialog presenter)
    {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 2 alone rebuilds the layout listeners but leaves list visibility untouched.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer position)
    {
        this.mPosition = position;
        // Bit 1 alone triggers the visibility block in executeBindings but not the listener block.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view)
    {
        // With a null presenter, a tap on the action text does nothing.
        Dialog pre = this.mPresenter;
        boolean presenterJavaLangObjectNull = (pre) != (null);
        if (presenterJavaLangObjectNull) {
            pre.cancel();
        }
    }

    static
    {
        // Only the two labels are found by resource id, at slots 7 and 8 of the nine-slot array.
        viewIdMap.put(R.id.firstLabel, 7);
        viewIdMap.put(R.id.secondLabel, 8);
    }

    // constructor
    public TwoListsBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    public TwoListsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slots map to arguments as follows: 2 is the top layout, 4 to 6 the lists, 7 and 8 the
        // labels, and 3 the bottom layout. Slots 0 and 1 are read just below.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (RelativeLayout) bindings[3]);
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.actionText = (TextView) bindings[1];
        this.actionText.setTag(null);
        this.topLayout.setTag("0");
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.thirdList.setTag(null);
        this.bottomLayout.setTag("1");
        setRootTag(root);
        // Created before invalidateAll, so the full bind can attach it.
        this.actionClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
