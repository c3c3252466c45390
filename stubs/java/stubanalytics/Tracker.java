/*
 * Stand-in for the analytics service behind EventBusHolder's tracker (page views and events).
 * The app names no SDK for it; this one keeps what it is given in memory and logs it.
 */
package stubanalytics;

import java.util.ArrayList;
import java.util.List;

import org.pmw.tinylog.Logger;

public class Tracker {

    /** Page views and events received, in order. */
    public final List<Object> received = new ArrayList<>();
    private final View view = new View();

    public void trackPageView(Object pageView) {
        Logger.debug("analytics page view {}", pageView);
        received.add(pageView);
    }

    public void trackEvent(String action, String key, Object value) {
        Logger.debug("analytics event {} {}={}", action, key, value);
        received.add(action);
    }

    public boolean isTracking() {
        return true;
    }

    public void sync() {
    }

    public View getView() {
        return view;
    }

    /** The service's own screen. */
    public static class View {
        public void retry() {
        }

        public void openWifiSettings() {
        }
    }
}
