/*
 * Stand-in for the analytics SDK's (com.wbtech.bi) agent. Nothing is sent anywhere: while data
 * collection is on, events and page views are recorded in memory, where getEvents() and
 * getPages() read them.
 */
package com.wbtech.bi;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BiAgent {

    /** One recorded event. */
    public static class Event {
        public final String id;
        public final String label;
        public final int count;

        Event(String id, String label, int count) {
            this.id = id;
            this.label = label;
            this.count = count;
        }
    }

    private static final List<Event> events = new ArrayList<>();
    private static final List<String> pages = new ArrayList<>();
    private static volatile boolean dataOpen;
    private static String appKey;
    private static String userId;
    private static boolean debug;
    private static LogLevel logLevel;
    private static SendPolicy policy;

    public static void setBiDataIsOpen(boolean open) {
        dataOpen = open;
    }

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void setDebugEnabled(boolean enabled) {
        debug = enabled;
    }

    public static void setDebugLevel(LogLevel level) {
        logLevel = level;
    }

    public static void setDefaultReportPolicy(Context context, SendPolicy sendPolicy) {
        policy = sendPolicy;
    }

    public static void bindUserid(Context context, String id) {
        userId = id;
    }

    public static void onEvent(Context context, String eventId, String label, int count) {
        if (dataOpen) {
            synchronized (events) {
                events.add(new Event(eventId, label, count));
            }
        }
    }

    public static void startTracPage(Context context, String pageName) {
        trackPage("start " + pageName);
    }

    public static void endTracPage(Context context, String pageName) {
        trackPage("end " + pageName);
    }

    private static void trackPage(String entry) {
        if (dataOpen) {
            synchronized (pages) {
                pages.add(entry);
            }
        }
    }

    /** The events recorded so far, oldest first. */
    public static List<Event> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The page views recorded so far, oldest first: "start NAME" or "end NAME". */
    public static List<String> getPages() {
        synchronized (pages) {
            return new ArrayList<>(pages);
        }
    }

    /** The user the data is bound to. */
    public static String getUserId() {
        return userId;
    }
}
