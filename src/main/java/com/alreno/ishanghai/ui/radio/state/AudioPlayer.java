/*
 * Wraps one MediaPlayer as a state machine that plays audio entries chosen through
 * RadioRepository. Public calls such as play, pause, stop, playAt, playNext and playPrevious are
 * forwarded to the current PlayerState, which calls back into doPrepare, doPlay or doPause and
 * installs the next state through setState. A track starts in two steps: doPrepare begins an
 * asynchronous prepare and leaves the player in PausedState, then onPrepared calls play so
 * PausedState runs doPlay and moves to PlayingState. Each of these steps notifies PlayerController
 * listeners with the current audio and index, and progress polling is started in doPlay and
 * cancelled in doPause.
 */
package com.alreno.ishanghai.ui.radio.state;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.alreno.icommon.rx.TimerHelper;
import com.alreno.icommon.jsondata.radio.AudioData;
import com.alreno.icommon.jsondata.radio.RadioData;
import com.alreno.ishanghai.ui.radio.list.RadioRepository;
import com.alreno.ishanghai.ui.radio.player.PlayerController;
import com.alreno.ishanghai.ui.radio.player.PlayerListener;

import org.logging.log.LogUtils;

import rx.Subscription;

public class AudioPlayer implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    /**
     * Created once with the singleton and reused for every track; doPrepare resets it before each
     * new data source.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private PlayerState state;
    private Subscription progressSubscription;
    PlayerController notifier;//用于将 状态 发射到观察者

    //单例模式
    private static AudioPlayer instance;

    private AudioPlayer() {
	    /*
	     *  MODE_RINGTONE, MODE_NORMAL, MODE_IN_CALL, MODE_IN_COMMUNICATION 
	     *  or STREAM_VOICE_CALL, STREAM_SYSTEM, STREAM_RING, STREAM_MUSIC and STREAM_ALARM 
	     */
	    /*
	     *  STREAM_VOICE_CALL：电话声音
	     *  STREAM_SYSTEM：系统声音 
	     *  STREAM_RING：铃声
	     *  STREAM_MUSIC：音乐声，例如music等
	     *  STREAM_ALARM：警报
	     *  STREAM_NOTIFICATION：窗口顶部状态栏通知声
	     */
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // The player itself receives prepare, completion and error callbacks, so onPrepared can
        // start playback and onError can drop the state back.
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        state = new IdleState();
        notifier = new PlayerController();
    }

    /**
     * 获取播放器的唯一实例，单例模式
     *
     * @return
     */
    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();

        }
        return instance;
    }

    /**
     * 判断当前播放的媒体文件是否处于暂停状态
     *
     * @return
     */
    public boolean isPaused() {
        return state instanceof PausedState;
    }

    /**
     * Playing and paused both count as active; isCurrent relies on this to report false while
     * idle.
     */
    public boolean isActive() {
        return state instanceof PlayingState || state instanceof PausedState;
    }

    /**
     * 初始化播放
     *
     * @return
     */
    boolean doPlay() {
        // Stays false if start or any later step throws, so the calling state keeps or falls back
        // to IdleState.
        boolean isOk = false;
        LogUtils.d("[ MediaPlayer ] do_play");
        try {
            mediaPlayer.start();
            notifier.dispatchPause(RadioRepository.getInstance().getCurrentAudio(), RadioRepository.getInstance().getCurrentIndex());
            startProgressUpdates();
            isOk = true;
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return isOk;
    }

    /**
     * 准备播放媒体文件
     *
     * @return
     */
    boolean doPrepare() {
        boolean isOk = false;
        try {
            LogUtils.d("[ MediaPlayer ] do_prepare");
            // reset returns the MediaPlayer to its idle state, which lets setDataSource run even
            // if a track was loaded or playing before.
            mediaPlayer.reset();
            AudioData currentAudio = RadioRepository.getInstance().getCurrentAudio();
            String url = currentAudio.getUrlLow();
            mediaPlayer.setDataSource(url);
            // Returns at once; playback begins later in onPrepared, which is why the states move
            // to PausedState rather than PlayingState here.
            mediaPlayer.prepareAsync();
            notifier.dispatchPlay(currentAudio, RadioRepository.getInstance().getCurrentIndex());
            isOk = true;
        } catch (IndexOutOfBoundsException e) {
            LogUtils.w("[ MediaController data ] play list data's size is 0");
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return isOk;
    }

    /**
     * 取消播放进度的更新
     */
    public void cancelProgressUpdates() {
        if (progressSubscription != null && !progressSubscription.isUnsubscribed()) {
            progressSubscription.unsubscribe();
        }
    }

    /**
     * 返回当前的进度
     *
     * @return
     */
    public int getCurrentPosition() {
        int position = 0;
        try {
            position = mediaPlayer.getCurrentPosition();
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return position;
    }

    /**
     * 开始播放进度的跟踪
     */
    public void startProgressUpdates() {
        cancelProgressUpdates();
        // Any earlier subscription was cancelled just above, so at most one ticker runs; the
        // handle is kept so doPause can cancel it.
        progressSubscription = TimerHelper.interval(1000, new ProgressTicker(this));
    }

    /**
     * 停止操作
     */
    public void stop() {
        state.stop(this);
    }

    /**
     * 返回音乐的整个文件长度
     *
     * @return
     */
    public int getDuration() {
        int duration = 0;
        try {
            duration = mediaPlayer.getDuration();
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return duration;
    }

    /**
     * 暂停播放
     */
    public void pause() {
        state.pause(this);
    }

    /**
     * 注册观察者
     *
     * @param listener
     * @return
     */
    public Subscription addObserver(PlayerListener listener) {
        return notifier.addListener(listener);
    }

    /**
     * 改变播放位置
     *
     * @param position
     */
    public void seekTo(int position) {
        try {
            mediaPlayer.seekTo(position);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * 播放当前列表的第一个列表项
     * @param radioData
     */
    public void play(RadioData radioData) {
        // For the item already current at index 0, only play is forwarded: it starts playback from
        // Paused or Idle and is ignored while Playing.
        if (RadioRepository.getInstance().isCurrentAudio(radioData, 0)) {
            this.play();
        } else {
            // stop always leaves the player in IdleState (Paused and Playing move there, Idle
            // stays), so prepareCurrent then runs IdleState.prepare; if selectAudio fails, the
            // player stays stopped.
            this.stop();
            if (RadioRepository.getInstance().selectAudio(radioData, 0)) {
                prepareCurrent();
            }
        }
    }

    public void playAt(RadioData radioData, int position) {
        // For the current item pause acts as a toggle: PlayingState and PausedState pause and go
        // idle, while IdleState starts playback.
        if (RadioRepository.getInstance().isCurrentAudio(radioData, position)) {
            this.pause();
        } else {
            this.stop();
            if (RadioRepository.getInstance().selectAudio(radioData, position)) {
                prepareCurrent();
            }
        }
    }

    /**
     * 设置控制器当前的状态
     *
     * @param state
     */
    void setState(PlayerState state) {
        LogUtils.d("[ MediaPlayer ] change state to " + state.getClass().getSimpleName());
        this.state = state;
    }

    public void unsubscribeIfActive(Subscription aSubscription) {
        notifier.unsubscribeIfActive(aSubscription);
    }

    /**
     * 检查传入的媒体文件是否是当前正在播放的媒体文件  true - 是   false - 不是
     *
     * @param aMedia
     * @return
     */
    public boolean isCurrent(AudioData aMedia) {
        if (aMedia == null || aMedia.getId() == null || !this.isActive()) return false;
        return aMedia.getId().equals(RadioRepository.getInstance().getCurrentAudioUrl());
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        LogUtils.d("[ MediaPlayer ] onCompletion");
        // The state is left as it is; only listeners are told, with the finished audio and its
        // index.
        notifier.dispatchLoad(RadioRepository.getInstance().getCurrentAudio(), RadioRepository.getInstance().getCurrentIndex());
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        LogUtils.d("[ MediaPlayer ] onError and what = " + i + " extra " + i2);
        // Only these two error codes change state and notify listeners; any other code is just
        // logged.
        if (i == MediaPlayer.MEDIA_ERROR_UNKNOWN || i == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            state.onError(this);
            notifier.dispatchSelect(RadioRepository.getInstance().getCurrentAudio(), RadioRepository.getInstance().getCurrentIndex());
        }
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Fired once prepareAsync finishes; with the PausedState set by doPrepare, play starts the
        // track and moves to PlayingState, or to IdleState if starting fails.
        play();
    }

    boolean doPause() {
        boolean isOk = false;
        LogUtils.d("[ MediaPlayer ] do_pause");
        try {
            // Polling is cancelled first, so it stops even if pause throws.
            cancelProgressUpdates();
            mediaPlayer.pause();
            notifier.dispatchStop(RadioRepository.getInstance().getCurrentAudio(), RadioRepository.getInstance().getCurrentIndex());
            isOk = true;
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return isOk;
    }

    public void playNext() {
        LogUtils.d("[ MediaPlayer ] playNext");
        // Stopping before moving the repository cursor makes prepareCurrent run from IdleState; if
        // nextAudio returns false nothing new is prepared.
        this.stop();
        if (RadioRepository.getInstance().nextAudio()) {
            prepareCurrent();
        }
    }

    public void play() {
        state.play(this);
    }

    public void playPrevious() {
        LogUtils.d("[ MediaPlayer ] playPre");
        this.stop();
        if (RadioRepository.getInstance().previousAudio()) {
            prepareCurrent();
        }
    }

    private void prepareCurrent() {
        state.prepare(this);
    }
}
