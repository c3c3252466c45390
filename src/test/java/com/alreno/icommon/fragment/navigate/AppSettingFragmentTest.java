/*
 * Covers the settings and about pages reached from Mine-tab rows 1 and 2. The experience-plan
 * checkbox is the single item of a horizontal RecyclerView. Clicking it writes the
 * ExperiencePlanSettings singleton, and reopening the page reads that value back. The about tests
 * depend on the version result held by VersionSource, which follows the stub server's latest app
 * code. Raising that code and reloading turns the version row's toast into a confirm dialog.
 */
package com.alreno.icommon.fragment.navigate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.data.source.VersionSource;
import com.alreno.icommon.settings.ExperiencePlanSettings;
import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.user.MineTab;
import com.alreno.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AppSettingFragmentTest extends AppTest {

    @After
    public void leave() {
        MineTab.logOut();
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    /** Taps a row of the Mine tab. */
    private static void tapRow(ISHMainContentActivity activity, int row) {
        // Waiting for the nickname view makes sure the Mine tab is back in front after
        // popBackStack before its list is used.
        idleUntil(() -> activity.findViewById(R.id.account_info_nickname) != null);
        ListView rows = activity.findViewById(R.id.list_recycled);
        rows.performItemClick(rows.getChildAt(row), row, row);
    }

    private static CheckBox planBox(View settings) {
        RecyclerView options = settings.findViewById(R.id.horizontal_recycler_view);
        // The options list fills after layout, so waiting for its single child avoids a missing
        // row.
        idleUntil(() -> options.getChildCount() == 1);
        return options.getChildAt(0).findViewById(R.id.option_item_checkbox);
    }

    /**
     * Settings leave the user experience plan, and show that choice when opened again; about
     * shows the app's name and version, its help line picked out, and that it is up to date.
     */
    @Test
    public void leavesTheExperiencePlanAndShowsAbout() {
        ISHMainContentActivity activity = MineTab.start();
        tapRow(activity, 1);
        CheckBox plan = planBox(MineTab.open(activity, AppSettingFragment.class));
        assertTrue(plan.isChecked());
        plan.performClick();
        // The click's effect on the setting is visible at once, with no looper idling.
        assertFalse(ExperiencePlanSettings.getInstance().isExperiencePlanEnabled());
        // Reopening builds a new page, so the unchecked box must come from the stored setting and
        // not from the old view.
        activity.popBackStack();
        tapRow(activity, 1);
        assertFalse(planBox(MineTab.open(activity, AppSettingFragment.class)).isChecked());

        activity.popBackStack();
        tapRow(activity, 2);
        View about = MineTab.open(activity, AppAboutFragment.class);
        assertEquals(DeviceInfo.getInstance().getAppName() + " " + DeviceInfo.getInstance().getVersionName(),
                ((TextView) about.findViewById(R.id.about_logo_txt)).getText().toString());
        TextView content = about.findViewById(R.id.about_content);
        // The content ends with the no-update string only once the version check result has
        // arrived.
        idleUntil(() -> content.getText().toString().endsWith(activity.getString(R.string.no_version_update_required)));
        Spanned text = (Spanned) content.getText();
        // The first foreground-colour span marks the help line, and its text must be 10000.
        ForegroundColorSpan hotline = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals("10000", text.subSequence(text.getSpanStart(hotline), text.getSpanEnd(hotline)).toString());
    }

    /**
     * About's version-update row answers the last version check: a toast when the app is the
     * latest, else the update confirm (even within the six hours an automatic prompt waits).
     */
    @Test
    public void versionRowToastsWhenLatestElseConfirms() {
        ISHMainContentActivity activity = MineTab.start();
        tapRow(activity, 2);
        ListView rows = MineTab.open(activity, AppAboutFragment.class).findViewById(R.id.list_recycled);
        // A row click needs both the row laid out and a version result cached by VersionSource.
        idleUntil(() -> rows.getChildCount() == 1 && VersionSource.INSTANCE.peek() != null);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        assertEquals(activity.getString(R.string.no_version_update_required), ShadowToast.getTextOfLatestToast());

        server.state.put("app.latestCode", 2);
        // With the latest code raised to 2 the app is out of date. Recording a check time of now
        // falls inside the automatic prompt's wait, yet the manual row must still confirm.
        DeviceInfo.saveLong("version:check_date", System.currentTimeMillis());
        VersionSource.INSTANCE.load();
        idleUntil(() -> !VersionSource.INSTANCE.peek().isLatest());
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        assertEquals(activity.getString(R.string.new_optional_version_update),
                ISHMainContentActivityTest.answerConfirm(activity, R.id.btn_negative));
    }
}
