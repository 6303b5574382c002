package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.list.MainTabFragment;

/**
 * View holder for a tab layout paired with a ViewPager. The MainTabFragment variable is set
 * through setSection, which a subclass implements.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
  public final View bottomLine;

  public final TabLayout tabLayout;

  public final RelativeLayout titleLayout;

  public final ViewPager viewPager;

  public MainTabFragment mSection;

  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, TabLayout tabLayout, RelativeLayout titleLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  public abstract void setSection(MainTabFragment section);
}
