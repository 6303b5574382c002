/*
 * Drives a three-list selector dialog: the position variable picks which one of three recycler
 * lists is visible. The AreaSelectorDialog presenter receives taps on the top, bottom and empty
 * layouts through one shared ThreeListsClickListener. setPosition and setPresenter set dirty bits
 * and request a rebind, and executeBindings snapshots the bits and rewrites only what they cover.
 * A separate ClickHandler on the action text cancels the presenter dialog. The constructor tags
 * the layouts, creates that handler and calls invalidateAll, so the first pass writes everything.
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

import app.dialog.AreaSelectorDialog;
import callback.ClickHandler;
import com.weltario.xipinpuzi.R;

public class ThreeListsBinding extends ThreeListsBaseBinding implements ClickHandler.Listener {

    /**
     * The two labels and the title are located by resource id and stored at slots 8, 9 and 10 of
     * the eleven-slot bindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final LinearLayout mainLayout;
    public final TextView actionText;

    /**
     * Created on the first pass that has a presenter and kept after that; later passes reuse it
     * and only swap its presenter.
     */
    public ThreeListsClickListener clickHandler;

    public final View.OnClickListener actionClickListener;

    /**
     * Bits: 1 position changed, 2 presenter changed, 4 full bind. Masks 5 and 6 in executeBindings() pair each
     * variable bit with the full-bind bit.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.firstLabel, 8);
        viewIdMap.put(R.id.secondLabel, 9);
        viewIdMap.put(R.id.titleText, 10);
    }

    public ThreeListsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    @Override
    public void setPresenter(AreaSelectorDialog presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        Dialog pre = this.mPresenter;
        boolean presenterJavaLangObjectNull = (pre) != (null);
        if (presenterJavaLangObjectNull) {
            pre.cancel();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer position = this.mPosition;
        ThreeListsClickListener presenterClickListener = null;
        AreaSelectorDialog presenter = this.mPresenter;
        int firstListVisibility = 0;
        int secondListVisibility = 0;
        int thirdListVisibility = 0;

        // Example: position 1 makes only secondSelected true, so the lists become GONE, VISIBLE,
        // GONE. A null position unboxes to 0 and shows the first list, and a value outside 0 to 2
        // hides all three.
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
        // With a null presenter this block is skipped, so presenterClickListener stays null and
        // the three layouts below have their click listeners cleared.
        if (((dirtyFlags & 6) != 0) && (presenter) != (null)) {
            if ((clickHandler) == (null)) {
                presenterClickListener = new ThreeListsClickListener();
                clickHandler = presenterClickListener;
            } else {
                presenterClickListener = clickHandler;
            }
            // Because the presenter is non-null here, withPresenter returns the same listener, now
            // pointing at the current presenter.
            presenterClickListener = presenterClickListener.withPresenter(presenter);
        }
        // Only the full bind attaches the action handler. It cancels whatever presenter is set at
        // click time, so a presenter change needs no reattachment.
        if ((dirtyFlags & 4) != 0) {
            this.actionText.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            // All three layouts share one listener, which passes the clicked view itself to
            // selectTab.
            this.topLayout.setOnClickListener(presenterClickListener);
            this.bottomLayout.setOnClickListener(presenterClickListener);
            this.emptyLayout.setOnClickListener(presenterClickListener);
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
        // Id 85 goes to setPresenter and id 10 to setPosition, matching the ids each setter passes
        // to notifyPropertyChanged. Any other id returns false.
        if (85 == variableId) {
            setPresenter((AreaSelectorDialog) variable);
        } else if (10 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ThreeListsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2], (TextView) bindings[10], (RecyclerView) bindings[5]
                , (RecyclerView) bindings[6], (RecyclerView) bindings[7], (TextView) bindings[8]
                , (TextView) bindings[9], (RelativeLayout) bindings[4], (RelativeLayout) bindings[3]
        );
        this.mainLayout = (LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.actionText = (TextView) bindings[1];
        this.actionText.setTag(null);
        // The top, bottom and empty layouts get the string tags "0", "2" and "1". These tags stay
        // on the views that the shared listener passes to selectTab.
        this.topLayout.setTag("0");
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.thirdList.setTag(null);
        this.bottomLayout.setTag("2");
        this.emptyLayout.setTag("1");
        setRootTag(root);
        // Created before invalidateAll, so the full bind can attach it to the action text.
        this.actionClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Turns a plain View click into a call to the presenter's selectTab. One instance is held in
     * clickHandler and pointed at each new presenter through withPresenter.
     */
    public static class ThreeListsClickListener implements View.OnClickListener {

        public AreaSelectorDialog presenter;

        public ThreeListsClickListener withPresenter(AreaSelectorDialog value) {
            this.presenter = value;
            // Returning null for a null presenter makes the caller install no listener, rather
            // than one with nothing to call.
            return (value) == (null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.presenter.selectTab(v);
        }
    }
}
