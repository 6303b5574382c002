/*
 * Describes a picker layout with top and bottom clickable layouts, three recycler lists and two
 * labels. It holds the AreaPickerDialog presenter and the boxed position that subclasses store
 * through setPresenter and setPosition. Only the position has a getter, which returns the value as
 * stored.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AreaPickerDialog;

public abstract class TwoListsBaseBinding extends ViewDataBinding
{

    // variables
    public final RelativeLayout topLayout;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final RelativeLayout bottomLayout;
    /**
     * Writing this field directly, rather than through setPresenter, sets no dirty bit, so the
     * layout listeners are not rebuilt.
     */
    public AreaPickerDialog mPresenter;

    // methods
    public abstract void setPresenter(AreaPickerDialog presenter);
    public abstract void setPosition(Integer position);

    /**
     * Null until setPosition runs; executeBindings unboxes null as 0.
     */
    public Integer mPosition;
    public Integer getPosition() {
        return mPosition;
    }

    // constructor
    public TwoListsBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout topLayout, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, TextView firstLabel, TextView secondLabel, RelativeLayout bottomLayout
    )
    {
        super(bindingComponent, root, localFieldCount);

        this.topLayout = topLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.bottomLayout = bottomLayout;
    }

}
