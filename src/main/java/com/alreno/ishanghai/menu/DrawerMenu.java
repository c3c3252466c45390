/*
 * A drawer view that shows navigation items in a three-column grid beside a fixed home entry, and
 * reports each choice to a DrawerListener as a page list with a start index. setMenuItems pulls
 * the home item out of the menu data by name and caches it as JSON in the app cache directory, and
 * the constructor reads that cache back. Grid state lives in one static adapter shared by all
 * instances. selectHome and selectItem call the listener set through setDrawerListener, so it must
 * be set first.
 */
package com.alreno.ishanghai.menu;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.alreno.icommon.Constants;
import com.alreno.icommon.json.GsonHolder;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.navi.NaviItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.pmw.tinylog.Logger;

/**
 * One adapter is shared by every DrawerMenu. Only the first instance creates it, using the
 * application context so that it holds no activity, and later instances reuse that adapter with its
 * items and selection.
 */
public class DrawerMenu extends RelativeLayout {
    /**
     * DrawerItemClickListener and MenuSpanSizeLookup read this statically, so they work only after
     * a menu has been constructed.
     */
    static DrawerAdapter adapter;

    @BindView(R.id.iv_home)
    ImageView m_ivHome;
    @BindView(R.id.tv_home)
    TextView m_tvHome;
    @BindView(R.id.menu_item_grid)
    RecyclerView m_menuGrid;
    private GridLayoutManager layoutManager;
    private DrawerListener drawerListener;
    private File cacheFile;
    private NaviItem homeItem;

    public DrawerMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A failure building the cache path leaves cacheFile null, and both load and save then
        // skip the cache.
        try {
            cacheFile = new File(context.getCacheDir(), "drawer_menu");
        } catch (Exception e) {
            Logger.error(e);
            cacheFile = null;
        }
        loadHomeItem();
        // Falls back to a built-in home item when the cache is absent or could not be read.
        if (homeItem == null) {
            homeItem = new NaviItem(context.getString(R.string.gateway_home_page), "http://content.portal.example/", "HomePageView");
        }

        if (adapter == null) {
            adapter = new DrawerAdapter(context.getApplicationContext());
        }
    }

    // Restores the cached home page item, if any
    private void loadHomeItem() {
        if (cacheFile == null || !cacheFile.exists()) return;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(cacheFile);
            InputStreamReader reader = new InputStreamReader(fis, Constants.DEFAULT_CHARSET);
            JsonReader in = new JsonReader(reader);
            homeItem = GsonHolder.get().fromJson(in, NaviItem.class);
            // Closing the JsonReader also closes the reader and stream; the finally block covers
            // the case where parsing throws first.
            in.close();
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Grid selections call this with false and selectHome with true, so the image tracks whether
     * home is active.
     */
    final void setHomeIcon(boolean selected) {
        if (selected) {
            m_ivHome.setImageDrawable(BitmapManager.getInstance().getDrawable("icon_tab_home_selected.png"));
        } else {
            m_ivHome.setImageDrawable(BitmapManager.getInstance().getDrawable("icon_tab_home.png"));
        }
    }

    // Writes the home page item to the cache file
    private void saveHomeItem() {
        if (cacheFile == null) return;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(cacheFile);
            OutputStreamWriter writer = new OutputStreamWriter(fos, Constants.DEFAULT_CHARSET);
            JsonWriter out = new JsonWriter(writer);
            GsonHolder.get().toJson(homeItem, NaviItem.class, out);
            // Closing the writer flushes the buffered JSON to the file.
            out.close();
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public DrawerSelection getCurrentSelected() {
        return adapter.getSelection();
    }

    public List<NaviItem> getHomeSubPages() {
        List<NaviItem> ret = new ArrayList<>();
        ret.add(homeItem);
        return ret;
    }

    public void selectHome() {
        setHomeIcon(true);
        // differs is the negation of clearSelection's result; the one-item home page list always
        // starts at index 0.
        boolean differs = !adapter.clearSelection();
        drawerListener.onItemSelected(differs, getHomeSubPages(), 0);
    }

    public void setMenuItems(final NaviItem[] menus) throws Exception {
        ArrayList<NaviItem> items = new ArrayList<>();
        // Example: with [Home, News with subs A and B, null] and Home matching by name, homeItem
        // becomes Home and items becomes [News, A, B]; null entries are skipped.
        for (int i = 0; i < menus.length; i++) {
            if (menus[i] != null) {
                // Either of two label strings marks the home entry, which is renamed to the
                // gateway label so the cached item carries that name.
                if (getContext().getString(R.string.gateway_home_page).equals(menus[i].getName()) || getContext().getString(R.string.tab_home_str).equals(menus[i].getName())) {
                    homeItem = menus[i];
                    homeItem.setName(getContext().getString(R.string.gateway_home_page));
                } else {
                    // Missing sub menus become an empty array so Arrays.asList below receives no
                    // null.
                    if (menus[i].getSubMenus() == null)
                        menus[i].setSubMenus(new NaviItem[0]);
                    items.add(menus[i]);
                    items.addAll(Arrays.asList(menus[i].getSubMenus()));
                }
            }
        }
        // Runs even when no home entry was found, so the cache then rewrites the previous home
        // item.
        saveHomeItem();
        adapter.setItems(items, true);
        // The home icon shows as selected only when the grid holds no selection after the new
        // items are set.
        setHomeIcon(adapter.isSelectionEmpty());
    }

    public boolean selectItem(String menuId) {
        DrawerSelection selection = adapter.findPositionById(menuId);
        // An unknown id returns false without touching the icon or listener; true means the id was
        // found, whether or not the selection changed.
        if (selection == null) return false;
        setHomeIcon(false);
        boolean differs = adapter.differsFrom(selection);
        if (adapter.setSelection(selection)) {
            drawerListener.onItemSelected(differs, selection.subItems, selection.position);
        }
        return true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before the setup below, which uses the bound fields.
        ButterKnife.bind(this);
        m_ivHome.setImageDrawable(BitmapManager.getInstance().getDrawable("icon_tab_home_selected.png"));
        m_tvHome.setText(getContext().getString(R.string.gateway_home_page));

        layoutManager = new GridLayoutManager(getContext(), 3);
        // Items of view type 1 take all three columns; every other item takes one.
        layoutManager.setSpanSizeLookup(new MenuSpanSizeLookup(this));
        m_menuGrid.setLayoutManager(layoutManager);
        m_menuGrid.setAdapter(adapter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The shared adapter outlives this menu, so the grid lets go of it (its observer) and
        // the click listener of this menu goes too; a new menu sets its own.
        m_menuGrid.setAdapter(null);
        adapter.setOnItemClickListener(null);
    }

    @OnClick({R.id.iv_home, R.id.tv_home})
    public void onHomeNavClick() {
        selectHome();
    }

    public void setDrawerListener(DrawerListener drawerListener) {
        this.drawerListener = drawerListener;
        // Replaces the click listener on the shared adapter, so grid clicks go to the menu
        // configured most recently.
        adapter.setOnItemClickListener(new DrawerItemClickListener(this, this.drawerListener));
    }

    public void setSubItemSelected(int position) {
        // Only moves the adapter's position; no listener is called.
        adapter.setSelectedPosition(position);
    }
}
