/*
 * Binds weather and air-quality data to views found under one root view. The constructor looks up
 * each view once, sets three fixed icons, attaches an AqiSiteAdapter to the site list and makes a
 * click on the current-city text call the refresh listener. updateAqi treats the last site item as
 * the city average, shows its pollutant values, and passes the remaining sites to the adapter
 * after sizing the list to fit them. updateWeather fills the current conditions, today's range, a
 * graph of up to five days, the hourly section with its high, middle and low labels, and the index
 * grid. The two update methods write separate views, so they can be called in either order.
 */
package com.alreno.icommon.fragment.weather;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.auth.AqiColors;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.fragment.renderer.WeatherDailyForecastGraph;
import com.alreno.icommon.fragment.renderer.WeatherHourlyForecastGraph;
import com.alreno.icommon.jsondata.webservice.AQISiteData;
import com.alreno.icommon.jsondata.webservice.AQISiteItem;
import com.alreno.icommon.jsondata.webservice.DayDetailInfo;
import com.alreno.icommon.jsondata.webservice.ForecastDayInfo;
import com.alreno.icommon.jsondata.webservice.ForecastWeekInfo;
import com.alreno.icommon.jsondata.webservice.WeatherInfo;
import com.alreno.icommon.jsondata.webservice.WeekDetailInfo;
import com.alreno.icommon.view.animation.TextAnimator;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.logging.error.ErrorLog;

public class WeatherPanel {
	
	private final Context context;
    private View rootView;
    /**
     * Count-up animation made by the last updateWeather call; null when that temperature text was
     * not an integer.
     */
    private ValueAnimator animator;
    private final GridView indexGrid; 
    private final AqiSiteAdapter siteAdapter;
    private final ImageView weatherIcon;
    private final ListView aqiSiteList;
    private final TextView temperatureText;
    private final TextView todayDateText;
    private final TextView humidityValueText;
    private final TextView ultravioletValueText;
    private final TextView weatherDetailText;
    private final ImageView humidityIcon;
    private final ImageView windySpeedIcon;
    private final ImageView ultravioletIcon;
    private final TextView aqiNameText; 
    private final TextView aqiNo2Text; 
    private final TextView aqiO3Text;
    private final TextView aqiPm10Text; 
    private final TextView aqiPm25Text;
    private final TextView aqiSo2Text; 
    private final TextView aqiCoText;
    private final TextView dayHighTempText; 
    private final TextView dayLowTempText;
    private final TextView aqiIndexText;
    private final TextView dayMiddleTempText;
    private final TextView todayTemperatureText;
    private final TextView windySpeedValueText;
    private final TextView aqiQualityText;
    private final WeatherHourlyForecastGraph hourlyGraph;  //天气分时图表
    private final WeatherDailyForecastGraph weekGraph;// 天气周期图表

    /**
     * rootView is assigned before any findView call because every lookup goes through it; an id
     * missing from that root gives null, and the first setter on that view then throws
     * NullPointerException.
     */
    @SuppressLint("SetTextI18n")
    public WeatherPanel(final Context context, View rootView, final RefreshListener listener) {
        this.context = context;
        this.rootView = rootView;

        final TextView currentCityText = (TextView) findView(com.alreno.icommon.ViewIds.textview_current_city);
        // The panel does nothing itself on this click; it is forwarded to listener.onRefresh.
        currentCityText.setOnClickListener(new CityClickListener(this, listener));

        temperatureText = (TextView) findView(com.alreno.icommon.ViewIds.textview_current_temperature);
        weatherDetailText = (TextView)findView(com.alreno.icommon.ViewIds.textview_weather_detail);
        weatherIcon = (ImageView)findView(com.alreno.icommon.ViewIds.imageview_icon_weather_detail);

        todayTemperatureText = (TextView) findView(com.alreno.icommon.ViewIds.textview_today_temperature);
        humidityValueText = (TextView) findView(com.alreno.icommon.ViewIds.textview_humidity_value);
        windySpeedValueText = (TextView) findView(com.alreno.icommon.ViewIds.textview_windy_speed_value);
        ultravioletValueText = (TextView) findView(com.alreno.icommon.ViewIds.textview_ultraviolet_value);
        
        humidityIcon = (ImageView)findView(com.alreno.icommon.ViewIds.image_humidity);
        windySpeedIcon = (ImageView)findView(com.alreno.icommon.ViewIds.image_windy_speed);
        ultravioletIcon = (ImageView)findView(com.alreno.icommon.ViewIds.image_ultraviolet);
        
        // These three icons are set once here; updateWeather only changes the text beside them.
        humidityIcon.setImageDrawable(BitmapManager.getInstance().getDrawable("weather/icon_shidu"));
        windySpeedIcon.setImageDrawable(BitmapManager.getInstance().getDrawable("weather/icon_fengsu"));
        ultravioletIcon.setImageDrawable(BitmapManager.getInstance().getDrawable("weather/icon_ziwaixian"));
        
        todayDateText = (TextView) findView(com.alreno.icommon.ViewIds.textview_today_date);
        dayHighTempText = (TextView) findView(com.alreno.icommon.ViewIds.textview_day_high_temp);
        dayMiddleTempText = (TextView) findView(com.alreno.icommon.ViewIds.textview_day_middle_temp);
        dayLowTempText = (TextView) findView(com.alreno.icommon.ViewIds.textview_day_low_temp);
        
        hourlyGraph = (WeatherHourlyForecastGraph) findView(com.alreno.icommon.ViewIds.view_day_curve_pic);
        
        aqiIndexText = (TextView) findView(com.alreno.icommon.ViewIds.aqi_average_index);
        aqiQualityText = (TextView) findView(com.alreno.icommon.ViewIds.aqi_average_quality);
        aqiNameText = (TextView) findView(com.alreno.icommon.ViewIds.aqi_average_name);
        aqiPm10Text = (TextView) findView(com.alreno.icommon.ViewIds.aqi_average_pm10);
        aqiPm25Text = (TextView) findView(com.alreno.icommon.ViewIds.aqi_average_pm25);
        aqiNo2Text = (TextView) findView(com.alreno.icommon.ViewIds.aqi_average_no2);
        aqiSo2Text = (TextView) findView(com.alreno.icommon.ViewIds.aqi_average_so2);
        aqiO3Text = (TextView) findView(com.alreno.icommon.ViewIds.aqi_average_o3);
        aqiCoText = (TextView) findView(com.alreno.icommon.ViewIds.aqi_average_co);
        aqiSiteList = (ListView) findView(com.alreno.icommon.ViewIds.aqi_site_list);

        // One adapter serves for the panel's lifetime; updateAqi replaces its items.
        siteAdapter = new AqiSiteAdapter(context);
        aqiSiteList.setAdapter(siteAdapter);
        aqiSiteList.setFocusable(false);

        indexGrid = (GridView) findView(com.alreno.icommon.ViewIds.gridview_indexes);

        weekGraph = (WeatherDailyForecastGraph)findView(com.alreno.icommon.ViewIds.view_week_curve_pic);
        
    }

    /**
     * Searches only below rootView, so views outside that root are never found.
     */
    private View findView(int id) {
        return rootView.findViewById(id);
    }

    /**
     * Any exception, such as a null weatherData or a non-numeric average index, is reported to
     * ErrorLog, and views set before the failure keep their new text.
     */
    public void updateAqi(AQISiteData weatherData) {
      
    	try {
    		ArrayList<AQISiteItem> items = weatherData.getData();
            if (items.size() > 0) {
                // the last entry holds the city average, the rest are single sites
                AQISiteItem currentSite = items.get(items.size() - 1);
                // With the average removed, the list holds only single sites, so its size below is
                // the number of site rows.
                items.remove(items.size() - 1);
                
                aqiIndexText.setText(currentSite.getIndex());
                aqiQualityText.setText(currentSite.getQuality());
                
                // parseInt throws on a non-numeric index, which skips all later setters through
                // the catch; for example, index "85" gives 85 for AqiColors.getBackgroundRes.
                int value = Integer.parseInt(currentSite.getIndex());
				((TextView)aqiQualityText).setBackgroundDrawable(context.getResources().getDrawable(AqiColors.getBackgroundRes(value)));
                aqiNameText.setText(currentSite.getName());
                aqiPm10Text.setText(currentSite.getPM10Index());
                aqiPm25Text.setText(currentSite.getPM25Index());
                aqiNo2Text.setText(currentSite.getNO2Index());
                aqiSo2Text.setText(currentSite.getSO2Index());
                aqiO3Text.setText(currentSite.getO3Index());
                aqiCoText.setText(currentSite.getCOIndex());
                int count = items.size();
                // With no single sites, the list keeps its previous height and adapter items.
                if (count > 0) {
                	LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)aqiSiteList.getLayoutParams();
                	// The cast requires the list's parent to be a LinearLayout. The height fits
                	// exactly count rows of row height plus divider height; for example, 3 sites
                	// with 40 px rows and 1 px dividers give 123 px.
                	params.height = count*(context.getResources().getDimensionPixelSize(com.alreno.icommon.DimenResources.ui_preferred_subtitle_height)+context.getResources().getDimensionPixelSize(com.alreno.icommon.DimenResources.aqi_list_divider_height));
                	aqiSiteList.setLayoutParams(params);
                	siteAdapter.setItems(items,true);
                }
               
            }
		} catch (Exception e) {
			ErrorLog.report(e);
		}
    }

    /**
     * Does nothing on null data. Only the animator, the UV hint and each week entry are guarded,
     * so an exception elsewhere (such as an empty temperature bound or a non-numeric hourly
     * temperature) reaches the caller and leaves the later sections unset.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void updateWeather(WeatherInfo weatherData) {
        if (weatherData != null) {
            try {
                // The animator counts the text from 0 to the parsed temperature; a value like
                // "23.5" or null makes parseInt throw NumberFormatException, so no animation is
                // made.
                animator = TextAnimator.createAnimator(temperatureText, 0,
                		Integer.parseInt(weatherData.getTemp()));
            } catch (NumberFormatException e) {
                animator = null;
            }
            String temperature = weatherData.getTemp() != null ? weatherData.getTemp() : "";
            // ValueAnimator exists only from API 11 on, so the runtime check guards the call that
            // TargetApi allows.
            if (animator != null && CommonUtils.getSdkVersion() >= Build.VERSION_CODES.HONEYCOMB) {
                animator.start();
            }
            temperatureText.setText(temperature);
            weatherDetailText.setText(weatherData.getWeather());
            
            // The drawable key is the weather description itself, so each description needs a
            // matching image under weather/.
            weatherIcon.setImageDrawable(BitmapManager.getInstance().getDrawable("weather/" + weatherData.getWeather()));
            
            if (weatherData.getTempMin() != null && weatherData.getTempMax() != null) {
            	// Each bound loses its last character before joining; for example, min "18°" and
            	// max "26°" become "18", the separator string, "26" and the centigrade string. An
            	// empty bound throws StringIndexOutOfBoundsException here, which is not caught.
            	String tempStr = weatherData.getTempMin().substring(0, weatherData.getTempMin().length() -1) + context.getString(com.alreno.icommon.StringResourceIds.weather_space_temp)
                        + weatherData.getTempMax().substring(0, weatherData.getTempMax().length() - 1) + context.getString(com.alreno.icommon.StringResourceIds.degree_centigrade);
                todayTemperatureText.setText(tempStr);
            }
            
            humidityValueText.setText(weatherData.getHumidity());
            windySpeedValueText.setText(weatherData.getWindSpeed());
        	
            try {
        		// A null at any step from indexes to UV intensity to hint throws, and the catch
        		// shows the undefined text instead.
        		ultravioletValueText.setText(weatherData.getIndexes().getUvIntensity().getHint());	
			} catch (Exception e) {
				ultravioletValueText.setText(context.getString(com.alreno.icommon.StringResourceIds.weather_undefined));
			}
        	
            ForecastWeekInfo forecastWeekInfo = weatherData.getForecast1w();
            if (forecastWeekInfo != null) {
            	ArrayList<WeekDetailInfo> weekDetailList = forecastWeekInfo.getData();
            	if (weekDetailList != null && weekDetailList.size() > 0) {
            		int showDays;
            		// At most five days are graphed; for example, 7 entries give 5 and 3 entries
            		// give 3.
            		if (weekDetailList.size() > 5) {
            			showDays = 5;
            		}else {
            			showDays = weekDetailList.size();
					}
            		ArrayList<Integer> dayMaxTemp = new ArrayList<Integer>();
                    ArrayList<Integer> dayMinTemp = new ArrayList<Integer>();
                    String [] weekInDays = new String [showDays];
                    String [] dateMonths = new String [showDays];
                    String [] daysWeather = new String [showDays];
                    
                    for(int i = 0; i < showDays; i++){
                    	try {
                    		int maxTemp = Integer.valueOf(weekDetailList.get(i).getTempMax());
                            int minTemp = Integer.valueOf(weekDetailList.get(i).getTempMin());
                            // day is the next free slot, not i. If an entry's temperatures fail to
                            // parse, it is skipped before anything is added, so later entries
                            // shift down, and trailing array slots stay null while the temperature
                            // lists are shorter than the arrays.
                            int day = dayMaxTemp.size();
                    		dayMaxTemp.add(maxTemp);
                            dayMinTemp.add(minTemp);
                            // An entry with no day name gets the empty-text string for both day
                            // and date, even if it has a date.
                            if(TextUtils.isEmpty(weekDetailList.get(i).getDay())){
                            	weekInDays[day] = context.getString(com.alreno.icommon.StringResourceIds.empty_txt);
                                dateMonths[day] = context.getString(com.alreno.icommon.StringResourceIds.empty_txt);
                            } else { 
                            	weekInDays[day] = weekDetailList.get(i).getDay();
                                dateMonths[day] = weekDetailList.get(i).getDate();
                            }
                            daysWeather[day] = weekDetailList.get(i).getWeather();
						} catch (Exception e) {
							ErrorLog.report(e);
						}
                    }
                   
                    weekGraph.setData(dayMaxTemp, dayMinTemp, weekInDays, dateMonths, daysWeather);	
            	}
        	}
            
            ForecastDayInfo forecastDayInfo = weatherData.getForecast1d();
            if (forecastDayInfo != null) {
            	ArrayList<DayDetailInfo> hoursDetailList = forecastDayInfo.getData();
            	if (hoursDetailList != null && hoursDetailList.size() > 0) {

            		// Both extremes start from the first hourly temperature, so the loop below
            		// only widens them.
            		int mMaxTemperature = Integer.parseInt(hoursDetailList.get(0).getTemp());
            		int mMinTemperature = Integer.parseInt(hoursDetailList.get(0).getTemp());

            		// every second hourly entry is used
            		int showHours;
                    // Only even-indexed entries are sampled: more than 24 entries give 12 points,
                    // otherwise half the count rounded down, so 7 entries give 3 points from
                    // entries 0, 2 and 4. A single entry gives 0 points, and high, middle and low
                    // all equal its temperature.
                    if ( hoursDetailList.size() > 24 ) {
                    	showHours = 12;
                    } else {
						showHours = hoursDetailList.size()/2;
					}
            		int [] tempList = new int[showHours];
                    for (int i = 0; i < tempList.length; i++) {
                      	  tempList[i] = Integer.parseInt(hoursDetailList.get(2*i).getTemp())	;
                      	  // else-if is enough because the minimum never exceeds the maximum, so
                      	  // one value cannot be both a new low and a new high.
                      	  if(  tempList[i] < mMinTemperature )
                      		mMinTemperature = tempList[i];
					
                      	  else if( tempList[i] > mMaxTemperature )
                      		mMaxTemperature = tempList[i];

					}
                    
                    float averageTemp = (float)(mMaxTemperature + mMinTemperature ) *1.0f /2.0f;
                    String averageTemperature;
                    // An odd sum means a .5 average, shown with one decimal; an even sum shows a
                    // whole number. For example, 25 and 18 give "21.5", and 26 and 18 give "22".
                    if((( mMaxTemperature + mMinTemperature ) & 1) == 1)
                    	averageTemperature =new DecimalFormat("#.0").format(averageTemp);
                    else
                    	averageTemperature =new DecimalFormat("#").format(averageTemp);
                    
                    // The month and day strings follow M and dd, so March 5 formats as "3", the
                    // month string, "05", then the day string. getTime must return a Date or a
                    // millisecond Number, or format throws IllegalArgumentException.
                    SimpleDateFormat dateFormat = new SimpleDateFormat(String.format("M%sdd%s", context.getString(com.alreno.icommon.StringResourceIds.month), context.getString(com.alreno.icommon.StringResourceIds.day)));
                    todayDateText.setText(dateFormat.format(hoursDetailList.get(0).getTime()));
                    dayHighTempText.setText(String.valueOf(mMaxTemperature)+context.getString(com.alreno.icommon.StringResourceIds.temperature_suffix));
                    dayMiddleTempText.setText(averageTemperature+context.getString(com.alreno.icommon.StringResourceIds.temperature_suffix));
                    dayLowTempText.setText(String.valueOf(mMinTemperature)+context.getString(com.alreno.icommon.StringResourceIds.temperature_suffix));
                    // The graph gets the full hourly list, not just the sampled points used for
                    // the labels.
                    hourlyGraph.setData(hoursDetailList);
                }
            }
            if(weatherData.getIndexes() != null){
                // Each call builds a new grid adapter from the indexes; with no indexes, the grid
                // keeps its previous adapter.
                indexGrid.setAdapter(new WifiSettingsClickListener(context, weatherData.getIndexes()));
            }
        }
    }
}
