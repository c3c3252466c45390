package com.alreno.icommon.adloader;

import android.app.Activity;

import com.alreno.icommon.activity.AdvertActivity;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.jsondata.advertisement.AdinallExtModel;
import com.alreno.icommon.jsondata.advertisement.BaseAdModel;
import com.alreno.icommon.jsondata.advertisement.DefaultAdModel;
import com.alreno.icommon.jsondata.advertisement.RequestZamplusModel;
import com.alreno.icommon.jsondata.advertisement.ZamplusExtModel;
import com.alreno.icommon.jsondata.enumtype.AdvertSource;
import com.alreno.icommon.ping.NetworkManager;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the launch advert: the web service's "ads/" list, then the first entry's advert with its
 * image, so AdvertActivity only opens for an advert whose image is there.
 */
public final class AdImageLoader {

    private AdImageLoader() {
    }

    /**
     * The subscriber gets one list: the web service's entry, then the network's advert (null
     * when the entry is the advert itself); or an error when there is no advert to show.
     */
    public static Subscription load(AdvertSource source, Subscriber subscriber) {
        String url = ImageLoader.getInstance().getBaseUrl() + "ads/";
        return ImageLoader.getInstance().getAds(String.valueOf(source.ordinal()), "android")
                .flatMap(new AdFirstFetcher(url))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Emits the model and the network's advert once the advert's image has loaded.
     */
    static Observable<? extends BaseAdModel> loadAdImage(DefaultAdModel adModel) {
        if ("adinall".equals(adModel.getType())) {
            return NetworkManager.getInstance().getJson(adModel.getExtUrl(), AdinallExtModel.class)
                    .flatMap(new AdinallAdLoader(adModel));
        }
        if ("zamplus".equals(adModel.getType())) {
            RequestZamplusModel request = new RequestZamplusModel(adModel.getId(),
                    DeviceInfo.getInstance().getUdid(), DeviceInfo.getInstance().getScreenWidth(),
                    DeviceInfo.getInstance().getScreenHeight());
            return NetworkManager.getInstance().postJson(adModel.getExtUrl(), request, ZamplusExtModel.class)
                    .flatMap(new ZamplusAdLoader(adModel));
        }
        return ImageLoader.getInstance().load(adModel.getImgUrl(), false, 450, 800)
                .flatMap(new DefaultBitmapToAd(adModel));
    }

    public static void load(Activity activity, BaseAdModel defaultAdvert, BaseAdModel advert) {
        AdvertActivity.start(activity, defaultAdvert, advert);
    }
}
