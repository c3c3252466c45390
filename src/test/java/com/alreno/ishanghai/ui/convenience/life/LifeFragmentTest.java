/*
 * Opens LifeFragment directly as a pager page, since no key names it, fires network signal 1 and
 * waits for the five articles listed under all categories. A tap on the title bar shows the
 * five-entry category list. Choosing entry 1 renames the selector and narrows the articles to that
 * category's single article, and clicking it opens the article's web page.
 */
package com.alreno.ishanghai.ui.convenience.life;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.icommon.cache.NetworkCache;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.ConvenienceTest;

import org.junit.Test;

/**
 * The life page lists the articles of every category, filters them by the category chosen
 * in its title bar, and opens an article's page.
 */
public class LifeFragmentTest extends ConvenienceTest {

    /**
     * Reads a row's title from a fresh adapter view, so the check does not depend on which rows
     * are on screen.
     */
    private static String title(ListView list, int row) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.textview_life_title))
                .getText().toString();
    }

    @Test
    public void listsFiltersAndOpensArticles() {
        open(new LifeFragment());
        NetworkCache.publishSignal(1);
        View root = activity.getWindow().getDecorView();
        ListView articles = (ListView) root.findViewById(R.id.listview_life);
        // Until a category is chosen, the selector reads life_category_all and every article is
        // listed, five with the test data.
        idleUntil(() -> articles.getAdapter().getCount() == 5);
        assertEquals(activity.getString(R.string.life_category_all),
                ((TextView) root.findViewById(R.id.life_selector_txt)).getText().toString());

        root.findViewById(R.id.layout_life_title).performClick();
        ListView categories = (ListView) root.findViewById(R.id.listview_life_category);
        assertEquals(View.VISIBLE, categories.getVisibility());
        assertEquals(5, categories.getAdapter().getCount());
        // The counts are checked right after the click with no wait, so filtering applies at once
        // to the articles already loaded.
        shadowOf(categories).performItemClick(1);
        assertEquals("Shopping", ((TextView) root.findViewById(R.id.life_selector_txt)).getText().toString());
        assertEquals(1, articles.getAdapter().getCount());
        assertEquals("Spring sales", title(articles, 0));

        shadowOf(articles).performItemClick(0);
        assertEquals("http://content.portal.example/life/a3", webPage());
    }
}
