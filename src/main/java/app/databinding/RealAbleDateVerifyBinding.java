/*
 * Abstract holder for a date verification screen, with a back image and a loading message layout
 * kept in final fields. It declares four variables, a view model, the hosting activity and start
 * and end date strings, each with an abstract setter. The fields stay null until a subclass or
 * caller assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.CardValidityViewModel;
import client.comm.baoding.ui.RealAbleDateVerifyActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

public abstract class RealAbleDateVerifyBinding extends ViewDataBinding {

    // Views
    public final ImageView backImage;

    public final LoadingMsgLayout loadingLayout;


    // Variables
    public CardValidityViewModel mPresenter;

    public RealAbleDateVerifyActivity mActivity;

    public String startDate;

    public String endDate;

    public RealAbleDateVerifyBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, LoadingMsgLayout loadingLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.loadingLayout = loadingLayout;
    }

    public abstract void setStartDate(String StartDate);

    public abstract void setActivity(RealAbleDateVerifyActivity Activity);

    public abstract void setEndDate(String EndDate);

    public abstract void setPresenter(CardValidityViewModel Presenter);

}
