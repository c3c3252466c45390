/*
 * Binds GatewayFragment's views by id and wires the pager's page changes and the menu icon's
 * clicks to listener objects; unbind undoes all of it. The pager and icon views are kept so their
 * listeners can be removed later. unbind clears the fragment's fields before detaching the
 * listeners and may run only once; a second call throws IllegalStateException.
 */
package com.alreno.ishanghai.ui.gateway;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.PagerSlidingTabStrip;
import com.alreno.icommon.view.ViewPagerCompat;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.menu.DrawerMenu;

/**
 * Binds the views and listeners of {@link GatewayFragment}.
 */
public class GatewayFragment_ViewBinding<T extends GatewayFragment> implements Unbinder {
    protected T target;
    private View pagerView;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private View iconMenuView;

    public GatewayFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each description string names the field, and the method if there is one, to report when
        // that view is missing.
        target.m_containerLayout = Utils.findRequiredView(source, R.id.home_main_layout,
                "field 'm_containerLayout'");
        View view;
        view = Utils.findRequiredView(source, R.id.fragment_pager,
                "field 'm_fragmentPager' and method 'onPageChanged'");
        target.m_fragmentPager = Utils.castView(view, R.id.fragment_pager,
                "field 'm_fragmentPager'", ViewPagerCompat.class);
        pagerView = view;
        // The listener instance is stored so unbind can remove exactly this one from the pager.
        pageChangeListener = new PageChangeListener(this, target);
        ((ViewPager) view).addOnPageChangeListener(pageChangeListener);

        target.m_topPagerStripe = Utils.findRequiredViewAsType(source, R.id.top_sliding_tabs,
                "field 'm_topPagerStripe'", PagerSlidingTabStrip.class);
        target.m_drawerMenu = Utils.findRequiredViewAsType(source, R.id.drawer_menu,
                "field 'm_drawerMenu'", DrawerMenu.class);

        view = Utils.findRequiredView(source, R.id.image_menu,
                "field 'm_iconMenu' and method 'onIconMenuClick'");
        target.m_iconMenu = Utils.castView(view, R.id.image_menu,
                "field 'm_iconMenu'", ImageView.class);
        iconMenuView = view;
        // The click listener goes on the icon view, which is kept so unbind can clear its
        // listener.
        view.setOnClickListener(new IconMenuClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.m_containerLayout = null;
        target.m_fragmentPager = null;
        target.m_topPagerStripe = null;
        target.m_drawerMenu = null;
        target.m_iconMenu = null;

        ((ViewPager) pagerView).removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = null;
        pagerView = null;

        iconMenuView.setOnClickListener(null);
        iconMenuView = null;

        // Clearing target last marks the binding as used up for the check at the start of unbind.
        this.target = null;
    }
}
