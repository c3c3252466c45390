/*
 * Binds one AudioData to a list row. The row shows its one-based order, the trimmed name and the
 * creation date as yyyy-MM-dd in the device time zone. It also alternates the row colour and picks
 * a play or pause icon by asking the fragment's AudioPresenter. AudioFragment.onPageState changes
 * playPauseIcon directly for rows already on screen.
 */
package com.alreno.ishanghai.ui.radio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.jsondata.radio.AudioData;
import com.alreno.icommon.view.recycler.ItemViewHolder;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.presenter.AudioPresenter;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

class AudioViewHolder extends ItemViewHolder<AudioData> {
	final AudioFragment fragment;
	ImageView playPauseIcon;
	TextView nameText;
	TextView orderText, dateText;

	public AudioViewHolder(AudioFragment fragment, View itemView) {
		super(itemView);
		this.fragment = fragment;

		playPauseIcon = (ImageView) itemView
				.findViewById(R.id.imageview_play_pause);
		nameText = (TextView) itemView.findViewById(R.id.textview_name);
		orderText = (TextView) itemView.findViewById(R.id.textview_order);
		dateText = (TextView) itemView.findViewById(R.id.textview_date);
	}

	@Override
	public void bindData(int position, final AudioData data) {
		// The order is one-based, so position 0 shows 1.
		orderText.setText(String.valueOf(position + 1));
		nameText.setText(data.getName().trim());

		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		formatter.setTimeZone(TimeZone.getDefault());

		dateText.setText(formatter.format(data.getCreateDate()));

		// The colours and play state need the fragment's resources and presenter, so they are set
		// only while the fragment's viewCreated flag is true.
		if (fragment.viewCreated) {
			// Positions 0, 2 and 4 get grayscale5 and the odd rows get default_bg_color.
			if (position % 2 == 0) { // even
				itemView.setBackgroundColor(fragment.getResources().getColor(
						R.color.grayscale5));
			} else {
				itemView.setBackgroundColor(fragment.getResources().getColor(
						R.color.default_bg_color));
			}
			// 显示正确的状态
			if (((AudioPresenter) fragment.presenter).playAudio(data)) {
				playPauseIcon.setImageDrawable(BitmapManager.getInstance()
						.loadDrawable("icon_pause_gray"));
			} else {
				playPauseIcon.setImageDrawable(BitmapManager.getInstance()
						.loadDrawable("icon_play_gray"));
			}
		}
	}
}
