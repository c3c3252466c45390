/*
 * Bridges a refresh gesture to the fragment's presenter, which must be a WeatherPresenter or the
 * cast throws ClassCastException.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import com.alreno.icommon.fragment.weather.RefreshListener;
import com.alreno.ishanghai.presenter.WeatherPresenter;

/**
 * Each refresh loads the weather and air quality again.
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
    ((WeatherPresenter) fragment.presenter).loadWeather();
  }
}
