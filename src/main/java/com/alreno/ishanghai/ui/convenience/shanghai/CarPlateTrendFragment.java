/*
 * Shows car plate data as up to two pages of five points each, every page being an x-axis label
 * strip plus a graph. onCreateView looks up the four views, so onCarPlateLoaded depends on it
 * having run. That callback renders items 0 to 4 into the first pair and, when there are more than
 * five, items 5 to 9 into the second. Any exception while rendering is logged instead of
 * propagated.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.icommon.jsondata.shanghai.CarPlateData;
import com.alreno.icommon.jsondata.shanghai.CarPlateItem;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.CarPlateCallback;
import com.alreno.ishanghai.presenter.ShowPresenter;
import com.alreno.ishanghai.ui.convenience.shanghai.renderer.CarPlateTrendGraph;
import com.alreno.ishanghai.ui.convenience.shanghai.renderer.CarPlateTrendXAxis;
import com.alreno.ishanghai.ui.fragments.TitleBarFragment;

import org.pmw.tinylog.Logger;

import java.util.ArrayList;
import java.util.Calendar;

public class CarPlateTrendFragment extends TitleBarFragment implements CarPlateCallback
{
  /**
   * The first axis and graph show entries 0 to 4. The second pair shows 5 to 9 and is not touched
   * when there are five or fewer entries.
   */
  private CarPlateTrendXAxis firstAxis;
  private CarPlateTrendXAxis secondAxis;
  private CarPlateTrendGraph firstGraph;
  private CarPlateTrendGraph secondGraph;

  protected ShowPresenter newPresenter()
  {
    return new ShowPresenter();
  }

  // Renders five entries starting at start; missing entries are padded with empty values
  private void renderPage(CarPlateItem[] carplates, int start, CarPlateTrendXAxis axis, CarPlateTrendGraph graphview)
  {
    final Calendar calendar = Calendar.getInstance();
    ArrayList<String> labelDays = new ArrayList<>();
    ArrayList<String> labelMonths = new ArrayList<>();
    ArrayList<Float> plateAllowed = new ArrayList<>();
    ArrayList<Float> plateAuctions = new ArrayList<>();
    ArrayList<Float> plateRate = new ArrayList<>();

    // Always produces exactly five slots, so both label lists and all three value lists stay the
    // same length. With 7 items and start 5, slots 5 and 6 are filled and slots 7 to 9 get null
    // labels and zero values.
    for (int i = start; i < start + 5; i++)
    {
      if (i >= carplates.length)
      {
        labelMonths.add(null);
        labelDays.add(null);
        plateAllowed.add(Float.valueOf(0));
        plateAuctions.add(Float.valueOf(0));
        plateRate.add(Float.valueOf(0));
      }
      else
      {
        CarPlateItem item = carplates[i];
        calendar.setTime(item.getDate());
        // Calendar months are zero-based, hence the +1; January gives label 1.
        labelMonths.add(String.format("%d", calendar.get(Calendar.MONTH) + 1));
        labelDays.add(String.format("%d", calendar.get(Calendar.YEAR)));
        plateAllowed.add(Float.valueOf(item.getFirstValue()));
        plateAuctions.add(Float.valueOf(item.getSecondValue()));
        // The ratio is scaled by 100, so 0.075 is plotted as 7.5.
        plateRate.add(Float.valueOf(item.getRatio() * 100.0f));
      }
    }

    axis.setLabels(labelMonths, labelDays);
    graphview.setData(plateAllowed, plateAuctions, plateRate);
  }

  @Override
  public void onStart(int id)
  {
    // Every id other than 1 is ignored.
    if (id == 1)
    {
      ((ShowPresenter)presenter).loadShows(false);
    }
  }

  @Override
  public void onCarPlateLoaded(CarPlateData data)
  {
    // When there is no data, neither axis nor graph receives new values, so they keep their
    // previous contents.
    if (data.hasData())
    {
      try
      {
        CarPlateItem[] carplates = data.getData();

        this.renderPage(carplates, 0, firstAxis, firstGraph);
        // Entries beyond index 9 are never drawn.
        if (carplates.length > 5)
        {
          this.renderPage(carplates, 5, secondAxis, secondGraph);
        }

      }
      catch (Exception e)
      {
        Logger.error(e);
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    ViewGroup mainView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);

    titleText.setText(getString(R.string.car_plate_trend));

    mainView.setOnTouchListener(new CarPlateTrendTouchListener(this));

    this.firstAxis = (CarPlateTrendXAxis) mainView.findViewById(R.id.car_plate_trend_x_axis1);
    this.secondAxis = (CarPlateTrendXAxis) mainView.findViewById(R.id.car_plate_trend_x_axis2);
    this.firstGraph = (CarPlateTrendGraph) mainView.findViewById(R.id.car_plate_trend_graph1);
    this.secondGraph = (CarPlateTrendGraph) mainView.findViewById(R.id.car_plate_trend_graph2);

    return mainView;
  }

  @Override
  public void onResume()
  {
    super.onResume();
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.fragment_trend_car_plate;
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
    return "PlateTrendView";
  }
}
