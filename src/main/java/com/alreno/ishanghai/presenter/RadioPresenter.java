/*
 * Presenter for the radio player screen that delegates playback and state queries to the
 * AudioPlayer singleton and current radio and audio to RadioRepository. On attach the view is
 * registered as a player listener, and unsubscribeAll removes that registration. Cover art is
 * loaded at 600x600, then cropped and blurred off the main thread and shown only if its audio is
 * still current.
 */
package com.alreno.ishanghai.presenter;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.radio.AudioData;
import com.alreno.icommon.jsondata.radio.RadioData;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.ishanghai.map.callback.BitmapCallback;
import com.alreno.ishanghai.ui.radio.list.RadioRepository;
import com.alreno.ishanghai.ui.radio.state.AudioPlayer;
import com.alreno.ishanghai.ui.radio.player.PlayerListener;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RadioPresenter extends TypedViewPresenter<BitmapCallback> {


    @Override
    protected BitmapCallback createView() {
        return BitmapCallback.EMPTY;
    }

    @Override
    public void attach(BitmapCallback view, int position) {
        super.attach(view, position);

        // The view must also implement PlayerListener or this cast throws; the subscription is
        // kept for unsubscribeAll.
        subscription = AudioPlayer.getInstance().addObserver((PlayerListener) getView());
    }

    public void setPlayMode(int position) {
        AudioPlayer.getInstance().seekTo(position);
    }

    public int getPlayMode() {
        return AudioPlayer.getInstance().getCurrentPosition();
    }

    public RadioData getCurrentRadio() {
        return RadioRepository.getInstance().getCurrentRadio();
    }

    public int getDuration() {
        return AudioPlayer.getInstance().getDuration();
    }

    public boolean isBuffering() {
        return AudioPlayer.getInstance().isPaused();
    }

    public boolean isPlaying() {
        return AudioPlayer.getInstance().isActive();
    }

    private Subscription subscription;

    public void fetchCover(AudioData audioData) {
        // CoverCallback receives this presenter and the audio, so the loaded image can be tied
        // back to the audio it was requested for.
        ImageLoader.getInstance().load(audioData.getCover(), 600, 600, new CoverCallback(this, audioData));
    }

    /**
     * 创建封面位图
     *
     */
    void cropAndShowCover(Bitmap bitmap, final AudioData audioData) {
        // The crop runs on the computation scheduler and the result is observed on the main
        // thread, where BitmapSubscriber updates the view.
        Observable.create(new CropOnSubscribe(this, bitmap))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BitmapSubscriber(this, audioData));
    }

    public AudioData getCurrentAudio() {
        return RadioRepository.getInstance().getCurrentAudio();
    }

    public void play() {
        AudioPlayer.getInstance().playPrevious();
    }

    public void pause() {
        AudioPlayer.getInstance().pause();
    }

    public void nextTrack() {
        AudioPlayer.getInstance().playNext();
    }

    final boolean isCurrentAudio(AudioData audioData) {
        AudioData currentAudio = RadioRepository.getInstance().getCurrentAudio();
        // False when nothing is current. The current audio's id must be non-null, since equals is
        // called on it.
        return currentAudio != null && currentAudio.getId().equals(audioData.getId());
    }

    @Override
    public void unsubscribeAll() {
        // Removes the player listener registered in attach before the base class releases its own
        // subscriptions.
        AudioPlayer.getInstance().unsubscribeIfActive(subscription);
        super.unsubscribeAll();
    }

}
