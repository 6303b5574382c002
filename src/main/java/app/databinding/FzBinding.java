/*
 * Base for a binding that holds an image and three LinearLayout containers, all set once at
 * construction, plus an FzInter and three strings. The four setters are left abstract, and the
 * public fields they name start as null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.api.bean.FzInter;

public abstract class FzBinding extends ViewDataBinding {
    public final ImageView image;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;
    public FzInter inter;
    public String title;
    public String subtitle;
    public String content;

    public FzBinding(Object c, View r, int l, ImageView b, LinearLayout f, LinearLayout s, LinearLayout t) {
        super(c, r, l);
        image = b;
        firstContainer = f;
        secondContainer = s;
        thirdContainer = t;
    }

    public abstract void setTitle(String v);

    public abstract void setInter(FzInter v);

    public abstract void setSubtitle(String v);

    public abstract void setContent(String v);
}
