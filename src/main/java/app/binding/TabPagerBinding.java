/*
 * Declares the abstract data-binding base for a screen with a toolbar include, a tab strip and a
 * view pager. The concrete subclass passes all three in through the constructor, and the base
 * stores each in a final field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBaseBinding toolbar, TabLayout tabLayout, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public final ToolbarBaseBinding toolbar;

    public final ViewPager viewPager;

}
