/*
 * Declares the view references for the daily sign-in layout as public final fields that the
 * constructor fills once. It also declares three variables (activity, presenter, userInfo) that
 * the constructor leaves null. Concrete subclasses implement bindActivity, bindPresenter and
 * bindUserInfo, so code holding this type can hand over the screen, its AccountViewModel and the
 * user's data without knowing the concrete binding.
 */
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
 * View references for the daily sign-in screen: for each of the seven days a SelectBgView
 * background (day), icon, SelectBgView line and step marker, the avatar, the list and the submit
 * button.
 */
public abstract class DaySignActivityBinding extends ViewDataBinding {
    /**
     * For each n, day n, dayIcon n, dayLine n and ivStep n come from ids that share the same
     * number word, so together they make up one day's group.
     */
    public final SelectBgView day1;
    public final SelectBgView day2;
    public final SelectBgView day3;
    public final SelectBgView day4;
    public final SelectBgView day5;
    public final SelectBgView day6;
    public final SelectBgView day7;
    public final ImageView dayIcon1;
    public final ImageView dayIcon2;
    public final ImageView dayIcon3;
    public final ImageView dayIcon4;
    public final ImageView dayIcon5;
    public final ImageView dayIcon6;
    public final ImageView dayIcon7;
    public final SelectBgView dayLine1;
    public final SelectBgView dayLine2;
    public final SelectBgView dayLine3;
    public final SelectBgView dayLine4;
    public final SelectBgView dayLine5;
    public final SelectBgView dayLine6;
    public final SelectBgView dayLine7;
    public final EmptyLayout emptyLayout;
    public final ImageView ivAvatar;
    public final CornerImage ivStep1;
    public final CornerImage ivStep2;
    public final CornerImage ivStep3;
    public final CornerImage ivStep4;
    public final CornerImage ivStep5;
    public final CornerImage ivStep6;
    public final CornerImage ivStep7;
    /**
     * This field is not final and is not assigned by the constructor. The same holds for presenter
     * and userInfo, so reading any of them before something sets it yields null.
     */
    public DaySignActivity activity;
    public AccountViewModel presenter;
    public final LoadMoreRecyclerView recyclerView;
    public final Button submitButton;
    public UserInfo userInfo;

    /**
     * Abstract, so each concrete subclass decides how the screen instance is stored and applied.
     * The same holds for the two bind methods below.
     */
    public abstract void bindActivity(DaySignActivity daySignActivity);

    public abstract void bindPresenter(AccountViewModel accountViewModel);

    public abstract void bindUserInfo(UserInfo userInfo);

    /**
     * The day views come in the alphabetical order of their ids (five, four, one, seven, six,
     * three, two): @id/xFirstView is day, xIv dayIcon, xSecondView dayLine and xSign ivStep.
     */
    public DaySignActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, EmptyLayout emptyLayout, SelectBgView day5, ImageView dayIcon5, SelectBgView dayLine5, CornerImage ivStep5, SelectBgView day4, ImageView dayIcon4, SelectBgView dayLine4, CornerImage ivStep4, SelectBgView day1, ImageView dayIcon1, SelectBgView dayLine1, CornerImage ivStep1, LoadMoreRecyclerView recyclerView, SelectBgView day7, ImageView dayIcon7, SelectBgView dayLine7, CornerImage ivStep7, Button submitButton, SelectBgView day6, ImageView dayIcon6, SelectBgView dayLine6, CornerImage ivStep6, SelectBgView day3, ImageView dayIcon3, SelectBgView dayLine3, CornerImage ivStep3, SelectBgView day2, ImageView dayIcon2, SelectBgView dayLine2, CornerImage ivStep2) {
        // Passes the binding component, the root view and the count of locally observed fields up
        // to ViewDataBinding before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters arrive in id order, not day order, so each one is matched here by name.
        // Swapping two same-typed arguments at the call site would still compile and bind another
        // day's view.
        this.day1 = day1;
        this.day2 = day2;
        this.day3 = day3;
        this.day4 = day4;
        this.day5 = day5;
        this.day6 = day6;
        this.day7 = day7;
        this.dayIcon1 = dayIcon1;
        this.dayIcon2 = dayIcon2;
        this.dayIcon3 = dayIcon3;
        this.dayIcon4 = dayIcon4;
        this.dayIcon5 = dayIcon5;
        this.dayIcon6 = dayIcon6;
        this.dayIcon7 = dayIcon7;
        this.dayLine1 = dayLine1;
        this.dayLine2 = dayLine2;
        this.dayLine3 = dayLine3;
        this.dayLine4 = dayLine4;
        this.dayLine5 = dayLine5;
        this.dayLine6 = dayLine6;
        this.dayLine7 = dayLine7;
        this.emptyLayout = emptyLayout;
        this.ivAvatar = ivAvatar;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.ivStep3 = ivStep3;
        this.ivStep4 = ivStep4;
        this.ivStep5 = ivStep5;
        this.ivStep6 = ivStep6;
        this.ivStep7 = ivStep7;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }
}
