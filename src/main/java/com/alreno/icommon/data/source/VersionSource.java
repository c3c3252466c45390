/*
 * Caches the VersionCheck result from ImageLoader's fetchVersion behind a single shared instance.
 */
package com.alreno.icommon.data.source;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.cache.CachedSource;
import com.alreno.icommon.jsondata.webservice.VersionCheck;

import rx.Observable;

public class VersionSource extends CachedSource<VersionCheck> {
    public static final VersionSource INSTANCE = new VersionSource();

    private VersionSource() {
    }

    @Override
    public Observable<VersionCheck> fetchObservable() {
        return ImageLoader.getApi().fetchVersion();
    }

    public boolean isUpdateRequired() {
        // Reads the cache once, and when no result is cached an update is not reported as
        // required.
        VersionCheck value = peek();
        return value != null && !value.isLatest();
    }
}
