/*
 * Builds map markers for water-quality records held in RouteRequest objects. fillMarkerOptions
 * reads the site name, river, grade and pollution source, replacing missing values with fallback
 * strings. It then sets the marker title, a multi-line snippet and an icon drawn from a coloured
 * grade label. createInfoWindow turns a marker's title and snippet back into an inflated view
 * whose close image hides it. The district field carries the grade, which picks the label text
 * through LevelResources and the label's background colour.
 */
package com.alreno.ishanghai.map.marker;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.alreno.icommon.auth.LevelResources;
import com.alreno.ishanghai.R;
import com.alreno.model.RouteRequest;

/**
 * 水质标记等级Marker生成工序.
 */
public class WaterQualityMarkerFactory {
    private final Context context;
    private final LayoutInflater inflater;

    public WaterQualityMarkerFactory(final Context c){
        context = c;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 生产Marker标记位label.
     * @param scenario 水质情景.
     * @return 图标View.
     */
    private TextView createLabelView(final RouteRequest scenario) throws Exception {
        // Stays null when scenario is null, so the caller then receives a null view.
        TextView label = null;
        if (scenario != null) {
            label = new TextView(context);
            // The district value is the grade; LevelResources maps it to a string resource id for
            // the label text.
            label.setText(context.getString(LevelResources.getTextResId(scenario.getDistrict())));
            label.setTextSize(18f);//sp.
            label.setTextColor(context.getResources().getColor(R.color.default_bg_color));
            applyGradeBackground(scenario, label);
            label.setGravity(Gravity.CENTER);
        }
        return label;
    }

    /**
     * 应用等级背景.
     * @param scenario 水质.
     * @param labelView label视图.
     */
    private void applyGradeBackground(final RouteRequest scenario, final TextView labelView) {
        if (labelView != null && scenario != null) {
            // Switching on a null String throws NullPointerException, so a null district is
            // replaced by the empty string and falls through to the grey default.
            switch (scenario.getDistrict() == null ? "" : scenario.getDistrict()) {
                // Cases match the exact Unicode escape strings, so a value with spaces or another
                // character form gets the grey background.
                case "\u2160":
                    labelView.setBackgroundResource(R.drawable.bg_water_aggregated_rounded_blue);
                    break;
                case "\u2161":
                    labelView.setBackgroundResource(R.drawable.bg_water_aggregated_rounded_green);
                    break;
                case "\u2162":
                    labelView.setBackgroundResource(R.drawable.bg_water_aggregated_rounded_orange);
                    break;
                case "\u2163":
                    labelView.setBackgroundResource(R.drawable.bg_water_aggregated_rounded_pink);
                    break;
                case "\u2164":
                    labelView.setBackgroundResource(R.drawable.bg_water_aggregated_rounded_purple);
                    break;
                // This two-character value is its own case, so a trailing plus never matches the
                // plain single-character case above.
                case "\u2164+":
                    labelView.setBackgroundResource(R.drawable.bg_water_aggregated_rounded_black);
                    break;
                default:
                    labelView.setBackgroundResource(R.drawable.bg_water_aggregated_rounded_grey);
            }
        }
    }

    /**
     * 创建InfoWindow视图。
     *
     * @param marker Marker.
     * @return InfoWindow视图.
     */
    public View createInfoWindow(Marker marker) {
        // Inflated anew on every call without a parent, so each marker gets its own view and close
        // listener.
        RelativeLayout infoRoot = (RelativeLayout) inflater.inflate(R.layout.map_water_quality_marker, null);
        TextView t1 = (TextView) infoRoot.findViewById(R.id.marker_title);
        TextView t2 = (TextView) infoRoot.findViewById(R.id.marker_river);
        // The snippet is the multi-line river, grade and source text built by fillMarkerOptions.
        t2.setText(marker.getSnippet());
        t1.setText(marker.getTitle());
        ImageView ivMarkerClose = (ImageView) infoRoot.findViewById(R.id.iv_marker_close);
        // The listener is given this root, so clicking the close image hides this whole info view.
        ivMarkerClose.setOnClickListener(new MarkerCloseListener(this, infoRoot));
        return infoRoot;
    }

    /**
     * @param scenario 水质情景。
     * @param options 地图标记设置项。
     */
    public void fillMarkerOptions(final RouteRequest scenario, final MarkerOptions options) throws Exception{
        // The caller must pass a non-null scenario, since getEndName is called on it first. A name
        // equal to the null_in_string_format resource text is treated like a real null and becomes
        // the unknown-site string.
        String sourceName =(scenario.getEndName() == null || scenario.getEndName().equals(context.getString(R.string.null_in_string_format)))?
                context.getString(R.string.unknown_site_name) : scenario.getEndName();
        String river =(scenario.getCity() == null || scenario.getCity().equals(context.getString(R.string.null_in_string_format)))?
                context.getString(R.string.empty_txt) : scenario.getCity();
        String grade =(scenario.getDistrict() == null || scenario.getDistrict().equals(context.getString(R.string.null_in_string_format)))?
                context.getString(R.string.empty_txt) : scenario.getDistrict();
        // Street is only checked for null, unlike the fields above, so text equal to the
        // null_in_string_format resource is kept as it is.
        String sinkSource = (scenario.getStreet() == null)? context.getString(R.string.empty_txt) : scenario.getStreet();
        String address = "";
        // TextUtils.isEmpty is true for null or zero length, so only a non-empty source text adds
        // the third, pollution-source line.
        if(TextUtils.isEmpty(sinkSource)){
            // %n inserts the platform line separator, giving two lines: the river prefix plus
            // river, then the water-quality prefix plus the grade text from LevelResources.
            address = String.format("%s%s%n%s%s",
                    context.getString(R.string.river_prefix), river,
                    context.getString(R.string.water_quality_prefix), context.getString(LevelResources.getTextResId(grade))
                    );
        }else{
            // Same two lines as above, plus a third with the pollution-source prefix and the
            // street text.
            address = String.format("%s%s%n%s%s%n%s%s",
                    context.getString(R.string.river_prefix), river,
                    context.getString(R.string.water_quality_prefix), context.getString(LevelResources.getTextResId(grade)),
                    context.getString(R.string.pollution_source_prefix), sinkSource
            );
        }
        // Built from the same scenario, so the icon's grade matches the snippet; fromView renders
        // the label into a bitmap for the marker icon.
        TextView labelView = createLabelView(scenario);
        // The title and snippet set here are what createInfoWindow later reads back from the
        // marker.
        options.title(sourceName)
                .snippet(address)
                .icon(BitmapDescriptorFactory.fromView(labelView));
    }
}
