package com.alreno.icommon.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;


import org.pmw.tinylog.Logger;

import java.io.InputStream;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the app's images from its assets by name and keeps the decoded bitmaps in a memory cache.
 * A name without an extension is NAME.png; "weather/icon_x" is assets/weather/icon_x.png. A
 * missing image gives null.
 */
public class BitmapManager {

    private static BitmapManager instance;

    private final Context context;
    // a quarter of the heap, counted in bytes
    private final LruCache<String, Bitmap> cache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 4)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    private BitmapManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new BitmapManager(context);
    }

    /**
     * Null until init has run.
     */
    public static BitmapManager getInstance() {
        return instance;
    }

    static String assetPath(String name) {
        return name.lastIndexOf('.') > name.lastIndexOf('/') ? name : name + ".png";
    }

    public Bitmap getImageBitmap(String name) {
        String path = assetPath(name);
        Bitmap bitmap = cache.get(path);
        if (bitmap == null) {
            try (InputStream in = context.getAssets().open(path)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Logger.error(e);
            }
            if (bitmap != null) {
                cache.put(path, bitmap);
            }
        }
        return bitmap;
    }

    public BitmapDrawable getDrawable(String name) {
        Bitmap bitmap = getImageBitmap(name);
        return bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : null;
    }

    public Bitmap getBitmap(String name) {
        return getImageBitmap(name);
    }

    public Bitmap loadCached(String name) {
        return getImageBitmap(name);
    }

    public BitmapDrawable loadDrawable(String name) {
        return getDrawable(name);
    }

    public BitmapDrawable getImageDrawable(String name) {
        return getDrawable(name);
    }

    public BitmapDrawable getIcon(String name) {
        return getDrawable(name);
    }

    public BitmapDrawable getDrawableFromFile(String name) {
        return getDrawable(name);
    }

    public BitmapDrawable getAssetDrawable(String name) {
        return getDrawable(name);
    }

    /**
     * Decodes on an io thread; the subscriber gets the bitmap on the main thread.
     */
    public void load(String name, BitmapSubscriber<Bitmap> subscriber) {
        Observable.fromCallable(() -> getImageBitmap(name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void loadAsync(String name, BitmapSubscriber<Bitmap> subscriber) {
        load(name, subscriber);
    }

    public void loadBitmap(String name, BitmapSubscriber<Bitmap> subscriber) {
        load(name, subscriber);
    }

    /**
     * Decodes image data no larger than needed for width by height: the sample size is the
     * largest power of two that keeps both sides at least that big.
     */
    public Bitmap decode(byte[] data, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sample = 1;
        while (width > 0 && height > 0
                && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
