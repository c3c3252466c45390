/*
 * Drives the event list and the sweepstake page under Robolectric against the stub server. start()
 * logs in the seeded account on the "home" Wi-Fi and enables the camera feature. Each test then
 * opens a SweepStakeFragment, either by tapping its row in the EventFragment list or through
 * showFragment with a JSON argument, and presses photo_ok twice in the latest dialog. Results are
 * read from the stub server's state map, whose 'participations' list and 'participations.photos'
 * map hold the entries; the second test seeds that list before the page opens.
 */
package com.alreno.ishanghai.ui.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.jsondata.enumtype.EventType;
import com.alreno.icommon.jsondata.event.EventPair;
import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.fragments.SweepStakeFragment;
import com.alreno.testing.AppTest;
import com.alreno.testing.Wifi;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class EventFragmentTest extends AppTest {

    /**
     * JUnit runs this after each test with the shared stub server, as in the other activity test
     * classes here.
     */
    @After
    public void upToDate() {
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    /** The app started with the seeded account, on a device with a camera. */
    private static ISHMainContentActivity start() {
        // Wi-Fi and credentials are set before ISHMainContentActivityTest.start. The camera
        // feature is flagged only afterwards, on the started activity's package manager, but still
        // before any test taps the photo button.
        Wifi.connect("home");
        AccountManager.getInstance().setPhoneNumber("13800000000");
        AccountManager.getInstance().setPassword("123456");
        ISHMainContentActivity activity = ISHMainContentActivityTest.start();
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        return activity;
    }

    @Test
    public void sweepstakeFromTheListIsEnteredWithAPhoto() {
        ISHMainContentActivity activity = start();

        // Promotion index 5 is the one whose tap leaves an EventFragment as the current fragment,
        // as the cast on the next line requires.
        ISHMainContentActivityTest.tapPromotion(activity, 5);
        EventFragment events = (EventFragment) ISHMainContentActivityTest.current(activity);
        RecyclerView list = events.getView().findViewById(R.id.event_list_view);
        // The scan walks rows from 0 until one has type Sweepstakes, so all three events must be
        // loaded first.
        idleUntil(() -> events.adapter.getItemCount() == 3);
        int row = 0;
        while (((EventPair) events.adapter.getItems().get(row)).getModel().getType() != EventType.Sweepstakes) {
            row++;
        }
        // The row is copied into an effectively final local so the lambda can capture it. The
        // click waits until that row has a bound view holder and its EventPair has a detail.
        int sweepstake = row;
        idleUntil(() -> list.findViewHolderForAdapterPosition(sweepstake) != null
                && ((EventPair) events.adapter.getItems().get(sweepstake)).getDetail() != null);
        list.findViewHolderForAdapterPosition(sweepstake).itemView.performClick();

        // The click only queues a fragment transaction. Executing the pending ones makes current()
        // return the SweepStakeFragment instead of the list.
        activity.getSupportFragmentManager().executePendingTransactions();
        SweepStakeFragment page = (SweepStakeFragment) ISHMainContentActivityTest.current(activity);
        assertTrue(((TextView) page.getView().findViewById(R.id.sweepstack_description)).getText().toString()
                .startsWith("Take a photo of the Bund at night"));
        // After the first press of photo_ok the button reads the photo_upload string, and the
        // second press sends the photo.
        page.getView().findViewById(R.id.photo_take_btn).performClick();
        Dialog camera = ShadowDialog.getLatestDialog();
        camera.findViewById(R.id.photo_ok).performClick();
        assertEquals(activity.getString(R.string.photo_upload), ((TextView) camera.findViewById(R.id.photo_ok)).getText());
        camera.findViewById(R.id.photo_ok).performClick();

        // The photo is kept by the server as the seeded user's entry, and the page closes.
        idleUntil(() -> ISHMainContentActivityTest.current(activity) instanceof EventFragment);
        // Exactly one entry must exist, for activity id 12. Its id is the key of the uploaded part
        // in 'participations.photos', and that part's filename and content type are checked as one
        // joined string.
        List<JsonObject> entries = (List<JsonObject>) server.state.get("participations");
        assertEquals(1, entries.size());
        assertEquals("12", entries.get(0).get("activityId").getAsString());
        StubServer.Part photo = ((Map<String, StubServer.Part>) server.state.get("participations.photos"))
                .get(entries.get(0).get("id").getAsString());
        assertEquals("photo.jpg image/jpeg", photo.filename + " " + photo.contentType);
    }

    @Test
    public void aSweepstakeIsEnteredOnce() {
        ISHMainContentActivity activity = start();
        // computeIfAbsent creates a CopyOnWriteArrayList when the key is missing, so the seeded
        // entry lands whether or not the server has made the list yet.
        JsonObject entry = new JsonObject();
        entry.addProperty("id", "1");
        entry.addProperty("activityId", "12");
        entry.addProperty("userId", "u1001");
        ((List<JsonObject>) server.state.computeIfAbsent("participations", key -> new CopyOnWriteArrayList<>())).add(entry);

        // Entered on another device: the server refuses the photo and the page stays for the user.
        activity.showFragment("ishanghai:fragment_sweepstake", new String[]{"{\"id\":\"12\",\"type\":\"sweepstakes\"}"}, null);
        activity.getSupportFragmentManager().executePendingTransactions();
        SweepStakeFragment page = (SweepStakeFragment) ISHMainContentActivityTest.current(activity);
        page.getView().findViewById(R.id.photo_take_btn).performClick();
        Dialog camera = ShadowDialog.getLatestDialog();
        camera.findViewById(R.id.photo_ok).performClick();
        camera.findViewById(R.id.photo_ok).performClick();
        // The error toast marks the refusal. photo_ok must still be enabled, the page still
        // current, and the list still hold only the seeded entry.
        idleUntil(() -> activity.getString(R.string.event_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(camera.findViewById(R.id.photo_ok).isEnabled());
        assertEquals(page, ISHMainContentActivityTest.current(activity));
        assertEquals(1, ((List<?>) server.state.get("participations")).size());

        // Known as entered: no camera opens.
        activity.showFragment("ishanghai:fragment_sweepstake",
                new String[]{"{\"id\":\"12\",\"type\":\"sweepstakes\",\"participated\":true}"}, null);
        // With participated true in the argument, the photo button only shows
        // sweepstake_already_participated. The latest dialog is still the first part's, so no new
        // camera dialog was created.
        activity.getSupportFragmentManager().executePendingTransactions();
        ISHMainContentActivityTest.current(activity).getView().findViewById(R.id.photo_take_btn).performClick();
        assertEquals(activity.getString(R.string.sweepstake_already_participated), ShadowToast.getTextOfLatestToast());
        assertEquals(camera, ShadowDialog.getLatestDialog());
    }
}
