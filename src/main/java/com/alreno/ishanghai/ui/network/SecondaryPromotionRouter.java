/*
 * Translates secondary promotion identifiers into open targets and opens them. Two resolvers cover
 * the two identifier forms: resolveSecondaryUri reads the host and path of a URI, and
 * resolveSecondaryKey reads a plain key. Both return the same target for each entry, and null when
 * nothing matches. openSecondary then opens web targets in a web page and other targets as
 * fragments, adding arguments when the target is the shared KPI list. The key and title arrays are
 * parallel tables that callers index together.
 */
package com.alreno.ishanghai.ui.network;

import android.content.Context;
import android.net.Uri;

import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.shanghai.adapter.LotteryAdapter;
import com.alreno.ishanghai.ui.convenience.shanghai.adapter.NecessityAdapter;
import com.alreno.ishanghai.ui.convenience.shanghai.adapter.RoadClosureAdapter;

/**
 * Maps secondary promotion entries to open targets. Targets starting with "http" open as web
 * pages; screen keys ("ishanghai:", "icommon:" names) open as fragments, for primary promotions
 * too.
 */
public class SecondaryPromotionRouter {

    /**
     * Four-entry variant, parallel by index to secondaryTitleResIdsShort.
     */
    public static final String[] secondaryKeysShort = {
            "finance_secondary",
            "weather_secondary",
            "gas_secondary",
            "other_secondary"
    };

    /**
     * Nine keys, parallel by index to secondaryTitleResIds and to the icon list in
     * MoreInfosFragment. Every key here has a case in resolveSecondaryKey.
     */
    public static final String[] secondaryKeys = {
            "finance_secondary",
            "weather_secondary",
            "gas_secondary",
            "plate_secondary",
            "roadclosure_secondary",
            "lifeprice_secondary",
            "traffic_secondary",
            "water_secondary",
            "lottery_secondary"
    };

    public static final int[] secondaryTitleResIdsShort = {
            R.string.finance_text,
            R.string.weather_text,
            R.string.fuel_price_text,
            R.string.other_more
    };

    /**
     * Title string for each key in secondaryKeys, at the same index.
     */
    public static final int[] secondaryTitleResIds = {
            R.string.finance_text,
            R.string.weather_text,
            R.string.fuel_price_text,
            R.string.car_plate_text,
            R.string.road_closure_text,
            R.string.necessity_text,
            R.string.traffic_text,
            R.string.water_text,
            R.string.lottery_text
    };

    /**
     * Only the host secondarypromotion is accepted; any other host, or a path with no case,
     * returns null. For example, host secondarypromotion with path /gasoline resolves to
     * ishanghai:fragment_fuel_trend. The path must be non-null, because a switch on a null String
     * throws NullPointerException.
     */
    public static String resolveSecondaryUri(Uri uri) {
        String url = null;
        if ("secondarypromotion".equals(uri.getHost())) {
            switch (uri.getPath()) {
                case "/finance":
                    url = "http://m.aniu.tv/index.php/Index/index/index/channelid/81205";
                    break;
                case "/weather":
                    url = "ishanghai:fragment_weather_detail";
                    break;
                case "/gasoline":
                    url = "ishanghai:fragment_fuel_trend";
                    break;
                case "/carplate":
                    url = "ishanghai:fragment_carplate";
                    break;
                case "/roadclosure":
                    // Road closure, food price and lottery all resolve to the same KPI list
                    // target. openSecondary tells them apart by the key it receives, which for
                    // this resolver is the path.
                    url = "ishanghai:fragment_kpi_list";
                    break;
                case "/foodprice":
                    url = "ishanghai:fragment_kpi_list";
                    break;
                case "/traffic":
                    url = "http://m.amap.com/";
                    break;
                case "/river":
                    url = "ishanghai:fragment_water_detail";
                    break;
                case "/lottery":
                    url = "ishanghai:fragment_kpi_list";
                    break;
                default:
                    break;
            }
        }

        return url;
    }

    /**
     * Key-based counterpart of resolveSecondaryUri: each of the nine secondaryKeys maps to the
     * same target as its matching path, and an unknown key returns null. A null key throws
     * NullPointerException in the switch.
     */
    public static String resolveSecondaryKey(String key) {
        String url = null;
        switch (key) {
            case "finance_secondary":
                url = "http://m.aniu.tv/index.php/Index/index/index/channelid/81205";
                break;
            case "weather_secondary":
                url = "ishanghai:fragment_weather_detail";
                break;
            case "gas_secondary":
                url = "ishanghai:fragment_fuel_trend";
                break;
            case "plate_secondary":
                url = "ishanghai:fragment_carplate";
                break;
            case "roadclosure_secondary":
                url = "ishanghai:fragment_kpi_list";
                break;
            case "lifeprice_secondary":
                url = "ishanghai:fragment_kpi_list";
                break;
            case "traffic_secondary":
                url = "http://m.amap.com/";
                break;
            case "water_secondary":
                url = "ishanghai:fragment_water_detail";
                break;
            case "lottery_secondary":
                url = "ishanghai:fragment_kpi_list";
                break;
            default:
                break;
        }
        return url;
    }

    /**
     * url must be non-null. Any target starting with http, which includes https, opens as a web
     * page with no title. Any other target is shown as a fragment, and key is read only for the
     * KPI list.
     */
    public static void openSecondary(Context context,
                                     com.alreno.icommon.fragment.management.FragmentNavigator router,
                                     String url,
                                     String key) {

        if (url.startsWith("http")) {
            router.openWebPage(url, (String) null);
        } else {
            if ("ishanghai:fragment_kpi_list".equals(url)){
                // the KPI list fragment is shared; the key selects which list it shows
                switch (key) {
                    // Each list accepts either its URI path or its plain key, so callers of either
                    // resolver reach the same screen. An unknown key opens nothing, and a null key
                    // throws.
                    case "/roadclosure":
                    case "roadclosure_secondary":
                        // The five arguments are, in order: a number, the localized title, a color
                        // resource id as a string, a view name, and the adapter class name. For
                        // road closure they are 2, road_closure_text, default_pink,
                        // RoadClosureDetailView and RoadClosureAdapter.
                        router.showFragment("ishanghai:fragment_kpi_list",
                                new String[]{
                                        String.valueOf(2),
                                        context.getString(R.string.road_closure_text),
                                        String.valueOf(R.color.default_pink),
                                        "RoadClosureDetailView",
                                        RoadClosureAdapter.class.getName()
                                },
                                null);
                        break;
                    case "/foodprice":
                    case "lifeprice_secondary":
                        router.showFragment("ishanghai:fragment_kpi_list",
                                new String[]{
                                        String.valueOf(3),
                                        context.getString(R.string.necessity_text),
                                        String.valueOf(R.color.default_purple),
                                        "FoodPriceDetailView",
                                        NecessityAdapter.class.getName()
                                },
                                null);
                        break;
                    case "/lottery":
                    case "lottery_secondary":
                        router.showFragment("ishanghai:fragment_kpi_list",
                                new String[]{
                                        String.valueOf(6),
                                        context.getString(R.string.lottery_text),
                                        String.valueOf(R.color.default_orange),
                                        "LotteryDetailView",
                                        LotteryAdapter.class.getName()
                                },
                                null);
                        break;
                    default:
                        break;
                }
            } else {
                // Other screen targets, such as ishanghai:fragment_weather_detail, open with no
                // arguments.
                router.showFragment(url);
            }
        }
    }
}
