/*
 * Ties one radio, set through setRadio, to a MediaCallback view, and works through the shared
 * AudioPlayer and RadioRepository singletons. When no radio is set, play and toggleFavorite do
 * nothing, isFavorite returns false, and requestSearchResult reports an error. attach registers
 * playerListener with the player and keeps the returned subscription, and unsubscribeAll releases
 * it before the base cleanup. Player state reaches the view through onAudioState, which only
 * passes on events for the radio that is set.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.jsondata.radio.AudioData;
import com.alreno.icommon.jsondata.radio.RadioData;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.map.callback.MediaCallback;
import com.alreno.ishanghai.ui.radio.list.RadioRepository;
import com.alreno.ishanghai.ui.radio.player.PlayerListener;
import com.alreno.ishanghai.ui.radio.state.AudioPlayer;

import rx.Subscription;

public class AudioPresenter extends TypedViewPresenter<MediaCallback> {
   /**
    * Built with this presenter at construction, and registered with the player only when attach
    * runs.
    */
   private PlayerListener playerListener = new RadioPlayerListener2(this);
   private Subscription subscription;
   RadioData radio;

   public void loadImages() {
      // The cover is requested at 640 by 640 and the thumbnail at 56 by 56, each with its own
      // subscriber built around this presenter. Both calls read radio directly, so setRadio must
      // come first.
      ImageLoader.getInstance().loadBitmap(radio.getCover(), 640, 640, new BitmapSubscriber2(this));

      ImageLoader.getInstance().loadBitmap(radio.getThumbnail(), 56, 56, new BitmapCallback(this));
   }

   @Override
   public void unsubscribeAll() {
      // The subscription is handed back before the base cleanup runs. If attach never ran, the
      // field is still null when it is passed here.
      AudioPlayer.getInstance().unsubscribeIfActive(subscription);
      super.unsubscribeAll();
   }

   public boolean isFavorite() {
      // A null radio short-circuits to false before the repository is asked anything.
      return radio != null && RadioRepository.getInstance().isCurrentRadio(radio);
   }

   public int getFavoriteCount() {
      return RadioRepository.getInstance().getCurrentIndex();
   }

   @Override
   protected MediaCallback createView() {
      return defaultState();
   }

   public void play(int w) {
      if (radio != null) AudioPlayer.getInstance().playAt(radio, w);
   }

   public void setRadio(RadioData track) {
      this.radio = track;
   }

   @Override
   public void attach(MediaCallback view, int property) {
      super.attach(view, property);
      // The returned subscription is kept for unsubscribeAll. A second attach registers the
      // listener again and replaces the stored subscription.
      subscription = AudioPlayer.getInstance().addObserver(playerListener);
   }

   public boolean playAudio(AudioData audio) {
      return AudioPlayer.getInstance().isCurrent(audio);
   }

   protected MediaCallback defaultState() {
      return MediaCallback.NO_OP;
   }

   final void onAudioState(AudioData audioData, int w, boolean error) {
      // Only forward state changes of audio belonging to the shown radio
      if (audioData.getRadioId() == null || radio == null || !audioData.getRadioId().equals(radio.getId()))
         return;
      // w and error are passed to the view unchanged once the radio id check above has passed.
      getView().onPageState(w, error);
   }

   public void requestSearchResult() {
      if (radio == null) {
         // The cast picks the WSErrorResponse overload of onError, which gets null because no
         // radio was set to load from.
         getView().onError((WSErrorResponse) null);
      } else {
         String prefix = radio.getId();
         // The radio id is both the repository key and stored in AudioListSubscriber, and the
         // radio's audio count goes with it.
         RadioRepository.getInstance().loadAudioList(prefix, radio.getAudioCount(), new AudioListSubscriber(this, prefix));
      }
   }

   public void toggleFavorite()
   {
      if (radio != null) {
         AudioPlayer.getInstance().play(radio);
      }
   }
}
