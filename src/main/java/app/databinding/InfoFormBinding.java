/*
 * Holds the views of a form layout: one EditText, a LinearLayout container, five RelativeLayout
 * rows and a submit TextView, plus four text fields for name, phone, address and remark. It
 * declares no setters, so nothing here writes those strings.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoFormBinding extends ViewDataBinding {

    public String nameText;
    public String phoneText;
    public String addressText;
    public String remarkText;

    public final EditText input;
    public final LinearLayout container;
    public final RelativeLayout areaRow;
    public final RelativeLayout cityRow;
    public final RelativeLayout detailRow;
    public final RelativeLayout tagRow;
    public final RelativeLayout defaultRow;
    public final TextView submitView;

    /**
     * The five RelativeLayout arguments share one type, so their order alone decides which row
     * field each one fills.
     */
    public InfoFormBinding(Object bindingComponent, View root, int localFieldCount, EditText input,
                           LinearLayout container, RelativeLayout areaRow, RelativeLayout cityRow,
                           RelativeLayout detailRow, RelativeLayout tagRow, RelativeLayout defaultRow,
                           TextView submitView) {
        super(bindingComponent, root, localFieldCount);
        this.input = input;
        this.container = container;
        this.areaRow = areaRow;
        this.cityRow = cityRow;
        this.detailRow = detailRow;
        this.tagRow = tagRow;
        this.defaultRow = defaultRow;
        this.submitView = submitView;
    }

}
