package com.alreno.ishanghai.ui.convenience.shanghai;

import com.alreno.icommon.fragment.weather.RefreshListener;

/**
 * Forwards each refresh to the fragment's router, which reloads it.
 */
class WeatherDetailCallback implements RefreshListener
{
  final WeatherDetailFragment fragment;

  WeatherDetailCallback(WeatherDetailFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh()
  {
    fragment.router.reload();
  }
}
