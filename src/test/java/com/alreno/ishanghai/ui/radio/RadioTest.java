/*
 * Exercises the radio feature in Robolectric: the radio home cards, album and audio lists, the
 * player page opened from the bottom bar, and playback refused offline or while an audio is
 * preparing. Before each test the player manager, audio player and repository singletons are reset
 * by reflection. Robolectric's MediaPlayer is given a media info provider that records each source
 * and makes it last 90 s, ready after preparation ms. openRadioHome starts the activity, publishes
 * an online signal and waits for the cards. root, row and openPlayer then run the main looper
 * until the top page has the needed views, so each tap hits a bound view.
 */
package com.alreno.ishanghai.ui.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alreno.icommon.cache.NetworkCache;
import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.presenter.AudioPresenter;
import com.alreno.ishanghai.ui.radio.anim.SpinAttrs;
import com.alreno.ishanghai.ui.radio.list.RadioRepository;
import com.alreno.ishanghai.ui.radio.state.AudioPlayer;
import com.alreno.testing.AppTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

public class RadioTest extends AppTest {

    /**
     * Each data source the MediaPlayer was asked to play, in order; the last entry is the most
     * recently started audio.
     */
    private final List<DataSource> played = new ArrayList<>();
    /**
     * Set by openRadioHome and read by root, so openRadioHome must run before root, row or
     * openPlayer.
     */
    private ISHMainContentActivity activity;

    /**
     * Delay in ms before a prepared audio is ready; zero by default, so playback starts at once,
     * and raised to 60 s only in the preparing test.
     */
    private int preparation;

    @Before
    public void media() {
        // The player, its lists and the bottom bar are process-wide; a new process has none.
        ReflectionHelpers.setStaticField(RadioPlayerManager.class, "instance", null);
        ReflectionHelpers.setStaticField(AudioPlayer.class, "instance", null);
        ReflectionHelpers.setStaticField(RadioRepository.class, "instance", null);
        // The host's MediaPlayer: each audio lasts 90 s and is ready after "preparation" ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // The 90 000 ms duration is what the player later shows as the 01'30" total.
            return new ShadowMediaPlayer.MediaInfo(90_000, preparation);
        });
    }

    private static String text(View root, int parent, int id) {
        // Looks up the child id inside the given card, because every card reuses the same child
        // ids such as textview_name.
        return ((TextView) root.findViewById(parent).findViewById(id)).getText().toString();
    }

    /** Starts the app and opens the radio home the way the convenience tab's radio icon does. */
    private ISHMainContentActivity openRadioHome() {
        ISHMainContentActivity activity = ISHMainContentActivityTest.start();
        // Online, as after the portal login.
        NetworkCache.publishSignal(1);
        activity.showFragment("ishanghai:fragment_radio_lizhi", SpinAttrs.attrs);
        this.activity = activity;
        // A non-empty name in the third hottest card is the sign that the hottest list has been
        // loaded and bound.
        idleUntil(() -> root().findViewById(R.id.hottest_detail_3) != null
                && !text(root(), R.id.hottest_detail_3, R.id.textview_name).isEmpty());
        return activity;
    }

    /** The view of the page on top: the pages below keep theirs, hidden. */
    private View root() {
        // Runs pending fragment transactions so current returns the page just shown, not the
        // hidden one below it.
        activity.getSupportFragmentManager().executePendingTransactions();
        return ISHMainContentActivityTest.current(activity).getView();
    }

    @After
    public void upToDate() {
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    private View row(int list, int position) {
        // Both the list and the view holder at that position may appear only after later looper
        // work, so the whole lookup is retried until it succeeds.
        idleUntil(() -> {
            RecyclerView recycler = (RecyclerView) root().findViewById(list);
            return recycler != null && recycler.findViewHolderForAdapterPosition(position) != null;
        });
        return ((RecyclerView) root().findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the bottom bar, once it is laid out. */
    private void openPlayer() {
        // The bottom bar lives in a popup window; waiting for a nonzero width makes sure the touch
        // lands on a laid-out view.
        View bar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        idleUntil(() -> bar.getWidth() > 0);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at (1, 1) opens the player; the wait for imageview_next confirms the
        // player page is on top.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idleUntil(() -> root().findViewById(R.id.imageview_next) != null);
    }

    private static String playing() {
        return RadioRepository.getInstance().getCurrentAudio().getName();
    }

    /** The radio home fills its hottest, selected and Shanghainese cards from the server. */
    @Test
    public void radioHomeShowsTheLists() {
        openRadioHome();
        assertEquals("Old Shanghai stories", text(root(), R.id.hottest_detail_1, R.id.textview_name));
        assertEquals("Learn Shanghainese", text(root(), R.id.hottest_detail_2, R.id.textview_name));
        idleUntil(() -> text(root(), R.id.selected_detail_3, R.id.textview_name).equals("Food tour")
                && text(root(), R.id.shanghainese_detail_2, R.id.textview_name).equals("Learn Shanghainese"));
        assertEquals("Radio Huangpu", text(root(), R.id.selected_detail_1, R.id.textview_username));
        assertEquals("5.6×10k", text(root(), R.id.hottest_detail_1, R.id.textview_fav_count));
    }

    /** Hottest album, a radio's audio list, an item played, then "play all" from the first. */
    @Test
    public void albumAndAudioListPlay() {
        openRadioHome();
        root().findViewById(R.id.layout_hottest_top).performClick();
        // Position 1 is the second album in the hottest list.
        row(R.id.list_album, 1).performClick();
        View second = row(R.id.list_audio, 1);
        assertEquals("Numbers", ((TextView) second.findViewById(R.id.textview_name)).getText().toString());
        second.performClick();
        // Playback has started once the player is active and not paused.
        idleUntil(() -> AudioPlayer.getInstance().isActive() && !AudioPlayer.getInstance().isPaused());
        assertEquals("Numbers", playing());
        // The last recorded source is the one the app passed to the MediaPlayer for Numbers.
        assertEquals(DataSource.toDataSource("http://portal.example/api/radio/media/a1042.wav"),
                played.get(played.size() - 1));

        // Play all restarts from the first audio of the list, At the market.
        root().findViewById(R.id.imageview_audio_play_pause_all).performClick();
        idleUntil(() -> "At the market".equals(playing()) && !AudioPlayer.getInstance().isPaused());
    }

    /** The bottom bar opens the player; play/pause, next, previous and seek. */
    @Test
    public void playerControls() {
        openRadioHome();
        root().findViewById(R.id.hottest_detail_2).performClick();
        row(R.id.list_audio, 0).performClick();
        idleUntil(() -> AudioPlayer.getInstance().isActive() && !AudioPlayer.getInstance().isPaused());
        openPlayer();
        assertEquals("At the market", ((TextView) root().findViewById(R.id.textview_audio_name)).getText().toString());

        root().findViewById(R.id.imageview_play_pause).performClick();
        // A tap on play/pause makes the player inactive, and a second tap makes it active again.
        assertFalse(AudioPlayer.getInstance().isActive());
        root().findViewById(R.id.imageview_play_pause).performClick();
        assertTrue(AudioPlayer.getInstance().isActive());

        root().findViewById(R.id.imageview_next).performClick();
        idleUntil(() -> "Numbers".equals(playing()) && !AudioPlayer.getInstance().isPaused());
        root().findViewById(R.id.imageview_previous).performClick();
        idleUntil(() -> "At the market".equals(playing()) && !AudioPlayer.getInstance().isPaused());

        SeekBar seek = (SeekBar) root().findViewById(R.id.progress_bar_playing);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seek).getOnSeekBarChangeListener();
        // Drives the listener by hand as a drag would: start, set the progress to 61 000 ms, stop;
        // the label then reads 01'01" (61 s), and the total stays 01'30" from the 90 s duration.
        listener.onStartTrackingTouch(seek);
        seek.setProgress(61_000);
        listener.onStopTrackingTouch(seek);
        TextView time = (TextView) root().findViewById(R.id.textview_time_progress);
        idleUntil(() -> time.getText().toString().equals("01'01\""));
        assertEquals(61_000, seek.getProgress());
        assertEquals("01'30\"", ((TextView) root().findViewById(R.id.textview_time_total)).getText().toString());
    }

    /**
     * Offline, a tapped audio is not played; while an audio is still being prepared, the player's
     * next button waits for it.
     */
    @Test
    public void audioRefusedOfflineAndNextRefusedWhilePreparing() {
        ISHMainContentActivity activity = openRadioHome();
        root().findViewById(R.id.hottest_detail_2).performClick();
        View first = row(R.id.list_audio, 0);
        // The presenter's secondary state follows the network signal, so the test waits on it
        // before tapping.
        AudioPresenter audios = (AudioPresenter) ((AudioFragment) ISHMainContentActivityTest.current(activity)).presenter;
        // Signal 0 marks the app offline; the tap below must then show the no-network toast and
        // leave the player inactive.
        NetworkCache.publishSignal(0);
        idleUntil(() -> audios.getSecondaryState() == 0);
        first.performClick();
        assertEquals(root().getContext().getString(R.string.radio_no_network), ShadowToast.getTextOfLatestToast());
        assertFalse(AudioPlayer.getInstance().isActive());

        // With preparation at 60 s the tapped audio stays paused while it prepares, so next is
        // refused with the preparing toast and the current audio stays At the market.
        preparation = 60_000;
        NetworkCache.publishSignal(1);
        idleUntil(() -> audios.getSecondaryState() == 1);
        first.performClick();
        assertTrue(AudioPlayer.getInstance().isPaused());
        openPlayer();
        root().findViewById(R.id.imageview_next).performClick();
        assertEquals(root().getContext().getString(R.string.audio_preparing), ShadowToast.getTextOfLatestToast());
        assertEquals("At the market", playing());
    }
}
