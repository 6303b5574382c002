/*
 * Abstract base for the tabbed screen binding. It keeps the back button, tab bar and pager views,
 * plus the activity field that the subclass's setActivity fills.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import client.comm.baoding.ui.TdJlJlActivity;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding of activity_tdjljl (impl TabsBinding): back button, tabs and their pager.
 */
public abstract class ActivityTdJlJlBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public TdJlJlActivity activity;

    public abstract void setActivity(TdJlJlActivity activity);

    /**
     * The three views come in from the subclass. This constructor only stores them after
     * ViewDataBinding's own setup.
     */
    public ActivityTdJlJlBinding(Object bindingComponent, View root, int localFieldCount,
                                 ImageView backButton, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
