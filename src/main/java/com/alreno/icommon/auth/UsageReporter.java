/*
 * Holds the usage records between callers and EventBusHolder, and every method that touches the
 * queue locks on this reporter. report adds a record and may flush. flush builds one UsageInfo
 * from the oldest pending records and posts it. onSent, which EventBusHolder calls with the
 * outcome, releases that batch.
 */
package com.alreno.icommon.auth;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.jsondata.usageinfo.InfoObject;
import com.alreno.icommon.jsondata.usageinfo.UsageInfo;

import java.util.ArrayList;

/**
 * The usage records waiting for upload. An upload sends at most one UsageInfo's worth of them and
 * drops them only when the server accepted it; a full batch is sent at once.
 */
class UsageReporter {

    /**
     * The record count at which report starts an upload without waiting for the timer.
     */
    private static final int BATCH = 20;

    final EventBusHolder owner;
    private final ArrayList<InfoObject> pending = new ArrayList<>();
    /**
     * The records of the upload in flight, or null when there is none; while it is set, flush
     * returns early, so at most one upload runs at a time.
     */
    private ArrayList<InfoObject> sending;

    UsageReporter(EventBusHolder owner) {
        this.owner = owner;
    }

    synchronized void save(InfoObject info) {
        pending.add(info);
    }

    void report(InfoObject info) {
        save(info);
        // pendingCount takes the lock on its own, so another thread may add or flush between save
        // and this check; flush rechecks its own conditions.
        if (pendingCount() >= BATCH) {
            flush();
        }
    }

    synchronized int pendingCount() {
        return pending.size();
    }

    synchronized boolean hasPending() {
        return !pending.isEmpty();
    }

    synchronized void flush() {
        if (sending != null || pending.isEmpty()) {
            return;
        }
        UsageInfo usage = new UsageInfo();
        DeviceInfo device = DeviceInfo.getInstance();
        usage.setApp(device.getAppName());
        usage.setVersion(device.getVersionName());
        usage.setIdentity(device.getUdid());
        usage.setType("usage");
        sending = new ArrayList<>();
        for (InfoObject info : pending) {
            // Records beyond the log capacity stay pending for a later flush, and sending holds
            // exactly the records that were added.
            if (usage.isLogFull()) {
                break;
            }
            usage.addLog(info);
            sending.add(info);
        }
        ImageLoader.getInstance().postUsageInfo(usage, new ApiResponseSubscriber(owner));
    }

    synchronized void onSent(boolean accepted) {
        if (accepted && sending != null) {
            // On rejection nothing is removed, so the same records are sent again on the next
            // flush.
            pending.removeAll(sending);
        }
        sending = null;
    }
}
