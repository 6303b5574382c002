/*
 * Binds a row of three text blocks, each paired with a button that passes that block's string to
 * an FzInter callback. The title, content and subtitle setters set bits 1, 2 and 4, and each text
 * view refreshes on its own bit or on the full-rebind bit 16. setInter sets bit 8, which no view
 * group tests, because the callback is read only when a button is tapped. The button listeners are
 * attached once, on the full rebind, and onClick dispatches them by source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.FzInter;

public class InterItemBinding extends FzBinding implements ClickHandler.Listener {

    /**
     * Supplies slots 7 to 10 (an image and three wrapper layouts), which are passed to the
     * superclass; slots 0 to 6 are found without this table.
     */
    public static final SparseIntArray viewIds;
    public final Button button1;
    public final TextView titleText;
    public final Button button2;
    public final TextView titleLabel;
    public final Button button3;
    public final TextView descText;
    public final LinearLayout rootLayout;
    public final View.OnClickListener onButton3Click;
    public final View.OnClickListener onButton1Click;
    public final View.OnClickListener onButton2Click;
    public long dirtyFlags;

    public InterItemBinding(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 11,
                null, viewIds));
    }

    public InterItemBinding(DataBindingComponent bindingComponent, View root,
                             Object[] boundElements) {
        // Slots 7 to 10 are passed up in the order 7, 8, 10, 9, the parameter order the superclass
        // constructor takes.
        super(bindingComponent, root, 0, (ImageView) boundElements[7],
                (LinearLayout) boundElements[8], (LinearLayout) boundElements[10],
                (LinearLayout) boundElements[9]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) boundElements[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) boundElements[1];
        this.titleText.setTag(null);
        this.button1 = (Button) boundElements[2];
        this.button1.setTag(null);
        this.titleLabel = (TextView) boundElements[3];
        this.titleLabel.setTag(null);
        this.button2 = (Button) boundElements[4];
        this.button2.setTag(null);
        this.descText = (TextView) boundElements[5];
        this.descText.setTag(null);
        this.button3 = (Button) boundElements[6];
        this.button3.setTag(null);
        setRootTag(root);
        // listeners
        onButton3Click = new ClickHandler(this, 3);
        // Source ids 1, 2 and 3 choose which string onClick sends: the subtitle, the title or the
        // content.
        onButton1Click = new ClickHandler(this, 1);
        onButton2Click = new ClickHandler(this, 2);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Bit 1 with bit 16 forms mask 17, which refreshes only titleLabel.
     */
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 8 only marks the binding as pending and no view changes, since onClick reads inter
     * directly.
     */
    @Override
    public void setInter(FzInter inter) {
        this.inter = inter;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * The subtitle feeds titleText (mask 20) and is the value button 1 sends.
     */
    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * The content feeds descText (mask 18) and is the value button 3 sends.
     */
    @Override
    public void setContent(String content) {
        this.content = content;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        String content = this.content;
        String subtitle = this.subtitle;


        // Each text is checked against its own bit plus 16. After setContent alone the flags are
        // 2, so only descText updates; after invalidateAll the flags are 16, so all three update.
        if ((dirtyFlags & 17L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, title);
        }
        if ((dirtyFlags & 18L) != 0) {
            TextViewBindingAdapter.setText(this.descText, content);
        }
        if ((dirtyFlags & 20L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
        // The listeners are final, so they are attached only on the full rebind.
        if ((dirtyFlags & 16L) != 0) {
            this.button1.setOnClickListener(this.onButton1Click);
            this.button2.setOnClickListener(this.onButton2Click);
            this.button3.setOnClickListener(this.onButton3Click);
        }
    }

    /**
     * Overwrites the pending bits with 16. Every mask includes 16, so nothing set earlier is
     * missed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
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

    /**
     * Maps variable ids 7, 15, 47 and 62 to the four setters; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            setTitle((String) variable);
        } else if (15 == variableId) {
            setInter((FzInter) variable);
        } else if (47 == variableId) {
            setSubtitle((String) variable);
        } else if (62 == variableId) {
            setContent((String) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Every value is read when the button is tapped, so the callback gets the latest setter values
     * even before executeBindings runs. The tap is ignored while inter is null, and a null string
     * is passed through unchanged.
     */
    @Override
    public final void onClick(int sourceId , View view) {
        // inter != null
        boolean interJavaLangObjectNull = false;
        // subtitle
        String subtitle = this.subtitle;
        // inter
        FzInter inter = this.inter;
        // title
        String title = this.title;
        // content
        String content = this.content;
        // inter != null
        boolean interJavaLangObjectNull1 = false;
        // inter != null
        boolean interJavaLangObjectNull2 = false;

        switch (sourceId) {
            case 1: {
                // inter != null
                interJavaLangObjectNull = (inter) != (null);
                // inter != null
                if (interJavaLangObjectNull) {
                    inter.fz(subtitle);
                }
                break;
            }
            case 2: {
                // inter != null
                interJavaLangObjectNull1 = (inter) != (null);
                // inter != null
                if (interJavaLangObjectNull1) {
                    inter.fz(title);
                }
                break;
            }
            case 3: {
                // inter != null
                interJavaLangObjectNull2 = (inter) != (null);
                // inter != null
                if (interJavaLangObjectNull2) {
                    inter.fz(content);
                }
                break;
            }
        }
    }

    static {
        final SparseIntArray views = new SparseIntArray();
        views.put(com.weltario.xipinpuzi.R.id.img, 7);
        views.put(com.weltario.xipinpuzi.R.id.oneWrap, 8);
        views.put(com.weltario.xipinpuzi.R.id.twoWrap, 9);
        views.put(com.weltario.xipinpuzi.R.id.threeWrap, 10);
        viewIds = views;
    }
}
