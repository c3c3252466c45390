/*
 * Shows a RadioBottomBar as a full-width popup pinned to the bottom of an activity's content view.
 * The constructor inflates the bar and routes its actions through PopupBottomBarListener.
 * bindFragmentManager supplies the navigator the bar needs to open the player, and it subscribes
 * playerCallback to the audio player; unsubscribePlayer ends that subscription. show() fills the
 * bar from the repository's current audio and the player's state before displaying it.
 */
package com.alreno.ishanghai.ui.radio.layout;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alreno.icommon.fragment.management.FragmentNavigator;
import com.alreno.icommon.jsondata.radio.AudioData;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.radio.list.RadioRepository;
import com.alreno.ishanghai.ui.radio.state.AudioPlayer;
import com.alreno.ishanghai.ui.radio.player.PlayerListener;

import org.pmw.tinylog.Logger;

import rx.Subscription;

public class RadioBottomBarPopup extends PopupWindow {
    /**
     * Package-visible so PopupBottomBarListener can navigate; it stays null until
     * bindFragmentManager is called.
     */
    FragmentNavigator fragmentManager;
    final RadioBottomBar bottomBar;
    final Activity activity;
    private final LayoutInflater inflater;
    /**
     * Player subscription; if it is null or already unsubscribed, bindFragmentManager subscribes
     * again.
     */
    private Subscription subscription;
    /**
     * Created once, so every resubscription hands the player the same observer.
     */
    private PlayerListener playerCallback = new RadioPopupListener(this);

    public RadioBottomBarPopup(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);
        // Inflated without a parent because the popup window hosts it as its content view.
        bottomBar = (RadioBottomBar) inflater.inflate(R.layout.window_radio_bottom_bar, null);
        this.bottomBar.setListener(new PopupBottomBarListener(this));
        this.setContentView(bottomBar);
        this.setAnimationStyle(R.style.animation_bottomenterexit);
    }

    /**************************************************/
    /***************  Public methods  *****************/
    /**************************************************/
    public void dismissSafely() {
        // A failure to dismiss is logged rather than thrown to the caller.
        try {
            this.dismiss();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void unsubscribePlayer() {
        AudioPlayer.getInstance().unsubscribeIfActive(subscription);
    }

    public void show() {
        // Init bottom bar view
        AudioData audio = RadioRepository.getInstance().getCurrentAudio();
        // With no current audio, the bar keeps whatever audio and progress maximum it already had.
        if (audio != null) {
            bottomBar.setAudio(audio);
            bottomBar.setMaxProgress(AudioPlayer.getInstance().getDuration());
        }
        // Set play state
        if (AudioPlayer.getInstance().isActive()) {
            bottomBar.setPlaying(true);
        } else {
            bottomBar.setPlaying(false);
        }
        // Show
        try {
            // Size is set on every show: full width, and a height taken from the bottom tab
            // dimension resource.
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(activity.getResources().getDimensionPixelSize(R.dimen.radio_bottom_tab_height));
            // Anchored to the bottom edge of the activity's content view with no offset; a failure
            // to show is logged rather than propagated.
            this.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void bindFragmentManager(FragmentNavigator mFragmentManager) {
        this.fragmentManager = mFragmentManager;
        // Bind to player
        if (subscription == null || subscription.isUnsubscribed()) {
            subscription = AudioPlayer.getInstance().addObserver(playerCallback);
        }
    }
}
