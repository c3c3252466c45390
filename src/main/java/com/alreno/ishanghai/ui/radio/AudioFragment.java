/*
 * Shows one radio's details and its audio list. onCreateView fills the header text and up to three
 * tag chips from the RadioData page data, and hands that radio to the AudioPresenter. Loading
 * starts only in onStart when onShow is 1: it clears the list, restores the default images and
 * asks the presenter for results. The presenter answers through the MediaCallback methods:
 * onAudioListLoaded fills the adapter, scrolls and starts image loading; onImageLoaded and
 * onQrCodeLoaded replace the default pictures; onPageState updates the play icon of a visible row.
 * The loading text stays visible from the request until a list or an error arrives.
 */
package com.alreno.ishanghai.ui.radio;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.jsondata.radio.AudioList;
import com.alreno.icommon.jsondata.radio.RadioData;
import com.alreno.icommon.jsondata.radio.RadioTag;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.view.BorderedBitmapDrawable;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.MediaCallback;
import com.alreno.ishanghai.presenter.AudioPresenter;

public class AudioFragment extends WrappedFragment implements MediaCallback {
	private ImageView albumMainImage;
	private ImageView userThumbImage;

	private RecyclerView audioList;
	private AudioAdapter audioAdapter;

	private ImageView playPauseAllIcon;

	private TextView loadingText;

	/**
	 * Package-private so listeners in this package can reset the list; audioList is only set once
	 * onCreateView has run.
	 */
	final void scrollToTop() {
		audioList.smoothScrollToPosition(0);
	}

	protected AudioPresenter createAudioPresenter() {
		return new AudioPresenter();
	}

	@Override
	protected TypedViewPresenter createPresenter() {
		return createAudioPresenter();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_audio, container, false);

		v.findViewById(R.id.imageview_back_btn).setOnClickListener(new AudioBackClickListener(this));

		LinearLayout layoutTags = (LinearLayout) v
				.findViewById(R.id.layout_audio_tags);
		RadioData radio = (RadioData) getPageData();
		// Without page data the presenter gets no radio, no tags are added, and the header fields
		// keep the text from the layout.
		if (null != radio) {
			((AudioPresenter) presenter).setRadio(radio);
			RadioTag[] tags = radio.getTags();
			if (tags != null) {
				int len = tags.length;
				// At most three tags are shown; for a radio with five tags, len becomes 3 and
				// tags[3] and tags[4] are skipped.
				if (len > 3) {
					len = 3;
				}
				for (int i = 0; i < len; i++) {
					TextView tag = new TextView(getActivity());
					tag.setBackgroundDrawable(BitmapManager.getInstance()
							.loadDrawable("icon_album_tag"));
					tag.setText(tags[i].getName());
					tag.setTextColor(getResources().getColor(
							R.color.default_white));
					tag.setPadding(
							getResources().getDimensionPixelSize(
									R.dimen.default_padding),
							getResources().getDimensionPixelSize(
									R.dimen.tiny_padding),
							getResources().getDimensionPixelSize(
									R.dimen.tiny_padding),
							getResources().getDimensionPixelSize(
									R.dimen.tiny_padding));
					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					// Only a right margin of large_margin is set, which separates each chip from
					// the next one added to the row.
					layoutParams
							.setMargins(
									0,
									0,
									getResources().getDimensionPixelSize(
											R.dimen.large_margin), 0);
					layoutParams.gravity = Gravity.CENTER_VERTICAL;

					layoutTags.addView(tag, layoutParams);
				}
			}
		}

		((ImageView) v.findViewById(R.id.imageview_audio_right_top))
				.setImageDrawable(BitmapManager.getInstance().loadDrawable(
						"bg_audio_right_top"));

		albumMainImage = (ImageView) v.findViewById(R.id.imageview_album_main);
		userThumbImage = (ImageView) v
				.findViewById(R.id.imageview_album_user_thumb);

		TextView name = (TextView) v.findViewById(R.id.textview_name);
		TextView username = (TextView) v.findViewById(R.id.textview_username);
		TextView audioCount = (TextView) v
				.findViewById(R.id.textview_audio_count);
		TextView favCount = (TextView) v.findViewById(R.id.textview_fav_count);
		TextView listTitle = (TextView) v
				.findViewById(R.id.textview_audio_list_title);
		if (radio != null) {
			name.setText(radio.getName());
			username.setText(radio.getUsername());
			audioCount.setText(String.valueOf(radio.getAudioCount()));
			favCount.setText(CommonUtils.formatCount(getActivity(),
					radio.getFavoriteCount()));
			// audio_list_title is used as a format pattern that takes the audio count, so a radio
			// with 12 audios passes 12 into it.
			listTitle.setText(String.format(
					getString(R.string.audio_list_title), radio.getAudioCount()));
		}
		
		ImageView audioCountIcon = (ImageView) v
				.findViewById(R.id.imageview_icon_audio_count);
		ImageView favCountIcon = (ImageView) v
				.findViewById(R.id.imageview_icon_fav_count);

		audioCountIcon.setImageDrawable(BitmapManager.getInstance()
				.loadDrawable("icon_audio_count"));
		favCountIcon.setImageDrawable(BitmapManager.getInstance().loadDrawable(
				"icon_fans"));

		playPauseAllIcon = (ImageView) v
				.findViewById(R.id.imageview_audio_play_pause_all);
		playPauseAllIcon.setImageDrawable(BitmapManager.getInstance()
				.loadDrawable("icon_play_gray"));
		playPauseAllIcon.setOnClickListener(new AudioPlayClickListener(this));

		loadingText = (TextView) v.findViewById(R.id.textview_loading_data);
		// Hidden until onStart sends a request.
		loadingText.setVisibility(View.GONE);

		audioList = (RecyclerView) v.findViewById(R.id.list_audio);

		audioList.setLayoutManager(new LinearLayoutManager(getActivity()));

		audioAdapter = new AudioAdapter(this, getActivity());
		audioList.setAdapter(audioAdapter);

		audioAdapter.setOnItemClickListener(new AudioItemClickListener(this));

		return v;
	}

	@Override
	public void onStart(int onShow) {
		// Only an onShow of 1 resets and reloads; any other value leaves the current list and
		// images as they are.
		if (onShow == 1) {
			loadingText.setVisibility(View.VISIBLE);
			// clear data
			audioAdapter.clearData();
			albumMainImage.setImageDrawable(BitmapManager.getInstance()
					.getDrawable("album_main_default.jpg"));
			// setUserThumb ignores a null bitmap, so if the default asset yields null the previous
			// thumbnail stays.
			setUserThumb(BitmapManager.getInstance().getBitmap(
					"album_user_thumb_default.jpg"));

			((AudioPresenter) presenter).requestSearchResult();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		RadioPlayerManager.getInstance().attach(getActivity(), navigator);
	}

	@Override
	protected int getPageType() {
		return 1;
	}

	@Override
	public void onImageLoaded(Bitmap bitmap) {
		albumMainImage.setImageBitmap(bitmap);
	}

	@Override
	public void onQrCodeLoaded(Bitmap bitmap) {
		setUserThumb(bitmap);
	}

	private void setUserThumb(Bitmap bitmap) {
		// A null bitmap leaves the current thumbnail in place; otherwise the bitmap is wrapped
		// with a border of width argument 1 in default_bg_color.
		if (bitmap != null) {
			userThumbImage.setImageDrawable(new BorderedBitmapDrawable(
					getActivity(), bitmap, 1, R.color.default_bg_color));
		}
	}

	@Override
	public void onAudioListLoaded(AudioList audios) {
		// Results that arrive while viewCreated is false are dropped without touching the views.
		if (!viewCreated)
			return;

		audioAdapter.setData(audios);
		// When the presenter reports a favourite, the list scrolls to the index returned by
		// getFavoriteCount, otherwise to the top; image loading starts only after the adapter has
		// its data.
		if (((AudioPresenter) presenter).isFavorite()) {
			audioList
					.smoothScrollToPosition(((AudioPresenter) presenter)
							.getFavoriteCount());
		} else {
			audioList.smoothScrollToPosition(0);
		}
		((AudioPresenter) presenter).loadImages();

		loadingText.setVisibility(View.GONE);
	}

	@Override
	public void onError(WSErrorResponse result) {
		if (!viewCreated)
			return;

		// On error the list keeps its current contents and only the loading text is hidden.
		loadingText.setVisibility(View.GONE);
	}

	@Override
	public void onPageState(int position, boolean playing) {
		// Only rows on screen are changed here; rows scrolled back into view get the right icon
		// when AudioViewHolder.bindData asks the presenter through playAudio.
		final AudioViewHolder comp = (AudioViewHolder) audioList
				.findViewHolderForLayoutPosition(position);
		// the row is not laid out when it is scrolled off screen
		if (comp == null) {
			return;
		}
		if (playing) {
			comp.playPauseIcon.setImageDrawable(BitmapManager.getInstance()
					.loadDrawable("icon_pause_gray"));
		} else {
			comp.playPauseIcon.setImageDrawable(BitmapManager.getInstance()
					.loadDrawable("icon_play_gray"));
		}
	}
}
