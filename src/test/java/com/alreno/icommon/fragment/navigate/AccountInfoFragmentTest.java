/*
 * Exercises the account-information page by editing profile fields through its dialogs and by
 * changing the password. Every change is checked in the stub server's account record for the test
 * number. The helpers find dialogs by fragment tag in the current Mine-tab page's child fragment
 * manager and tap list rows by position. Rows 0, 2 and 4 therefore stand for fixed entries of the
 * page's list. After each test, leave logs out and clears the version check.
 */
package com.alreno.icommon.fragment.navigate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.icommon.account.AccountManager;
import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.user.MineTab;
import com.alreno.testing.AppTest;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Accounts;

public class AccountInfoFragmentTest extends AppTest {

    @After
    public void leave() {
        MineTab.logOut();
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    /**
     * Fetched again on every call, so that waits observe the server's updates.
     */
    private JsonObject account() {
        return Accounts.find(server, "13800000000");
    }

    private static void tapRow(View page, int row) {
        ListView rows = page.findViewById(R.id.list_recycled);
        // Passes the row index as both the position and the id.
        rows.performItemClick(rows.getChildAt(row), row, row);
    }

    private static View dialog(ISHMainContentActivity activity, String tag) {
        // Dialogs are added asynchronously, so the tag lookup repeats until it finds the fragment
        // rather than reading null.
        idleUntil(() -> MineTab.page(activity).getChildFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) MineTab.page(activity).getChildFragmentManager().findFragmentByTag(tag)).getView();
    }

    /**
     * The account page saves a new nickname (EditConfigDialog), a gender (GenderChoiceDialog) and
     * an avatar picked from the gallery; after its back button the Mine tab shows them.
     */
    @Test
    public void editsNicknameGenderAndAvatarThenTheMineTabShowsThem() throws Exception {
        ISHMainContentActivity activity = MineTab.start();
        // Tapping the nickname on the Mine tab opens the account page.
        activity.findViewById(R.id.account_info_nickname).performClick();
        View page = MineTab.open(activity, AccountInfoFragment.class);

        tapRow(page, 0);
        View edit = dialog(activity, "EditConfigDialog");
        ((EditText) edit.findViewById(R.id.dialog_edit_text)).setText("Xiao Ming");
        edit.findViewById(R.id.btn_positive).performClick();
        idleUntil(() -> "Xiao Ming".equals(account().get("nickName").getAsString()));
        // Saving the nickname must leave other fields alone, so the age stays at the stub
        // account's 28.
        assertEquals(28, account().get("age").getAsInt());

        tapRow(page, 2);
        dialog(activity, "GenderChoiceDialog").findViewById(R.id.layout_female).performClick();
        idleUntil(() -> "Female".equals(account().get("gender").getAsString()));
        ListView rows = page.findViewById(R.id.list_recycled);
        // The row's description changes only after the server accepts the gender, so it is awaited
        // separately.
        idleUntil(() -> "Female".equals(((TextView) rows.getChildAt(2).findViewById(R.id.list_item_description_view)).getText().toString()));

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a 40 by 30 ARGB bitmap as PNG so the avatar upload has bytes that decode.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The content resolver serves those bytes for the picture URI, with a fresh stream on each
        // open.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picture,
                () -> new ByteArrayInputStream(png.toByteArray()));
        page.findViewById(R.id.layout_avatar).performClick();
        // The avatar tap must have started a GET_CONTENT pick for result. Handing back RESULT_OK
        // with the picture URI is what starts the upload.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // The avatars map is absent until the first upload, hence the null check. It is keyed by
        // phone number.
        idleUntil(() -> server.state.get("avatars") != null && ((Map<?, ?>) server.state.get("avatars")).containsKey("13800000000"));

        page.findViewById(R.id.fragment_back_btn).performClick();
        TextView nickname = activity.findViewById(R.id.account_info_nickname);
        idleUntil(() -> nickname.isShown() && "Xiao Ming".equals(nickname.getText().toString()));
        ImageView gender = activity.findViewById(R.id.account_gender_image);
        // A female gender is shown on the Mine tab with the icon_girl drawable.
        assertEquals(R.drawable.icon_girl, shadowOf(gender.getDrawable()).getCreatedFromResId());
    }

    /**
     * Two different new passwords are refused before anything is sent; a wrong current password
     * is refused by the server; a right one changes it, for the next automatic login too.
     */
    @Test
    public void changesThePasswordOnlyWhenTheNewOnesMatch() {
        ISHMainContentActivity activity = MineTab.start();
        activity.findViewById(R.id.account_info_nickname).performClick();
        // Row 4 of the account page leads to the change-password page.
        tapRow(MineTab.open(activity, AccountInfoFragment.class), 4);
        View page = MineTab.open(activity, ChangePasswordFragment.class);
        EditText current = page.findViewById(R.id.current_password_edit);
        EditText password = page.findViewById(R.id.new_password_edit);
        EditText confirm = page.findViewById(R.id.confirm_password_edit);
        View submit = page.findViewById(R.id.confirm_password_btn);

        current.setText("123456");
        password.setText("654321a");
        confirm.setText("654321b");
        submit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.password_mismatch), ShadowToast.getTextOfLatestToast());
        // The mismatch is caught locally: the toast shows, and the change endpoint received no
        // request.
        assertTrue(server.received("/api/account/password/change").isEmpty());

        current.setText("000000");
        confirm.setText("654321a");
        submit.performClick();
        // The toast only has to start with the failure text, so any server detail appended after
        // it is allowed.
        idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.password_change_failed)));
        assertEquals("123456", account().get("password").getAsString());

        current.setText("123456");
        submit.performClick();
        idleUntil(() -> "654321a".equals(account().get("password").getAsString()));
        // On success the app goes back to the account page, and the local account store holds the
        // new password.
        idleUntil(() -> MineTab.page(activity) instanceof AccountInfoFragment);
        assertEquals("654321a", AccountManager.getInstance().getPassword());
    }
}
