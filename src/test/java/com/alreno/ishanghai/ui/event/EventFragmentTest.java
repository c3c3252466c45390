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

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

public class EventFragmentTest extends AppTest {

    @After
    public void upToDate() {
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    @Test
    public void sweepstakeFromTheListIsEnteredWithAPhoto() {
        Wifi.connect("home");
        AccountManager.getInstance().setPhoneNumber("13800000000");
        AccountManager.getInstance().setPassword("123456");
        ISHMainContentActivity activity = ISHMainContentActivityTest.start();
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);

        // The way a promotion link names a screen.
        activity.showFragment("ishanghai:fragment_event");
        activity.getSupportFragmentManager().executePendingTransactions();
        EventFragment events = (EventFragment) ISHMainContentActivityTest.current(activity);
        RecyclerView list = events.getView().findViewById(R.id.event_list_view);
        idleUntil(() -> events.adapter.getItemCount() == 3);
        int row = 0;
        while (((EventPair) events.adapter.getItems().get(row)).getModel().getType() != EventType.Sweepstakes) {
            row++;
        }
        int sweepstake = row;
        idleUntil(() -> list.findViewHolderForAdapterPosition(sweepstake) != null
                && ((EventPair) events.adapter.getItems().get(sweepstake)).getDetail() != null);
        list.findViewHolderForAdapterPosition(sweepstake).itemView.performClick();

        activity.getSupportFragmentManager().executePendingTransactions();
        SweepStakeFragment page = (SweepStakeFragment) ISHMainContentActivityTest.current(activity);
        assertTrue(((TextView) page.getView().findViewById(R.id.sweepstack_description)).getText().toString()
                .startsWith("Take a photo of the Bund at night"));
        page.getView().findViewById(R.id.photo_take_btn).performClick();
        Dialog camera = ShadowDialog.getLatestDialog();
        camera.findViewById(R.id.photo_ok).performClick();
        assertEquals(activity.getString(R.string.photo_upload), ((TextView) camera.findViewById(R.id.photo_ok)).getText());
        camera.findViewById(R.id.photo_ok).performClick();

        // The photo is kept by the server as the seeded user's entry, and the page closes.
        idleUntil(() -> ISHMainContentActivityTest.current(activity) instanceof EventFragment);
        List<JsonObject> entries = (List<JsonObject>) server.state.get("participations");
        assertEquals(1, entries.size());
        assertEquals("12", entries.get(0).get("activityId").getAsString());
        StubServer.Part photo = ((Map<String, StubServer.Part>) server.state.get("participations.photos"))
                .get(entries.get(0).get("id").getAsString());
        assertEquals("photo.jpg image/jpeg", photo.filename + " " + photo.contentType);
    }
}
