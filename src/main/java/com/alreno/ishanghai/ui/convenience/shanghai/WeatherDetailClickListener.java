/*
 * Click listener that asks the navigator of the given ShanghaiFragment to show the fragment named
 * by a fixed route string on every click.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.view.View;

class WeatherDetailClickListener implements View.OnClickListener {

    final ShanghaiFragment fragment;

    WeatherDetailClickListener(ShanghaiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigator.showFragment("ishanghai:fragment_weather_detail");
    }
}
