/*
 * Abstract binding for the TuiGuangActivity layout. The constructor stores the left and right
 * image views and the InviteDrawWrap, while activity, presenter and shareUrl stay null until set
 * elsewhere. Subclasses implement bindActivity, bindPresenter and bindShareUrl to supply those
 * three values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import client.comm.baoding.ui.TuiGuangActivity;
import client.comm.commlib.widget.InviteDrawWrap;
import app.viewmodel.StatusViewModel;

public abstract class TuiGuangActivityBinding extends ViewDataBinding {
    public TuiGuangActivity activity;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final InviteDrawWrap ivWrap;
    public StatusViewModel presenter;
    public String shareUrl;

    public abstract void bindActivity(TuiGuangActivity tuiGuangActivity);

    public abstract void bindPresenter(StatusViewModel statusViewModel);

    public abstract void bindShareUrl(String str);

    public TuiGuangActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLeft, ImageView ivRight, InviteDrawWrap ivWrap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivWrap = ivWrap;
    }
}
