/*
 * Holds the state for the life section's category and article lists and drives both loads.
 * loadCategories requests the category list, and its callback fills categoryAdapter and
 * categoryCounts, sets selectedIndex, and then calls loadArticles; the parser and subscriber there
 * also receive this presenter. selectCategory filters details by the chosen category's name into
 * the article adapter and switches between the list view and the empty view. The package-private
 * fields are shared with those collaborators rather than passed as arguments.
 */
package com.alreno.ishanghai.ui.convenience.life;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.jsondata.life.LifeCategory;
import com.alreno.icommon.jsondata.life.LifeDetail;
import com.alreno.icommon.jsondata.life.LifeJson;
import com.alreno.ishanghai.R;

import java.util.ArrayList;
import java.util.HashMap;

public class LifePresenter
{

  private LayoutInflater inflater;

  private LifeAdapter adapter;

  private Context context;

  LifeCategoryAdapter categoryAdapter;

  /**
   * Maps each category name to its count; it is cleared and refilled on every category load.
   */
  HashMap<String,Integer> categoryCounts = new HashMap<>();

  /**
   * -1 means nothing is selected yet. The category callback then sets it to the category count,
   * which is an out-of-range index that selectCategory treats as all.
   */
  int selectedIndex = -1;

  /**
   * Full article list that selectCategory filters. While it is null, every selection falls into
   * the all branch and clears the article adapter's items.
   */
  ArrayList<LifeDetail> details;

  private final ImageView emptyView;

  private final ListView listView;

  public LifePresenter(Context ctx, ImageView emptyView, ListView listView)
  {
    this.context = ctx;
    inflater = LayoutInflater.from(context);
    adapter = new LifeAdapter(this, ctx);
    this.categoryAdapter = new LifeCategoryAdapter(this, ctx);
    this.emptyView = emptyView;
    this.listView = listView;
  }

  public ListAdapter getArticleAdapter()
  {
    return adapter;
  }

  public LifeDetail getDetail(int pos)
  {
    ArrayList<LifeDetail> listeners = adapter.getItems();
    // Returns null when the adapter has no item list or pos is at or past its size.
    if (listeners == null || pos >= listeners.size())
      return null;
    return listeners.get(pos);
  }

  public void loadArticles(boolean fromCache)
  {
    ImageLoader loader = ImageLoader.getInstance();
    LifeJsonParser parser = new LifeJsonParser(this);
    loader.request("api/life/articles", LifeJson.class, parser, 1800000, !fromCache,
                   new LifeJsonSubscriber(this));
  }

  public ListAdapter getCategoryAdapter()
  {
    return categoryAdapter;
  }
  
  public String selectCategory(int pos)
  {
    this.selectedIndex = pos;
    ArrayList<LifeCategory> categoryList = categoryAdapter.getItems();
    String name = null;

    if (details != null && categoryList != null && pos >= 0 && pos < categoryList.size())
    {
      LifeCategory cat = categoryList.get(pos);
      name = cat.getName();

      // With categories [A, B] and pos 1, only details whose category equals B are kept. If none
      // match, the list hides and the empty view shows.
      ArrayList<LifeDetail> fDetails = new ArrayList<>();
      for (LifeDetail detail : details)
      {
        if (detail.getCategory().equals(name))
        {
          fDetails.add(detail);
        }
      }
      if (fDetails != null && fDetails.size() > 0)
      {
        listView.setVisibility(View.VISIBLE);
        adapter.setItems(fDetails, false);
        emptyView.setVisibility(View.GONE);
      }
      else
      {
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
      }
    }
    else
    {
      // Out-of-range index selects all articles
      if (details != null)
      {
        listView.setVisibility(View.VISIBLE);
        adapter.setItems(details, false);
        emptyView.setVisibility(View.GONE);
      }
      else
      {
        if (adapter.getItems() != null)
          adapter.getItems().clear();
      }
      // In this branch the returned name is the localized all label, not a category name.
      name = context.getString(R.string.life_category_all);
    }

    try
    {
      categoryAdapter.notifyDataSetChanged();
      adapter.notifyDataSetChanged();
    }
    catch (Exception e)
    {

    }
    return name;
  }

  public void loadCategories(boolean fromCache)
  {
    ImageLoader loader = ImageLoader.getInstance();
    loader.request("api/life/categories", LifeCategory[].class, null, 1800000,
                   !fromCache,
                   new LifeCategoryCallback(this, fromCache));
  }

}
