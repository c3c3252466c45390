/*
 * Holds the device list as a cached array of lists, one per DeviceStatus, fetched through
 * ImageLoader's fetchDevices. The remove, rename and move helpers edit the cached array in place.
 * Each calls cache.emitValue() only after it finds and changes a matching id, so nothing is
 * emitted when the cache is empty or the id is absent.
 */
package com.alreno.icommon.data.source;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.cache.CachedSource;
import com.alreno.icommon.jsondata.enumtype.DeviceStatus;
import com.alreno.icommon.jsondata.webservice.DeviceData;

import java.util.ArrayList;
import java.util.Iterator;

import rx.Observable;

/**
 * Caches the devices as one list per {@link DeviceStatus}, indexed by the status ordinal.
 */
public class DeviceListSource extends CachedSource<ArrayList<DeviceData>[]> {
    public static final DeviceListSource INSTANCE = new DeviceListSource();

    private DeviceListSource() {}

    /**
     * Remove a device from the device list
     */
    public void removeDevice(String id, DeviceStatus status) {
        ArrayList<DeviceData>[] list = cache.getValue();

        if (list != null) {
            // Indexing by ordinal assumes the cached array holds a non-null list for every
            // DeviceStatus, and only the first device with a matching id is removed.
            Iterator<DeviceData> iterator = list[status.ordinal()].iterator();

            while (iterator.hasNext()) {
                DeviceData data = iterator.next();

                if (data.getId().equals(id)) {
                    iterator.remove();
                    cache.emitValue();
                    break;
                }
            }
        }
    }

    /**
     * Rename a device in its bucket
     */
    public void renameDevice(String id, DeviceStatus status, String name) {
        ArrayList<DeviceData>[] list = cache.getValue();

        if (list != null) {
            for (DeviceData data : list[status.ordinal()]) {
                if (data.getId().equals(id)) {
                    data.setName(name);
                    cache.emitValue();
                    break;
                }
            }
        }
    }

    /**
     * Move a device from one bucket to the other
     */
    public void moveDevice(String id, DeviceStatus from, DeviceStatus to) {
        ArrayList<DeviceData>[] list = cache.getValue();

        // Moving a device within one status would change nothing, so this returns early without
        // emitting.
        if (list == null || from == to) {
            return;
        }

        final ArrayList<DeviceData> src = list[from.ordinal()];
        Iterator<DeviceData> iterator = src.iterator();
        DeviceData device;

        while (iterator.hasNext()) {
            device = iterator.next();

            if (device.getId().equals(id)) {
                // The list is changed outside the iterator, and this works only because the loop
                // breaks right after, so the iterator is never advanced again.
                src.remove(device);
                list[to.ordinal()].add(device);
                cache.emitValue();
                break;
            }
        }
    }

    @Override
    public Observable<ArrayList<DeviceData>[]> fetchObservable() {
        return ImageLoader.getApi().fetchDevices();
    }

    public int countPending() {
        // Returns 0 while nothing is cached, otherwise the size of the pending bucket.
        return cache.getValue() != null ? cache.getValue()[DeviceStatus.pending.ordinal()].size() : 0;
    }
}
