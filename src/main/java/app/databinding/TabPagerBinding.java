/*
 * Binding base for a tabbed page: a divider, a TabLayout, a title layout and a ViewPager held in
 * final fields, plus the MainTabFragment in the section field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.list.MainTabFragment;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final View divider;

  public final TabLayout tabLayout;

  public final RelativeLayout titleLayout;

  public final ViewPager viewPager;

  public MainTabFragment section;

  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TabLayout tabLayout, RelativeLayout titleLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  /**
   * The section field is public and starts null; this abstract setter is how a subclass stores it.
   */
  public abstract void setSection(MainTabFragment section);
}
