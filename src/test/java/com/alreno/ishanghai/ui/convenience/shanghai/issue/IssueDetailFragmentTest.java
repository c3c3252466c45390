/*
 * Tests the issue report page with the location client and place search faked. Setup gives
 * AMapLocationClient a fix in central Shanghai and gives PoiSearch three places, then waits until
 * LocationSource holds a valid location. Teardown clears the fix, stops location updates and
 * deletes any saved failed report, so no test resends one left by another. Each test opens the
 * report with openReport() and waits for the nearest place's name to appear. It then reads what
 * the fake server stored under the feedback key: sending with a photo, refusing an empty
 * other-issue, keeping and resending a failed report, and picking the place from a search.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.location.LocationSource;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.ConvenienceTest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * An issue report goes to api/feedback/user with its text, category, place and photos (and
 * the log file alongside); a failed report is kept and sent again; the place can be picked from a
 * search of places.
 */
public class IssueDetailFragmentTest extends ConvenienceTest {

        /**
         * Decor view of the activity, set once setup has waited for the location; reads still work
         * after the report page is replaced.
         */
        private View root;

    @Before
    public void placesAround() {
        // The fix carries the current time, so getValidLocation can return it for the wait below.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        AMapLocationClient.setLocation(fix);
        // Every place search answers with these three places; p1 is the one the report starts
        // with, its name shown and its second string sent as the address.
        PoiSearch.setResponse(AMapException.CODE_AMAP_SUCCESS, Arrays.asList(
                new PoiItem("p1", new LatLonPoint(31.2310, 121.4740), "People's Square", "Huangpu District"),
                new PoiItem("p2", new LatLonPoint(31.2240, 121.4690), "Xintiandi", "Taicang Rd"),
                new PoiItem("p3", new LatLonPoint(31.2397, 121.4998), "Oriental Pearl Tower", "Century Ave")));
                        // Tests must not open the report before LocationSource has taken up the
                        // fix, or the place name would never be filled.
                        idleUntil(() -> LocationSource.getInstance().getValidLocation() != null);
        root = activity.getWindow().getDecorView();
    }

    @After
    public void nowhere() {
        // Setting null removes the fix so the next test starts without one.
        AMapLocationClient.setLocation(null);
        LocationSource.getInstance().stopUpdates();
        // Deletes the saved failed report; otherwise the next test's openReport would send it
        // again.
        DeviceInfo.getInstance().saveString("IssueDetail_FeedbackInfo_key", null);
    }

    /**
     * Waits until the place name shows p1's name, the place nearest the fix.
     */
    private void openReport() {
        open("ishanghai:fragment_issue_detail");
        page();
        idleUntil(() -> "People's Square".equals(text(R.id.tv_current_location_name)));
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A tap, then the frame after it (the bound clicks are debounced until then). */
    private void tap(int id) {
        // Idling the main looper lets the debounced click reach its handler before the next step
        // runs.
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void chooseCategory(int position) {
        RecyclerView categories = (RecyclerView) root.findViewById(R.id.recycler_issue_choices);
        // Category holders bind after layout, so the test waits for the one at this position
        // before clicking.
        idleUntil(() -> categories.findViewHolderForAdapterPosition(position) != null);
        categories.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> reports() {
        // The fake server keeps the reports it accepted in its state map under "feedback"; with
        // none yet, an empty list is returned so size() checks work.
        return server.state.containsKey("feedback") ? (List<Map<String, Object>>) server.state.get("feedback") : Arrays.asList();
    }

    /** A photo of the surroundings, picked from the device's images. */
    private void addPhoto() {
        tap(R.id.img_photo_around);
        // The tap starts a picker for a result; the test reads that intent and answers it below.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/photo1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registers a 40x30 PNG under the content URI, so the page can open and read the picked
        // photo.
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Sends RESULT_OK with the photo's URI back, as if the user had chosen that image.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
    }

    @Test
    public void sendsTheReportWithItsPhoto() {
        openReport();
        // Position 3 is the category whose text is issue_description_4, since positions start at 0
        // and the string names at 1.
        chooseCategory(3);
        ((EditText) root.findViewById(R.id.edit_other_issue_content)).setText("Slow in the evening");
        addPhoto();

        tap(R.id.btn_submit);
        // The page leaves after a successful send, so the test waits for both the stored report
        // and the page change.
        idleUntil(() -> reports().size() == 1 && !(page() instanceof IssueDetailFragment));
        Map<String, Object> report = reports().get(0);
        assertEquals("Slow in the evening", report.get("content"));
        assertEquals(activity.getString(R.string.issue_description_4), report.get("category"));
        assertEquals("Huangpu District", report.get("address"));
        assertEquals(1, ((List<?>) report.get("files")).size());
        // One log upload goes to the operations endpoint along with the report.
        assertEquals(1, server.received("/api/feedback/operations").size());
        assertEquals(activity.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast());
    }

    /** "Other issue" needs its text; nothing is sent without it. */
    @Test
    public void refusesAnOtherIssueWithoutText() {
        openReport();
        // Position 5 is the other-issue category, which needs the text box filled.
        chooseCategory(5);
        tap(R.id.btn_submit);
        assertEquals(activity.getString(R.string.please_write_issue_content), ShadowToast.getTextOfLatestToast());
        assertTrue(page() instanceof IssueDetailFragment);
        // The refusal happens before any request, so the report endpoint has received nothing.
        assertTrue(server.received("/api/feedback/user").isEmpty());
    }

    /** A report the server turns down is kept, and sent again when the page next opens. */
    @Test
    public void keepsAFailedReportAndSendsItAgain() {
        openReport();
        // Sent with the default category, issue_description_1; the fake server turns this report
        // down.
        tap(R.id.btn_submit);
        idleUntil(() -> !(page() instanceof IssueDetailFragment));
        assertEquals(activity.getString(R.string.submit_failed), ShadowToast.getTextOfLatestToast());
        // The failed report is kept as a string in DeviceInfo under this key, and it includes the
        // category text.
        String kept = DeviceInfo.getString("IssueDetail_FeedbackInfo_key", null);
        assertNotNull(kept);
        assertTrue(kept.contains(activity.getString(R.string.issue_description_1)));

        // Opening the page again sends the kept report on its own, so a second report request
        // arrives with the same category.
        openReport();
        idleUntil(() -> server.received("/api/feedback/user").size() == 2);
        assertTrue(server.received("/api/feedback/user").get(1).text().contains(activity.getString(R.string.issue_description_1)));
    }

    /**
     * The place is picked from a search of places by name; back on the report, the category and
     * photo chosen before stay, and the report goes out with them and the picked place.
     */
    @Test
    public void picksThePlaceFromASearchAndKeepsWhatWasEntered() {
        openReport();
        chooseCategory(3);
        ((EditText) root.findViewById(R.id.edit_other_issue_content)).setText("No signal at the tower");
        addPhoto();
        // Tapping the location row opens IssueLocationFragment, which lists the three stubbed
        // places around the fix.
        tap(R.id.layout_current_location_map);
        assertTrue(page() instanceof IssueLocationFragment);
        RecyclerView places = (RecyclerView) root.findViewById(R.id.recycler_issue_location);
        idleUntil(() -> places.getAdapter().getItemCount() == 3);

        ((EditText) root.findViewById(R.id.search_address)).setText("Pearl");
        // The search narrows the list to the single place whose name contains "Pearl", p3.
        tap(R.id.btn_search);
        idleUntil(() -> places.getAdapter().getItemCount() == 1 && places.findViewHolderForAdapterPosition(0) != null);
        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The next button confirms the chosen place and returns to the report page.
        tap(R.id.fragment_next_txt);
        assertTrue(page() instanceof IssueDetailFragment);
        assertEquals("Oriental Pearl Tower", text(R.id.tv_current_location_name));
        // The category, text and photo entered before the place search are still on the report.
        assertEquals("No signal at the tower", text(R.id.edit_other_issue_content));

        tap(R.id.btn_submit);
        idleUntil(() -> reports().size() == 1);
        Map<String, Object> report = reports().get(0);
        assertEquals(activity.getString(R.string.issue_description_4), report.get("category"));
        // The address sent is the picked place's second string, p3's, not the starting place's.
        assertEquals("Century Ave", report.get("address"));
        assertEquals(1, ((List<?>) report.get("files")).size());
    }
}
