/*
 * Turns an HTTP response body into an observable of one decoded bitmap. It reads the whole body
 * into a byte array, lets BitmapManager decode it at the stored width and height, and emits the
 * result. Any failure is logged and returned as an error observable instead of being thrown.
 */
package com.alreno.icommon.api;

import android.graphics.Bitmap;

import com.alreno.icommon.bitmap.BitmapManager;

import org.pmw.tinylog.Logger;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.functions.Func1;

class ResponseBitmapDecoder implements Func1 {

    final ImageLoader holder;
    final int width;
    final int height;

    ResponseBitmapDecoder(ImageLoader holder, int width, int height) {
        this.holder = holder;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object call(Object o) {
        // The cast sits outside the try block, so a value that is not a ResponseBody throws rather
        // than becoming an error observable.
        return decodeBitmap((ResponseBody) o);
    }

    public Observable<Bitmap> decodeBitmap(ResponseBody body) {
        try {
            // OkHttp's bytes() buffers the entire body in memory and closes it afterwards.
            byte[] b = body.bytes();
            Bitmap bitmap = BitmapManager.getInstance().decode(b, width, height);
            return Observable.just(bitmap);
        } catch (Exception ex) {
            Logger.error(ex);
            return Observable.error(ex);
        }
    }

}
