/*
 * Opened through start, which puts both adverts into the intent as Serializable extras. onCreate
 * reads them back, picks the one to show and starts the image load. showAdvert, onAdvertClicked
 * and closeAdvert are package-private entry points for the listener and subscriber objects built
 * with this activity. The image load and the one-second countdown are the two subscriptions the
 * activity owns, and onDestroy releases both.
 */
package com.alreno.icommon.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.ViewIds;
import com.alreno.icommon.rx.TimerHelper;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.jsondata.advertisement.BaseAdModel;
import com.alreno.icommon.ping.NetworkManager;

import rx.Subscription;

/**
 * Shows the launch advert full screen: the network's advert when there is one, else the web
 * service's own. The skip button shows after two ticks and the advert closes itself after four;
 * a tap opens its link.
 */
public class AdvertActivity extends Activity {

    BaseAdModel advert;
    BaseAdModel defaultAdvert;
    View skipButton;
    ImageView advertImage;

    private Subscription imageLoad;
    private Subscription countdown;
    private boolean closed;

    /**
     * Either advert may be null; onCreate falls back from advert to defaultAdvert and closes when
     * both are missing.
     */
    public static void start(Activity activity, BaseAdModel defaultAdvert, BaseAdModel advert) {
        Intent intent = new Intent(activity, AdvertActivity.class);
        intent.putExtra("default_advert", defaultAdvert);
        intent.putExtra("advert", advert);
        activity.startActivity(intent);
    }

    /**
     * The network's advert wins: with both set, its image, show URLs and click URLs are used, and
     * defaultAdvert serves only when advert is null.
     */
    private BaseAdModel shownAdvert() {
        return advert != null ? advert : defaultAdvert;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_advertise);
        advertImage = (ImageView) findViewById(ViewIds.image_view_ad);
        skipButton = findViewById(ViewIds.text_view_close);
        // INVISIBLE rather than GONE keeps the button's space in the layout, so nothing shifts
        // when the countdown reveals it.
        skipButton.setVisibility(View.INVISIBLE);
        skipButton.setOnClickListener(new AdvertCloseListener(this));
        advertImage.setOnClickListener(new AdvertClickListener(this));

        defaultAdvert = (BaseAdModel) getIntent().getSerializableExtra("default_advert");
        advert = (BaseAdModel) getIntent().getSerializableExtra("advert");
        // With neither advert there is nothing to load, and returning skips the image request,
        // which would otherwise call getImgUrl on null.
        if (shownAdvert() == null) {
            finish();
            return;
        }
        // Kept so that onDestroy can cancel a load still running when the screen goes away.
        imageLoad = ImageLoader.getInstance().load(shownAdvert().getImgUrl(), false, 450, 800)
                .subscribe(new AdvertImageCallback(this));
    }

    private void report(String[] urls, String message) {
        if (urls != null) {
            for (String url : urls) {
                NetworkManager.getInstance().get(url, new AdvertRequestCallback(this, message + " " + url));
            }
        }
    }

    void showAdvert() {
        advertImage.setVisibility(View.VISIBLE);
        // Ticks every 1000 ms; the subscription is kept for onDestroy.
        countdown = TimerHelper.interval(1000, new AdvertCountdownSubscriber(this));
        report(shownAdvert().getShowReportUrls(), "advert shown");
    }

    void onAdvertClicked() {
        report(shownAdvert().getClickReportUrls(), "advert clicked");
    }

    /**
     * The flag makes a second close a no-op, e.g. when the skip button and the countdown both end
     * the advert.
     */
    void closeAdvert() {
        if (!closed) {
            closed = true;
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Both subscriptions may still be null here, e.g. after the early finish in onCreate, and
        // are passed to TimerHelper.unsubscribe as they are.
        TimerHelper.unsubscribe(imageLoad);
        TimerHelper.unsubscribe(countdown);
        super.onDestroy();
    }
}
