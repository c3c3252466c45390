/*
 * Binds the three views of a DrawerMenu layout into its fields and wires both home views to
 * onHomeNavClick through debounced listeners. The constructor fails if a required view id is
 * absent from the source. unbind undoes this once, clearing the fields and listeners.
 */
package com.alreno.ishanghai.menu;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alreno.ishanghai.R;

public class DrawerMenu_ViewBinding<T extends DrawerMenu> implements Unbinder {
    protected T target;

    private View ivHomeView;
    private View tvHomeView;

    public DrawerMenu_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_home, "field 'm_ivHome' and method 'onHomeNavClick'");
        target.m_ivHome = Utils.castView(view, R.id.iv_home, "field 'm_ivHome'", ImageView.class);
        ivHomeView = view;
        view.setOnClickListener(new IconHomeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_home, "field 'm_tvHome' and method 'onHomeNavClick'");
        target.m_tvHome = Utils.castView(view, R.id.tv_home, "field 'm_tvHome'", TextView.class);
        tvHomeView = view;
        view.setOnClickListener(new TextHomeClickListener(this, target));
        target.m_menuGrid = Utils.findRequiredViewAsType(source, R.id.menu_item_grid,
                "field 'm_menuGrid'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks an earlier unbind, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.m_ivHome = null;
        target.m_tvHome = null;
        target.m_menuGrid = null;

        // Detaching the listeners stops the home views from keeping the binding and menu
        // reachable.
        ivHomeView.setOnClickListener(null);
        ivHomeView = null;
        tvHomeView.setOnClickListener(null);
        tvHomeView = null;

        this.target = null;
    }

}
