/*
 * Caches a single Boolean flag fetched through ImageLoader's fetchFlag.
 */
package com.alreno.icommon.data.source;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.cache.CachedSource;

import rx.Observable;

public class FlagSource extends CachedSource<Boolean> {
    public static final FlagSource INSTANCE = new FlagSource();

    private FlagSource() {
    }

    @Override
    public Observable<Boolean> fetchObservable() {
        return ImageLoader.getApi().fetchFlag();
    }

    public boolean isDisabled() {
        // Reports disabled only when a flag is cached and it is false, so with nothing cached this
        // returns false.
        return peek() != null && !peek();
    }
}
