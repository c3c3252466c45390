/*
 * Shows the fuel trend through a FuelTrendLoader that is built from the inflated view in
 * onCreateView. onResume loads with true every time the fragment resumes. onStart with id 1 loads
 * with false, but only while the fragment is resumed. Both paths depend on onCreateView having
 * created the loader first.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.fragment.trend.FuelTrendLoader;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.ErrorAwareCallback;
import com.alreno.ishanghai.presenter.ProfilePresenter;
import com.alreno.ishanghai.ui.fragments.TitleBarFragment;

public class FuelTrendFragment extends TitleBarFragment implements ErrorAwareCallback
{
  private FuelTrendLoader fuelTrendLoader;

  protected ProfilePresenter newPresenter()
  {
    return new ProfilePresenter();
  }

  @Override
  public void onStart(int id)
  {
    // A resumed fragment has already passed onCreateView, so the loader is set when this runs.
    if (isResumed())
    {
      if (id == 1)
      {
        fuelTrendLoader.load(false);
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    ViewGroup mainView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);

    titleText.setText(getString(R.string.fuel_trend));

    mainView.setOnTouchListener(new FuelTrendTouchListener(this));

    fuelTrendLoader = new FuelTrendLoader(getActivity(), mainView);

    return mainView;
  }

  @Override
  public void onResume()
  {
    super.onResume();
    this.fuelTrendLoader.load(true);
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.fragment_trend_fuel;
  }

  @Override
  protected int getPageType()
  {
    return 1;
  }

  @Override
  protected TypedViewPresenter createPresenter()
  {
    return newPresenter();
  }

  @Override
  protected String getViewName()
  {
    return "GasTrendView";
  }
}
