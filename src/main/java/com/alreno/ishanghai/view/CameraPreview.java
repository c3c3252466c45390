package com.alreno.ishanghai.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.pmw.tinylog.Logger;

/**
 * Shows the back camera's preview. init opens the camera; the preview runs while the surface
 * exists, and the camera is released with the surface. Without a camera every call does nothing.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        getHolder().addCallback(this);
        try {
            camera = Camera.open();
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * The shutter plays the click sound; callback gets the JPEG data, with the preview frozen on
     * the shot.
     */
    public void takePicture(Camera.PictureCallback callback) {
        if (camera != null) {
            camera.takePicture(new ShutterSoundCallback(this), null, callback);
        }
    }

    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * One zoom step closer, up to the camera's maximum.
     */
    public void zoomIn() {
        setZoom(1);
    }

    /**
     * Back to no zoom.
     */
    public void reset() {
        setZoom(0);
    }

    private void setZoom(int step) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.isZoomSupported()) {
                int zoom = step == 0 ? 0 : Math.min(parameters.getZoom() + step, parameters.getMaxZoom());
                parameters.setZoom(zoom);
                camera.setParameters(parameters);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
