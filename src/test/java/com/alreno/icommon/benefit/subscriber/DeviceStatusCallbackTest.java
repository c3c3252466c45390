/*
 * Exercises DeviceStatusCallback directly. The test seeds DeviceListSource with one pending
 * device, points a DevicePresenter at that device, and fires the callback's success for approved.
 * It then checks that the same lists now hold the device under approved and that a subscriber was
 * notified.
 */
package com.alreno.icommon.benefit.subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.alreno.icommon.rx.LoggingSubscriber;
import com.alreno.icommon.data.source.DeviceListSource;
import com.alreno.icommon.jsondata.enumtype.DeviceStatus;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.json.GsonHolder;
import com.alreno.testing.AppTest;

import java.util.ArrayList;

import org.junit.Test;

public class DeviceStatusCallbackTest extends AppTest {

    /**
     * Approving a pending device moves it to the approved list, and the list's observers see the
     * change.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void approvedDeviceMovesToTheApprovedList() {
        DeviceData device = GsonHolder.getGson().fromJson("{\"id\":\"dev-1\",\"status\":\"pending\"}", DeviceData.class);
        // One list per DeviceStatus, indexed by the enum's ordinal. This is the layout the
        // callback updates.
        ArrayList<DeviceData>[] lists = new ArrayList[DeviceStatus.values().length];
        for (int i = 0; i < lists.length; i++) {
            lists[i] = new ArrayList<>();
        }
        lists[DeviceStatus.pending.ordinal()].add(device);
        // The test keeps references to these same arrays, so the asserts below see any change made
        // in place.
        DeviceListSource.INSTANCE.setValue(lists);
        final int[] emitted = new int[1];
        // Counts emissions so the test can wait until observers have seen the move.
        DeviceListSource.INSTANCE.subscribe(new LoggingSubscriber<ArrayList<DeviceData>[]>() {
            @Override
            public void onNext(ArrayList<DeviceData>[] value) {
                emitted[0]++;
            }
        }, false);
        DevicePresenter presenter = new DevicePresenter();
        // Attached with a null view; the callback needs only the presenter's device.
        presenter.attach(null, 0);
        presenter.setDevice(device);

        // Success is invoked directly with a null body, so no network reply is involved.
        new DeviceStatusCallback(presenter, DeviceStatus.approved).onApiSuccess(null);

        idleUntil(() -> emitted[0] > 0);
        assertEquals(0, lists[DeviceStatus.pending.ordinal()].size());
        // assertSame requires the very same object to be moved, not a copy of it.
        assertSame(device, lists[DeviceStatus.approved.ordinal()].get(0));
    }
}
