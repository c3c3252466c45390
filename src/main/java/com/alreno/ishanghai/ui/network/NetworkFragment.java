/*
 * Shows the network page: a site-map thumbnail, a connection button with its label, and a status
 * line with a Wi-Fi setting link. onCreateView builds every view in a default not-connected state.
 * After that, the int callbacks onStart and onStop repaint the button group and the status group
 * from the codes passed in, and each ignores its code unless the fragment is resumed. The button
 * blinks only after status code 0. Clicks go to helper listener objects that receive the fragment
 * itself, and a confirmed change with id 1 moves the navigator to the Wi-Fi map page.
 */
package com.alreno.ishanghai.ui.network;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.dialog.callbacks.ChangeCallback;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.view.animation.BlinkAnimator;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.NoOpListener;
import com.alreno.ishanghai.presenter.SettingsPresenter;

public class NetworkFragment extends WrappedFragment implements ChangeCallback, NoOpListener {
    private RelativeLayout mapThumbLayout;
    private TextView connectionText;
    private TextView statusText;
    private TextView wifiSettingText;
    /**
     * Package-private rather than private, so classes in this package can reach it without an
     * accessor.
     */
    ImageView mapThumbImage;
    private ImageView connectionButton;

    /**
     * Created in onCreateView with the connection button and 3000 but not started there; onStart
     * starts it for code 0 and stops it for codes 1 and 2.
     */
    private BlinkAnimator connectionBlinker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView;
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_main_network, container,
                false);
        TextView title = (TextView) rootView.findViewById(R.id.fragment_title_txt);
        title.setText(getString(R.string.network_title));

        mapThumbLayout = (RelativeLayout) rootView.findViewById(R.id.network_map_thumb_layout);
        mapThumbLayout.setOnClickListener(new SiteDataClickListener(this));

        mapThumbImage = (ImageView) mapThumbLayout.findViewById(R.id.network_map_thumb_image);
        // The return value is not used, so the thumbnail can only reach mapThumbImage through the
        // callback, which is handed this fragment.
        BitmapManager.getInstance().loadBitmap("ish_site_thumb.jpg", new SiteThumbCallback(this));

        ImageView mapThumbBtn = (ImageView) mapThumbLayout.findViewById(R.id.network_map_thumb_btn);
        mapThumbBtn.setImageDrawable(BitmapManager.getInstance().getDrawable("map_thumb_btn.png"));


        // Starts with the disconnected image and texts, so the page looks consistent before any
        // status code arrives.
        connectionButton = (ImageView) rootView.findViewById(R.id.connection_indicator_btn);
        connectionButton.setImageDrawable(BitmapManager.getInstance().getDrawable("btn_network_disconnected.png"));
        connectionButton.setOnClickListener(new ConnectionButtonClickListener(this));
        connectionText = (TextView) rootView.findViewById(R.id.connection_indicator_txt);
        statusText = (TextView) rootView.findViewById(R.id.ish_status_txt);
        wifiSettingText = (TextView) rootView.findViewById(R.id.wifi_setting);
        wifiSettingText.setOnClickListener(new WifiSettingClickListener(this));

        connectionText.setText(getString(R.string.network_connect));
        statusText.setText(getString(R.string.network_not_connected));

        connectionBlinker = new BlinkAnimator(connectionButton, 3000);


        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getPageType() {
        return 3;
    }

    protected SettingsPresenter createPresenter() {
        return new SettingsPresenter();
    }

    @Override
    protected TypedViewPresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void onStart(int wifiStatus) {
        // Codes that arrive while the fragment is not resumed are dropped, not queued, so the
        // views keep their last state until a later call.
        if (!isResumed()) {
            return;
        }

        // Example: 0 enables the button so it can be tapped, swaps in the disconnected image, sets
        // the connect text and starts blinking, while 1 and 2 disable it and stop blinking. Any
        // other code leaves all views as they were.
        switch (wifiStatus) {

            case 1: // connected
                connectionButton.setEnabled(false);
                connectionButton.setImageDrawable(BitmapManager.getInstance().getDrawable("btn_network_connected.png"));
                connectionText.setText(getString(R.string.network_connected));
                connectionBlinker.stop();
                break;
            case 0: // disconnected
                connectionButton.setEnabled(true);
                connectionButton.setImageDrawable(BitmapManager.getInstance().getDrawable("btn_network_disconnected.png"));
                connectionText.setText(getString(R.string.network_connect));
                connectionBlinker.start();
                break;
            case 2: // connecting
                connectionButton.setEnabled(false);
                connectionButton.setImageDrawable(BitmapManager.getInstance().getDrawable("btn_network_connecting.png"));
                connectionText.setText(getString(R.string.connecting));
                connectionBlinker.stop();
                break;

            default:
                break;

        }

    }

    @Override
    public void onStop(int serverType) {
        if (!isResumed()) {
            return;
        }

        // Each recognised code hides the Wi-Fi setting link, and codes 1 and 5 share one text. Any
        // other value, for example 0 or 4, shows the not-valid-SSID text and reveals the link, so
        // unlike onStart no code leaves these views unchanged.
        switch (serverType) {
            case 3:
                statusText.setText(getString(R.string.ipd_connected));
                wifiSettingText.setVisibility(View.INVISIBLE);
                break;
            case 2:
                statusText.setText(getString(R.string.igd_connected));
                wifiSettingText.setVisibility(View.INVISIBLE);
                break;
            case 1:
            case 5:
                statusText.setText(getString(R.string.ish_connected));
                wifiSettingText.setVisibility(View.INVISIBLE);
                break;

            default:
                statusText.setText(getString(R.string.not_connected_to_valid_ssid));
                wifiSettingText.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public void onChangeConfirmed(long id, boolean bConfirmed) {
        // Only dialog id 1 with a positive answer navigates; other ids and declined answers are
        // ignored.
        if (id == 1 && bConfirmed) {
            navigator.showFragment("ishanghai:fragment_wifi_map");
        }
    }
}
