/*
 * Abstract base that the about-screen binding extends. It holds the back button and the three
 * variable fields, and the subclass's setters fill the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AgreementViewModel;
import client.comm.baoding.ui.AboutActivity;

/**
 * Base for the about screen: the back button, plus the activity, title and view model variables.
 */
public abstract class AboutView extends ViewDataBinding {

    public AboutActivity activity;
    public String title;
    public AgreementViewModel viewModel;
    public final ImageView backButton;

    /**
     * Stores the back button passed in by the subclass. localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public AboutView(Object bindingComponent, View root, int localFieldCount
        , ImageView backButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
    }
    public abstract void setActivity(@Nullable AboutActivity activity);
    public abstract void setTitle(@Nullable String title);
    public abstract void setViewModel(@Nullable AgreementViewModel viewModel);
}
