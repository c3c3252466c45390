/*
 * Receives the life category list and writes it into LifePresenter's shared fields. It fills the
 * category adapter, rebuilds the name-to-count map, sets a default selection when none exists, and
 * then starts the article load. A null payload or an API error changes nothing and loads no
 * articles.
 */
package com.alreno.ishanghai.ui.convenience.life;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.life.LifeCategory;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

class LifeCategoryCallback extends ResponseSubscriber<LifeCategory[]>
{

  final LifePresenter controller;

  /**
   * LifePresenter.loadCategories passes its own fromCache value here, so the article load makes
   * the same cache choice as the category load.
   */
  final boolean refresh;

  LifeCategoryCallback(LifePresenter controller, boolean refresh)
  {
    this.controller = controller;
    this.refresh = refresh;
  }

  private void applyCategories(LifeCategory[] data)
  {
    controller.categoryCounts.clear();
    for (LifeCategory cat : data)
    {
      controller.categoryCounts.put(cat.getName(), cat.getCount());
    }
    // Default selection is the index past the last category, which shows all articles
    if (controller.selectedIndex < 0)
      controller.selectedIndex = data.length;
    try
    {
      controller.categoryAdapter.notifyDataSetChanged();
    }
    catch (Exception e)
    {

    }
    controller.loadArticles(refresh);

  }

  @Override
  public void onApiError(WSErrorResponse error)
  {

  }

  @Override
  public void onApiSuccess(LifeCategory[] data)
  {
    if (data != null)
    {
      controller.categoryAdapter.setItems(data, false);
      applyCategories(data);
    }

  }

}
