/*
 * Routes clicks on positions 0 to 6 of ShanghaiFragment's list through its navigator. Positions 0,
 * 1 and 5 open fixed fragments, while 2, 3 and 6 open the shared KPI list fragment with their own
 * arguments. Position 4 opens a traffic view in an installed map app, or else a web page. Any
 * other position does nothing.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.view.recycler.OnItemClickListener;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.shanghai.adapter.LotteryAdapter;
import com.alreno.ishanghai.ui.convenience.shanghai.adapter.NecessityAdapter;
import com.alreno.ishanghai.ui.convenience.shanghai.adapter.RoadClosureAdapter;

import org.pmw.tinylog.Logger;

class ShanghaiItemClickListener implements OnItemClickListener
{

  final ShanghaiFragment fragment;

  ShanghaiItemClickListener(ShanghaiFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position, long itemId)
  {
    switch (position)
    {
      case 0:
        fragment.navigator.showFragment("ishanghai:fragment_carplate");
        break;
      case 1:
        fragment.navigator.showFragment("ishanghai:fragment_fuel_trend");
        break;
      case 2:
        // The five strings must follow KPIListFragment's order: data index, title, color resource
        // id, view name, adapter class name. The index here equals the click position, and
        // KPIListFragment uses it to pick the DataFetcher entry.
        fragment.navigator.showFragment("ishanghai:fragment_kpi_list", new String[]{
            String.valueOf(2), fragment.getString(R.string.road_closure_text),
            String.valueOf(R.color.default_pink), "RoadClosureDetailView", RoadClosureAdapter.class.getName()
        }, null);
        break;
      case 3:
        fragment.navigator.showFragment("ishanghai:fragment_kpi_list", new String[]{
            String.valueOf(3), fragment.getString(R.string.necessity_text),
            String.valueOf(R.color.default_purple), "FoodPriceDetailView", NecessityAdapter.class.getName()
        }, null);
        break;
      case 4:
        // Open the Amap app's traffic view if installed, otherwise the mobile web site
        if (DeviceInfo.getInstance().isPackageInstalled("com.autonavi.minimap"))
        {
          try
          {
            // The app name string is formatted into the sourceApplication parameter of the intent
            // URI.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("androidamap://showTraffic?sourceApplication=%s&level=14&dev=0", fragment.getString(R.string.app_name))));
            i.addCategory(Intent.CATEGORY_DEFAULT);
            // setPackage restricts the intent to that one app, so no other handler or chooser is
            // involved.
            i.setPackage("com.autonavi.minimap");
            fragment.startActivity(i);
          }
          catch (Exception e)
          {
            // A failure to start the activity is only logged, and no web page is opened in that
            // case.
            Logger.info("unexpected error to show gaode app");
          }
        }
        else
          fragment.navigator.openWebPage("http://m.amap.com/", (String) null);
        break;
      case 5:
        fragment.navigator.showFragment("ishanghai:fragment_water_detail");
        break;
      case 6:
        fragment.navigator.showFragment("ishanghai:fragment_kpi_list", new String[]{
            String.valueOf(6), fragment.getString(R.string.lottery_text),
            String.valueOf(R.color.default_orange), "LotteryDetailView", LotteryAdapter.class.getName()
        }, null);
        break;
      default:
        break;
    }
  }

}
