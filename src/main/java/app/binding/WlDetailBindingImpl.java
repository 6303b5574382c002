/*
 * Binds a WlDetail.Context and three Boolean flags to eight tagged views: the context's text and
 * time fill two text views, flagA hides the top line, flagB swaps the dot for the icon, and flagC
 * hides the bottom line and removes the divider. Dirty bits are 0x1 flagA, 0x2 flagB, 0x4 context,
 * 0x8 flagC and 0x10 full refresh, and each view group in executeBindings runs under a mask of its
 * own bit plus 0x10.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WlDetailBindingImpl extends WlDetailBinding {

/**
 * Every view carries a binding tag, slots 0 to 7, so no id map is needed.
 */
@Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.view.View topLine;
    @NonNull
    public final android.view.View bottomLine;
    @NonNull
    public final android.view.View dotView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView contextView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.view.View divider;

    public long mDirtyFlags = -1L;

    public WlDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings allocates 8 slots, one per tagged view, from the root at 0 to the divider at
        // 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    public WlDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLine = (android.view.View) bindings[1];
        this.topLine.setTag(null);
        this.bottomLine = (android.view.View) bindings[2];
        this.bottomLine.setTag(null);
        this.dotView = (android.view.View) bindings[3];
        this.dotView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[4];
        this.iconView.setTag(null);
        this.contextView = (android.widget.TextView) bindings[5];
        this.contextView.setTag(null);
        this.timeView = (android.widget.TextView) bindings[6];
        this.timeView.setTag(null);
        this.divider = (android.view.View) bindings[7];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so a full refresh applies all four
            // inputs even if none was set, with unset flags counting as false.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /** flagA/flagB/flagC have no BR id elsewhere in the tree; 90 to 92 are free among the bindings. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The Boolean casts accept null, which executeBindings treats as false; a value of another
        // type throws ClassCastException.
        if (6 == variableId) {
            setContext((client.comm.commlib.network.data.WlDetail.Context) variable);
        } else if (90 == variableId) {
            setFlagA((java.lang.Boolean) variable);
        } else if (91 == variableId) {
            setFlagB((java.lang.Boolean) variable);
        } else if (92 == variableId) {
            setFlagC((java.lang.Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Each setter marks only its own bit, so executeBindings() updates just the views that depend on that value.
     */
    @Override
    public void setContext(@Nullable client.comm.commlib.network.data.WlDetail.Context Context) {
        this.context = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFlagC(@Nullable java.lang.Boolean FlagC) {
        this.flagC = FlagC;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setFlagB(@Nullable java.lang.Boolean FlagB) {
        this.flagB = FlagB;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setFlagA(@Nullable java.lang.Boolean FlagA) {
        this.flagA = FlagA;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean FlagA = this.flagA;
        java.lang.Boolean FlagB = this.flagB;
        client.comm.commlib.network.data.WlDetail.Context Context = this.context;
        java.lang.Boolean FlagC = this.flagC;
        java.lang.String ContextContext = null;
        java.lang.String ContextTime = null;
        int FlagAViewINVISIBLEViewVISIBLE = 0;
        int FlagBViewGONEViewVISIBLE = 0;
        int FlagBViewVISIBLEViewGONE = 0;
        int FlagCViewINVISIBLEViewVISIBLE = 0;
        int FlagCViewGONEViewVISIBLE = 0;

        // Example for flagA: setFlagA(true) sets 0x1, 0x11 matches, and topLine becomes INVISIBLE,
        // keeping its space; false or null gives VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
                boolean FlagABoolean = ViewDataBinding.safeUnbox(FlagA);
                // Bits from 0x20 upward record which branch was taken in the local copy only; they
                // are not written back and the apply steps below do not read them.
                if((dirtyFlags & 0x11L) != 0) {
                    if(FlagABoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                FlagAViewINVISIBLEViewVISIBLE = (FlagABoolean) ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                boolean FlagBBoolean = ViewDataBinding.safeUnbox(FlagB);
                if((dirtyFlags & 0x12L) != 0) {
                    if(FlagBBoolean) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // flagB drives two opposite states: true gives the dot GONE and the icon VISIBLE,
                // false or null the reverse, so exactly one of the two takes space.
                FlagBViewGONEViewVISIBLE = (FlagBBoolean) ? View.GONE : View.VISIBLE;
                FlagBViewVISIBLEViewGONE = (FlagBBoolean) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Time and text are read together, so a null context blanks both views.
                if (Context != null) {
                    ContextTime = Context.getTime();
                    ContextContext = Context.getContext();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                boolean FlagCBoolean = ViewDataBinding.safeUnbox(FlagC);
                if((dirtyFlags & 0x18L) != 0) {
                    if(FlagCBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // flagC true makes bottomLine INVISIBLE, keeping its height, but makes divider
                // GONE, removing it from the layout; false or null shows both.
                FlagCViewINVISIBLEViewVISIBLE = (FlagCBoolean) ? View.INVISIBLE : View.VISIBLE;
                FlagCViewGONEViewVISIBLE = (FlagCBoolean) ? View.GONE : View.VISIBLE;
        }
        // Example: after setFlagC(true) only bit 0x8 is pending, so just the 0x18 block below runs
        // and the top line, dot, icon and texts are untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            topLine.setVisibility(FlagAViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            bottomLine.setVisibility(FlagCViewINVISIBLEViewVISIBLE);
            divider.setVisibility(FlagCViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            dotView.setVisibility(FlagBViewGONEViewVISIBLE);
            iconView.setVisibility(FlagBViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contextView, ContextContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, ContextTime);
        }
    }
}
