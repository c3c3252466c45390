/*
 * Parcelable weather snapshot made of nine string fields followed by four nested Parcelable
 * sections: AirInfo, ForecastDayInfo, ForecastWeekInfo and IndexesInfo. The protected constructor
 * reads them back in the order writeToParcel writes them, and WeatherInfoCreator builds instances
 * through that constructor. Getters hand out the stored values unchanged. city, time,
 * windDirection and air have no getter here.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherInfo implements Parcelable {
    private String city;
    private String time;
    private String temp;
    private String weather;
    private String tempMin;
    private String tempMax;
    private String windDirection;
    private String windSpeed;
    private String humidity;
    private AirInfo air;
    private ForecastDayInfo forecast1d;
    private ForecastWeekInfo forecast1w;
    private IndexesInfo indexes;

    /**
     * Nine readString calls come first, then four readParcelable calls, mirroring writeToParcel
     * line for line. A mismatch in count or order would load values into the wrong fields.
     */
    protected WeatherInfo(Parcel in) {
        city = in.readString();
        time = in.readString();
        temp = in.readString();
        weather = in.readString();
        tempMin = in.readString();
        tempMax = in.readString();
        windDirection = in.readString();
        windSpeed = in.readString();
        humidity = in.readString();
        // Each nested read passes its own class's loader so the stored class name can be resolved,
        // and a section written as null reads back as null.
        air = in.readParcelable(AirInfo.class.getClassLoader());
        forecast1d = in.readParcelable(ForecastDayInfo.class.getClassLoader());
        forecast1w = in.readParcelable(ForecastWeekInfo.class.getClassLoader());
        indexes = in.readParcelable(IndexesInfo.class.getClassLoader());
    }

    public String getHumidity() {
        return humidity;
    }

    public String getTempMin() {
        return tempMin;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemp() {
        return temp;
    }

    /**
     * The framework looks this field up under this exact name.
     */
    public static final Creator<WeatherInfo> CREATOR = new WeatherInfoCreator();

    public ForecastDayInfo getForecast1d() {
        return forecast1d;
    }

    public IndexesInfo getIndexes() {
        return indexes;
    }

    public String getTempMax() {
        return tempMax;
    }

    public ForecastWeekInfo getForecast1w() {
        return forecast1w;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(time);
        dest.writeString(temp);
        dest.writeString(weather);
        dest.writeString(tempMin);
        dest.writeString(tempMax);
        dest.writeString(windDirection);
        dest.writeString(windSpeed);
        dest.writeString(humidity);
        dest.writeParcelable(air, flags);
        dest.writeParcelable(forecast1d, flags);
        dest.writeParcelable(forecast1w, flags);
        dest.writeParcelable(indexes, flags);
    }
}
