package com.alreno.icommon.datacache;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;

/**
 * The disk cache of the web-service responses (JSON and images), in the app's cache directory.
 */
public class CacheManager {

    /**
     * 20 MB.
     */
    private static final long HTTP_CACHE_SIZE = 20L * 1024 * 1024;

    private static final CacheManager instance = new CacheManager();

    private Cache httpCache;

    public static CacheManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        httpCache = new Cache(new File(context.getCacheDir(), "http"), HTTP_CACHE_SIZE);
    }

    /**
     * Null until init has run; clients built then cache nothing.
     */
    public Cache getHttpCache() {
        return httpCache;
    }
}
