/*
 * A generic list screen whose content is chosen by string arguments. onCreateView reads the data
 * index, title, color, view name and adapter class name. onResume then either builds the adapter
 * from data the DataFetcher singleton already holds or asks the presenter to load it. Loaded data
 * arrives through onDataLoaded, and in both cases the adapter class is created by reflection and
 * set on the list.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alreno.icommon.fetch.parse.DataFetcher;
import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.DataCallback;
import com.alreno.ishanghai.presenter.MapDataPresenter;
import com.alreno.ishanghai.ui.fragments.TitleBarFragment;

import org.pmw.tinylog.Logger;

import java.lang.reflect.Constructor;

public class KPIListFragment extends TitleBarFragment implements DataCallback
{
  private String adapterClassName;
  private String detailViewName;
  private int colorRes;
  private String title;
  /**
   * Stays -1 until the arguments are parsed. While it is negative, onResume loads nothing and the
   * list gets no adapter.
   */
  private int dataIndex = -1;
  private ListView listView;
  private ItemListAdapter listAdapter;

  protected MapDataPresenter newPresenter()
  {
    return new MapDataPresenter();
  }

  // Instantiates the adapter class by name through its (Context, ISHBaseData) constructor
  private void createAdapter(String detailClassName, ISHBaseData data)
  {
    try
    {
      Class<?> clazz = Class.forName(detailClassName);
      Constructor<?> con = clazz.getConstructor(Context.class, ISHBaseData.class);
      // Any failure is only logged, and the list keeps whatever adapter it had. Failures include
      // an unknown class, a missing constructor, or a class that is not an ItemListAdapter.
      listAdapter = (ItemListAdapter)con.newInstance(getActivity(), data);

      listView.setAdapter(listAdapter);
    }
    catch (Exception e)
    {
      Logger.error(e);
    }
  }

  @Override
  protected TypedViewPresenter createPresenter()
  {
    return newPresenter();
  }

  @Override
  protected String getViewName()
  {
    return detailViewName;
  }

  @Override
  public void onDataLoaded(ISHBaseData data)
  {
    createAdapter(this.adapterClassName, data);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    ViewGroup mainView = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
    mainView.setOnTouchListener(new ConsumeTouchListener(this));

    listView = (ListView) mainView.findViewById(R.id.kpi_detail_listview);

    String[] pparams = getStringArgs();

    // Params: data index, title, color resource, view name, adapter class name
    if (pparams != null && pparams.length >= 5)
    {
      dataIndex = Integer.parseInt(pparams[0]);
      title = pparams[1];
      colorRes = Integer.parseInt(pparams[2]);
      detailViewName = pparams[3];
      adapterClassName = pparams[4];
      titleText.setText(title);
    }


    return mainView;
  }

  @Override
  public void onResume()
  {
    super.onResume();
    if (dataIndex >= 0)
    {
      ISHBaseData data = DataFetcher.getInstance().get(dataIndex);
      // On a cache miss the presenter is asked to load with true, and the result is expected back
      // through onDataLoaded.
      if (data == null)
      {
        ((MapDataPresenter) presenter).loadData(dataIndex, true);
      }
      else
      {
        createAdapter(this.adapterClassName, data);
      }

    }
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.fragment_kpi_list;
  }


}
