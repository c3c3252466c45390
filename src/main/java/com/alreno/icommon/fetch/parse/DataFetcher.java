package com.alreno.icommon.fetch.parse;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.shanghai.CarPlateData;
import com.alreno.icommon.jsondata.shanghai.FuelData;
import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.jsondata.shanghai.LotteryData;
import com.alreno.icommon.jsondata.shanghai.NecessityData;
import com.alreno.icommon.jsondata.shanghai.RoadClosureData;
import com.alreno.icommon.jsondata.shanghai.SurfaceWaterData;
import com.alreno.icommon.jsondata.shanghai.TrafficData;
import com.alreno.icommon.rxparse.BodyParser;

import rx.Subscription;

/**
 * The Shanghai city data, by type: 0 car plate, 1 fuel, 2 road closure, 3 necessity prices,
 * 4 traffic, 5 surface water, 6 lottery. Each is GET api/info/shanghai/{name} on the web service,
 * name from NAMES (e.g. api/info/shanghai/car_plate); the car-plate reply is a bare array of
 * months, the others one object. The last result of each type is kept.
 */
public class DataFetcher {

    private static final String[] NAMES = {"car_plate", "fuel", "road_closure", "necessity", "traffic",
            "surface_water", "lottery"};
    private static final Class<?>[] TYPES = {CarPlateData.class, FuelData.class, RoadClosureData.class,
            NecessityData.class, TrafficData.class, SurfaceWaterData.class, LotteryData.class};
    /**
     * Kept half an hour.
     */
    private static final int CACHE_MS = 30 * 60 * 1000;

    private static final DataFetcher instance = new DataFetcher();

    final ISHBaseData[] results = new ISHBaseData[NAMES.length];

    public static DataFetcher getInstance() {
        return instance;
    }

    /**
     * The last result of the type, or null.
     */
    public ISHBaseData get(int type) {
        return results[type];
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Subscription load(int type, boolean useCache, ResponseSubscriber<ISHBaseData> callback) {
        BodyParser parser = type == 0 ? new JsonDataReader(CarPlateData.class)
                : type == 2 ? new RoadClosureReader() : null;
        return ImageLoader.getInstance().fetch("api/info/shanghai/" + NAMES[type], (Class) TYPES[type], parser,
                CACHE_MS, useCache).subscribe(new ArrayFillCallback(this, type, callback));
    }
}
