package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.SelectBgView;
import client.comm.baoding.api.bean.UserInfo;
import client.comm.baoding.ui.DaySignActivity;
import client.comm.commlib.widget.CornerImage;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadMoreRecyclerView;
import app.viewmodel.AccountViewModel;

/**
 * View references for the daily sign-in screen: fourteen SelectBgView backgrounds, seven cover
 * images, seven badges, the avatar, the list and the submit button.
 */
public abstract class DaySignActivityBinding extends ViewDataBinding {
    public final SelectBgView bgSelectEight;
    public final SelectBgView bgSelectEleven;
    public final SelectBgView bgSelectFive;
    public final SelectBgView bgSelectFour;
    public final SelectBgView bgSelectFourteen;
    public final SelectBgView bgSelectNine;
    public final SelectBgView bgSelectOne;
    public final SelectBgView bgSelectSeven;
    public final SelectBgView bgSelectSix;
    public final SelectBgView bgSelectTen;
    public final SelectBgView bgSelectThirteen;
    public final SelectBgView bgSelectThree;
    public final SelectBgView bgSelectTwelve;
    public final SelectBgView bgSelectTwo;
    public final CornerImage coverFive;
    public final CornerImage coverFour;
    public final CornerImage coverOne;
    public final CornerImage coverSeven;
    public final CornerImage coverSix;
    public final CornerImage coverThree;
    public final CornerImage coverTwo;
    public final EmptyLayout emptyLayout;
    public final ImageView ivAvatar;
    public final ImageView ivBadgeFive;
    public final ImageView ivBadgeFour;
    public final ImageView ivBadgeOne;
    public final ImageView ivBadgeSeven;
    public final ImageView ivBadgeSix;
    public final ImageView ivBadgeThree;
    public final ImageView ivBadgeTwo;
    /**
     * activity, presenter and userInfo are not set by the constructor and stay null until
     * assigned.
     */
    public DaySignActivity activity;
    public AccountViewModel presenter;
    public final LoadMoreRecyclerView recyclerView;
    public final Button submitButton;
    public UserInfo userInfo;

    /**
     * The bind methods are abstract; how each one stores its value and triggers a rebind is up to
     * the subclass.
     */
    public abstract void bindActivity(DaySignActivity daySignActivity);

    public abstract void bindPresenter(AccountViewModel accountViewModel);

    public abstract void bindUserInfo(UserInfo userInfo);

    /**
     * The parameters interleave each backgrounds with a badge or cover and do not follow the field
     * order. Many share a type, so a swapped argument still compiles and wires the wrong view.
     */
    public DaySignActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, EmptyLayout emptyLayout, SelectBgView bgSelectOne, ImageView ivBadgeOne, SelectBgView bgSelectTwo, CornerImage coverOne, SelectBgView bgSelectThree, ImageView ivBadgeTwo, SelectBgView bgSelectFour, CornerImage coverTwo, SelectBgView bgSelectFive, ImageView ivBadgeThree, SelectBgView bgSelectSix, CornerImage coverThree, LoadMoreRecyclerView recyclerView, SelectBgView bgSelectSeven, ImageView ivBadgeFour, SelectBgView bgSelectEight, CornerImage coverFour, Button submitButton, SelectBgView bgSelectNine, ImageView ivBadgeFive, SelectBgView bgSelectTen, CornerImage coverFive, SelectBgView bgSelectEleven, ImageView ivBadgeSix, SelectBgView bgSelectTwelve, CornerImage coverSix, SelectBgView bgSelectThirteen, ImageView ivBadgeSeven, SelectBgView bgSelectFourteen, CornerImage coverSeven) {
        // _localFieldCount is the number of observable local fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgSelectEight = bgSelectEight;
        this.bgSelectEleven = bgSelectEleven;
        this.bgSelectFive = bgSelectFive;
        this.bgSelectFour = bgSelectFour;
        this.bgSelectFourteen = bgSelectFourteen;
        this.bgSelectNine = bgSelectNine;
        this.bgSelectOne = bgSelectOne;
        this.bgSelectSeven = bgSelectSeven;
        this.bgSelectSix = bgSelectSix;
        this.bgSelectTen = bgSelectTen;
        this.bgSelectThirteen = bgSelectThirteen;
        this.bgSelectThree = bgSelectThree;
        this.bgSelectTwelve = bgSelectTwelve;
        this.bgSelectTwo = bgSelectTwo;
        this.coverFive = coverFive;
        this.coverFour = coverFour;
        this.coverOne = coverOne;
        this.coverSeven = coverSeven;
        this.coverSix = coverSix;
        this.coverThree = coverThree;
        this.coverTwo = coverTwo;
        this.emptyLayout = emptyLayout;
        this.ivAvatar = ivAvatar;
        this.ivBadgeFive = ivBadgeFive;
        this.ivBadgeFour = ivBadgeFour;
        this.ivBadgeOne = ivBadgeOne;
        this.ivBadgeSeven = ivBadgeSeven;
        this.ivBadgeSix = ivBadgeSix;
        this.ivBadgeThree = ivBadgeThree;
        this.ivBadgeTwo = ivBadgeTwo;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }
}
