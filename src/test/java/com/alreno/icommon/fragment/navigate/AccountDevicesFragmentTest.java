/*
 * Drives the device-management screens of the Mine tab from start to finish against the stub
 * server. Each outcome is checked both in the views and in the server's account record for the
 * test phone number. Each step taps a view and then waits with idleUntil for a widget or server
 * change, because the requests complete asynchronously. The device helper finds a device entry by
 * id in that account's devices array. After each test, leave logs out and clears the version-check
 * state, so the next test starts fresh.
 */
package com.alreno.icommon.fragment.navigate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.user.MineTab;
import com.alreno.testing.AppTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;

import stubserver.Accounts;

public class AccountDevicesFragmentTest extends AppTest {

    @After
    public void leave() {
        MineTab.logOut();
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    private JsonObject device(String id) {
        // Reads the live account record on every call, so lookups inside idleUntil see server
        // changes as they happen. It returns null when no entry has the id, which the delete step
        // depends on.
        for (JsonElement device : Accounts.find(server, "13800000000").getAsJsonArray("devices")) {
            if (device.getAsJsonObject().get("id").getAsString().equals(id)) {
                return device.getAsJsonObject();
            }
        }
        return null;
    }

    private static void tap(View view) {
        // Idling the main looper after the click runs any tasks the click posted, so the next
        // check sees their effect.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowName(ListView rows, int row) {
        // getChildAt indexes the laid-out children, so the row must already be on screen.
        return ((TextView) rows.getChildAt(row).findViewById(R.id.device_item_name_view)).getText().toString();
    }

    /**
     * A phone that is not the master device registers as master with the code the server texts
     * (a wrong code is refused), then manages the devices: the laptop waiting for approval is
     * approved, renamed and deleted.
     */
    @Test
    public void registersAsMasterThenApprovesRenamesAndDeletesADevice() {
        ISHMainContentActivity activity = MineTab.start();
        ListView mineRows = activity.findViewById(R.id.list_recycled);
        // The first Mine-tab row leads to the device-register page.
        mineRows.performItemClick(mineRows.getChildAt(0), 0, 0);
        View register = MineTab.open(activity, DeviceRegisterFragment.class);
        // The server session records which device id this phone uses, and that id is then looked
        // up among the account's devices.
        String self = (String) server.state.get("session.device");

        tap(register.findViewById(R.id.master_device_reg_btn));
        idleUntil(() -> register.findViewById(R.id.master_device_confirm_layout).getVisibility() == View.VISIBLE);
        EditText code = register.findViewById(R.id.master_device_code);
        code.setText("wrong");
        tap(register.findViewById(R.id.master_device_submit_btn));
        // The submit button becoming enabled again marks the end of the refused request, so the
        // master flag can then be checked.
        idleUntil(() -> register.findViewById(R.id.master_device_submit_btn).isEnabled());
        assertFalse(device(self).get("master").getAsBoolean());
        // The stub server keeps the texted codes by phone number, so the right code is read from
        // there.
        code.setText(Accounts.sms(server).get("13800000000"));
        tap(register.findViewById(R.id.master_device_submit_btn));
        idleUntil(() -> register.findViewById(R.id.go_to_device_manager_btn).getVisibility() == View.VISIBLE);
        assertEquals("approved", device(self).get("status").getAsString());

        tap(register.findViewById(R.id.go_to_device_manager_btn));
        View list = MineTab.open(activity, AccountDevicesFragment.class);
        ListView devices = list.findViewById(R.id.list_recycled);
        // At this point the laptop waiting for approval is the only row in the list.
        idleUntil(() -> devices.getChildCount() == 1 && "Office laptop".equals(rowName(devices, 0)));
        devices.performItemClick(devices.getChildAt(0), 0, 0);
        View detail = MineTab.open(activity, DeviceDetailFragment.class);

        tap(detail.findViewById(R.id.approve_btn));
        idleUntil(() -> "approved".equals(device("dev-laptop").get("status").getAsString()));
        ((EditText) detail.findViewById(R.id.device_nick_name_edit)).setText("Work laptop");
        tap(detail.findViewById(R.id.device_nick_name_confirm));
        idleUntil(() -> "Work laptop".equals(device("dev-laptop").get("name").getAsString()));
        // The label on the page changes only after the rename request completes, so it gets its
        // own wait after the server check.
        idleUntil(() -> "Work laptop".equals(((TextView) detail.findViewById(R.id.device_nick_name)).getText().toString()));

        tap(detail.findViewById(R.id.delete_btn));
        idleUntil(() -> device("dev-laptop") == null);
        View back = MineTab.open(activity, AccountDevicesFragment.class);
        // The approved tab switches on touch.
        View approvedTab = back.findViewById(R.id.device_approved_tab_btn);
        // Both events use time 0 and the point (1, 1), which lies inside the tab's bounds.
        approvedTab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        approvedTab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        ListView approved = back.findViewById(R.id.list_recycled);
        // After the laptop is deleted, the approved list must show two rows, and the second row's
        // state label must read the approved string.
        idleUntil(() -> approved.getChildCount() == 2);
        assertEquals(activity.getString(R.string.device_approved),
                ((TextView) approved.getChildAt(1).findViewById(R.id.device_item_state_view)).getText().toString());
    }
}
