/*
 * Describes a three-list picker layout: a top bar with a title, three recycler lists, two labels,
 * and clickable bottom and empty layouts. It also holds two bound variables, a position and an
 * AreaSelectorDialog presenter. Subclasses store these through setPosition and setPresenter, and
 * the getters return them unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AreaSelectorDialog;

public abstract class ThreeListsBaseBinding extends ViewDataBinding {

    public final RelativeLayout topLayout;

    public final TextView titleText;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final RecyclerView thirdList;

    public final TextView firstLabel;
    public final TextView secondLabel;
    public final RelativeLayout bottomLayout;

    public final RelativeLayout emptyLayout;

    public ThreeListsBaseBinding(Object bindingComponent, View root, int localFieldCount
                                    , RelativeLayout topLayout, TextView titleText, RecyclerView firstList, RecyclerView secondList
                                    , RecyclerView thirdList, TextView firstLabel, TextView secondLabel, RelativeLayout bottomLayout
                                    , RelativeLayout emptyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.titleText = titleText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.bottomLayout = bottomLayout;
        this.emptyLayout = emptyLayout;
    }

    /**
     * Returns the boxed value as stored, so it is null until setPosition has been called.
     */
    public Integer getPosition() {
        return mPosition;
    }

    public AreaSelectorDialog getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(AreaSelectorDialog presenter);
    public abstract void setPosition(Integer position);

    /**
     * Writing this field directly, rather than through setPosition, sets no dirty bit, so list
     * visibility is not recomputed.
     */
    public Integer mPosition;
    public AreaSelectorDialog mPresenter;

}
