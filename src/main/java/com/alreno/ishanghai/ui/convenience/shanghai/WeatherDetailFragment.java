/*
 * Shows detailed weather and air quality in a scrolling panel. onCreateView builds a WeatherPanel
 * over the inflated ScrollView, each resume asks the WeatherPresenter to load weather, and the
 * AqiCallback methods pass each result into that panel.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.fragment.weather.WeatherPanel;
import com.alreno.icommon.jsondata.webservice.AQISiteData;
import com.alreno.icommon.jsondata.webservice.WeatherInfo;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.map.callback.AqiCallback;
import com.alreno.ishanghai.presenter.WeatherPresenter;
import com.alreno.ishanghai.R;

public class WeatherDetailFragment extends WrappedFragment implements AqiCallback {

    private ScrollView scrollView;
    private WeatherPanel detailController;

    @Override
    protected TypedViewPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Override point for the presenter; onResume casts presenter to WeatherPresenter, so a
     * replacement must keep that type.
     */
    protected WeatherPresenter newPresenter(){
        return new WeatherPresenter();
    }

    @Override
    protected String getViewName() {
        return "WeatherDetailView";
    }

    @Override
    public void onAqiSite(AQISiteData data) {
        // detailController is only set in onCreateView, so these callbacks need the view to exist
        // before results arrive.
        detailController.updateAqi(data);
    }

    @Override
    public void onWeatherInfo(WeatherInfo weatherInfo) {
        detailController.updateWeather(weatherInfo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        scrollView = (ScrollView) inflater.inflate(R.layout.fragment_weather_detail, container, false);
        // Starts the freshly inflated view scrolled to the top.
        scrollView.smoothScrollTo(0, 0);
        // The panel draws into the scroll view and reports back through a WeatherDetailCallback
        // bound to this fragment.
        detailController = new WeatherPanel(getActivity(), scrollView, new WeatherDetailCallback(this));
        return scrollView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((WeatherPresenter)presenter).loadWeather();
    }
}
