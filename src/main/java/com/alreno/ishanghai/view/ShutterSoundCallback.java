/*
 * Plays a click sound on each shutter event. It builds a fresh SoundPool, loads the raw
 * camera_click resource with the preview's context, and plays the sound once loading finishes. The
 * previous pool is released first, so this callback keeps at most one pool.
 */
package com.alreno.ishanghai.view;

import android.hardware.Camera;
import android.media.AudioManager;
import android.media.SoundPool;

import com.alreno.ishanghai.R;

class ShutterSoundCallback implements Camera.ShutterCallback {
    final CameraPreview preview;
    private SoundPool lastSoundPool;

    ShutterSoundCallback(CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public void onShutter() {
        if (lastSoundPool != null) {
            lastSoundPool.release();
        }
        // One simultaneous stream on the notification audio stream, with quality 0.
        SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0);
        lastSoundPool = soundPool;
        // loading is asynchronous, so play only once the sound is ready
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool pool, int soundId, int status) {
                // Plays at full volume on both channels, with priority 0, no loop and normal rate.
                pool.play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
            }
        });
        soundPool.load(preview.getContext(), R.raw.camera_click, 0);
    }
}
