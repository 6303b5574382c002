/*
 * Binds a small action dialog: two strings shown in mboundView1 and mboundView3, three buttons,
 * and a LookCardDialog item that receives the clicks. setTitle stores its value in the subtitle
 * field, which ends up in mboundView3, and setSubtitle stores into title, which ends up in
 * mboundView1. Clicks reach onClick with ClickHandler ids: ids 1 and 2 copy one of the two strings
 * through the item and id 3 cancels it, each ignored while item is null.
 */
package app.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dialog3.LookCardDialog;

import callback.ClickHandler;

/**
 * Dirty bits: 0x1 from setTitle, 0x2 from setSubtitle, 0x8 from setItem, and 0x10 for a full
 * rebind from invalidateAll.
 */
public class DialogActionBinding extends BaseDialogActionBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public final TextView mboundView1;
    public final Button mboundView2;
    public final TextView mboundView3;
    public final Button mboundView4;
    public final Button mboundView5;

    public final View.OnClickListener mCallback2;

    public final View.OnClickListener mCallback4;

    public final View.OnClickListener mCallback3;

    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These empty defaults are never written, since each text update needs a bit that is also
        // in 0x13.
        String androidStringTitle = "";
        String androidStringSubtitle = "";

        // Both strings are read whenever either changed. Example: setTitle("A") puts "A" in
        // subtitle and sets 0x1, so only the 0x11 update runs and mboundView3 shows "A".
        if ((dirtyFlags & 0x13L) != 0) {
            androidStringTitle = subtitle;
            androidStringSubtitle = title;
        }
        // 0x10: first binding pass
        if ((dirtyFlags & 0x10L) != 0) {
            // mboundView2 reports id 1, mboundView4 id 2 and mboundView5 id 3, as assigned in the
            // constructor.
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, androidStringSubtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, androidStringTitle);
        }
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
        // Routes a variable id to its setter and returns false for any id this layout does not
        // define.
        if (11 == variableId) {
            setTitle((String) variable);
        } else if (20 == variableId) {
            setSubtitle((String) variable);
        } else if (15 == variableId) {
            setItem((LookCardDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.subtitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.title = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setItem(LookCardDialog Item) {
        // 0x8 is in no mask of executeBindings; the item is only read when a button is clicked.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Case 1, from mboundView2, copies the title field, the text bound to mboundView1; case 2,
        // from mboundView4, copies subtitle, the text bound to mboundView3. Each reads the field
        // at click time, so it copies the last value set even if no rebind has run yet.
        switch(sourceId) {
            case 1: {
                String Title = title;
                LookCardDialog Item = item;
                boolean ItemJavaLangObjectNull = false;

                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {
                    Item.copyText(Title);
                }
                break;
            }
            case 2: {
                String Subtitle = subtitle;
                LookCardDialog Item = item;
                boolean ItemJavaLangObjectNull = false;

                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {
                    Item.copyText(Subtitle);
                }
                break;
            }
            case 3: {
                // LookCardDialog is held here as a Dialog, so cancel is the platform Dialog
                // method.
                Dialog Item = item;
                boolean ItemJavaLangObjectNull = false;

                ItemJavaLangObjectNull = (Item) != (null);
                if (ItemJavaLangObjectNull) {
                    Item.cancel();
                }
                break;
            }
        }
    }

    public DialogActionBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, none located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public DialogActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The ids given here are the case numbers matched in onClick.
        mCallback2 = new ClickHandler(this, 1);
        mCallback4 = new ClickHandler(this, 3);
        mCallback3 = new ClickHandler(this, 2);
        invalidateAll();
    }
}
