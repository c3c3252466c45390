/*
 * Compact now-playing bar with the audio name, cover, a progress bar, and play/pause and next
 * buttons. Its child views are only looked up in onFinishInflate, so the setters must not run
 * before inflation finishes. Small helper classes handle the button clicks and bar touches: they
 * read the package-visible listener field and forward to the BottomBarListener. The cover callback
 * writes straight into the package-visible albumImage.
 */
package com.alreno.ishanghai.ui.radio.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.jsondata.radio.AudioData;
import com.alreno.ishanghai.R;

public class RadioBottomBar extends RelativeLayout {
    private ProgressBar progressBar;
    ImageView albumImage;
    private ImageView playPauseButton;
    private ImageView nextButton;
    private TextView nameText;
    /**
     * Audio currently shown; its id decides in setAudio whether the views are refreshed.
     */
    private AudioData audio;
    /**
     * Read directly by the click and touch helpers; while it is null, taps are ignored.
     */
    BottomBarListener listener;

    public RadioBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /*************************************************/
    /***************** Public methods ****************/
    /*************************************************/
    public void showMediaError() {
        nameText.setText(getContext().getString(R.string.media_error));
        albumImage.setImageDrawable(BitmapManager.getInstance().getImageDrawable("album_main_default.jpg"));
    }

    public void setMaxProgress(int max) {
        progressBar.setMax(max);
    }

    public void refresh() {
        // Shows the default picture before any load, so the previous audio's cover does not linger
        // while the new one arrives.
        nameText.setText(audio.getName());
        nameText.setSelected(true);
        albumImage.setImageDrawable(BitmapManager.getInstance().getImageDrawable("album_main_default.jpg"));
        // An empty cover URL skips loading, and the default picture stays.
        if (audio.getCover().length() > 0) {
            // Requests a 200×200 bitmap; the callback replaces the default on success or
            // re-applies it on error.
            ImageLoader.getInstance().loadImage(audio.getCover(), 200, 200, new BottomBarCoverCallback(this));
        }
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
    }

    public void setAudio(AudioData data) {
        // Only the first audio or one with a different id triggers refresh. Passing the same id
        // again, as each popup show does, keeps the current views and skips reloading the cover.
        if (this.audio == null || !this.audio.getId().equals(data.getId())) {
            this.audio = data;
            refresh();
        }
    }

    public void setPlaying(boolean isPlaying) {
        if (isPlaying) {
            playPauseButton.setImageDrawable(BitmapManager.getInstance().getIcon("icon_bar_pause"));
        } else {
            playPauseButton.setImageDrawable(BitmapManager.getInstance().getIcon("icon_bar_play"));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        progressBar = (ProgressBar) findViewById(R.id.radio_progress_bar);
        albumImage = (ImageView) findViewById(R.id.imageview_audio);
        playPauseButton = (ImageView) findViewById(R.id.imageview_play_pause);
        nextButton = (ImageView) findViewById(R.id.imageview_next);
        nameText = (TextView) findViewById(R.id.textview_audio_name);
        // Only the two buttons get click listeners here; the touch listener for the rest of the
        // bar is attached in onSizeChanged.
        playPauseButton.setOnClickListener(new BottomBarPlayPauseListener(this));
        nextButton.setOnClickListener(new BottomBarNextListener(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs on every size change, so each time a new BarTouchListener replaces the previous one
        // and the next icon is set again.
        setOnTouchListener(new BarTouchListener(this));
        nextButton.setImageDrawable(BitmapManager.getInstance().getIcon("icon_bar_next"));
    }

    public void setListener(BottomBarListener listener) {
        this.listener = listener;
    }
}
