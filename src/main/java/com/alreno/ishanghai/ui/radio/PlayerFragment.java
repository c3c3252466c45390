/*
 * Drives the audio player screen from presenter callbacks. onCreate builds the four button
 * drawables, and onCreateView binds the widgets and attaches the click and seek-bar listeners.
 * onResume repaints everything from the presenter's current radio, audio, duration and playing
 * state. The playback callbacks then update the play/pause icon, the cover spin, the title, the
 * time labels and the seek bar. A fetched cover arrives through onImageLoaded and replaces the
 * placeholder that showAudioInfo puts up.
 */
package com.alreno.ishanghai.ui.radio;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.jsondata.radio.AudioData;
import com.alreno.icommon.jsondata.radio.RadioData;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.view.BorderedBitmapDrawable;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.BitmapCallback;
import com.alreno.ishanghai.presenter.RadioPresenter;
import com.alreno.ishanghai.ui.radio.anim.SpinAnimator;

/**
 * 荔枝 - 音频播放
 */
public class PlayerFragment extends WrappedFragment implements BitmapCallback {

	private TextView audioNameLabel;//标题
	TextView playTimeLabel;//播放时间
	private TextView totalTimeLabel;//音频总时间
	private ImageView previousButton,//上一个按钮
	nextButton,//下一个按钮
	playPauseButton,//播放/暂停按钮
	albumImage;//专辑主图

	private SeekBar progressBar;//进度条
	private TextView albumUsernameLabel;//专辑用户名称
	private ViewGroup rootView;
	private SpinAnimator albumAnimator;

	private StateListDrawable previousIcon,
			nextIcon,
			playIcon,
			pauseIcon;

	/**
	 * While true, onIndexChanged leaves the time label and seek bar untouched; it is
	 * package-visible so classes in this package can set it.
	 */
	boolean seeking;

	/**
	 * Picks the icon from the presenter's playing flag; the drawables are built in onCreate, so
	 * this only works after that has run.
	 */
	private void updatePlayPauseIcon(){
		if(((RadioPresenter) presenter).isPlaying()){
			playPauseButton.setImageDrawable(pauseIcon);
		} else {
			playPauseButton.setImageDrawable(playIcon);
		}
	}

	/**
	 * 显示进度条总时间
	 */
	final void showTotalDuration(int i) {
		// The label and the seek-bar maximum take the same millisecond value that showProgress
		// uses, so progress stays in range; 0 gives 00'00" and an empty bar.
		totalTimeLabel.setText(formatTime(i));
		progressBar.setMax(i);
	}

	/**
	 * 格式化时间
     */
	final String formatTime(int i) {
		// Renders milliseconds as two-digit minutes and seconds; anything under one second,
		// negatives included, stays 00'00".
		int j = 0;
		int k = 0;
		// From one full second upward, so exactly 1000 ms shows 00'01".
		if (i >= 1000) {
			j = i / 1000;
			k = j / 60;
			j %= 60;
			// Minutes are capped at 99 but seconds are not: 125000 becomes 02'05", 6000000 (100
			// minutes) becomes 99'00", and 6030000 becomes 99'30".
			k = k <= 99 ? k : 99;
		}
		StringBuilder stringbuilder = new StringBuilder();
		if (k < 10)
			stringbuilder.append('0');
		stringbuilder.append(k).append('\'');
		if (j < 10)
			stringbuilder.append('0');
		stringbuilder.append(j).append('"');
		return stringbuilder.toString();
	}

	/**
	 * 控制专辑动画
	 */
	private void updateAlbumAnimation(){
		// Keeps the cover spin in step with the presenter's playing flag; onResume calls this
		// last, after the icon is set.
		if(((RadioPresenter) presenter).isPlaying()){
			albumAnimator.start();
		} else {
			albumAnimator.stop();
		}
	}

	/**
	 * 刷新播放音频信息
     */
	private void showAudioInfo(AudioData paramAudioInfo) {
		org.pmw.tinylog.Logger.debug("refresh_player_ui");
		// A null audio leaves every view as it was. Otherwise the placeholders (a white-bordered
		// default cover and a blurred background) go up first, and then the presenter is asked to
		// fetch the real cover.
		if (paramAudioInfo != null) {
			audioNameLabel.setText(paramAudioInfo.getName().trim());
			albumImage.setImageDrawable(new BorderedBitmapDrawable(getActivity(),
					BitmapManager.getInstance().getBitmap("album_main_default.jpg"), 0, R.color.default_white));
			rootView.setBackgroundDrawable(BitmapManager.getInstance().getDrawable("bg_media_blur.jpg"));
			((RadioPresenter) presenter).fetchCover(paramAudioInfo);
		}
	}

	/**
	 * 刷新播放状态
     */
	final void showProgress(int paramInt){
		// Uses the same millisecond unit as showTotalDuration; a SeekBar clamps values above its
		// maximum.
		playTimeLabel.setText(formatTime(paramInt));
		progressBar.setProgress(paramInt);
	}

	@Override
	protected TypedViewPresenter createPresenter() {
		return createRadioPresenter();
	}

	@Override
	public void onStop(AudioData currentAudio, int id) {
		// Goes back to the play icon and halts the spin, leaving the title and times as they were.
		playPauseButton.setImageDrawable(playIcon);
		albumAnimator.stop();
	}

	@Override
	public void onIndexChanged(int index) {
		// Position updates are dropped while seeking, so neither the label nor the bar moves
		// during that time.
		if(!seeking){
			showProgress(index);
		}
	}

	@Override
	public void onSelect(AudioData selectedAudio, int index) {
		showAudioInfo(selectedAudio);
		audioNameLabel.setText(getString(R.string.media_error));
	}

	@Override
	protected int getPageType() {
		return 1;
	}

	@Override
	public void onQrCodeLoaded(Bitmap bitmap) {
		// The loaded bitmap replaces the whole root background, including the blurred default set
		// by showAudioInfo and onResume.
		rootView.setBackgroundDrawable(new BitmapDrawable(bitmap));
	}

	@Override
	public void onPause(AudioData currentAudio, int id) {
		showTotalDuration(((RadioPresenter) presenter).getDuration());
		playPauseButton.setImageDrawable(pauseIcon);
		albumAnimator.start();

	}

	@Override
	public void onPlay(AudioData currentAudio, int id) {
		albumAnimator.stop();
		showAudioInfo(currentAudio);
		// Resets the time label and bar to zero for the new audio; the total is set separately by
		// showTotalDuration.
		showProgress(0);
		playPauseButton.setImageDrawable(pauseIcon);
	}

	@Override
	public void onImageLoaded(Bitmap bmp) {
		// The fetched cover gets a pink border instead of the placeholder's white one, and then
		// fades in.
		albumImage.setImageDrawable(new BorderedBitmapDrawable(getActivity(), bmp, 0, R.color.default_pink));
		CommonUtils.fadeIn(albumImage);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		// The icons are built here because onCreate runs before onCreateView, which hands
		// previousIcon and nextIcon to their buttons; each icon combines a normal bitmap and a _hl
		// bitmap.
		previousIcon = CommonUtils.createStateDrawable(
				BitmapManager.getInstance().getBitmap("icon_previous_white.png"),
				BitmapManager.getInstance().getBitmap("icon_previous_white_hl.png"));
		nextIcon = CommonUtils.createStateDrawable(
				BitmapManager.getInstance().getBitmap("icon_next_white.png"),
				BitmapManager.getInstance().getBitmap("icon_next_white_hl.png"));
		pauseIcon = CommonUtils.createStateDrawable(
				BitmapManager.getInstance().getBitmap("icon_pause_white.png"),
				BitmapManager.getInstance().getBitmap("icon_pause_white_hl.png"));
		playIcon = CommonUtils.createStateDrawable(
				BitmapManager.getInstance().getBitmap("icon_play_white.png"),
				BitmapManager.getInstance().getBitmap("icon_play_white_hl.png"));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = (ViewGroup)inflater.inflate(R.layout.fragment_player, container, false);
		((ImageView) rootView.findViewById(R.id.imageview_navi_back)).setOnClickListener(new PlayerBackClickListener(this));
		audioNameLabel = (TextView)rootView.findViewById(R.id.textview_audio_name);
		// A TextView has to be selected for marquee ellipsizing to scroll a long title.
		audioNameLabel.setSelected(true);
		playTimeLabel = (TextView)rootView.findViewById(R.id.textview_time_progress);
		totalTimeLabel = (TextView)rootView.findViewById(R.id.textview_time_total);
		albumImage = (ImageView)rootView.findViewById(R.id.imageview_audio_main);
		// The animator wraps the cover view, so it can only be created after albumImage is found.
		albumAnimator = new SpinAnimator(albumImage);
		albumUsernameLabel = (TextView) rootView.findViewById(R.id.textview_album_username);
		progressBar = (SeekBar) rootView.findViewById(R.id.progress_bar_playing);
		previousButton = (ImageView) rootView.findViewById(R.id.imageview_previous);
		playPauseButton = (ImageView) rootView.findViewById(R.id.imageview_play_pause);
		nextButton = (ImageView) rootView.findViewById(R.id.imageview_next);

		// Only previous and next get fixed icons here; the play/pause icon is chosen later by
		// updatePlayPauseIcon and the playback callbacks.
		previousButton.setImageDrawable(previousIcon);
		nextButton.setImageDrawable(nextIcon);

		previousButton.setOnClickListener(new PlayerPreviousClickListener(this));
		playPauseButton.setOnClickListener(new PlayerPlayPauseClickListener(this));
		nextButton.setOnClickListener(new PlayerNextClickListener(this));

		progressBar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));

		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();

		RadioPlayerManager.getInstance().release();

		RadioData ri = ((RadioPresenter) presenter).getCurrentRadio();

		if(ri != null){
			// A null username is formatted as an empty string; with no current radio, the label
			// keeps its previous text.
			albumUsernameLabel.setText(String.format(getString(R.string.radio_username_format), ri.getUsername() != null ? ri.getUsername() : ""));
		}

		AudioData currentAudio = ((RadioPresenter) presenter).getCurrentAudio();

		// With no cover drawable yet, the blurred default background is put back.
		if(albumImage.getDrawable() == null){
			rootView.setBackgroundDrawable(BitmapManager.getInstance().getDrawable("bg_media_blur.jpg"));
		}

		showAudioInfo(currentAudio);
		updatePlayPauseIcon();

		// While buffering, the duration is shown as 0, giving 00'00" and an empty bar until a
		// later call supplies the real length.
		if(((RadioPresenter) presenter).isBuffering()){
			showTotalDuration(0);
		} else {
			showTotalDuration(((RadioPresenter) presenter).getDuration());
		}
		showProgress(((RadioPresenter) presenter).getPlayMode());

		updateAlbumAnimation();
	}

	protected RadioPresenter createRadioPresenter(){
		// Factory hook used by createPresenter; a subclass can override it to supply another
		// RadioPresenter.
		return new RadioPresenter();
	}

	@Override
	public void onLoad(AudioData currentAudio, int id) {
		// Loading only stops the spin; the icons and labels are left for later callbacks.
		albumAnimator.stop();
	}

}
